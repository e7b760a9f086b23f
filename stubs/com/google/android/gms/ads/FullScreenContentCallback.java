// Stand-in for Google Mobile Ads (play-services-ads) FullScreenContentCallback; no ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
