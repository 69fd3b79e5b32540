// Stand-in for the Google Mobile Ads SDK: an interstitial that, shown, is closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    /** Succeeds when the ad unit id is non-empty. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        final boolean ok = !TextUtils.isEmpty(adUnitId);
        StandIn.post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(StandIn.noIdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final boolean shownBefore = shown;
        shown = true;
        // Nothing is displayed here; the Google Mobile Ads SDK keeps the interstitial on screen
        // until the user closes it.
        StandIn.post(() -> StandIn.showFullScreen(callback, shownBefore));
    }
}
