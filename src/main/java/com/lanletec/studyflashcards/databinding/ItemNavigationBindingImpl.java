/*
 * Binds one NavigationModel to a drawer row: the icon goes to the image view and the title to the
 * text view. setData stores the model, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * sets bit 0x2, and the constructor calls it so the first pass always runs. executeBindings takes
 * a snapshot of the flags and clears them under a lock, then pushes the values to the views when
 * either bit is set.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanletec.studyflashcards.BR;

public class ItemNavigationBindingImpl extends ItemNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root layout, the image view and the text
        // view, and the private constructor reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the row view returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag in the mapping at the end of the class;
                // executeBindings tests the mask 0x3, so this alone forces every view to be
                // rebound.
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
        // Only the data variable is accepted; any other id returns false, which tells the caller
        // that nothing was set.
        if (BR.data == variableId) {
            setData((com.lanletec.studyflashcards.model.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanletec.studyflashcards.model.NavigationModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps any bit that is already pending, such as the 0x2 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared inside the lock, so a setData that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIcon = 0;
        java.lang.String dataTitle = null;
        com.lanletec.studyflashcards.model.NavigationModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the icon at resource 0 and the title at null, and those
                // defaults are still written to the views.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
