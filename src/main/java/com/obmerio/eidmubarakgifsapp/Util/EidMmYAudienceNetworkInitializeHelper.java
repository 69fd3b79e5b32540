/*
 * Starts the Audience Network ad library once per process. The call is skipped when the library
 * reports that it is already initialized, and the library's result message is logged when setup
 * finishes.
 */
package com.obmerio.eidmubarakgifsapp.Util;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class EidMmYAudienceNetworkInitializeHelper implements AudienceNetworkAds.InitListener {
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new EidMmYAudienceNetworkInitializeHelper())
                    .initialize();
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        // Only logs the result, and nothing here waits on it.
        Log.d("zzz", result.getMessage());
    }
}
