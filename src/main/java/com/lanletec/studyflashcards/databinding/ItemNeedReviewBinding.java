/*
 * Base type for a review row that exposes its button to callers and holds one nullable
 * SetsCardsCombine model. A subclass shows the model's set name and description in that row.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ItemNeedReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReview;

  @Bindable
  protected SetsCardsCombine mModel;

  protected ItemNeedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);
}
