/*
 * Gives typed access to the views of the ad_admob_native_rectangle layout, whose root is a
 * UnifiedNativeAdView. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an already inflated view to bind. Both paths end in bind, which finds all nine child views
 * and builds the instance through the private constructor. After that, every field and the root
 * are final and stay fixed.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lanletec.studyflashcards.R;

public final class AdAdmobNativeRectangleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ad-view type.
   */
  private final UnifiedNativeAdView rootView;

  public final TextView adTxt;

  public final ImageView appinstallAppIcon;

  public final TextView appinstallBody;

  public final AppCompatButton appinstallCallToAction;

  public final TextView appinstallHeadline;

  public final ImageView appinstallImage;

  public final TextView appinstallPrice;

  public final RatingBar appinstallStars;

  public final TextView appinstallStore;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private AdAdmobNativeRectangleBinding(UnifiedNativeAdView rootView, TextView adTxt,
      ImageView appinstallAppIcon, TextView appinstallBody,
      AppCompatButton appinstallCallToAction, TextView appinstallHeadline,
      ImageView appinstallImage, TextView appinstallPrice, RatingBar appinstallStars,
      TextView appinstallStore) {
    this.rootView = rootView;
    this.adTxt = adTxt;
    this.appinstallAppIcon = appinstallAppIcon;
    this.appinstallBody = appinstallBody;
    this.appinstallCallToAction = appinstallCallToAction;
    this.appinstallHeadline = appinstallHeadline;
    this.appinstallImage = appinstallImage;
    this.appinstallPrice = appinstallPrice;
    this.appinstallStars = appinstallStars;
    this.appinstallStore = appinstallStore;
  }

  @Override
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  public static AdAdmobNativeRectangleBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static AdAdmobNativeRectangleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand, so the layout's own root is
    // what gets bound. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ad_admob_native_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdAdmobNativeRectangleBinding bind(View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so reaching the return means all nine views were found.
    missingId: {
      id = R.id.ad_txt;
      TextView adTxt = rootView.findViewById(id);
      if (adTxt == null) {
        break missingId;
      }

      id = R.id.appinstall_app_icon;
      ImageView appinstallAppIcon = rootView.findViewById(id);
      if (appinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.appinstall_body;
      TextView appinstallBody = rootView.findViewById(id);
      if (appinstallBody == null) {
        break missingId;
      }

      id = R.id.appinstall_call_to_action;
      AppCompatButton appinstallCallToAction = rootView.findViewById(id);
      if (appinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.appinstall_headline;
      TextView appinstallHeadline = rootView.findViewById(id);
      if (appinstallHeadline == null) {
        break missingId;
      }

      id = R.id.appinstall_image;
      ImageView appinstallImage = rootView.findViewById(id);
      if (appinstallImage == null) {
        break missingId;
      }

      id = R.id.appinstall_price;
      TextView appinstallPrice = rootView.findViewById(id);
      if (appinstallPrice == null) {
        break missingId;
      }

      id = R.id.appinstall_stars;
      RatingBar appinstallStars = rootView.findViewById(id);
      if (appinstallStars == null) {
        break missingId;
      }

      id = R.id.appinstall_store;
      TextView appinstallStore = rootView.findViewById(id);
      if (appinstallStore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a UnifiedNativeAdView.
      return new AdAdmobNativeRectangleBinding((UnifiedNativeAdView) rootView, adTxt,
          appinstallAppIcon, appinstallBody, appinstallCallToAction, appinstallHeadline,
          appinstallImage, appinstallPrice, appinstallStars, appinstallStore);
    }
    // Turns the numeric id into its full resource name, so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
