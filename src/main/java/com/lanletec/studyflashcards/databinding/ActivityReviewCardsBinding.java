/*
 * Abstract data binding for the review-cards screen, exposing two banner frames, a shimmer frame,
 * a banner view, a view pager and a bottom row of three layouts named easy, good and hard. It
 * declares no bindable variable, so each field is a fixed view reference set once by the subclass
 * constructor. The static inflate and bind overloads all route to ViewDataBinding with the
 * activity_review_cards layout id. Where no component is given, they use DataBindingUtil's default
 * component.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.studyflashcards.R;

public abstract class ActivityReviewCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout mtvEasy;

  @NonNull
  public final LinearLayout mtvGood;

  @NonNull
  public final LinearLayout mtvHard;

  @NonNull
  public final ViewPager subsetViewPager;

  /**
   * The parameter order must match the subclass's casts from the slot array; for example
   * bannerView comes from slot 3 and frmMainBannerView from slot 1.
   */
  protected ActivityReviewCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout bottomOption, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout mtvEasy, LinearLayout mtvGood, LinearLayout mtvHard,
      ViewPager subsetViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomOption = bottomOption;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mtvEasy = mtvEasy;
    this.mtvGood = mtvGood;
    this.mtvHard = mtvHard;
    this.subsetViewPager = subsetViewPager;
  }

  @NonNull
  public static ActivityReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for activity_review_cards; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityReviewCardsBinding>inflateInternal(inflater, R.layout.activity_review_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view's layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityReviewCardsBinding>inflateInternal(inflater, R.layout.activity_review_cards, null, false, component);
  }

  public static ActivityReviewCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // activity_review_cards.
    return (ActivityReviewCardsBinding)bind(component, view, R.layout.activity_review_cards);
  }
}
