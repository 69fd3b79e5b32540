// Stand-in for the Mintegral SDK: loads a native ad into a view group it renders itself.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

public class MBNativeAdvancedHandler {
    private final String placementId;
    private final String unitId;
    private final FrameLayout adView;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private NativeAdvancedAdListener listener;

    public MBNativeAdvancedHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
        adView = new FrameLayout(context);
    }

    /** The ad's size in pixels. */
    public void setNativeViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The ad here has no close button, no sound, no video and no styled parts, so these change nothing.
    public void setCloseButtonState(MBMultiStateEnum state) {
    }

    public void setPlayMuteState(int state) {
    }

    public void autoLoopPlay(int mode) {
    }

    public void setViewElementStyle(JSONObject style) {
    }

    /** The group the ad shows in once it has loaded. */
    public ViewGroup getAdViewGroup() {
        return adView;
    }

    public void setAdListener(NativeAdvancedAdListener listener) {
        this.listener = listener;
    }

    /** Succeeds when both ids are non-empty. */
    public void load() {
        final boolean ok = StandIn.hasIds(placementId, unitId);
        final MBridgeIds ids = new MBridgeIds(placementId, unitId);
        StandIn.post(() -> {
            if (ok) {
                StandIn.fill(adView, "Ad\nMintegral native ad", width, height);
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
}
