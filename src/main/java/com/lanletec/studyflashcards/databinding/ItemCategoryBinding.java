/*
 * Abstract binding for a category tile that exposes its option icon and card and holds a
 * CategoryModel; setData is left to the subclass, which stores the model and requests a rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.model.CategoryModel;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView categoriesOption;

  @NonNull
  public final MaterialCardView mcvCategory;

  /**
   * Current category, possibly null; the subclass reads it on each rebind.
   */
  @Bindable
  protected CategoryModel mData;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView categoriesOption,
      MaterialCardView mcvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesOption = categoriesOption;
    this.mcvCategory = mcvCategory;
  }

  public abstract void setData(@Nullable CategoryModel data);
}
