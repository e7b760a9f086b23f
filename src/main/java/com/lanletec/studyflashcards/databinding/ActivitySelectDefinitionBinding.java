/*
 * Abstract binding for the activity_select_definition layout. It exposes ten views as final fields
 * and a bindable SetsDetailsCombine model whose setter a subclass supplies. Every static inflate
 * and bind overload ends in the data binding framework's inflateInternal or bind for this layout,
 * using DataBindingUtil's default component when none is passed. Each returns the binding the
 * framework creates, cast to this type.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ActivitySelectDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final MaterialButton btnAnswer1;

  @NonNull
  public final MaterialButton btnAnswer2;

  @NonNull
  public final MaterialButton btnAnswer3;

  @NonNull
  public final MaterialButton btnAnswer4;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView ivViewExample;

  @NonNull
  public final AppCompatImageView ivViewImage;

  @NonNull
  public final MaterialTextView mtvQuestionTitle;

  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation in
   * this program passes 0.
   */
  protected ActivitySelectDefinitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, MaterialButton btnAnswer1,
      MaterialButton btnAnswer2, MaterialButton btnAnswer3, MaterialButton btnAnswer4,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, AppCompatImageView ivViewExample,
      AppCompatImageView ivViewImage, MaterialTextView mtvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivViewExample = ivViewExample;
    this.ivViewImage = ivViewImage;
    this.mtvQuestionTitle = mtvQuestionTitle;
  }

  /**
   * An implementation must store the model, mark it dirty and request a rebind so the views
   * reflect it.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    // Returns whatever was last set, or null before any setModel call.
    return mModel;
  }

  @NonNull
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource ID, attaches it to root only when attachToRoot is true, and
    // lets the framework build the binding.
    return ViewDataBinding.<ActivitySelectDefinitionBinding>inflateInternal(inflater, R.layout.activity_select_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the result is detached and the caller must place
    // it.
    return ViewDataBinding.<ActivitySelectDefinitionBinding>inflateInternal(inflater, R.layout.activity_select_definition, null, false, component);
  }

  @NonNull
  public static ActivitySelectDefinitionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDefinitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_select_definition, since the layout ID passed here tells
    // the framework which binding to build.
    return (ActivitySelectDefinitionBinding)bind(component, view, R.layout.activity_select_definition);
  }
}
