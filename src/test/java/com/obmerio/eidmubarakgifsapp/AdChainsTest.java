/*
 * These Robolectric tests build real activities and walk each ad fallback chain. Each test blanks
 * one ad id at a time on the shared app object, then builds a fresh screen and checks which
 * network filled the container. The banner helper idles the main looper and then picks out the
 * single container child that holds content. CountingBannerView stands in the static Mintegral
 * view to count lifecycle calls. The native test reuses one row, so each load must replace the
 * previous ad rather than add to it.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.TestSupport.appWithIds;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.mbridge.msdk.out.MBBannerView;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifShowActivity;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYNativeAdLoaderCombine;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The banner chains (AdMob, Facebook, Mintegral, StartApp) with the Mintegral view's pause/resume,
 * and the native ad chain with its placeholder at index 0.
 */
@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {
    /**
     * Overrides pause and resume without calling super, so only the counters change and no SDK
     * work runs.
     */
    static class CountingBannerView extends MBBannerView {
        int pauses;
        int resumes;

        CountingBannerView(Context context) {
            super(context);
        }

        @Override
        public void onPause() {
            pauses++;
        }

        @Override
        public void onResume() {
            resumes++;
        }
    }

    private static EidMmYGifMainActivity menu() {
        // setup() drives create, start and resume, so the banner build and the loader's onResume
        // have both run by the time the activity is returned.
        return Robolectric.buildActivity(EidMmYGifMainActivity.class).setup().get();
    }

    /** The one child of the banner container that holds an ad; any other child is the layout's empty Mintegral view. */
    private static View banner(Activity activity) {
        // Idling first lets ad callbacks posted to the main looper land before the container is
        // read.
        idle();
        ViewGroup container = activity.findViewById(R.id.bannerAdContainer);
        View shown = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // A child with its own children counts as the loaded banner; a second such child fails
            // the test, so each chain may fill at most one slot.
            if (((ViewGroup) child).getChildCount() > 0) {
                assertNull("a second banner", shown);
                shown = child;
            } else {
                assertEquals("a failed banner left behind", R.id.mb_banner_view, child.getId());
            }
        }
        return shown;
    }

    @Test
    public void bannerFallsFromAdMobToFacebookToMintegralToStartApp() {
        EidMmYGifApp app = appWithIds(3);
        // StartApp is initialised before any menu is built, so the last link of the chain can load
        // when every earlier id is blank.
        StartAppSDK.init(app, "startapp", false);
        assertTrue(banner(menu()) instanceof AdView);

        // Each id blanked here makes the next new menu fall past that network, as each following
        // assertion shows.
        app.setGoogleBannerAdId("");
        assertTrue(banner(menu()) instanceof com.facebook.ads.AdView);

        app.setFbBannerId("");
        EidMmYGifMainActivity menu = menu();
        // Mintegral fills the layout's own mb_banner_view instead of adding a new view, so this
        // check compares identity rather than type.
        assertSame(menu.findViewById(R.id.mb_banner_view), banner(menu));

        app.setMintegralBanner_pId("");
        assertTrue(banner(menu()) instanceof Banner);
    }

    @Test
    public void largeBannerIsAdMobsLargeSizeAndFallsThroughToStartApp() {
        EidMmYGifApp app = appWithIds(3);
        StartAppSDK.init(app, "startapp", false);
        Intent intent = new Intent(app, EidMmYGifShowActivity.class).putExtra("gif", "eid1.gif");
        View shown = banner(Robolectric.buildActivity(EidMmYGifShowActivity.class, intent).setup().get());
        assertTrue(shown instanceof AdView);
        float density = app.getResources().getDisplayMetrics().density;
        // The AdMob ad view's child must be 100dp tall in pixels. At density 1.0 that is 100, and
        // at 2.0 it is 200.
        assertEquals(Math.round(100 * density), ((ViewGroup) shown).getChildAt(0).getLayoutParams().height);

        app.setGoogleBannerAdId("");
        app.setFbBannerId("");
        app.setMintegralBanner_pId("");
        // With all three ids blank at once, the show screen's large-banner chain lands on StartApp
        // as well.
        assertTrue(banner(Robolectric.buildActivity(EidMmYGifShowActivity.class, intent).setup().get()) instanceof Banner);
    }

    @Test
    public void pauseAndResumeReachTheMintegralViewUntilItsLoadFails() {
        EidMmYGifApp app = appWithIds(3);
        ActivityController<EidMmYGifMainActivity> menu = Robolectric.buildActivity(EidMmYGifMainActivity.class).setup();
        CountingBannerView mbView = new CountingBannerView(menu.get());
        // Swapping the static field makes the activity's pause and resume reach the counting view
        // instead of the layout's view.
        EidMmYBannerLoaderCombine.mbBannerView = mbView;
        menu.pause().resume();
        assertEquals(1, mbView.pauses);
        assertEquals(1, mbView.resumes);

        app.setGoogleBannerAdId("");
        app.setFbBannerId("");
        app.setMintegralBanner_pId("");
        // This rebuilds the chain with every id blank; the counts still at 1 afterwards show that,
        // once the chain has passed Mintegral, pause and resume no longer reach its view.
        EidMmYBannerLoaderCombine.build(menu.get(), menu.get().findViewById(R.id.bannerAdContainer), mbView);
        idle();
        menu.pause().resume();
        assertEquals(1, mbView.pauses);
        assertEquals(1, mbView.resumes);
    }

    private static void loadNative(Activity activity, RelativeLayout row) {
        EidMmYNativeAdLoaderCombine.build(activity, activity.getLayoutInflater(), row, "");
        // Idling lets each network's async callbacks finish before the row is checked.
        idle();
    }

    private static void assertShows(RelativeLayout row, int titleId, String title) {
        // Two children are expected: the placeholder kept at index 0 but made invisible, and the
        // loaded ad layout at index 1.
        assertEquals(2, row.getChildCount());
        assertEquals(View.INVISIBLE, row.getChildAt(0).getVisibility());
        assertEquals(title, ((TextView) row.getChildAt(1).findViewById(titleId)).getText().toString());
    }

    @Test
    public void nativeRowFallsFromAdMobToFacebookToMintegralToStartAppThenShowsThePlaceholder() {
        EidMmYGifApp app = appWithIds(3);
        StartAppSDK.init(app, "startapp", false);
        EidMmYGifMainActivity menu = menu();
        RelativeLayout row = menu.getLayoutInflater().inflate(R.layout.eidmmyitem_native_layout, null)
                .findViewById(R.id.nativeAdContainer);

        loadNative(menu, row);
        assertShows(row, R.id.tvGoogleNativeAdHeadline, "AdMob native ad");

        app.setGoogleNativeId("");
        loadNative(menu, row);
        assertShows(row, R.id.tvNativeAdTitle, "Facebook native ad");

        app.setFbNativeId("");
        loadNative(menu, row);
        assertEquals(2, row.getChildCount());
        // The Mintegral native ad shows as a container whose first child is a TextView naming the
        // network, not as a layout with a title id.
        TextView mintegral = (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        assertTrue(mintegral.getText().toString().contains("Mintegral"));

        app.setMintegralNative_pId("");
        loadNative(menu, row);
        assertShows(row, R.id.startAppNativeAdTitle, "StartApp native ad");

        // Re-initialising StartApp with an empty id makes the last link fail too, so only the
        // placeholder remains and it becomes visible again.
        StartAppSDK.init(app, "", false);
        loadNative(menu, row);
        assertEquals(1, row.getChildCount());
        assertEquals(View.VISIBLE, row.getChildAt(0).getVisibility());
    }
}
