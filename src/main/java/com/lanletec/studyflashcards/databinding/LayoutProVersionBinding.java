/*
 * Declares the abstract binding for the pro version screen, holding the buy button and close icon
 * found by id. No variables are declared, so callers attach behaviour to these two views directly.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout_pro_version: the pro version screen with its buy button and close control.
 */
public abstract class LayoutProVersionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The button and icon come from slots 1 and 2 of the bindings array, in that order.
   */
  protected LayoutProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivClose = ivClose;
  }
}
