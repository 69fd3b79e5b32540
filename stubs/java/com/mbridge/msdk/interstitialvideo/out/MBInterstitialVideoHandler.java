// Stand-in for the Mintegral SDK: an interstitial video that, shown, is closed at once.
package com.mbridge.msdk.interstitialvideo.out;

import android.content.Context;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.StandIn;

public class MBInterstitialVideoHandler {
    private final String placementId;
    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean ready;

    /**
     * This stub ignores the context, whereas the Mintegral SDK uses it to load and show the ad.
     */
    public MBInterstitialVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    /** Succeeds when both ids are non-empty. */
    public void load() {
        // Unlike the Mintegral SDK, this stub makes no network request.
        final boolean ok = StandIn.hasIds(placementId, unitId);
        ready = false;
        StandIn.post(() -> {
            ready = ok;
            if (listener == null) {
                return;
            }
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            if (ok) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            } else {
                listener.onVideoLoadFail(ids, StandIn.NO_IDS);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** A ready ad is shown and closed at once, before its video is complete. */
    public void show() {
        final boolean wasReady = ready;
        ready = false;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            MBridgeIds ids = new MBridgeIds(placementId, unitId);
            if (wasReady) {
                listener.onAdShow(ids);
                listener.onAdClose(ids, new RewardInfo(false));
            } else {
                listener.onShowFail(ids, "No ad is ready");
            }
        });
    }
}
