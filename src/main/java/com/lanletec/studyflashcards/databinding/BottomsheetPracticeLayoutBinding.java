/*
 * Exposes a settings icon and five text views of a practice bottom sheet as final fields. The
 * subclass maps the layout and passes the views in, and this base only stores them.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomsheetPracticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final MaterialTextView mtvAudioReview;

  @NonNull
  public final MaterialTextView mtvBasicReview;

  @NonNull
  public final MaterialTextView mtvMatchCards;

  @NonNull
  public final MaterialTextView mtvSelectDefinition;

  @NonNull
  public final MaterialTextView mtvWritingsReview;

  /**
   * Parameters come in name order, not slot order: the subclass passes slots 1, 6, 2, 4, 3 and 5
   * to fill them.
   */
  protected BottomsheetPracticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSettings,
      MaterialTextView mtvAudioReview,
      MaterialTextView mtvBasicReview,
      MaterialTextView mtvMatchCards,
      MaterialTextView mtvSelectDefinition,
      MaterialTextView mtvWritingsReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettings = ivSettings;
    this.mtvAudioReview = mtvAudioReview;
    this.mtvBasicReview = mtvBasicReview;
    this.mtvMatchCards = mtvMatchCards;
    this.mtvSelectDefinition = mtvSelectDefinition;
    this.mtvWritingsReview = mtvWritingsReview;
  }
}
