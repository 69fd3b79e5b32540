// Stand-in for the StartApp SDK: helpers the other stand-in classes share (no real SDK class).
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class StandIn {
    public static final String NOT_INITIALIZED = "StartAppSDK.init was not given an app id";

    private StandIn() {
    }

    /** Delivers an SDK callback on the main thread, after the calling method has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Loads succeed only once StartAppSDK.init has been given a non-empty app id. */
    public static boolean canLoad() {
        return !TextUtils.isEmpty(StartAppSDK.appId);
    }
}
