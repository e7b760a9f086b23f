/*
 * Exposes three MaterialTextView children of a layout as final fields; a subclass locates and
 * casts the views and passes them up through this constructor, which forwards the root and field
 * count to ViewDataBinding.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for bottomsheet_tags_layout: the edit, cards and remove actions of a tag.
 */
public abstract class BottomsheetTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvCards;

  @NonNull
  public final MaterialTextView mtvEdit;

  @NonNull
  public final MaterialTextView mtvRemove;

  /**
   * The fields are final, so each view is set once here and stays fixed for the life of the
   * binding.
   */
  protected BottomsheetTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvCards, MaterialTextView mtvEdit, MaterialTextView mtvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvCards = mtvCards;
    this.mtvEdit = mtvEdit;
    this.mtvRemove = mtvRemove;
  }
}
