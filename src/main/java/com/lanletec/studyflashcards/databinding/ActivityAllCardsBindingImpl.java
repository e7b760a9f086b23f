/*
 * Turns a SetsCardCountModel into the labels of three radio buttons. setModel sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later reads and
 * clears both bits under the object lock and rewrites every label if either bit was set. The
 * model's own fields are not observed, so setModel must be called again after its counts change.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardCountModel;

/**
 * Writes the total, memorized and not-memorized counts of the SetsCardCountModel on the three tabs.
 */
public class ActivityAllCardsBindingImpl extends ActivityAllCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take binding slots 4 to 8. Slots 0 to 3 go to the root and the
        // three radio buttons, which mapBindings finds through their layout tags, so nine slots
        // are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_memorize, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.vw1, 6);
        sViewsWithIds.put(R.id.vw2, 7);
        sViewsWithIds.put(R.id.rv_AllSubSetCard, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAllCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAllCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RecyclerView) bindings[8]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees them on the bound views. setRootTag then
        // links the root back to this binding, and invalidateAll queues the first bind.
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
                // Bit 0x2 marks a full refresh, kept apart from bit 0x1 set by setModel;
                // executeBindings reacts to either.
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
        // Only the model variable is accepted: any other id returns false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((SetsCardCountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SetsCardCountModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // Reading and zeroing the flags together means a setModel call made while labels are being
        // written sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetsCardCountModel model = mModel;
        int modelTotalSets = 0;
        int modelMemorized = 0;
        int modelNotMemorized = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three counts at 0, so the labels read All (0), Memorized
                // (0) and Not Memorized (0).
                if (model != null) {
                    modelTotalSets = model.getTotalSets();
                    modelMemorized = model.getMemorized();
                    modelNotMemorized = model.getNotMemorized();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With counts 12, 5 and 7 the buttons show All (12), Memorized (5) and Not Memorized
            // (7).
            TextViewBindingAdapter.setText(this.rbAll, "All (" + modelTotalSets + ")");
            TextViewBindingAdapter.setText(this.rbMemorized, "Memorized (" + modelMemorized + ")");
            TextViewBindingAdapter.setText(this.rbNotMemorized, "Not Memorized (" + modelNotMemorized + ")");
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
