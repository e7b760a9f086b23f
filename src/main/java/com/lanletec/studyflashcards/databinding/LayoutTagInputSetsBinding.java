/*
 * Carries final references to two AppCompatImageView icons and a RecyclerView, each set once by
 * the Impl constructor. There is no bindable variable, so the caller sets any content and
 * listeners on these views directly.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout_tag_input_sets: the card picker dialog that assigns a tag.
 */
public abstract class LayoutTagInputSetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final RecyclerView rvSubset;

  protected LayoutTagInputSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivSave, RecyclerView rvSubset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.rvSubset = rvSubset;
  }
}
