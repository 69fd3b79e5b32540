// Stand-in for the Giphy SDK: the kinds of content the stub Giphy API serves.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif, sticker, emoji
}
