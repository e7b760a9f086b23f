/*
 * Declares typed fields for a dialog: two TextInputEditText inputs, a MaterialTextView under each,
 * two AppCompatImageView icons, and the bound SetsDetailsModel. The Impl constructor fills the
 * view fields once. mData changes only through setData, which the Impl turns into a rebind that
 * copies the model's term and definition into the two inputs.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

public abstract class LayoutSubsetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDefinition;

  @NonNull
  public final MaterialTextView etDefinitionError;

  @NonNull
  public final TextInputEditText etTerm;

  @NonNull
  public final MaterialTextView etTermError;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * Starts null; with no model, a rebind gives both inputs null text.
   */
  @Bindable
  protected SetsDetailsModel mData;

  protected LayoutSubsetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDefinition, MaterialTextView etDefinitionError, TextInputEditText etTerm,
      MaterialTextView etTermError, AppCompatImageView ivClose, AppCompatImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefinition = etDefinition;
    this.etDefinitionError = etDefinitionError;
    this.etTerm = etTerm;
    this.etTermError = etTermError;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
  }

  public abstract void setData(@Nullable SetsDetailsModel data);
}
