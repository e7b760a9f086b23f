/*
 * Gives typed access to the activity_progress layout, whose one named view is a
 * RobotoCalendarView. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.activity_progress to ViewDataBinding.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.lanletec.studyflashcards.R;

public abstract class ActivityProgressBinding extends ViewDataBinding {
  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  /**
   * ActivityProgressBindingImpl passes bindings[0] here, so the calendar field is the layout's
   * root view itself.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoCalendarView robotoCalendarPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotoCalendarPicker = robotoCalendarPicker;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The recommended inflate overload. With attachToRoot false, root only supplies layout params
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} to set bindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  public static ActivityProgressBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view, which should be the calendar root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View)} to set bindingComponent.
   */
  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
