/*
 * Gives callers typed access to the category dialog's nine views and one bindable CategoryModel.
 * Every inflate and bind overload reaches ViewDataBinding with layout_category_dialog, which
 * inflates or locates the view tree and returns a concrete subclass. That subclass passes the
 * located views to the constructor and implements setData. Callers read views through the public
 * final fields and push a model with setData, after which the subclass refreshes the name field
 * from it.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.CategoryModel;

public abstract class LayoutCategoryDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final MaterialButton fabCancel;

  @NonNull
  public final MaterialButton fabSave;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final MaterialCardView mcvCategory;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  @NonNull
  public final RecyclerView rvCategoryColor;

  @NonNull
  public final TextInputLayout txtInputName;

  /**
   * Category last passed to setData, or null before the first call; getData returns this same
   * reference.
   */
  @Bindable
  protected CategoryModel mData;

  /**
   * The subclass passes views it has already located and cast, and they are stored once and never
   * reassigned. _localFieldCount tells the base class how many observable fields it may register;
   * the shown subclass passes 1.
   */
  protected LayoutCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etName, MaterialButton fabCancel, MaterialButton fabSave,
      AppCompatImageView ivClose, AppCompatImageView ivSave, MaterialCardView mcvCategory,
      RelativeLayout rlCategoryHeader, RecyclerView rvCategoryColor, TextInputLayout txtInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.fabCancel = fabCancel;
    this.fabSave = fabSave;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.mcvCategory = mcvCategory;
    this.rlCategoryHeader = rlCategoryHeader;
    this.rvCategoryColor = rvCategoryColor;
    this.txtInputName = txtInputName;
  }

  /**
   * The implementation must store the model, register it for change callbacks and schedule a
   * rebind. Null is accepted, and in that case the name text is set to null.
   */
  public abstract void setData(@Nullable CategoryModel Data);

  @Nullable
  public CategoryModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component in place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters and the
    // caller must add the returned view itself.
    return ViewDataBinding.<LayoutCategoryDialogBinding>inflateInternal(inflater, R.layout.layout_category_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is unattached and the caller decides
    // where it goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryDialogBinding>inflateInternal(inflater, R.layout.layout_category_dialog, null, false, component);
  }

  public static LayoutCategoryDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_category_dialog instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or builds the binding for this layout id, and the result is cast to
    // this type.
    return (LayoutCategoryDialogBinding)bind(component, view, R.layout.layout_category_dialog);
  }
}
