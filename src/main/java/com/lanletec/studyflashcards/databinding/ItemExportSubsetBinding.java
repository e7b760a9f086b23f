/*
 * Abstract binding for the item_export_subset layout, exposing its one text view and a
 * SetsDetailsCombine model slot. The inflate and bind overloads go through ViewDataBinding, which
 * returns the subclass for R.layout.item_export_subset. Overloads without a component use
 * DataBindingUtil's default component. The subclass supplies setModel, and getModel returns
 * whatever was last stored.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemExportSubsetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvExportSets;

  /**
   * Null until setModel is called; getModel returns this reference directly.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected ItemExportSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvExportSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvExportSets = mtvExportSets;
  }

  /**
   * Left abstract so the layout's subclass decides whether a new model touches the views.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExportSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ItemExportSubsetBinding>inflateInternal(inflater, R.layout.item_export_subset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExportSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportSubsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemExportSubsetBinding>inflateInternal(inflater, R.layout.item_export_subset, null, false, component);
  }

  public static ItemExportSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExportSubsetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from item_export_subset.
    return (ItemExportSubsetBinding)bind(component, view, R.layout.item_export_subset);
  }
}
