/*
 * Declares the model slot for one card's progress sheet and no view fields. Callers change the
 * sheet only by passing a ProgressModel to setModel, which the subclass renders.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.model.ProgressModel;

/**
 * Binding base for bottomsheet_progress_layout. Every line is bound from the ProgressModel.
 */
public abstract class BottomsheetProgressLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ProgressModel mModel;

  protected BottomsheetProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ProgressModel model);
}
