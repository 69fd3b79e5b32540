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

    static AdError noIdError() {
        return new AdError("Placement id is empty");
    }
}
