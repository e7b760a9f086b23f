/*
 * Shows the definition text of a bound SetsDetailsModel in the dialog's text view and refreshes it
 * when the model changes. The constructor collects the two views, the ScrollView root and a
 * MaterialTextView, into a two-slot array and then invalidates so that a first pass runs. setData
 * and whole-object change events set bit 0x1 of the dirty mask, and invalidateAll sets bit 0x2.
 * executeBindings clears the mask under the instance lock before writing the text.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;

public class LayoutDefinitionViewDialogBindingImpl extends LayoutDefinitionViewDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: both slots come from binding tags, slot 0 for the root and slot 1
        // for the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public LayoutDefinitionViewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, exactly the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDefinitionViewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This is the last step, after both view fields are assigned, because the pass it
        // schedules writes into mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test and
                // re-reads mData, so any dropped 0x1 bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, and a value that is not a SetsDetailsModel throws
        // at the cast.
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
        // Watches Data as observable slot 0, so its callbacks reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notification is for observers of the binding, while requestRebind below schedules
        // the view update.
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
        // Single-property notifications are ignored; only BR._all marks the text as stale.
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
            // Taking and zeroing the mask together keeps any change made during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.studyflashcards.model.SetsDetailsModel data = mData;
        java.lang.String dataDefination = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null. Example: invalidateAll gives mask 0x2, and
                // 0x2 & 0x3 = 2, so getDefination is attempted even if setData was never called;
                // with mData null, the view gets null.
                if (data != null) {
                    // read data.defination
                    dataDefination = data.getDefination();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDefination);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
