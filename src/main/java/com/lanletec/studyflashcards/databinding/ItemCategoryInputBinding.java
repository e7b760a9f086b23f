/*
 * Abstract binding for the item_category_input layout: it holds the card view and two text views
 * found during inflation, plus the SetsCardsCombine value the layout shows. Every static inflate
 * and bind overload ends in the ViewDataBinding base, which returns the concrete subclass for
 * R.layout.item_category_input. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setData, which stores the value and
 * schedules the text refresh, while getData only returns the stored field.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ItemCategoryInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvCat;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView txtCat;

  /**
   * Last value passed to setData; null until one is set, and getData returns it unchanged.
   */
  @Bindable
  protected SetsCardsCombine mData;

  protected ItemCategoryInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvCat, MaterialTextView mtvSetSubtitle, MaterialTextView txtCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvCat = mcvCat;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.txtCat = txtCat;
  }

  /**
   * The implementation below stores the value and requests a rebind so both text views pick up the
   * new set name and description.
   */
  public abstract void setData(@Nullable SetsCardsCombine data);

  @Nullable
  public SetsCardsCombine getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the base inflater; with attachToRoot true and a non-null root,
    // the new view is added to root.
    return ViewDataBinding.<ItemCategoryInputBinding>inflateInternal(inflater, R.layout.item_category_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and no parent layout parameters
    // are applied.
    return ViewDataBinding.<ItemCategoryInputBinding>inflateInternal(inflater, R.layout.item_category_input, null, false, component);
  }

  public static ItemCategoryInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from item_category_input.
    return (ItemCategoryInputBinding)bind(component, view, R.layout.item_category_input);
  }
}
