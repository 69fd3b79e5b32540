// Stand-in for the Giphy SDK: one result of the stub Giphy API.
package com.giphy.sdk.core.models;

public class Media {
    private final Images images;

    public Media(String id, String gifUrl) {
        images = new Images(new Image(id, gifUrl));
    }

    public Images getImages() {
        return images;
    }
}
