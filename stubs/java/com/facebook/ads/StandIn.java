// Stand-in for the Facebook Audience Network SDK: helpers the other stand-in classes share (no real SDK class).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    private StandIn() {
    }

    /** Delivers an SDK callback on the main thread, after the calling method has returned. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Reports a load's outcome to its listener, if it has one. */
    static void report(AdListener listener, Ad ad, boolean ok) {
        if (listener == null) {
            return;
        }
        if (ok) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError("Placement id is empty"));
        }
    }
}
