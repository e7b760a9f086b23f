/*
 * Exposes the activity_recycle_bin layout's ExtendedFloatingActionButton and RecyclerView as final
 * fields. Callers create the binding with inflate or attach it with bind. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * ones, which hand R.layout.activity_recycle_bin to ViewDataBinding.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanletec.studyflashcards.R;

public abstract class ActivityRecycleBinBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnRemoveAll;

  @NonNull
  public final RecyclerView rvRecycleBin;

  /**
   * Views are matched to fields by position: the button first, then the RecyclerView.
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityRecycleBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnRemoveAll, RecyclerView rvRecycleBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAll = btnRemoveAll;
    this.rvRecycleBin = rvRecycleBin;
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred inflate. attachToRoot true adds the tree under root; false only borrows root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent: the returned root view is detached.
    return ViewDataBinding.<ActivityRecycleBinBinding>inflateInternal(inflater, R.layout.activity_recycle_bin, null, false, component);
  }

  public static ActivityRecycleBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityRecycleBinBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding; the cast gives callers the button and
    // RecyclerView fields.
    return (ActivityRecycleBinBinding)bind(component, view, R.layout.activity_recycle_bin);
  }
}
