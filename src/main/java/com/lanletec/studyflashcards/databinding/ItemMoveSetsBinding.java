/*
 * Base type for a list row that exposes its root card view and holds one nullable SetsCardsCombine
 * model. A subclass writes the model's set name and description into the row.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ItemMoveSetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMoveSets;

  @Bindable
  protected SetsCardsCombine mModel;

  protected ItemMoveSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMoveSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMoveSets = mcvMoveSets;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);
}
