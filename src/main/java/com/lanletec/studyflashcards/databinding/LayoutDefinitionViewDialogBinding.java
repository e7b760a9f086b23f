/*
 * Declares the binding for layout_definition_view_dialog, which exposes no view fields and only
 * one bindable SetsDetailsModel. Callers get an instance through the inflate or bind overloads,
 * each of which reaches ViewDataBinding with this layout's id. They then push a model with
 * setData, and the concrete subclass shows the model's definition text.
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

import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public abstract class LayoutDefinitionViewDialogBinding extends ViewDataBinding {
  /**
   * Model last passed to setData, or null until then; getData returns this same reference.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * No view references are passed, because the only bound view is held privately by the subclass.
   */
  protected LayoutDefinitionViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, in which case the subclass sets the text to null in place of a definition.
   */
  public abstract void setData(@Nullable SetsDetailsModel Data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Root is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefinitionViewDialogBinding>inflateInternal(inflater, R.layout.layout_definition_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDefinitionViewDialogBinding>inflateInternal(inflater, R.layout.layout_definition_view_dialog, null, false, component);
  }

  public static LayoutDefinitionViewDialogBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefinitionViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDefinitionViewDialogBinding)bind(component, view, R.layout.layout_definition_view_dialog);
  }
}
