/*
 * Maps a 9-slot view array and binds the category name into an unnamed TextView at slot 1; the
 * other views are exposed as fields only. setCategory sets bit 0 and invalidateAll sets bit 1.
 * executeBindings clears both under the lock and rewrites the text from mCategory.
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

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the name text; the views listed here take slots 2 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.categories, 3);
        sViewsWithIds.put(R.id.rv_sets_card, 4);
        sViewsWithIds.put(R.id.no_data_icon, 5);
        sViewsWithIds.put(R.id.btn_create_sets, 6);
        sViewsWithIds.put(R.id.review_all, 7);
        sViewsWithIds.put(R.id.practice_all, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 alone, inside the 0x3 mask, so the next pass writes the text even
                // without a category.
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
        // Only BR.category is handled; other ids return false. A value that isn't a CategoryModel
        // throws ClassCastException.
        if (BR.category == variableId) {
            setCategory((com.lanletec.studyflashcards.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.lanletec.studyflashcards.model.CategoryModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Flag 0 records the change; the property notice and requestRebind then follow, so
            // observers and the view both catch up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            // Flags are read and zeroed together under the lock, so a category set mid-pass raises
            // a new flag rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCatname = null;
        com.lanletec.studyflashcards.model.CategoryModel category = mCategory;

        // Example: setCategory leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // rewritten; with a null category, setText gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    categoryCatname = category.getCatname();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryCatname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
