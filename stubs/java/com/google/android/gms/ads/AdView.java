// Stand-in for the Google Mobile Ads SDK: a banner view; a loaded banner is a solid "Ad" block.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    /**
     * A 320x50 banner is assumed if setAdSize is never called, whereas the Google Mobile Ads SDK
     * throws when loadAd runs before the size is set.
     */
    private AdSize adSize = new AdSize(320, 50);
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Succeeds when the ad unit id is non-empty. The listener is read when the result is delivered. */
    public void loadAd(AdRequest request) {
        final boolean ok = !TextUtils.isEmpty(adUnitId);
        StandIn.post(() -> {
            if (ok) {
                TextView block = new TextView(getContext());
                block.setText("Ad");
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(0xFF1A73E8);
                block.setTextColor(Color.WHITE);
                float density = getResources().getDisplayMetrics().density;
                removeAllViews();
                addView(block, new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            }
            if (adListener == null) {
                return;
            }
            if (ok) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(StandIn.noIdError());
            }
        });
    }
}
