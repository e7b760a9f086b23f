/*
 * Wraps the views of activity_move_cards in three final fields: a RecyclerView, a SwitchMaterial
 * and an ExtendedFloatingActionButton. Callers use inflate to create the views, or bind to attach
 * to views that are already inflated. Both forward with DataBindingUtil's default component to
 * overloads that pass R.layout.activity_move_cards to ViewDataBinding.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanletec.studyflashcards.R;

public abstract class ActivityMoveCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoveCards;

  @NonNull
  public final SwitchMaterial scCopyEnable;

  @NonNull
  public final ExtendedFloatingActionButton selectSet;

  /**
   * The three views are stored once and never reassigned. A subclass passes them already cast to
   * these types, in this parameter order.
   */
  protected ActivityMoveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMoveCards, SwitchMaterial scCopyEnable,
      ExtendedFloatingActionButton selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoveCards = rvMoveCards;
    this.scCopyEnable = scCopyEnable;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ActivityMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The preferred entry point for inflating. attachToRoot true adds the layout under root; false
    // leaves it detached and uses root's layout params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveCardsBinding>inflateInternal(inflater, R.layout.activity_move_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container by forwarding to the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveCardsBinding>inflateInternal(inflater, R.layout.activity_move_cards, null, false, component);
  }

  public static ActivityMoveCardsBinding bind(@NonNull View view) {
    // Binds to an existing view, which must be the root view of an inflated activity_move_cards
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityMoveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoveCardsBinding)bind(component, view, R.layout.activity_move_cards);
  }
}
