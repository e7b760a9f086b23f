/*
 * Exposes views of the item_subsets layout: the card, the title, subtitle, example and due-date
 * texts, and the favSubsets, menuOption and speak image views. It also holds a SetsDetailsCombine
 * variable for the layout to read. Instances are produced by the static inflate and bind
 * factories, which all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.item_subsets. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only keeps the views it receives, and
 * pushing model values into them is left to the subclass that implements setModel.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemSubsetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favSubsets;

  @NonNull
  public final MaterialCardView mcvSubsets;

  @NonNull
  public final AppCompatImageView menuOption;

  @NonNull
  public final MaterialTextView mtvSubsetDueDate;

  @NonNull
  public final MaterialTextView mtvSubsetExmple;

  @NonNull
  public final MaterialTextView mtvSubsetSubtitle;

  @NonNull
  public final MaterialTextView mtvSubsetTitle;

  @NonNull
  public final AppCompatImageView speak;

  @Bindable
  protected SetsDetailsCombine mModel;

  protected ItemSubsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favSubsets, MaterialCardView mcvSubsets, AppCompatImageView menuOption,
      MaterialTextView mtvSubsetDueDate, MaterialTextView mtvSubsetExmple,
      MaterialTextView mtvSubsetSubtitle, MaterialTextView mtvSubsetTitle,
      AppCompatImageView speak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favSubsets = favSubsets;
    this.mcvSubsets = mcvSubsets;
    this.menuOption = menuOption;
    this.mtvSubsetDueDate = mtvSubsetDueDate;
    this.mtvSubsetExmple = mtvSubsetExmple;
    this.mtvSubsetSubtitle = mtvSubsetSubtitle;
    this.mtvSubsetTitle = mtvSubsetTitle;
    this.speak = speak;
  }

  /**
   * A subclass stores the value here and schedules the views to refresh; the annotation allows
   * null.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ItemSubsetsBinding>inflateInternal(inflater, R.layout.item_subsets, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<ItemSubsetsBinding>inflateInternal(inflater, R.layout.item_subsets, null, false, component);
  }

  public static ItemSubsetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubsetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_subsets layout; the result is cast
    // to this type.
    return (ItemSubsetsBinding)bind(component, view, R.layout.item_subsets);
  }
}
