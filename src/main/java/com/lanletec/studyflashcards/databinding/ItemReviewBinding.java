/*
 * Base type for a flash-card review item that exposes a ViewFlipper, two text views and seven
 * image views to callers. It holds one nullable SetsDetailsCombine model, which a subclass turns
 * into card texts, text size, gravity and icon visibility.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEditSets;

  @NonNull
  public final AppCompatImageView ivFavSets;

  @NonNull
  public final AppCompatImageView ivSpeakAnswer;

  @NonNull
  public final AppCompatImageView ivSpeakSets;

  @NonNull
  public final AppCompatImageView ivViewExample;

  @NonNull
  public final AppCompatImageView ivViewExampleAns;

  @NonNull
  public final AppCompatImageView ivViewImage;

  @NonNull
  public final MaterialTextView mtvShowAnswer;

  @NonNull
  public final MaterialTextView mtvShowTerm;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Set only through setModel; each rebind reads both the card texts and the display settings from
   * it.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * Each view argument is stored unchanged in the matching public final field; the subclass picks
   * these views out of its bindings array by index.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEditSets, AppCompatImageView ivFavSets, AppCompatImageView ivSpeakAnswer,
      AppCompatImageView ivSpeakSets, AppCompatImageView ivViewExample,
      AppCompatImageView ivViewExampleAns, AppCompatImageView ivViewImage,
      MaterialTextView mtvShowAnswer, MaterialTextView mtvShowTerm, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditSets = ivEditSets;
    this.ivFavSets = ivFavSets;
    this.ivSpeakAnswer = ivSpeakAnswer;
    this.ivSpeakSets = ivSpeakSets;
    this.ivViewExample = ivViewExample;
    this.ivViewExampleAns = ivViewExampleAns;
    this.ivViewImage = ivViewImage;
    this.mtvShowAnswer = mtvShowAnswer;
    this.mtvShowTerm = mtvShowTerm;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);
}
