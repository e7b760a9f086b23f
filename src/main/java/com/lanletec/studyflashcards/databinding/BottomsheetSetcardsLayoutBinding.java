/*
 * Exposes the eight action views of a set's bottom sheet so callers can attach their own handlers.
 * Also declares the SetsCardsCombine slot, from which the subclass writes the set name and archive
 * state into the sheet.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.model.SetsCardsCombine;

/**
 * Subclasses supply all eight views through the constructor. The fields are final, so each stays
 * fixed for the binding's lifetime.
 */
public abstract class BottomsheetSetcardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvAddCards;

  /**
   * Besides taking caller handlers, this view has its text replaced on each bind with Archive or
   * Unarchive.
   */
  @NonNull
  public final MaterialTextView mtvArchive;

  @NonNull
  public final MaterialTextView mtvEdit;

  @NonNull
  public final MaterialTextView mtvExportCards;

  @NonNull
  public final MaterialTextView mtvMergeSets;

  @NonNull
  public final MaterialTextView mtvMoveCards;

  @NonNull
  public final MaterialTextView mtvRemove;

  @NonNull
  public final MaterialTextView mtvReviewCards;

  /**
   * Set through setModel and read only while the subclass binds; the subclass does not watch it
   * for later changes.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  protected BottomsheetSetcardsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvAddCards,
      MaterialTextView mtvArchive,
      MaterialTextView mtvEdit,
      MaterialTextView mtvExportCards,
      MaterialTextView mtvMergeSets,
      MaterialTextView mtvMoveCards,
      MaterialTextView mtvRemove,
      MaterialTextView mtvReviewCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvAddCards = mtvAddCards;
    this.mtvArchive = mtvArchive;
    this.mtvEdit = mtvEdit;
    this.mtvExportCards = mtvExportCards;
    this.mtvMergeSets = mtvMergeSets;
    this.mtvMoveCards = mtvMoveCards;
    this.mtvRemove = mtvRemove;
    this.mtvReviewCards = mtvReviewCards;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);
}
