/*
 * Holds seven controls of its layout as final fields: a MaterialButton, an AppCompatImageView, two
 * Spinners and three SwitchMaterial toggles. A subclass finds and casts each view and supplies it
 * through the constructor, and after that the fields never change.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for dialog_audio_filterdata: the audio review options sheet.
 */
public abstract class DialogAudioFilterdataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStartReview;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final Spinner spinAudioDelay;

  @NonNull
  public final Spinner spinSortCards;

  @NonNull
  public final SwitchMaterial swIncludeExample;

  @NonNull
  public final SwitchMaterial swOnlyReviewFavorite;

  @NonNull
  public final SwitchMaterial swRunInBackground;

  /**
   * Parameters run in alphabetical field order; the two Spinners share a type, as do the three
   * switches, so a swapped argument would compile but would wire the wrong view to a field.
   */
  protected DialogAudioFilterdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStartReview, AppCompatImageView ivSettings, Spinner spinAudioDelay,
      Spinner spinSortCards, SwitchMaterial swIncludeExample, SwitchMaterial swOnlyReviewFavorite,
      SwitchMaterial swRunInBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartReview = btnStartReview;
    this.ivSettings = ivSettings;
    this.spinAudioDelay = spinAudioDelay;
    this.spinSortCards = spinSortCards;
    this.swIncludeExample = swIncludeExample;
    this.swOnlyReviewFavorite = swOnlyReviewFavorite;
    this.swRunInBackground = swRunInBackground;
  }
}
