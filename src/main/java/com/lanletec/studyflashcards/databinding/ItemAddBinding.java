/*
 * Abstract binding for a layout whose only exposed view is a MaterialCardView; a subclass passes
 * that view and the root up through the protected constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemAddBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvAdd;

  protected ItemAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvAdd = mcvAdd;
  }
}
