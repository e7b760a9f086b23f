/*
 * Exposes a radio group and five radio buttons as final fields, so callers can read or set the
 * checked option. The subclass maps the layout and passes them in.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for bottomsheet_number_of_cards: the radio group choosing the cards per review round.
 */
public abstract class BottomsheetNumberOfCardsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb10cards;

  @NonNull
  public final RadioButton rb15cards;

  @NonNull
  public final RadioButton rb25cards;

  @NonNull
  public final RadioButton rb50cards;

  @NonNull
  public final RadioButton rb5cards;

  /**
   * Parameter order is by name, so rb5cards comes last, after rb50cards, although its slot in the
   * subclass is 6.
   */
  protected BottomsheetNumberOfCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton rb10cards, RadioButton rb15cards, RadioButton rb25cards,
      RadioButton rb50cards, RadioButton rb5cards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rb10cards = rb10cards;
    this.rb15cards = rb15cards;
    this.rb25cards = rb25cards;
    this.rb50cards = rb50cards;
    this.rb5cards = rb5cards;
  }
}
