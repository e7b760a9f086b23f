/*
 * Chooses the text of the ignore action from a SetsDetailsCombine, reaching the card through
 * getSetsDetailsCardModel. Edit, progress and remove are found by id, while the ignore view in
 * slot 1 is a bound view; all four go to the base class. setModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings then rewrites the one label under the 0x3 mask.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

/**
 * Labels the ignore action by the card's state: "Remove from ignore" for an ignored card, else
 * "Add to ignore".
 */
public class BottomsheetSubSetcardsLayoutBindingImpl extends BottomsheetSubSetcardsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are id-mapped. Slot 1, the ignore view, is absent here because it is a
        // bound view.
        sViewsWithIds.put(R.id.mtv_edit, 2);
        sViewsWithIds.put(R.id.mtv_progress, 3);
        sViewsWithIds.put(R.id.mtv_remove, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BottomsheetSubSetcardsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the ignore view in 1, and the three id-mapped views in 2 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetSubSetcardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, which here matches slot order 1 to 4.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ignore view is a bound view, so its lookup tag is cleared as the root's is.
        this.mtvAddIgnore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone means a full rebind; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SetsDetailsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a new model, so the next executeBindings rereads its ignored flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetsDetailsCombine model = mModel;
        SetsDetailsModel modelSetsDetailsCardModel = null;
        // Defaults to false, so a null combine or a null card model gives the "Add to ignore"
        // label.
        boolean modelSetsDetailsCardModelIgnored = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelSetsDetailsCardModel = model.getSetsDetailsCardModel();
                }
                if (modelSetsDetailsCardModel != null) {
                    modelSetsDetailsCardModelIgnored = modelSetsDetailsCardModel.isIgnored();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For a card with isIgnored true, the action undoes the ignore; otherwise it offers to
            // add the card to ignore.
            TextViewBindingAdapter.setText(this.mtvAddIgnore, modelSetsDetailsCardModelIgnored ? "Remove from ignore" : "Add to ignore");
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
