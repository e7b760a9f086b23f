/*
 * Abstract binding for a bin row showing one set; it exposes the restore button and holds a
 * SetsCardsCombine model whose setter the subclass implements to trigger a rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ItemBinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton restoreCards;

  /**
   * Current model, possibly null; it is read on each rebind.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  protected ItemBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton restoreCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreCards = restoreCards;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);
}
