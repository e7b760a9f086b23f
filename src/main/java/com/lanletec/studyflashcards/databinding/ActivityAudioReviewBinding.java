/*
 * Exposes the five views of the audio review screen as public final fields. A concrete binding
 * fills them once through the protected constructor, matching each view it finds to its parameter.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding base for activity_audio_review: the card being read, its position and the play/pause control.
 */
public abstract class ActivityAudioReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final MaterialTextView mtvDefinition;

  @NonNull
  public final MaterialTextView mtvExample;

  @NonNull
  public final MaterialTextView mtvReviewProgress;

  @NonNull
  public final MaterialTextView mtvTerm;

  /**
   * The views arrive as separate arguments, so a subclass must pass them in this order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAudioReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPlayPause, MaterialTextView mtvDefinition, MaterialTextView mtvExample,
      MaterialTextView mtvReviewProgress, MaterialTextView mtvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayPause = ivPlayPause;
    this.mtvDefinition = mtvDefinition;
    this.mtvExample = mtvExample;
    this.mtvReviewProgress = mtvReviewProgress;
    this.mtvTerm = mtvTerm;
  }
}
