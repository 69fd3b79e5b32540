// Stand-in for the Facebook Audience Network SDK: an interstitial that, shown, is closed at once.
package com.facebook.ads;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Succeeds when the placement id is non-empty. */
    public void loadAd(InterstitialLoadAdConfig config) {
        final boolean ok = !TextUtils.isEmpty(placementId);
        listener = config.listener;
        loaded = false;
        StandIn.post(() -> {
            loaded = ok;
            StandIn.report(listener, this, ok);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Returns false for an ad that is not loaded; a loaded one is displayed and dismissed. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // No screen opens here, whereas the Audience Network SDK starts a full-screen activity;
        // the three callbacks come back to back on the next main-thread turn.
        StandIn.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
