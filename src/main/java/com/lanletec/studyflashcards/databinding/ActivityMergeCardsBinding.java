/*
 * Holds typed references to the views of the activity_merge_cards layout: a RecyclerView and an
 * ExtendedFloatingActionButton. Callers get instances from the static inflate and bind methods.
 * Each variant without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding with this layout id.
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

public abstract class ActivityMergeCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMergeCards;

  @NonNull
  public final ExtendedFloatingActionButton selectSet;

  /**
   * Parameters map to fields by position, so a subclass must pass the RecyclerView first and the
   * button second.
   */
  protected ActivityMergeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMergeCards, ExtendedFloatingActionButton selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMergeCards = rvMergeCards;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ActivityMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout converges here. ViewDataBinding.inflateInternal inflates
    // R.layout.activity_merge_cards and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityMergeCardsBinding>inflateInternal(inflater, R.layout.activity_merge_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMergeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the new view is unattached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityMergeCardsBinding>inflateInternal(inflater, R.layout.activity_merge_cards, null, false, component);
  }

  public static ActivityMergeCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityMergeCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the cast. The view should be the
    // root of this layout.
    return (ActivityMergeCardsBinding)bind(component, view, R.layout.activity_merge_cards);
  }
}
