/*
 * Declares the typed view holder for item_merge_sets. It exposes the root MaterialCardView and two
 * MaterialTextViews for a set's title and subtitle, and keeps the bound SetsCardsCombine in
 * mModel. The static inflate and bind methods all resolve to that layout. setModel is abstract, so
 * a subclass decides which views a new model refreshes, and getModel returns whatever was last
 * stored, possibly null.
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

public abstract class ItemMergeSetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMergeSets;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView mtvSetTitle;

  /**
   * Unlike the card layouts, this row binds a SetsCardsCombine; the subclass writes it in
   * setModel.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * The card and both text views are handed in already located in the inflated hierarchy; the
   * count tells the base class how many observables the subclass watches.
   */
  protected ItemMergeSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMergeSets, MaterialTextView mtvSetSubtitle, MaterialTextView mtvSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMergeSets = mcvMergeSets;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.mtvSetTitle = mtvSetTitle;
  }

  public abstract void setModel(@Nullable SetsCardsCombine Model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so all overloads end in inflateInternal with
    // item_merge_sets.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new card to root; false only takes root's layout parameters.
    return ViewDataBinding.<ItemMergeSetsBinding>inflateInternal(inflater, R.layout.item_merge_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMergeSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is detached and gets no container layout parameters.
    return ViewDataBinding.<ItemMergeSetsBinding>inflateInternal(inflater, R.layout.item_merge_sets, null, false, component);
  }

  public static ItemMergeSetsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMergeSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_merge_sets layout.
    return (ItemMergeSetsBinding)bind(component, view, R.layout.item_merge_sets);
  }
}
