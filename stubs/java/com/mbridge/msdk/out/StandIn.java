// Stand-in for the Mintegral SDK: helpers the other stand-in classes share (no real SDK class).
package com.mbridge.msdk.out;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StandIn {
    public static final String NO_IDS = "Placement id or unit id is empty";

    private StandIn() {
    }

    /** Delivers an SDK callback on the main thread, after the calling method has returned. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** A load succeeds only with both ids. */
    public static boolean hasIds(String placementId, String unitId) {
        return !TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(unitId);
    }

    /** Replaces what the group shows with a solid block holding the text; sizes in pixels. */
    static void fill(ViewGroup group, String text, int width, int height) {
        TextView block = new TextView(group.getContext());
        block.setText(text);
        block.setGravity(Gravity.CENTER);
        block.setBackgroundColor(0xFFFF6D00);
        block.setTextColor(Color.WHITE);
        group.removeAllViews();
        group.addView(block, new ViewGroup.LayoutParams(width, height));
    }
}
