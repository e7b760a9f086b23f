/*
 * Shows a set's name and an archive toggle label, both taken from a SetsCardsCombine through
 * getSetsCardModel. Seven action views are found by id and passed to the base class; the archive
 * view is passed too but sits in slot 2 as a bound view. setModel and invalidateAll record dirty
 * bits and request a rebind, and executeBindings then writes both texts under the 0x3 mask.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class BottomsheetSetcardsLayoutBindingImpl extends BottomsheetSetcardsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 3 to 9. Slots 0 to 2 hold the root, the name text and the archive
        // view, which are bound views rather than looked up by id.
        sViewsWithIds.put(R.id.mtv_edit, 3);
        sViewsWithIds.put(R.id.mtv_add_cards, 4);
        sViewsWithIds.put(R.id.mtv_review_cards, 5);
        sViewsWithIds.put(R.id.mtv_export_cards, 6);
        sViewsWithIds.put(R.id.mtv_merge_sets, 7);
        sViewsWithIds.put(R.id.mtv_move_cards, 8);
        sViewsWithIds.put(R.id.mtv_remove, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public BottomsheetSetcardsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetSetcardsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: add 4, archive 2, edit 3,
        // export 6, merge 7, move 8, remove 9, review 5. Reordering one list without the other
        // wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        // The archive view is a bound view, so its lookup tag is cleared like the root's and the
        // name view's.
        this.mtvArchive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone requests a full rebind, since executeBindings checks the combined mask
                // 0x3.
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
            setModel((com.lanletec.studyflashcards.model.SetsCardsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lanletec.studyflashcards.model.SetsCardsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings rereads the set name and archive flag.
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
        java.lang.String modelSetsCardModelSetName = null;
        boolean modelSetsCardModelIsArchive = false;
        // The model is read once into a local, so both texts come from the same object.
        com.lanletec.studyflashcards.model.SetsCardsCombine model = mModel;
        com.lanletec.studyflashcards.model.SetsModel modelSetsCardModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each level is null-checked. A null combine or a null inner set leaves the name
                // null and the archive flag false.
                if (model != null) {
                    modelSetsCardModel = model.getSetsCardModel();
                }
                if (modelSetsCardModel != null) {
                    modelSetsCardModelSetName = modelSetsCardModel.getSetName();
                    modelSetsCardModelIsArchive = modelSetsCardModel.isArchive();
                }
            // Both texts are written only inside the dirty check, so a bind with no dirty bits
            // changes neither view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSetsCardModelSetName);
            // The label names the action to take. A set with isArchive true shows Unarchive; every
            // other case, including a missing model, shows Archive.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvArchive, modelSetsCardModelIsArchive ? "Unarchive" : "Archive");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
