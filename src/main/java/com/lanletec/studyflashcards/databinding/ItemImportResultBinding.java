/*
 * Abstract binding for the item_import_result layout, giving access to a card view and three text
 * views and holding a SetsDetailsModel as its model. The inflate overloads and bind go through the
 * ViewDataBinding base with R.layout.item_import_result, which returns the concrete subclass for
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass implements setModel, so a new model, or a later whole-object change notification from
 * it, refreshes the three texts. getModel just returns the stored reference.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public abstract class ItemImportResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvSubsets;

  @NonNull
  public final MaterialTextView mtvSubsetExmple;

  @NonNull
  public final MaterialTextView mtvSubsetSubtitle;

  @NonNull
  public final MaterialTextView mtvSubsetTitle;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected SetsDetailsModel mModel;

  protected ItemImportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvSubsets, MaterialTextView mtvSubsetExmple,
      MaterialTextView mtvSubsetSubtitle, MaterialTextView mtvSubsetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvSubsets = mcvSubsets;
    this.mtvSubsetExmple = mtvSubsetExmple;
    this.mtvSubsetSubtitle = mtvSubsetSubtitle;
    this.mtvSubsetTitle = mtvSubsetTitle;
  }

  /**
   * The implementation registers the model for change notifications as well as storing it.
   */
  public abstract void setModel(@Nullable SetsDetailsModel model);

  @Nullable
  public SetsDetailsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ItemImportResultBinding>inflateInternal(inflater, R.layout.item_import_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ItemImportResultBinding>inflateInternal(inflater, R.layout.item_import_result, null, false, component);
  }

  public static ItemImportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from item_import_result.
    return (ItemImportResultBinding)bind(component, view, R.layout.item_import_result);
  }
}
