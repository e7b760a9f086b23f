/*
 * Binds a SetsDetailsCombine model to the select-definition screen. It shows or hides two image
 * views according to model.showExample() and model.showImageReview(). The constructor maps eleven
 * view slots into the superclass fields and calls invalidateAll to queue a first pass. setModel
 * sets dirty bit 0x1 and asks for a rebind. executeBindings copies and clears the bits under the
 * lock, then applies both visibilities when bit 0x1 or 0x2 is set. mDirtyFlags is the only mutable
 * state shared between these methods, and each access to it synchronizes on this.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;

public class ActivitySelectDefinitionBindingImpl extends ActivitySelectDefinitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 10 are views with IDs and no bound expression. Slot 0 is the root, and slots
        // 1 and 2 are the two image views whose visibility is bound.
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.mtv_question_title, 6);
        sViewsWithIds.put(R.id.btn_answer1, 7);
        sViewsWithIds.put(R.id.btn_answer2, 8);
        sViewsWithIds.put(R.id.btn_answer3, 9);
        sViewsWithIds.put(R.id.btn_answer4, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySelectDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: bannerView is slot 5, the four
        // answer buttons are slots 7 to 10, ivViewExample is slot 2 and ivViewImage is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears tags on the bound views and the root, then tags the root so the binding can be
        // found from it.
        this.ivViewExample.setTag(null);
        this.ivViewImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no model set yet, the first pass hides both image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial all-ones value. 0x2 alone still satisfies the 0x3
                // checks below.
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
        // Only BR.model is handled. Other IDs return false.
        if (BR.model == variableId) {
            setModel((com.lanletec.studyflashcards.model.SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.studyflashcards.model.SetsDetailsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR preserves a pending 0x2 invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a model set during this pass marks new bits and
            // is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowImageReview = false;
        boolean modelShowExample = false;
        int ivViewExampleAndroidViewViewVISIBLEIvViewExampleAndroidViewViewGONE = 0;
        com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
        int ivViewImageAndroidViewViewVISIBLEIvViewImageAndroidViewViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both booleans false, so both images become GONE.
                if (model != null) {
                    // read model.showImageReview
                    modelShowImageReview = model.showImageReview();
                    // read model.showExample
                    modelShowExample = model.showExample();
                }
            // The bits 0x4/0x8 and 0x10/0x20 record which branch each condition took, on the local
            // copy only. The visibility values below are taken straight from the booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowExample) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelShowImageReview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.showExample ? View.VISIBLE : View.GONE
                ivViewExampleAndroidViewViewVISIBLEIvViewExampleAndroidViewViewGONE = ((modelShowExample) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showImageReview ? View.VISIBLE : View.GONE
                ivViewImageAndroidViewViewVISIBLEIvViewImageAndroidViewViewGONE = ((modelShowImageReview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showExample true and showImageReview false give ivViewExample VISIBLE and
        // ivViewImage GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivViewExample.setVisibility(ivViewExampleAndroidViewViewVISIBLEIvViewExampleAndroidViewViewGONE);
            this.ivViewImage.setVisibility(ivViewImageAndroidViewViewVISIBLEIvViewImageAndroidViewViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
