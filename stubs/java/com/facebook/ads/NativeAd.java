// Stand-in for the Facebook Audience Network SDK: a native ad whose texts name the network.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Succeeds when the placement id is non-empty. */
    public void loadAd(NativeLoadAdConfig config) {
        final boolean ok = !TextUtils.isEmpty(placementId);
        listener = config.listener;
        StandIn.post(() -> {
            loaded = ok;
            StandIn.report(listener, this, ok);
        });
    }

    /** Nothing is fetched: a loaded ad's media is reported downloaded. */
    public void downloadMedia() {
        StandIn.post(() -> {
            if (loaded && listener != null) {
                listener.onMediaDownloaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return "Facebook native ad";
    }

    public String getAdBodyText() {
        return "A plain stand-in ad from Facebook Audience Network";
    }

    public String getAdSocialContext() {
        return "Facebook Audience Network";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open Facebook ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The media and icon show as solid blocks. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        mediaView.setBackgroundColor(0xFF3B5998);
        adIconView.setBackgroundColor(0xFF3B5998);
    }

    /** Registering sets nothing up, so there is nothing to undo. */
    public void unregisterView() {
    }
}
