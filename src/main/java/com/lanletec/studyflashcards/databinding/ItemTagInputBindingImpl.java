/*
 * Shows a SetsDetailsModel's term and definition in two text views on a card. setData registers
 * the model in observable slot 0 and sets flag 0x1, a whole-object change from the model sets the
 * same flag, and invalidateAll sets 0x2. Each binding pass takes and clears the flags under the
 * lock and rewrites both text views from the current model.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.BR;

public class ItemTagInputBindingImpl extends ItemTagInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so the card and both text views are found through their tags; the
        // array size of 3 covers slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemTagInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root card goes to the parent; slots 1 and 2, the term and definition views,
        // stay private here.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mcvTag.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.lanletec.studyflashcards.model.SetsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanletec.studyflashcards.model.SetsDetailsModel Data) {
        // The listener moves from any earlier model to this one before it is stored; null removes
        // it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lanletec.studyflashcards.model.SetsDetailsModel Data, int fieldId) {
        // Only a whole-object change marks the row dirty. A single-property change returns false,
        // so the texts stay as they were until the next rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving during the pass mark the
            // row dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTerm = null;
        java.lang.String dataDefination = null;
        com.lanletec.studyflashcards.model.SetsDetailsModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both texts are set to null.
                if (data != null) {
                    // read data.term
                    dataTerm = data.getTerm();
                    // read data.defination
                    dataDefination = data.getDefination();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 receives the term and slot 2 the definition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDefination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
