/*
 * Gives callers the four action views of a card's sheet so they can attach handlers. Also declares
 * the SetsDetailsCombine slot that the subclass reads to choose the ignore action's label.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

/**
 * Binding base for bottomsheet_sub_setcards_layout: the four actions offered for one card.
 */
public abstract class BottomsheetSubSetcardsLayoutBinding extends ViewDataBinding {
  /**
   * Callers handle this view's clicks; the subclass also rewrites its text from the card's ignored
   * state on each bind.
   */
  @NonNull
  public final MaterialTextView mtvAddIgnore;

  @NonNull
  public final MaterialTextView mtvEdit;

  @NonNull
  public final MaterialTextView mtvProgress;

  @NonNull
  public final MaterialTextView mtvRemove;

  /**
   * Read only when a bind runs, so changing the model's fields alone does not refresh the sheet.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected BottomsheetSubSetcardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mtvAddIgnore, MaterialTextView mtvEdit,
      MaterialTextView mtvProgress, MaterialTextView mtvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvAddIgnore = mtvAddIgnore;
    this.mtvEdit = mtvEdit;
    this.mtvProgress = mtvProgress;
    this.mtvRemove = mtvRemove;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);
}
