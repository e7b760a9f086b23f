/*
 * Fills three text views of a progress drawer from a ProgressDrawerModel. setModel or
 * invalidateAll sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under a lock, reads the three counts and writes one labelled line per count. A null model
 * shows each count as 0. The date view is only looked up and handed to the base class.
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
import com.lanletec.studyflashcards.model.ProgressDrawerModel;

/**
 * Writes the day's new, studied and completed-review counts of the ProgressDrawerModel.
 */
public class BottomsheetProgressDrawerLayoutBindingImpl extends BottomsheetProgressDrawerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the date view's id to slot 4 of the bindings array, so mapBindings stores that view
        // where the base constructor reads it.
        sViewsWithIds.put(R.id.mtv_progress_date, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;
    @NonNull
    private final MaterialTextView mboundView2;
    @NonNull
    private final MaterialTextView mboundView3;

    public BottomsheetProgressDrawerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views indexed by slot: the root and the three bound text
        // views in 0 to 3, and the id-mapped date view in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetProgressDrawerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to locate the bound views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text views show counts of 0 even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so all three lines get rewritten.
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
            setModel((ProgressDrawerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProgressDrawerModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model. Because executeBindings tests 0x3, either this bit or the
            // invalidate bit triggers the same full rewrite.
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
            // Flags are copied and reset under the lock. A setModel that arrives during the write
            // then sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three counts come from the same model object even if
        // setModel runs meanwhile.
        ProgressDrawerModel model = mModel;
        int modelNewAdded = 0;
        int modelCardStudied = 0;
        int modelReviewCompleted = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the counts keep their 0 defaults, so a cleared model shows e.g.
                // "Cards studied: 0".
                if (model != null) {
                    modelNewAdded = model.newAdded;
                    modelCardStudied = model.cardStudied;
                    modelReviewCompleted = model.reviewCompleted;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, "New cards added: " + modelNewAdded);
            TextViewBindingAdapter.setText(this.mboundView2, "Cards studied: " + modelCardStudied);
            TextViewBindingAdapter.setText(this.mboundView3, "Reviews completed: " + modelReviewCompleted);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
