/*
 * Binds a SetsDetailsCombine to the review item. The card model's term and definition go to two
 * text views, and the model's text size and gravity apply to both. Its example and image switches
 * show or hide three icons. Ten further views carry no expression and are only found by id for
 * callers. mDirtyFlags uses 0x1 for a whole-object change of the observed card model, 0x2 for a
 * new model and 0x4 for invalidateAll; any of them makes executeBindings re-read every value.
 */
package com.lanletec.studyflashcards.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.BR;
import com.lanletec.studyflashcards.R;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public class ItemReviewBindingImpl extends ItemReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions map to indexes 3 to 12. Indexes 0 to 2 are the root frame and the
    // two bound text views.
    sViewsWithIds.put(R.id.view_flipper, 3);
    sViewsWithIds.put(R.id.iv_view_image, 4);
    sViewsWithIds.put(R.id.iv_view_example, 5);
    sViewsWithIds.put(R.id.iv_speak_sets, 6);
    sViewsWithIds.put(R.id.iv_edit_sets, 7);
    sViewsWithIds.put(R.id.iv_fav_sets, 8);
    sViewsWithIds.put(R.id.mtv_show_answer, 9);
    sViewsWithIds.put(R.id.iv_view_example_ans, 10);
    sViewsWithIds.put(R.id.iv_speak_answer, 11);
    sViewsWithIds.put(R.id.mtv_show_term, 12);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView1;
  @NonNull
  private final MaterialTextView mboundView2;

  public ItemReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: three bound views plus ten views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not index order. For example, ivEditSets
    // comes from index 7, where iv_edit_sets was put, and viewFlipper comes from index 3.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (android.widget.ViewFlipper) bindings[3]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These two text views are separate from mtvShowTerm and mtvShowAnswer; only they receive the
    // term and definition here.
    this.mboundView1 = (MaterialTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (MaterialTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x4 and schedules the first pass, which also
    // applies the default hidden icons when no model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any single bit triggers a full pass, so 0x4 alone refreshes every value.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is handled; any other id returns false.
    if (BR.model == variableId) {
      setModel((com.lanletec.studyflashcards.model.SetsDetailsCombine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SetsDetailsCombine Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 makes the next pass read the new model's card model and settings and move the
      // observer to that card model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is only filled with the card model registered in executeBindings.
        return onChangeModelGetSetsDetailsCardModel((com.lanletec.studyflashcards.model.SetsDetailsModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGetSetsDetailsCardModel(SetsDetailsModel ModelGetSetsDetailsCardModel, int fieldId) {
    // Only a whole-object change of the card model sets 0x1. Per-property notices return false and
    // are ignored.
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
      // Copying and clearing under the lock means a setModel during the view writes leaves a new
      // bit, and so another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelGetSetsDetailsCardModelDefination = null;
    com.lanletec.studyflashcards.model.SetsDetailsCombine model = mModel;
    com.lanletec.studyflashcards.model.SetsDetailsModel modelGetSetsDetailsCardModel = null;
    java.lang.String modelGetSetsDetailsCardModelTerm = null;
    // These defaults apply when the model is null: text size 0f, gravity 0 and all three icons
    // GONE.
    boolean modelShowExample = false;
    boolean modelShowImageReview = false;
    float modelBasicReviewTextSize = 0f;
    int modelBasicReviewGravity = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (model != null) {
          // read model.getSetsDetailsCardModel()
          modelGetSetsDetailsCardModel = model.getSetsDetailsCardModel();
          // These settings come from the model itself and are not observed. They refresh only when
          // a pass runs for any of the three bits, for example a new setModel or a whole-object
          // change of the card model.
          modelShowExample = model.showExample();
          modelShowImageReview = model.showImageReview();
          modelBasicReviewTextSize = model.basicReviewTextSize();
          modelBasicReviewGravity = model.basicReviewGravity();
        }
        // Registering null drops the observer on the previous card model when the model is cleared
        // or has none.
        updateRegistration(0, modelGetSetsDetailsCardModel);

        if (modelGetSetsDetailsCardModel != null) {
          modelGetSetsDetailsCardModelDefination = modelGetSetsDetailsCardModel.getDefination();
          modelGetSetsDetailsCardModelTerm = modelGetSetsDetailsCardModel.getTerm();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null card model leaves term and definition null, which clears both texts.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetSetsDetailsCardModelTerm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetSetsDetailsCardModelDefination);
      // The adapter applies the value as a pixel size, and the same size goes to both texts so
      // they match.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, modelBasicReviewTextSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, modelBasicReviewTextSize);
      // Gravity 0 is written when the model is null, since the default stands.
      this.mboundView1.setGravity(modelBasicReviewGravity);
      this.mboundView2.setGravity(modelBasicReviewGravity);
      // showExample drives both example icons together. Hidden icons use GONE and take no layout
      // space.
      this.ivViewExample.setVisibility(modelShowExample ? android.view.View.VISIBLE : android.view.View.GONE);
      this.ivViewExampleAns.setVisibility(modelShowExample ? android.view.View.VISIBLE : android.view.View.GONE);
      this.ivViewImage.setVisibility(modelShowImageReview ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
