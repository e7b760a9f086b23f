/*
 * Abstract binding that exposes the layout's included no-data binding and its RecyclerView as
 * final fields, each set once by a subclass constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCategoryInputOnSetsBinding extends ViewDataBinding {
  /**
   * A binding of the included layout, not a view; its own fields reach the views inside.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvSetsCard;

  protected ActivityCategoryInputOnSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding noData,
      RecyclerView rvSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvSetsCard = rvSetsCard;
  }
}
