// Stand-in for the StartApp SDK: loads one native ad.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StandIn;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /** Succeeds once StartAppSDK.init has been given an app id. */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        final boolean ok = StandIn.canLoad();
        StandIn.post(() -> {
            nativeAds.clear();
            if (ok) {
                nativeAds.add(new NativeAdDetails(preferences.autoBitmapDownload));
                listener.onReceiveAd(this);
            } else {
                errorMessage = StandIn.NOT_INITIALIZED;
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
