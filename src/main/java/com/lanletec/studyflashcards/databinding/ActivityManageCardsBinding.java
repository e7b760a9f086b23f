/*
 * Gives typed access to the activity_manage_cards layout, whose one named view is the RecyclerView
 * field. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the overloads that take one. Those pass the layout id to ViewDataBinding to
 * inflate or bind. The resulting binding holds its view in a final field set by the protected
 * constructor.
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

import com.lanletec.studyflashcards.R;

public abstract class ActivityManageCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubSetCard;

  /**
   * A subclass supplies the view it has located, and _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  protected ActivityManageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubSetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubSetCard = rvSubSetCard;
  }

  @NonNull
  public static ActivityManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through keeps LayoutInflater's rules: with attachToRoot false,
    // root only supplies layout params and the new view is left unattached.
    return ViewDataBinding.<ActivityManageCardsBinding>inflateInternal(inflater, R.layout.activity_manage_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageCardsBinding>inflateInternal(inflater, R.layout.activity_manage_cards, null, false, component);
  }

  public static ActivityManageCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityManageCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityManageCardsBinding)bind(component, view, R.layout.activity_manage_cards);
  }
}
