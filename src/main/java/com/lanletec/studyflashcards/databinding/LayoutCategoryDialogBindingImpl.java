/*
 * Fills the category dialog's name field from the bound CategoryModel and keeps it in step with
 * later changes. The constructor maps the inflated tree into a ten-slot array, hands those views
 * to the parent, and then marks everything dirty so that a first pass runs. setData and
 * whole-object change callbacks set bit 0x1 of a shared dirty mask, and invalidateAll sets bit
 * 0x2. executeBindings consumes the mask and writes the category name into etName. Every read and
 * write of the mask inside these methods is synchronized on the binding instance.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class LayoutCategoryDialogBindingImpl extends LayoutCategoryDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixed slot numbers for views that have ids but no expressions. Slots 0 and 1, the root
        // card and the name field, are not listed here; mapBindings fills them from the views'
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_category_header, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.mcv_category, 5);
        sViewsWithIds.put(R.id.txtInput_name, 6);
        sViewsWithIds.put(R.id.rv_category_color, 7);
        sViewsWithIds.put(R.id.fab_cancel, 8);
        sViewsWithIds.put(R.id.fab_save, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutCategoryDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots is one past the highest index used below, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // These two views were found through their tags, so the tags are cleared once the
        // references are held.
        this.etName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // Must come after all view fields are assigned, because the pass it schedules writes into
        // etName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it, so any pending 0x1 bit is
                // dropped. That is harmless because 0x2 alone passes the 0x3 test in
                // executeBindings and re-reads mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value the field starts with, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here. Any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.lanletec.studyflashcards.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanletec.studyflashcards.model.CategoryModel Data) {
        // Registers Data as observable field 0, replacing any earlier model there, so its change
        // callbacks reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that data changed, which is separate from scheduling the
        // view update below.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lanletec.studyflashcards.model.CategoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lanletec.studyflashcards.model.CategoryModel Data, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty. A notification for a single
        // property returns false and leaves etName unchanged until the next setData or
        // invalidateAll.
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
            // The mask is read and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCatname = null;
        com.lanletec.studyflashcards.model.CategoryModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the name stays null, so etName is given null text. Example: after
                // setData(model) the mask is 0x1, and 0x1 & 0x3 = 1, so getCatname is read and
                // written.
                if (data != null) {
                    // read data.catname
                    dataCatname = data.getCatname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataCatname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
