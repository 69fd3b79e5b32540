// Stand-in for the Google Mobile Ads SDK: helpers the other stand-in classes share (no real SDK class).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    private StandIn() {
    }

    /** Delivers an SDK callback on the main thread, after the calling method has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noIdError() {
        return new LoadAdError("Ad unit id is empty");
    }

    /** A full-screen ad is shown once and closed at once; showing it again fails. */
    public static void showFullScreen(FullScreenContentCallback callback, boolean shownBefore) {
        if (callback == null) {
            return;
        }
        if (shownBefore) {
            callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown"));
            return;
        }
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
