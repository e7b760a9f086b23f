/*
 * Holds typed references to the five child views of the disclosure layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate R.layout.activity_disclosure and then hand the
 * root view to bind. bind looks up every child by ID and builds the binding, or throws if any
 * child is missing. Callers use getRoot as the content view and reach the button, the text views
 * and the top panel through the public fields.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletec.studyflashcards.R;

public final class ActivityDisclosureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton agreeAndContinue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView userAgreement;

  private ActivityDisclosureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton agreeAndContinue, @NonNull TextView privacyPolicy,
      @NonNull TextView termsOfService, @NonNull LinearLayout topPanel,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreeAndContinue = agreeAndContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is left unattached and no parent layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so root is always the
    // inflated layout and never the parent; with attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing for null, so a break leaves id holding the
    // first missing view's ID for the error below.
    missingId: {
      id = R.id.agreeAndContinue;
      AppCompatButton agreeAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndContinue == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityDisclosureBinding((RelativeLayout) rootView, agreeAndContinue,
          privacyPolicy, termsOfService, topPanel, userAgreement);
    }
    // Turns the numeric ID into its resource name, such as
    // com.lanletec.studyflashcards:id/privacyPolicy, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
