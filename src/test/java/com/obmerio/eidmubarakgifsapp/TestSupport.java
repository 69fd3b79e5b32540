package com.obmerio.eidmubarakgifsapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import java.util.function.BooleanSupplier;

/**
 * Shared steps of the tests: waiting on the main looper, and the ids the splash stores from the ID endpoint.
 */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (work from other threads may post to it meanwhile). */
    static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Runs what is already posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out storage as a phone does, with the public Pictures folder under the external storage root (where
     * Robolectric keeps the two apart), and makes FileProvider resolve its roots anew: it caches them for the
     * process, while each test has a storage folder of its own.
     */
    static void phoneStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app with an id for every network and the given taps per interstitial, as the splash leaves it. */
    static EidMmYGifApp appWithIds(int adCount) {
        EidMmYGifApp app = (EidMmYGifApp) RuntimeEnvironment.getApplication();
        app.setGoogleBannerAdId("banner");
        app.setGoogleFullId("full");
        app.setGoogleNativeId("native");
        app.setFbBannerId("fb-banner");
        app.setFbFullId("fb-full");
        app.setFbNativeId("fb-native");
        app.setStartappId("startapp");
        app.setMintegralAppId("mb-app");
        app.setMintegralAppKey("mb-key");
        app.setMintegralBanner_pId("mb-banner-p");
        app.setMintegralBanner_unitId("mb-banner-u");
        app.setMintegralInterstitial_pId("mb-full-p");
        app.setMintegralInterstitial_unitId("mb-full-u");
        app.setMintegralNative_pId("mb-native-p");
        app.setMintegralNative_unitId("mb-native-u");
        app.setQurekaUrl("https://quiz.example.com/play");
        app.setAdCount(adCount);
        return app;
    }
}
