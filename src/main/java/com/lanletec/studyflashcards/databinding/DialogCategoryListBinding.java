/*
 * Exposes a FloatingActionButton, an AppCompatImageView and a RecyclerView from its layout as
 * final fields, which a subclass fills once through the constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DialogCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCategory;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Parameter order is alphabetical by field name, and it need not match the slot order the
   * subclass uses for the views.
   */
  protected DialogCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCategory,
      AppCompatImageView ivClose,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCategory = fabCategory;
    this.ivClose = ivClose;
    this.rvCategory = rvCategory;
  }
}
