/*
 * Base type for a list row that exposes its root card view to callers and holds one nullable
 * SetsDetailsCombine model. A subclass supplies setModel and writes the model's text into the row
 * when bindings run.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemMoveCardsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMoveCards;

  /**
   * Set only through setModel, and read again on every rebind.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected ItemMoveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMoveCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMoveCards = mcvMoveCards;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);
}
