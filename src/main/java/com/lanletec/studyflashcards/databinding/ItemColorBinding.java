/*
 * Abstract binding for a colour item that exposes the root LinearLayout and the card inside it; it
 * holds no model or variables.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView layoutCategoryColor;

  @NonNull
  public final LinearLayout llColor;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView layoutCategoryColor,
      LinearLayout llColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategoryColor = layoutCategoryColor;
    this.llColor = llColor;
  }
}
