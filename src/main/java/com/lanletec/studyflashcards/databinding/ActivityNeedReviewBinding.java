/*
 * Gives typed access to the activity_need_review layout's ExtendedFloatingActionButton and
 * RecyclerView. The static inflate and bind overloads create or attach the binding. Those without
 * a component argument use DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass R.layout.activity_need_review to ViewDataBinding.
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

public abstract class ActivityNeedReviewBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnReviewAll;

  @NonNull
  public final RecyclerView rvNeedReviewSubSetCard;

  /**
   * The order of the view parameters is fixed. ActivityNeedReviewBindingImpl passes bindings[2] as
   * the button and bindings[1] as the RecyclerView, matching the slots given to their ids.
   */
  protected ActivityNeedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnReviewAll, RecyclerView rvNeedReviewSubSetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewAll = btnReviewAll;
    this.rvNeedReviewSubSetCard = rvNeedReviewSubSetCard;
  }

  @NonNull
  public static ActivityNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the caller controls whether the inflated tree is
    // attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNeedReviewBinding>inflateInternal(inflater, R.layout.activity_need_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNeedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent-derived layout
    // params.
    return ViewDataBinding.<ActivityNeedReviewBinding>inflateInternal(inflater, R.layout.activity_need_review, null, false, component);
  }

  public static ActivityNeedReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityNeedReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the inherited bind to this layout's type, so
    // callers reach the button and list fields.
    return (ActivityNeedReviewBinding)bind(component, view, R.layout.activity_need_review);
  }
}
