/*
 * Holds thirteen views of its layout as final fields: two AppCompatImageViews, a Spinner, eight
 * SwitchMaterial toggles, a MaterialTextView and a ChipGroup. A subclass locates and casts each
 * one and hands it to the constructor, which forwards the root and local field count to
 * ViewDataBinding and then sets every field.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for dialog_filterdata: the card list filter sheet with its switches and tag chips.
 */
public abstract class DialogFilterdataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final Spinner spinSortCards;

  /**
   * Each SwitchMaterial field holds the view itself, not its checked state, so callers read
   * isChecked from it.
   */
  @NonNull
  public final SwitchMaterial swDisplayGrid;

  @NonNull
  public final SwitchMaterial swDisplayImage;

  @NonNull
  public final SwitchMaterial swFavOnTop;

  @NonNull
  public final SwitchMaterial swHideDefinitions;

  @NonNull
  public final SwitchMaterial swHideIgnore;

  @NonNull
  public final SwitchMaterial swHideTerm;

  @NonNull
  public final SwitchMaterial swMoveIgnoredItemToBottom;

  @NonNull
  public final SwitchMaterial swShowExamples;

  @NonNull
  public final MaterialTextView tagHeading;

  @NonNull
  public final ChipGroup tagsLayout;

  /**
   * Parameters follow alphabetical field order. The eight SwitchMaterial arguments in a row share
   * a type, so two swapped switches would compile and bind each field to the other view, and
   * ivSave and ivSettings carry the same risk.
   */
  protected DialogFilterdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSave, AppCompatImageView ivSettings, Spinner spinSortCards,
      SwitchMaterial swDisplayGrid, SwitchMaterial swDisplayImage, SwitchMaterial swFavOnTop,
      SwitchMaterial swHideDefinitions, SwitchMaterial swHideIgnore, SwitchMaterial swHideTerm,
      SwitchMaterial swMoveIgnoredItemToBottom, SwitchMaterial swShowExamples,
      MaterialTextView tagHeading, ChipGroup tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSave = ivSave;
    this.ivSettings = ivSettings;
    this.spinSortCards = spinSortCards;
    this.swDisplayGrid = swDisplayGrid;
    this.swDisplayImage = swDisplayImage;
    this.swFavOnTop = swFavOnTop;
    this.swHideDefinitions = swHideDefinitions;
    this.swHideIgnore = swHideIgnore;
    this.swHideTerm = swHideTerm;
    this.swMoveIgnoredItemToBottom = swMoveIgnoredItemToBottom;
    this.swShowExamples = swShowExamples;
    this.tagHeading = tagHeading;
    this.tagsLayout = tagsLayout;
  }
}
