/*
 * Holds the date view and the model slot that a subclass fills in. Callers reach the date view
 * directly and hand the day's counts to setModel, which the subclass turns into text.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.ProgressDrawerModel;

/**
 * Binding base for bottomsheet_progress_drawer_layout: one day's date and its ProgressDrawerModel counts.
 */
public abstract class BottomsheetProgressDrawerLayoutBinding extends ViewDataBinding {
  /**
   * Exposed so callers can set the date text themselves; the subclass looks this view up but never
   * writes to it from the model.
   */
  @NonNull
  public final MaterialTextView mtvProgressDate;

  @Bindable
  protected ProgressDrawerModel mModel;

  protected BottomsheetProgressDrawerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mtvProgressDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvProgressDate = mtvProgressDate;
  }

  public abstract void setModel(@Nullable ProgressDrawerModel model);
}
