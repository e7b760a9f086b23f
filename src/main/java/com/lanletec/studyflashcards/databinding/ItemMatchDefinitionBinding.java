/*
 * Declares the typed view holder for item_match_definition. The root MaterialCardView and its
 * MaterialTextView are exposed as final fields, and the bound SetsDetailsCombine is kept in
 * mModel. The static inflate and bind methods all resolve to that layout. The concrete subclass
 * supplies setModel and decides which views a new model refreshes, while getModel returns the last
 * stored value, which may be null.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;
import com.lanletec.studyflashcards.model.SetsDetailsCombine;

public abstract class ItemMatchDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMatchDefinition;

  @NonNull
  public final MaterialTextView mtvMatchDefinition;

  /**
   * Protected so the subclass can write it in setModel and read it while binding.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * The card and the text view are passed in already located in the inflated hierarchy; the count
   * gives how many observables the subclass watches.
   */
  protected ItemMatchDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMatchDefinition, MaterialTextView mtvMatchDefinition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMatchDefinition = mcvMatchDefinition;
    this.mtvMatchDefinition = mtvMatchDefinition;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine Model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so all overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new card to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemMatchDefinitionBinding>inflateInternal(inflater, R.layout.item_match_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card is detached and takes no layout parameters from a container.
    return ViewDataBinding.<ItemMatchDefinitionBinding>inflateInternal(inflater, R.layout.item_match_definition, null, false, component);
  }

  public static ItemMatchDefinitionBinding bind(@NonNull View view) {
    // Finds or creates the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_match_definition layout.
    return (ItemMatchDefinitionBinding)bind(component, view, R.layout.item_match_definition);
  }
}
