/*
 * Abstract data binding for the review-result screen, holding a memorize container, a radio group
 * with correct and wrong buttons, a card list, a plain View and a bindable SetsCardsCombine model.
 * setModel is left abstract for the subclass, which decides how the model reaches the views, and
 * getModel returns the stored field as it is. The static inflate and bind methods delegate to
 * ViewDataBinding with the activity_review_result layout id. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

public abstract class ActivityReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMemorize;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbCorrect;

  @NonNull
  public final RadioButton rbWrong;

  @NonNull
  public final RecyclerView rvSubSetCard;

  @NonNull
  public final View vw1;

  /**
   * Written only by the subclass's setModel; until then, or after it is set to null, getModel
   * returns null.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * The parameter order must match the casts the concrete subclass makes from its slot array.
   */
  protected ActivityReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMemorize, RadioGroup radioGroup, RadioButton rbCorrect, RadioButton rbWrong,
      RecyclerView rvSubSetCard, View vw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemorize = layoutMemorize;
    this.radioGroup = radioGroup;
    this.rbCorrect = rbCorrect;
    this.rbWrong = rbWrong;
    this.rvSubSetCard = rvSubSetCard;
    this.vw1 = vw1;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for activity_review_result; with attachToRoot true the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityReviewResultBinding>inflateInternal(inflater, R.layout.activity_review_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent's layout params are applied.
    return ViewDataBinding.<ActivityReviewResultBinding>inflateInternal(inflater, R.layout.activity_review_result, null, false, component);
  }

  public static ActivityReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // activity_review_result.
    return (ActivityReviewResultBinding)bind(component, view, R.layout.activity_review_result);
  }
}
