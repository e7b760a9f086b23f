/*
 * Holds the radio group and its three buttons for choosing how sets are ordered. No model is
 * bound, so callers read or set the checked button and listen on the group themselves.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for bottomsheet_sets_order: the radio group choosing the sets order.
 */
public abstract class BottomsheetSetsOrderBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlphabetical;

  @NonNull
  public final RadioButton rbNewFirst;

  @NonNull
  public final RadioButton rbOldFirst;

  /**
   * Views arrive in the order group, alphabetical, new first, old first, matching slots 1 to 4 of
   * the subclass's id map.
   */
  protected BottomsheetSetsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rbAlphabetical, RadioButton rbNewFirst,
      RadioButton rbOldFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbAlphabetical = rbAlphabetical;
    this.rbNewFirst = rbNewFirst;
    this.rbOldFirst = rbOldFirst;
  }
}
