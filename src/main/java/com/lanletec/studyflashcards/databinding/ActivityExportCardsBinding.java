/*
 * Gives the export cards screen typed, final access to its apply button, separator field and row,
 * advanced options card, list and switch. The subclass constructor fills these fields after
 * locating the views. The static factories either inflate or bind R.layout.activity_export_cards
 * through ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanletec.studyflashcards.R;

public abstract class ActivityExportCardsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnApply;

  @NonNull
  public final EditText etWordSeparators;

  @NonNull
  public final MaterialCardView layoutAdvance;

  @NonNull
  public final LinearLayout llLayoutCustomSeparators;

  @NonNull
  public final RecyclerView rvExportSetsCards;

  @NonNull
  public final SwitchMaterial swCustomSeparators;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the view
   * arguments are the views the subclass has already located.
   */
  protected ActivityExportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnApply, EditText etWordSeparators,
      MaterialCardView layoutAdvance, LinearLayout llLayoutCustomSeparators,
      RecyclerView rvExportSetsCards, SwitchMaterial swCustomSeparators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etWordSeparators = etWordSeparators;
    this.layoutAdvance = layoutAdvance;
    this.llLayoutCustomSeparators = llLayoutCustomSeparators;
    this.rvExportSetsCards = rvExportSetsCards;
    this.swCustomSeparators = swCustomSeparators;
  }

  @NonNull
  public static ActivityExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so callers of
    // this overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID is what selects the concrete binding class, so the unchecked generic return
    // only holds for this layout.
    return ViewDataBinding.<ActivityExportCardsBinding>inflateInternal(inflater, R.layout.activity_export_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as above, for the form that does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned binding's root is detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityExportCardsBinding>inflateInternal(inflater, R.layout.activity_export_cards, null, false, component);
  }

  public static ActivityExportCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout ID fixing the binding class that the base bind creates.
    return (ActivityExportCardsBinding)bind(component, view, R.layout.activity_export_cards);
  }
}
