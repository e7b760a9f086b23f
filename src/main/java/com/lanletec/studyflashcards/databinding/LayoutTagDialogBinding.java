/*
 * Exposes typed handles to the tag dialog's views: the name input and its TextInputLayout, two
 * MaterialButtons, a MaterialCardView and a RecyclerView, plus the bound TagMasterModel in mData.
 * The Impl constructor fills each final field once from the inflated tree. setData, implemented
 * there, is the only path that changes mData and triggers a rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.studyflashcards.model.TagMasterModel;

/**
 * Binding for layout_tag_dialog: the add/edit tag dialog. The name field shows the tagName of the bound model.
 */
public abstract class LayoutTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final MaterialButton fabCancel;

  @NonNull
  public final MaterialButton fabSave;

  @NonNull
  public final MaterialCardView mcvTag;

  @NonNull
  public final RecyclerView rvTagColor;

  @NonNull
  public final TextInputLayout txtInputName;

  /**
   * Starts null; in that case a rebind gives the name input null text.
   */
  @Bindable
  protected TagMasterModel mData;

  protected LayoutTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etName, MaterialButton fabCancel, MaterialButton fabSave,
      MaterialCardView mcvTag, RecyclerView rvTagColor, TextInputLayout txtInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.fabCancel = fabCancel;
    this.fabSave = fabSave;
    this.mcvTag = mcvTag;
    this.rvTagColor = rvTagColor;
    this.txtInputName = txtInputName;
  }

  public abstract void setData(@Nullable TagMasterModel Data);
}
