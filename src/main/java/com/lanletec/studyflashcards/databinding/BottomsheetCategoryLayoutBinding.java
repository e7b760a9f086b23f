/*
 * Holds the three text views of a bottom sheet as final fields for callers to use. The subclass
 * maps the layout and passes them in.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BottomsheetCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvEdit;

  @NonNull
  public final MaterialTextView mtvRemove;

  @NonNull
  public final MaterialTextView mtvSets;

  /**
   * Parameters run edit, remove, sets: by name, not by slot.
   */
  protected BottomsheetCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvEdit,
      MaterialTextView mtvRemove,
      MaterialTextView mtvSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvEdit = mtvEdit;
    this.mtvRemove = mtvRemove;
    this.mtvSets = mtvSets;
  }
}
