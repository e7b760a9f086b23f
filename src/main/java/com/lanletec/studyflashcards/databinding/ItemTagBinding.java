/*
 * Declares the abstract side of the tag row binding. It holds the card and option views found in
 * the layout and the bindable TagMasterModel, while the subclass supplies setData and the binding
 * pass.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.model.TagMasterModel;

/**
 * Binding for item_tag: one tag row showing the tag name, with an option button shown while optionVisible is set.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvTag;

  @NonNull
  public final AppCompatImageView tagOption;

  /**
   * Written only through setData, which in the subclass also registers the model for change
   * callbacks.
   */
  @Bindable
  protected TagMasterModel mData;

  /**
   * _localFieldCount passes through as the number of observable slots the subclass may register.
   */
  protected ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvTag, AppCompatImageView tagOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvTag = mcvTag;
    this.tagOption = tagOption;
  }

  public abstract void setData(@Nullable TagMasterModel Data);
}
