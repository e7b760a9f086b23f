/*
 * Declares the abstract side of the tag input card binding. It exposes the root card and the
 * bindable SetsDetailsModel, while the subclass registers the model and writes its text.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.studyflashcards.model.SetsDetailsModel;

/**
 * Binding for item_tag_input: one selectable card showing the term and definition of the bound model.
 */
public abstract class ItemTagInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvTag;

  /**
   * Assigned by setData in the subclass, which also registers it in observable slot 0.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * The card passed here is slot 0 of the bindings array, which is the root view.
   */
  protected ItemTagInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvTag = mcvTag;
  }

  public abstract void setData(@Nullable SetsDetailsModel Data);
}
