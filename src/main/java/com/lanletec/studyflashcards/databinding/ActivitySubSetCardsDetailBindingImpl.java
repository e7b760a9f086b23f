/*
 * Binds a SetsCardsCombine model to three tab labels: setModel stores it, sets dirty bit 0x1 and
 * asks for a rebind, and the next executeBindings pass writes the total, memorized and
 * not-memorized counts as text. Changes inside the model are not observed.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

/**
 * Writes the set's total, memorized and not-memorized card counts on the three tabs.
 */
public class ActivitySubSetCardsDetailBindingImpl extends ActivitySubSetCardsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio buttons take slots 1 to 3 through their binding tags, so id lookups start at
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_memorize, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.vw1, 6);
        sViewsWithIds.put(R.id.vw2, 7);
        sViewsWithIds.put(R.id.rv_SubSetCard, 8);
        sViewsWithIds.put(R.id.btn_add_subset, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySubSetCardsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, buttons 1 to 3, views with ids 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubSetCardsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's parameter order; for example slot 9, the add
        // button, comes first.
        super(bindingComponent, root, 0
            , (ExtendedFloatingActionButton) bindings[9]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RecyclerView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbAll.setTag(null);
        this.rbMemorized.setTag(null);
        this.rbNotMemorized.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all; 0x1 means the model changed.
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SetsCardsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model dirty; the labels update on the next pass, not during this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so changes inside it after setModel refresh nothing until
        // setModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel arriving during the pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetsCardsCombine model = mModel;
        // Zeros are the fallback for a null model, giving All (0), Memorized (0) and Not Memorized
        // (0).
        int modelTotalCards = 0;
        int modelMemorized = 0;
        int modelNotMemorized = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // totalCards is read as a field, the other two through getters.
                    modelTotalCards = model.totalCards;
                    modelMemorized = model.getMemorized();
                    modelNotMemorized = model.getNotMemorized();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example 12 total, 5 memorized and 7 not memorized give All (12), Memorized (5)
            // and Not Memorized (7).
            TextViewBindingAdapter.setText(this.rbAll, "All (" + modelTotalCards + ")");
            TextViewBindingAdapter.setText(this.rbMemorized, "Memorized (" + modelMemorized + ")");
            TextViewBindingAdapter.setText(this.rbNotMemorized, "Not Memorized (" + modelNotMemorized + ")");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
