// Stand-in for the StartApp SDK: an interstitial; nothing loads it here, so it is never displayed.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    /** There is no splash ad here to turn off. */
    public static void disableSplash() {
    }

    public void showAd(AdDisplayListener listener) {
        errorMessage = "No ad has been loaded";
        StandIn.post(() -> listener.adNotDisplayed(this));
    }
}
