// Stand-in for the Mintegral SDK: a banner view; a loaded banner is a solid "Ad" block inside it.
package com.mbridge.msdk.out;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MBBannerView extends FrameLayout {
    private BannerSize size;
    private String placementId;
    private String unitId;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        this.placementId = placementId;
        this.unitId = unitId;
    }

    /** There is no close button here. */
    public void setAllowShowCloseBtn(boolean allow) {
    }

    /** The banner never refreshes here. */
    public void setRefreshTime(int seconds) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Succeeds when both ids given to init are non-empty. */
    public void load() {
        final boolean ok = StandIn.hasIds(placementId, unitId);
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        StandIn.post(() -> {
            if (ok) {
                float density = getResources().getDisplayMetrics().density;
                StandIn.fill(this, "Ad", Math.round(size.width * density), Math.round(size.height * density));
            }
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.onLoadSuccessed(ids);
            } else {
                listener.onLoadFailed(ids, StandIn.NO_IDS);
            }
        });
    }

    /** Nothing runs in the background here, so pause and resume change nothing. */
    public void onPause() {
    }

    public void onResume() {
    }

    /** Drops the ad and the listener. */
    public void release() {
        listener = null;
        removeAllViews();
    }
}
