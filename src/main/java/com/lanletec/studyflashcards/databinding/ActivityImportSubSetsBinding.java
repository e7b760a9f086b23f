/*
 * Gives the sub-sets import screen typed access to its list of sets and cards and to its
 * select-set button. The subclass constructor fills both fields. The static factories inflate or
 * bind R.layout.activity_import_sub_sets through ViewDataBinding. The overloads without a
 * component argument substitute DataBindingUtil's default component.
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

public abstract class ActivityImportSubSetsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImportSetsCards;

  @NonNull
  public final ExtendedFloatingActionButton selectSet;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the two views must
   * already be located in the layout.
   */
  protected ActivityImportSubSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImportSetsCards, ExtendedFloatingActionButton selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImportSetsCards = rvImportSetsCards;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ActivityImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the cast-free generic return
    // relies on the layout ID choosing this binding.
    return ViewDataBinding.<ActivityImportSubSetsBinding>inflateInternal(inflater, R.layout.activity_import_sub_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportSubSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned root is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityImportSubSetsBinding>inflateInternal(inflater, R.layout.activity_import_sub_sets, null, false, component);
  }

  public static ActivityImportSubSetsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportSubSetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout ID determines which binding class the base bind returns.
    return (ActivityImportSubSetsBinding)bind(component, view, R.layout.activity_import_sub_sets);
  }
}
