/*
 * Abstract binding for the activity_settings layout that holds typed references to the settings
 * screen's views. These are row layouts, cards grouping the sections, text views and switches,
 * each assigned once in the constructor. Unlike the select-definition binding it declares no
 * @Bindable variable, so callers use it only to reach views. Instances come from the static
 * inflate and bind overloads. These route to the framework's inflateInternal or bind for this
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanletec.studyflashcards.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llListReview;

  @NonNull
  public final LinearLayout llNumberOfCards;

  @NonNull
  public final LinearLayout llSetsOrder;

  @NonNull
  public final LinearLayout llSpeechSpeed;

  @NonNull
  public final LinearLayout llTextSize;

  /**
   * MaterialCardView fields, one per card in the layout, fixed for the life of the binding.
   */
  @NonNull
  public final MaterialCardView mcvAudioReviewSettings;

  @NonNull
  public final MaterialCardView mcvBasicReviewSettings;

  @NonNull
  public final MaterialCardView mcvDataBackup;

  @NonNull
  public final MaterialCardView mcvGeneralSettings;

  @NonNull
  public final MaterialCardView mcvReviewSettings;

  @NonNull
  public final MaterialCardView mcvWritingReviewSettings;

  /**
   * MaterialTextView fields. The binding declares no expression for them, so whatever text they
   * show must be set by the caller.
   */
  @NonNull
  public final MaterialTextView mtvAudioSpeechSpeed;

  @NonNull
  public final MaterialTextView mtvBasicReviewTextSize;

  @NonNull
  public final MaterialTextView mtvNumberOfCards;

  @NonNull
  public final MaterialTextView mtvSetOrder;

  @NonNull
  public final MaterialTextView mtvreviewTextSize;

  /**
   * restoreBackup and takBackup are typed as LinearLayout, not as buttons, so any click handling
   * is attached to the layout container.
   */
  @NonNull
  public final LinearLayout restoreBackup;

  /**
   * The SwitchMaterial fields carry no bound state in this class; their checked state is read and
   * set through the views themselves.
   */
  @NonNull
  public final SwitchMaterial swAlignCenter;

  @NonNull
  public final SwitchMaterial swCardsToReviewNotification;

  @NonNull
  public final SwitchMaterial swReadDefinition;

  @NonNull
  public final SwitchMaterial swReadTerms;

  @NonNull
  public final SwitchMaterial swRevealCardDefinitions;

  @NonNull
  public final SwitchMaterial swShowDueTo;

  @NonNull
  public final SwitchMaterial swValidateSingle;

  @NonNull
  public final SwitchMaterial swWritingTerm;

  @NonNull
  public final LinearLayout takBackup;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Many of them share a type, so swapping two of the same type still
   * compiles but wires the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llListReview, LinearLayout llNumberOfCards, LinearLayout llSetsOrder,
      LinearLayout llSpeechSpeed, LinearLayout llTextSize,
      MaterialCardView mcvAudioReviewSettings, MaterialCardView mcvBasicReviewSettings,
      MaterialCardView mcvDataBackup, MaterialCardView mcvGeneralSettings,
      MaterialCardView mcvReviewSettings, MaterialCardView mcvWritingReviewSettings,
      MaterialTextView mtvAudioSpeechSpeed, MaterialTextView mtvBasicReviewTextSize,
      MaterialTextView mtvNumberOfCards, MaterialTextView mtvSetOrder, MaterialTextView mtvreviewTextSize,
      LinearLayout restoreBackup, SwitchMaterial swAlignCenter,
      SwitchMaterial swCardsToReviewNotification, SwitchMaterial swReadDefinition,
      SwitchMaterial swReadTerms, SwitchMaterial swRevealCardDefinitions,
      SwitchMaterial swShowDueTo, SwitchMaterial swValidateSingle, SwitchMaterial swWritingTerm,
      LinearLayout takBackup) {
    // _localFieldCount tells the framework how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llListReview = llListReview;
    this.llNumberOfCards = llNumberOfCards;
    this.llSetsOrder = llSetsOrder;
    this.llSpeechSpeed = llSpeechSpeed;
    this.llTextSize = llTextSize;
    this.mcvAudioReviewSettings = mcvAudioReviewSettings;
    this.mcvBasicReviewSettings = mcvBasicReviewSettings;
    this.mcvDataBackup = mcvDataBackup;
    this.mcvGeneralSettings = mcvGeneralSettings;
    this.mcvReviewSettings = mcvReviewSettings;
    this.mcvWritingReviewSettings = mcvWritingReviewSettings;
    this.mtvAudioSpeechSpeed = mtvAudioSpeechSpeed;
    this.mtvBasicReviewTextSize = mtvBasicReviewTextSize;
    this.mtvNumberOfCards = mtvNumberOfCards;
    this.mtvSetOrder = mtvSetOrder;
    this.mtvreviewTextSize = mtvreviewTextSize;
    this.restoreBackup = restoreBackup;
    this.swAlignCenter = swAlignCenter;
    this.swCardsToReviewNotification = swCardsToReviewNotification;
    this.swReadDefinition = swReadDefinition;
    this.swReadTerms = swReadTerms;
    this.swRevealCardDefinitions = swRevealCardDefinitions;
    this.swShowDueTo = swShowDueTo;
    this.swValidateSingle = swValidateSingle;
    this.swWritingTerm = swWritingTerm;
    this.takBackup = takBackup;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings, attaches it to root only when attachToRoot is true, and returns
    // the binding the framework builds.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave placing the returned root to the caller.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_settings, since this layout ID selects which binding the
    // framework creates.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
