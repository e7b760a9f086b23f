/*
 * Maps a 14-slot view array and redraws four views from mModel whenever a flag is pending.
 * setModel sets flag 0 and invalidateAll sets flag 1. executeBindings copies and clears the flags
 * under the lock, reads the model's card once, and writes visibility and text, so any pending flag
 * refreshes all four views.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

/**
 * Shows the card's definition, puts its term in the hidden answer view, and shows the image and
 * example icons only when the card has them.
 */
public class ActivityWritingReviewBindingImpl extends ActivityWritingReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The views with ids take slots 5 to 13, while slots 0 to 4
        // hold the root and the four views this class writes to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frmMainBannerView, 5);
        sViewsWithIds.put(R.id.frmShimmer, 6);
        sViewsWithIds.put(R.id.bannerView, 7);
        sViewsWithIds.put(R.id.iv_speech, 8);
        sViewsWithIds.put(R.id.mcv_write_definition, 9);
        sViewsWithIds.put(R.id.et_term, 10);
        sViewsWithIds.put(R.id.btn_show, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView4;

    public ActivityWritingReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWritingReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (TextInputEditText) bindings[10]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (MaterialCardView) bindings[9]
            , (MaterialTextView) bindings[3]
            );
        this.ivViewExample.setTag(null);
        this.ivViewImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mtvWriteTerm.setTag(null);
        setRootTag(root);
        // Queues the first bind, so until a model arrives executeBindings writes null texts and
        // GONE icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 1 alone, which still falls inside
                // the 0x3 mask that executeBindings tests.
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
        // Only BR.model is accepted; any other id returns false and leaves the model untouched. A
        // value of another type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((SetsDetailsCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SetsDetailsCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 marks the model as changed; listeners of BR.model are then told, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and clearing inside the lock means a setModel during the pass sets a fresh
            // flag and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetsDetailsCombine model = mModel;
        SetsDetailsModel modelSetsDetailsCardModel = null;
        String modelSetsDetailsCardModelTerm = null;
        String modelSetsDetailsCardModelDefination = null;
        // These defaults are used when the model or its card is null: both icons hidden, both
        // texts null.
        boolean modelShowImageReview = false;
        boolean modelShowExample = false;

        // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so every view is
        // refreshed; invalidateAll's 0x2 passes the same way.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelSetsDetailsCardModel = model.getSetsDetailsCardModel();
                    modelShowImageReview = model.showImageReview();
                    modelShowExample = model.showExample();
                }
                // A non-null model can still return a null card; then only the texts stay null
                // while the icons follow the model.
                if (modelSetsDetailsCardModel != null) {
                    modelSetsDetailsCardModelTerm = modelSetsDetailsCardModel.getTerm();
                    modelSetsDetailsCardModelDefination = modelSetsDetailsCardModel.getDefination();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivViewExample.setVisibility(modelShowExample ? View.VISIBLE : View.GONE);
            this.ivViewImage.setVisibility(modelShowImageReview ? View.VISIBLE : View.GONE);
            // The definition goes to the unnamed text view in slot 4 and the term to mtvWriteTerm.
            TextViewBindingAdapter.setText(this.mboundView4, modelSetsDetailsCardModelDefination);
            TextViewBindingAdapter.setText(this.mtvWriteTerm, modelSetsDetailsCardModelTerm);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
