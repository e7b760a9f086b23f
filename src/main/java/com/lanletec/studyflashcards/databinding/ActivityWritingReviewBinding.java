/*
 * Gives callers final references to the banner frames, buttons, answer field, icons, definition
 * card and term text, plus a protected bindable SetsDetailsCombine. A subclass maps the layout,
 * passes each view to the constructor and implements setModel. Changes to mModel must go through
 * setModel so the views rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

/**
 * Binding base for activity_writing_review: the definition shown, the hidden term, the answer box
 * and the buttons.
 */
public abstract class ActivityWritingReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnShow;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etTerm;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView ivSpeech;

  @NonNull
  public final AppCompatImageView ivViewExample;

  @NonNull
  public final AppCompatImageView ivViewImage;

  @NonNull
  public final MaterialCardView mcvWriteDefinition;

  @NonNull
  public final MaterialTextView mtvWriteTerm;

  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order; the subclass casts
   * each slot of its bindings array to the matching type.
   */
  protected ActivityWritingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, MaterialButton btnNext, MaterialButton btnShow,
      MaterialButton btnSubmit, TextInputEditText etTerm, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, AppCompatImageView ivSpeech, AppCompatImageView ivViewExample,
      AppCompatImageView ivViewImage, MaterialCardView mcvWriteDefinition,
      MaterialTextView mtvWriteTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.btnShow = btnShow;
    this.btnSubmit = btnSubmit;
    this.etTerm = etTerm;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivSpeech = ivSpeech;
    this.ivViewExample = ivViewExample;
    this.ivViewImage = ivViewImage;
    this.mcvWriteDefinition = mcvWriteDefinition;
    this.mtvWriteTerm = mtvWriteTerm;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is allowed: it
   * empties the term and definition texts and hides both icons.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);
}
