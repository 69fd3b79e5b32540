// Stand-in for the StartApp SDK: native ad request settings.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    boolean autoBitmapDownload;

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    // The bitmaps are small solid blocks, whatever size is asked for.
    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }
}
