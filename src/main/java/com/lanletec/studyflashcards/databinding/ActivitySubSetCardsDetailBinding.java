/*
 * Abstract binding that exposes nine views as final fields and one bindable SetsCardsCombine
 * model. A subclass constructor supplies each view, and setModel, left abstract, decides how the
 * model reaches the views.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

/**
 * Binding base for activity_sub_set_cards_detail: the memorize tabs, the card list and the add button.
 */
public abstract class ActivitySubSetCardsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAddSubset;

  @NonNull
  public final LinearLayout layoutMemorize;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The subclass writes the labels of these three buttons from the model's counts.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbMemorized;

  @NonNull
  public final RadioButton rbNotMemorized;

  @NonNull
  public final RecyclerView rvSubSetCard;

  /**
   * vw1 and vw2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  /**
   * Matched by BR.model in the subclass's setVariable; stays null until a model is set.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * Parameters follow the field order, not the layout's slot numbers.
   */
  protected ActivitySubSetCardsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton btnAddSubset, LinearLayout layoutMemorize,
      RadioGroup radioGroup, RadioButton rbAll, RadioButton rbMemorized,
      RadioButton rbNotMemorized, RecyclerView rvSubSetCard, View vw1, View vw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSubset = btnAddSubset;
    this.layoutMemorize = layoutMemorize;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbMemorized = rbMemorized;
    this.rbNotMemorized = rbNotMemorized;
    this.rvSubSetCard = rvSubSetCard;
    this.vw1 = vw1;
    this.vw2 = vw2;
  }

  /**
   * Accepts null; the subclass then shows a count of 0 on every tab.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);
}
