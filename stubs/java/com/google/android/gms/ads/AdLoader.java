// Stand-in for the Google Mobile Ads SDK: loads one native ad per loadAd call.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Succeeds when the ad unit id is non-empty. */
    public void loadAd(AdRequest request) {
        final boolean ok = !TextUtils.isEmpty(builder.adUnitId);
        StandIn.post(() -> {
            if (ok && builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd());
            } else if (!ok && builder.adListener != null) {
                builder.adListener.onAdFailedToLoad(StandIn.noIdError());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /** The options change nothing here: the ad has no video. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
