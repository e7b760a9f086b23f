package com.lanletec.studyflashcards.Util;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Ad unit ids and per-session interstitial counters. The ad SDK is a stand-in that never fills,
 * so no banner or native ad is ever shown.
 */
public class AdConstants {

    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    public static int adCount = 0;
    public static int adShown = 0;
    public static int adLimit = 3;

    public static void setBannerAd(Activity activity, FrameLayout frmMainBannerView, FrameLayout frmShimmer, FrameLayout bannerView) {
        frmShimmer.setVisibility(View.GONE);
        bannerView.setVisibility(View.GONE);
        frmMainBannerView.setVisibility(View.GONE);
    }

    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
    }
}
