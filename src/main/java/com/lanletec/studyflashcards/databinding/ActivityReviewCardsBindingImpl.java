/*
 * Concrete binding for the review-cards layout that only wires views and has no expressions to
 * evaluate. The constructor maps nine slots from the view tree and passes slots 1 to 8 to the
 * parent in the order its constructor expects. Slot 0 is kept as the root RelativeLayout, and then
 * one rebind is forced. The single dirty bit 0x1 is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the same lock.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.R;

public class ActivityReviewCardsBindingImpl extends ActivityReviewCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indexes cast in the private constructor; changing one without
        // the other would cast the wrong view.
        sViewsWithIds.put(R.id.frmMainBannerView, 1);
        sViewsWithIds.put(R.id.frmShimmer, 2);
        sViewsWithIds.put(R.id.bannerView, 3);
        sViewsWithIds.put(R.id.subsetViewPager, 4);
        sViewsWithIds.put(R.id.bottom_option, 5);
        sViewsWithIds.put(R.id.mtv_easy, 6);
        sViewsWithIds.put(R.id.mtv_good, 7);
        sViewsWithIds.put(R.id.mtv_hard, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityReviewCardsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReviewCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is registered with this binding.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag from the root view once it has been mapped into the bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a binding pass only clears the pending flag and writes
            // nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
