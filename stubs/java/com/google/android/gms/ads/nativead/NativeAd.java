// Stand-in for the Google Mobile Ads SDK: a native ad whose texts name the network; it has no icon.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public String getHeadline() {
        return "AdMob native ad";
    }

    public String getBody() {
        return "A plain stand-in ad from AdMob";
    }

    public String getCallToAction() {
        return "Open AdMob ad";
    }

    public Image getIcon() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
