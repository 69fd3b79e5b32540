// Stand-in for the StartApp SDK: one native ad, whose texts name the network.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

public class NativeAdDetails {
    private final Bitmap image;
    private final Bitmap secondaryImage;

    /** The bitmaps exist only when the request asked for them to be downloaded. */
    NativeAdDetails(boolean withBitmaps) {
        image = withBitmaps ? solid(64, 36) : null;
        secondaryImage = withBitmaps ? solid(16, 16) : null;
    }

    private static Bitmap solid(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF6A1B9A);
        return bitmap;
    }

    public String getTitle() {
        return "StartApp native ad";
    }

    public String getDescription() {
        return "A plain stand-in ad from StartApp";
    }

    public boolean isApp() {
        return true;
    }

    public Bitmap getImageBitmap() {
        return image;
    }

    public Bitmap getSecondaryImageBitmap() {
        return secondaryImage;
    }

    /** A click leads nowhere here, so nothing is registered. */
    public void registerViewForInteraction(View view) {
    }
}
