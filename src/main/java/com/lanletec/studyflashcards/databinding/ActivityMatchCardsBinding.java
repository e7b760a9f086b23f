/*
 * Exposes the views of the activity_match_cards layout as five final fields: three FrameLayouts
 * and two RecyclerViews. The inflate and bind overloads that lack a component argument add
 * DataBindingUtil's default component and forward to the ones that take it. Those call
 * ViewDataBinding with R.layout.activity_match_cards.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;

public abstract class ActivityMatchCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvDefinitionMatchCards;

  @NonNull
  public final RecyclerView rvTermMatchCards;

  /**
   * Views arrive by position: ActivityMatchCardsBindingImpl passes bindings[3], [1], [2], [5] and
   * [4] in this order. Swapping two parameters of the same type would still compile but would wire
   * the wrong views to these fields.
   */
  protected ActivityMatchCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView rvDefinitionMatchCards, RecyclerView rvTermMatchCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvDefinitionMatchCards = rvDefinitionMatchCards;
    this.rvTermMatchCards = rvTermMatchCards;
  }

  @NonNull
  public static ActivityMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root may be null or
    // only provides layout params.
    return ViewDataBinding.<ActivityMatchCardsBinding>inflateInternal(inflater, R.layout.activity_match_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent-based layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<ActivityMatchCardsBinding>inflateInternal(inflater, R.layout.activity_match_cards, null, false, component);
  }

  /**
   * Use this on a view that is already the root of an inflated activity_match_cards layout; the
   * overload below does the lookup with the default component.
   */
  public static ActivityMatchCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityMatchCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchCardsBinding)bind(component, view, R.layout.activity_match_cards);
  }
}
