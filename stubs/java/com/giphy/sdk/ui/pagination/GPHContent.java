// Stand-in for the Giphy SDK: a request for content, as a path and query under the stub
// Giphy API's base URL (system property giphy.api.url).
package com.giphy.sdk.ui.pagination;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class GPHContent {
    public static final Companion Companion = new Companion();

    /** e.g. "trending?type=sticker" */
    public final String request;

    private GPHContent(String request) {
        this.request = request;
    }

    public static final class Companion {
        public GPHContent getTrendingGifs() {
            return trending(MediaType.gif);
        }

        public GPHContent getTrendingStickers() {
            return trending(MediaType.sticker);
        }

        public GPHContent getEmoji() {
            return trending(MediaType.emoji);
        }

        public GPHContent searchQuery(String query, MediaType type, RatingType rating) {
            return new GPHContent("search?q=" + URLEncoder.encode(query, StandardCharsets.UTF_8)
                    + "&type=" + type.name() + "&rating=" + rating.apiValue);
        }

        private GPHContent trending(MediaType type) {
            return new GPHContent("trending?type=" + type.name());
        }
    }
}
