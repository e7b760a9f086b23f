/*
 * Gives typed access to the three views of layout_category_input_sets: the ivClose and ivSave
 * image views and the rvSetsCard RecyclerView. No variables are bound, so the binding only hands
 * views to callers. Every static factory ends in ViewDataBinding with this layout's id, which
 * inflates or locates the tree and builds the concrete subclass.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;

public abstract class LayoutCategoryInputSetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final RecyclerView rvSetsCard;

  /**
   * The subclass passes the views it has located. They are stored once here and never reassigned,
   * so callers can hold on to these references.
   */
  protected LayoutCategoryInputSetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivSave,
      RecyclerView rvSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.rvSetsCard = rvSetsCard;
  }

  @NonNull
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryInputSetsBinding>inflateInternal(inflater, R.layout.layout_category_input_sets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryInputSetsBinding>inflateInternal(inflater, R.layout.layout_category_input_sets, null, false, component);
  }

  public static LayoutCategoryInputSetsBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryInputSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and the result is cast to this type.
    return (LayoutCategoryInputSetsBinding)bind(component, view, R.layout.layout_category_input_sets);
  }
}
