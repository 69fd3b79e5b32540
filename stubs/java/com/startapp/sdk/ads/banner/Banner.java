// Stand-in for the StartApp SDK: a banner view; a loaded banner is a solid "Ad" block.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StandIn;

public class Banner extends FrameLayout {
    private BannerListener listener;
    private String errorMessage;

    public Banner(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Succeeds once StartAppSDK.init has been given an app id. */
    public void loadAd() {
        final boolean ok = StandIn.canLoad();
        StandIn.post(() -> {
            if (ok) {
                TextView block = new TextView(getContext());
                block.setText("Ad");
                block.setGravity(Gravity.CENTER);
                block.setBackgroundColor(0xFF6A1B9A);
                block.setTextColor(Color.WHITE);
                removeAllViews();
                addView(block, new LayoutParams(LayoutParams.MATCH_PARENT,
                        Math.round(50 * getResources().getDisplayMetrics().density)));
            } else {
                errorMessage = StandIn.NOT_INITIALIZED;
            }
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
