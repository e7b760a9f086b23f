/*
 * Exposes the category screen's list and floating action button as public final fields, set once
 * by a subclass through the protected constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCategory;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * A subclass must pass the button before the list, to match this parameter order.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCategory,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCategory = fabCategory;
    this.rvCategory = rvCategory;
  }
}
