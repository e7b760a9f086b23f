/*
 * Shows a category's name, colour swatch and option-icon visibility from a CategoryModel. setData
 * sets bit 0x1 and invalidateAll sets 0x2, and either one makes executeBindings read the model and
 * write all three views. No observable fields are registered, so edits inside an existing
 * CategoryModel appear only after setData or invalidateAll is called again.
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

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the option icon have ids and take slots 3 and 4; slots 0 to 2 are the root
        // FrameLayout, the colour view and the name text.
        sViewsWithIds.put(R.id.mcv_category, 3);
        sViewsWithIds.put(R.id.categories_option, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing on the model is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value during construction, so the first pass
                // writes every view.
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
        // Only the data id is accepted; other ids return false.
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
        this.mData = Data;
        synchronized(this) {
            // Marks a new model; the rebind runs later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set in the meantime wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCatname = null;
        java.lang.String dataColor = null;
        // Defaults to GONE, so a null model hides the option icon.
        int dataOptionVisibleViewVISIBLEViewGONE = View.GONE;
        com.lanletec.studyflashcards.model.CategoryModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataCatname = data.getCatname();
                    dataColor = data.getColor();
                    dataOptionVisibleViewVISIBLEViewGONE = data.isOptionVisible() ? View.VISIBLE : View.GONE;
                }
            // The colour string goes through Color.parseColor, which accepts forms such as #RRGGBB
            // or #AARRGGBB and throws IllegalArgumentException on anything else; a null colour
            // removes the background. Example: #FF0000 gives a red ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, dataColor == null ? null : androidx.databinding.adapters.Converters.convertColorToDrawable(android.graphics.Color.parseColor(dataColor)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCatname);
            this.categoriesOption.setVisibility(dataOptionVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
