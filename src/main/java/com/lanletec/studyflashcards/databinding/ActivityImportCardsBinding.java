/*
 * Gives the import cards screen typed, final access to its views. These include the import and set
 * buttons, the word entry and separator fields, the heading, the root layout, the list and the
 * layout panels. The subclass constructor supplies every field from views it has already located.
 * The static inflate and bind methods route to ViewDataBinding with
 * R.layout.activity_import_cards. The overloads without a component argument substitute
 * DataBindingUtil's default component. Inflating this layout or binding a view of it yields the
 * subclass for this layout, which also sets the heading text.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;

public abstract class ActivityImportCardsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnExisting;

  @NonNull
  public final ExtendedFloatingActionButton btnExistingImport;

  @NonNull
  public final ExtendedFloatingActionButton btnNewSet;

  @NonNull
  public final ExtendedFloatingActionButton btnNewSetImport;

  @NonNull
  public final EditText etCardSeparators;

  @NonNull
  public final TextInputEditText etWord;

  @NonNull
  public final EditText etWordSeparators;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llImportView;

  @NonNull
  public final LinearLayout llLayoutCustomSeparators;

  @NonNull
  public final LinearLayout llManualImportCard;

  @NonNull
  public final MaterialTextView mtvHeading;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvImportCardList;

  @NonNull
  public final SwitchMaterial swCustomSeparators;

  @NonNull
  public final TextInputLayout txtInputWord;

  /**
   * The parameter order must match the order in which the subclass passes its cast views; swapping
   * two views of the same type, such as two ExtendedFloatingActionButtons or two EditTexts, would
   * not fail to compile but would bind the wrong widget.
   */
  protected ActivityImportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnExisting, ExtendedFloatingActionButton btnExistingImport,
      ExtendedFloatingActionButton btnNewSet, ExtendedFloatingActionButton btnNewSetImport,
      EditText etCardSeparators, TextInputEditText etWord, EditText etWordSeparators,
      FrameLayout flAdplaceholder, LinearLayout llBottomView, LinearLayout llImportView,
      LinearLayout llLayoutCustomSeparators, LinearLayout llManualImportCard,
      MaterialTextView mtvHeading, RelativeLayout rlLayout, RecyclerView rvImportCardList,
      SwitchMaterial swCustomSeparators, TextInputLayout txtInputWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExisting = btnExisting;
    this.btnExistingImport = btnExistingImport;
    this.btnNewSet = btnNewSet;
    this.btnNewSetImport = btnNewSetImport;
    this.etCardSeparators = etCardSeparators;
    this.etWord = etWord;
    this.etWordSeparators = etWordSeparators;
    this.flAdplaceholder = flAdplaceholder;
    this.llBottomView = llBottomView;
    this.llImportView = llImportView;
    this.llLayoutCustomSeparators = llLayoutCustomSeparators;
    this.llManualImportCard = llManualImportCard;
    this.mtvHeading = mtvHeading;
    this.rlLayout = rlLayout;
    this.rvImportCardList = rvImportCardList;
    this.swCustomSeparators = swCustomSeparators;
    this.txtInputWord = txtInputWord;
  }

  @NonNull
  public static ActivityImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the generic return type relies on
    // the layout ID selecting this binding.
    return ViewDataBinding.<ActivityImportCardsBinding>inflateInternal(inflater, R.layout.activity_import_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller must attach the returned binding's root itself.
    return ViewDataBinding.<ActivityImportCardsBinding>inflateInternal(inflater, R.layout.activity_import_cards, null, false, component);
  }

  public static ActivityImportCardsBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout ID fixes which binding class the base bind creates.
    return (ActivityImportCardsBinding)bind(component, view, R.layout.activity_import_cards);
  }
}
