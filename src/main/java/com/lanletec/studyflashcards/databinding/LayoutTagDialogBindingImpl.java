/*
 * Concrete binding that keeps the name input in step with a TagMasterModel. mapBindings gathers
 * the views into a seven-slot array and hands them to the parent. setData registers the model as
 * observed field 0, sets dirty bit 0x1 and schedules a rebind, and a whole-object change notice
 * from the model does the same. executeBindings snapshots and clears the bits, then copies tagName
 * into the input.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class LayoutTagDialogBindingImpl extends LayoutTagDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five ids fill slots 2 to 6 and slot 0 is the root card. Slot 1, the name input, has
        // no entry here because mapBindings finds it by the binding tag that views with
        // expressions carry.
        sViewsWithIds.put(R.id.fab_cancel, 2);
        sViewsWithIds.put(R.id.fab_save, 3);
        sViewsWithIds.put(R.id.mcv_tag, 4);
        sViewsWithIds.put(R.id.rv_tag_color, 5);
        sViewsWithIds.put(R.id.txtInput_name, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tag that placed etName in slot 1; the root's tag is cleared next.
        this.etName.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass after construction writes
                // the name even when no model has been set.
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
        if (BR.data == variableId) {
            setData((com.lanletec.studyflashcards.model.TagMasterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanletec.studyflashcards.model.TagMasterModel Data) {
        // Detaches the listener from the previous model, if any, and attaches it to this one as
        // local field 0, which onFieldChange routes to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its data variable changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lanletec.studyflashcards.model.TagMasterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lanletec.studyflashcards.model.TagMasterModel Data, int fieldId) {
        // Only BR._all, as sent by notifyChange, marks the model dirty. A single-property notice
        // returns false and leaves the name untouched.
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
            // The bits are taken and reset under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTagName = null;
        com.lanletec.studyflashcards.model.TagMasterModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, dataTagName stays null and the input is given null text.
                if (data != null) {
                    // read data.tagName
                    dataTagName = data.getTagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
