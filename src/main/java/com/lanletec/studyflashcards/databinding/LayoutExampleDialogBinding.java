/*
 * Exposes the example dialog's ivBrowser and ivPlay image views, its ivClose FloatingActionButton,
 * and one bindable SetsDetailsModel. The inflate and bind overloads pass layout_example_dialog to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the three controls
 * to the constructor, implements setData and shows the model's examples text in a view it keeps
 * private.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public abstract class LayoutExampleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrowser;

  /**
   * Despite the iv prefix, this is a FloatingActionButton, not an image view.
   */
  @NonNull
  public final FloatingActionButton ivClose;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Model last given to setData, or null before then; getData hands back this reference.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * The views arrive already located and cast, and each is stored once.
   */
  protected LayoutExampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrowser, FloatingActionButton ivClose, AppCompatImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrowser = ivBrowser;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
  }

  /**
   * The subclass registers the model for whole-object change callbacks and schedules a refresh of
   * the examples text.
   */
  public abstract void setData(@Nullable SetsDetailsModel Data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExampleDialogBinding>inflateInternal(inflater, R.layout.layout_example_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExampleDialogBinding>inflateInternal(inflater, R.layout.layout_example_dialog, null, false, component);
  }

  public static LayoutExampleDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExampleDialogBinding)bind(component, view, R.layout.layout_example_dialog);
  }
}
