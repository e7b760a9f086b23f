/*
 * Fills a tag row from a TagMasterModel: tagName goes into the text view, and optionVisible shows
 * or hides the option icon. setData registers the model in observable slot 0 and sets flag 0x1, a
 * whole-object change from the model sets the same flag, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, reads both values
 * and writes both views.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.BR;

public class ItemTagBindingImpl extends ItemTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three views are found through their tags; the array size of 3
        // covers slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ItemTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card and slot 2 is the option icon; slot 1, the name text view, is
        // kept privately.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mcvTag.setTag(null);
        this.tagOption.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set so that the first pass binds both views.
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
        // Registering before storing moves the listener from the old model to the new one, and a
        // null argument simply removes it.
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
                return onChangeData((com.lanletec.studyflashcards.model.TagMasterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lanletec.studyflashcards.model.TagMasterModel Data, int fieldId) {
        // Only a whole-object change counts; a change reported for a single property id returns
        // false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTagName = null;
        boolean dataOptionVisible = false;
        int dataOptionVisibleViewVISIBLEViewGONE = 0;
        com.lanletec.studyflashcards.model.TagMasterModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null and makes the option icon GONE.
                if (data != null) {
                    // read data.tagName
                    dataTagName = data.getTagName();
                    // read data.optionVisible
                    dataOptionVisible = data.isOptionVisible();
                }

                // read data.optionVisible ? View.VISIBLE : View.GONE
                dataOptionVisibleViewVISIBLEViewGONE = ((dataOptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both views are rewritten together whenever any bit in 0x3 is set; no view is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTagName);
            this.tagOption.setVisibility(dataOptionVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
