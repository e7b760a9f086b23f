/*
 * Declares typed fields for eight views of the item_sets layout: the set title, subtitle and
 * memorized-count texts, the card, ivOption, and the addSubCards, practiceCards and reviewCards
 * buttons. It also holds the SetsCardsCombine variable bound to them. Instances come from the
 * static inflate and bind factories, which resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_sets. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed;
 * reading the model and updating the views is left to the subclass through setModel.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ItemSetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addSubCards;

  @NonNull
  public final LinearLayout ivOption;

  @NonNull
  public final MaterialCardView mcvSets;

  @NonNull
  public final MaterialTextView mtvSetMemorizedCount;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView mtvSetTitle;

  @NonNull
  public final MaterialButton practiceCards;

  @NonNull
  public final MaterialButton reviewCards;

  @Bindable
  protected SetsCardsCombine mModel;

  protected ItemSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSubCards, LinearLayout ivOption, MaterialCardView mcvSets,
      MaterialTextView mtvSetMemorizedCount, MaterialTextView mtvSetSubtitle,
      MaterialTextView mtvSetTitle, MaterialButton practiceCards, MaterialButton reviewCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubCards = addSubCards;
    this.ivOption = ivOption;
    this.mcvSets = mcvSets;
    this.mtvSetMemorizedCount = mtvSetMemorizedCount;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.mtvSetTitle = mtvSetTitle;
    this.practiceCards = practiceCards;
    this.reviewCards = reviewCards;
  }

  /**
   * The implementation stores the value, marks the model dirty, notifies listeners and schedules a
   * rebind; null is accepted and turns the model-driven views GONE.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false.
    return ViewDataBinding.<ItemSetsBinding>inflateInternal(inflater, R.layout.item_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemSetsBinding>inflateInternal(inflater, R.layout.item_sets, null, false, component);
  }

  public static ItemSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_sets layout; the result is cast to
    // this type.
    return (ItemSetsBinding)bind(component, view, R.layout.item_sets);
  }
}
