/*
 * Declares the abstract binding for the review result layout, exposing the done, view-result and
 * repeat buttons and the correct and incorrect count text views found by id. It has no bindable
 * variables, so callers write the counts and attach click handling themselves.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnViewResult;

  @NonNull
  public final MaterialTextView mtvReviewCorrect;

  @NonNull
  public final MaterialTextView mtvReviewInCorrect;

  @NonNull
  public final MaterialButton repeatCards;

  /**
   * The parameter order, done, view result, correct, incorrect, repeat, must match the bindings
   * slots the subclass passes: 3, 4, 1, 2 and 5.
   */
  protected LayoutReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDone, MaterialButton btnViewResult, MaterialTextView mtvReviewCorrect,
      MaterialTextView mtvReviewInCorrect, MaterialButton repeatCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnViewResult = btnViewResult;
    this.mtvReviewCorrect = mtvReviewCorrect;
    this.mtvReviewInCorrect = mtvReviewInCorrect;
    this.repeatCards = repeatCards;
  }
}
