/*
 * Base type for a placeholder row that holds no model and only exposes its card and text view so
 * that callers can set them directly.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvNone;

  /**
   * Taken from the layout by id; no binding writes to it.
   */
  @NonNull
  public final MaterialTextView txtNone;

  protected ItemNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvNone,
      MaterialTextView txtNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvNone = mcvNone;
    this.txtNone = txtNone;
  }
}
