package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.studyflashcards.model.NavigationModel;

/**
 * Binding for item_navigation: one drawer row showing the icon and title of a NavigationModel.
 */
public abstract class ItemNavigationBinding extends ViewDataBinding {
  @Bindable
  protected NavigationModel mData;

  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable NavigationModel Data);
}
