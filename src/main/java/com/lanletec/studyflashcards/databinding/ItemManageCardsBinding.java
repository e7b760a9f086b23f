/*
 * Declares the typed view holder for the item_manage_cards layout. It exposes the due-date edit
 * icon and the subsets card as final fields and keeps the bound SetsDetailsCombine in mModel. Its
 * static inflate and bind entry points all resolve to that one layout resource. setModel is left
 * abstract, so the concrete subclass decides how a new model marks views for refresh, while
 * getModel just returns what was last stored.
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
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemManageCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editDueDate;

  @NonNull
  public final MaterialCardView mcvSubsets;

  /**
   * Holds the last value passed to setModel; getModel returns it unchanged, null included.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; both views arrive
   * already located in the inflated hierarchy.
   */
  protected ItemManageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editDueDate, MaterialCardView mcvSubsets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDueDate = editDueDate;
    this.mcvSubsets = mcvSubsets;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine Model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so every public inflate path ends in
    // inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemManageCardsBinding>inflateInternal(inflater, R.layout.item_manage_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this path always inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemManageCardsBinding>inflateInternal(inflater, R.layout.item_manage_cards, null, false, component);
  }

  public static ItemManageCardsBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_manage_cards layout.
    return (ItemManageCardsBinding)bind(component, view, R.layout.item_manage_cards);
  }
}
