// Stand-in for the Facebook Audience Network SDK: SDK start-up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        private final String message;

        private InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        private InitSettingsBuilder() {
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /** Marks the SDK initialized at once and reports it to the listener on the main thread. */
        public void initialize() {
            // Unlike the Audience Network SDK, which initializes in the background, the flag is
            // true as soon as this returns, before any listener callback has run.
            initialized = true;
            final InitListener l = listener;
            if (l != null) {
                StandIn.post(() -> l.onInitialized(new InitResult("Audience Network initialized")));
            }
        }
    }
}
