/*
 * Declares the typed view holder for item_match_term. It exposes the root MaterialCardView and the
 * MaterialTextView that shows the term, and stores the bound SetsDetailsCombine in mModel. All
 * static inflate and bind methods resolve to that layout. setModel is abstract, so the subclass
 * decides what a new model refreshes, and getModel returns the last stored value, null included.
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
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemMatchTermBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMatchTerm;

  @NonNull
  public final MaterialTextView mtvMatchTerm;

  /**
   * Written by the subclass in setModel and read by it during binding.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * Receives the two views already found in the inflated hierarchy, plus the number of observables
   * the subclass watches.
   */
  protected ItemMatchTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMatchTerm, MaterialTextView mtvMatchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMatchTerm = mcvMatchTerm;
    this.mtvMatchTerm = mtvMatchTerm;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine Model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards, so every path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the card is not added.
    return ViewDataBinding.<ItemMatchTermBinding>inflateInternal(inflater, R.layout.item_match_term, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the card detached, without container layout parameters.
    return ViewDataBinding.<ItemMatchTermBinding>inflateInternal(inflater, R.layout.item_match_term, null, false, component);
  }

  public static ItemMatchTermBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_match_term layout.
    return (ItemMatchTermBinding)bind(component, view, R.layout.item_match_term);
  }
}
