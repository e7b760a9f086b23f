/*
 * Gives typed access to the card view and the SetsDetailsCombine variable of the
 * item_review_result layout through the androidx data binding library. Callers get an instance
 * from the static inflate or bind factories, each of which ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_review_result. A concrete subclass supplies setModel
 * and the view updates, and getModel just reads the mModel field that setModel writes.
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
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvSubsets;

  @Bindable
  protected SetsDetailsCombine mModel;

  protected ItemReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvSubsets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvSubsets = mcvSubsets;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
    // to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReviewResultBinding>inflateInternal(inflater, R.layout.item_review_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // params from any parent.
    return ViewDataBinding.<ItemReviewResultBinding>inflateInternal(inflater, R.layout.item_review_result, null, false, component);
  }

  public static ItemReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewResultBinding)bind(component, view, R.layout.item_review_result);
  }
}
