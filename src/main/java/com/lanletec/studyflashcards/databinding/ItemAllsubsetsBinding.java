/*
 * Abstract binding for a subset row that exposes the favourite and menu icons and holds a
 * SetsDetailsCombine model; setModel is left to the subclass, which stores the model and requests
 * a rebind.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemAllsubsetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favSubsets;

  @NonNull
  public final AppCompatImageView menuOption;

  /**
   * Last model handed to setModel; it is read on each rebind and may be null.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected ItemAllsubsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favSubsets, AppCompatImageView menuOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favSubsets = favSubsets;
    this.menuOption = menuOption;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);
}
