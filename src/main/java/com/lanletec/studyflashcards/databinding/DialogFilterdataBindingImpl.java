/*
 * Concrete binding that has mapBindings walk its layout into a fourteen-slot array, casts slots 1
 * to 13 to the types the base constructor expects and keeps slot 0 as the root, here a
 * NestedScrollView. The layout binds no variables and has no observable fields, so once
 * constructed the class only tracks whether a rebind is pending: invalidateAll raises the flag and
 * schedules executeBindings, which lowers it again.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.R;

public class DialogFilterdataBindingImpl extends DialogFilterdataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_save, 1);
        sViewsWithIds.put(R.id.iv_settings, 2);
        sViewsWithIds.put(R.id.spin_sort_cards, 3);
        sViewsWithIds.put(R.id.sw_display_grid, 4);
        sViewsWithIds.put(R.id.sw_display_image, 5);
        sViewsWithIds.put(R.id.sw_fav_on_top, 6);
        sViewsWithIds.put(R.id.sw_hide_definitions, 7);
        sViewsWithIds.put(R.id.sw_hide_ignore, 8);
        sViewsWithIds.put(R.id.sw_hide_term, 9);
        sViewsWithIds.put(R.id.sw_move_ignored_item_to_bottom, 10);
        sViewsWithIds.put(R.id.sw_show_examples, 11);
        sViewsWithIds.put(R.id.tag_heading, 12);
        // The thirteen ids take slots 1 to 13 in listing order, which here matches the base class
        // parameter order, so bindings[n] is passed as the n-th view argument.
        sViewsWithIds.put(R.id.tags_layout, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogFilterdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFilterdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            );
        // The root is cast to NestedScrollView, so this cast throws ClassCastException if the
        // layout's root type changes.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every id and reports it as set, since no variable exists to receive the
            // value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property depends on data, so the pass ends after clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
