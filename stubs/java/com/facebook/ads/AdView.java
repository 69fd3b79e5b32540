// Stand-in for the Facebook Audience Network SDK: a banner view; a loaded banner is a solid "Ad" block.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Succeeds when the placement id is non-empty. */
    public void loadAd(AdViewLoadConfig config) {
        // No request is made here, whereas the Audience Network SDK fetches the banner from its
        // servers; the only failure this stub can report is an empty placement id.
        final boolean ok = !TextUtils.isEmpty(placementId);
        final AdListener listener = config.listener;
        StandIn.post(() -> {
            if (ok) {
                TextView block = new TextView(getContext());
                block.setText("Ad");
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(0xFF3B5998);
                block.setTextColor(Color.WHITE);
                removeAllViews();
                addView(block, new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(adSize.height * getResources().getDisplayMetrics().density)));
            }
            StandIn.report(listener, this, ok);
        });
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
