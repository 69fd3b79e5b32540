// Stand-in for the Giphy SDK: one rendition of a media item.
package com.giphy.sdk.core.models;

public class Image {
    private final String mediaId;
    private final String gifUrl;

    public Image(String mediaId, String gifUrl) {
        this.mediaId = mediaId;
        this.gifUrl = gifUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
