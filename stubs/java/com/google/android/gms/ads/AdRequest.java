// Stand-in for the Google Mobile Ads SDK: an ad request (it carries nothing here).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /** No content URL can be set, so there is none. */
    public String getContentUrl() {
        return null;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
