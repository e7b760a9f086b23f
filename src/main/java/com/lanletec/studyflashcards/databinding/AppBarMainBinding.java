/*
 * Gives callers final references to the toolbar, category card, list, empty-state layout and
 * action buttons, plus a protected bindable CategoryModel. The subclass maps the layout, passes
 * the views in, and implements setCategory to change the category and request a rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanletec.studyflashcards.model.CategoryModel;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnCreateSets;

  @NonNull
  public final MaterialCardView categories;

  @NonNull
  public final LinearLayout noDataIcon;

  @NonNull
  public final MaterialButton practiceAll;

  @NonNull
  public final MaterialButton reviewAll;

  @NonNull
  public final RecyclerView rvSetsCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Change it through setCategory; assigning the field directly marks nothing dirty, so the name
   * text would not update.
   */
  @Bindable
  protected CategoryModel mCategory;

  /**
   * Parameters follow the alphabetical order of the field names.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnCreateSets,
      MaterialCardView categories,
      LinearLayout noDataIcon,
      MaterialButton practiceAll,
      MaterialButton reviewAll,
      RecyclerView rvSetsCard,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSets = btnCreateSets;
    this.categories = categories;
    this.noDataIcon = noDataIcon;
    this.practiceAll = practiceAll;
    this.reviewAll = reviewAll;
    this.rvSetsCard = rvSetsCard;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed; the subclass then writes null to the name text view.
   */
  public abstract void setCategory(@Nullable CategoryModel category);
}
