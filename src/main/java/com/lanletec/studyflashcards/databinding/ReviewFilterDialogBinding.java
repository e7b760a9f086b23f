/*
 * Holds final references to a sheet's controls: two AppCompatImageView icons, two Spinners and
 * four SwitchMaterial toggles. No variable is bindable, so the code using this binding reads and
 * writes the controls' state itself. The Impl constructor assigns every field once from the mapped
 * view slots.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for review_filter_dialog: the review options sheet.
 */
public abstract class ReviewFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final Spinner spinPracticeCardOrder;

  @NonNull
  public final Spinner spinPreferredReviewMethod;

  @NonNull
  public final SwitchMaterial swOnlyReviewFavorites;

  @NonNull
  public final SwitchMaterial swRevealCardDefinitions;

  @NonNull
  public final SwitchMaterial swRevealRandomSide;

  @NonNull
  public final SwitchMaterial swSpaceRepetition;

  protected ReviewFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSave, AppCompatImageView ivSettings, Spinner spinPracticeCardOrder,
      Spinner spinPreferredReviewMethod, SwitchMaterial swOnlyReviewFavorites,
      SwitchMaterial swRevealCardDefinitions, SwitchMaterial swRevealRandomSide,
      SwitchMaterial swSpaceRepetition) {
    // The arguments arrive in the order the Impl reads slots 1 to 8, so reordering the parameters
    // here means reordering the casts there.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSave = ivSave;
    this.ivSettings = ivSettings;
    this.spinPracticeCardOrder = spinPracticeCardOrder;
    this.spinPreferredReviewMethod = spinPreferredReviewMethod;
    this.swOnlyReviewFavorites = swOnlyReviewFavorites;
    this.swRevealCardDefinitions = swRevealCardDefinitions;
    this.swRevealRandomSide = swRevealRandomSide;
    this.swSpaceRepetition = swSpaceRepetition;
  }
}
