/*
 * Drives the list and show screens under Robolectric to check when a tap's action has to wait
 * behind an interstitial. Each test first sets the app's ad ids and taps per ad with appWithIds.
 * It then taps and uses ranAtOnce to see whether the next screen started before or only after the
 * main looper ran. The tap counter and the Google interstitial are static fields of the base
 * activity, so the tests read them directly. The last test blanks the network ids one at a time to
 * walk the fallback chain.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.GifListTest.openList;
import static com.obmerio.eidmubarakgifsapp.GifListTest.tap;
import static com.obmerio.eidmubarakgifsapp.TestSupport.appWithIds;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYBaseActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifListActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifShowActivity;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The interstitial gate of the list and show screens: the tap counter, the preload one tap before an ad is due,
 * and the order in which the networks are tried.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {
    /** Whether the tap's action ran at once (true), or only once the ad shown for it closed. */
    private static boolean ranAtOnce(Activity screen, Runnable tap) {
        tap.run();
        // peekNextStartedActivity leaves the intent queued, so the get below still finds it. A
        // non-null result here means the action started its screen at once, with no ad in between.
        boolean atOnce = shadowOf(screen).peekNextStartedActivity() != null;
        idle();
        // getNextStartedActivity also removes the intent, so each call starts from an empty queue
        // and a later tap is never credited with an earlier tap's screen.
        assertNotNull("the tap's action never ran", shadowOf(screen).getNextStartedActivity());
        return atOnce;
    }

    @Test
    public void everyThirdTapShowsAnAdAndTheTapBeforeItPreloadsTheNext() {
        appWithIds(3);
        EidMmYGifListActivity list = openList();
        assertEquals(3, EidMmYBaseActivity.SHOW_AD_COUNT);
        // The list opens with the counter at 2, one short of SHOW_AD_COUNT, so the very first tap
        // is due for an ad.
        assertEquals(2, EidMmYBaseActivity.adCount);
        InterstitialAd first = EidMmYBaseActivity.googleInterstitialAd;
        assertNotNull(first);

        // Tap 0 shows the ad and resets the counter to 0. Tap 1 then runs at once and keeps the
        // interstitial that is already loaded.
        assertFalse(ranAtOnce(list, () -> tap(list, 0)));
        assertEquals(0, EidMmYBaseActivity.adCount);
        assertTrue(ranAtOnce(list, () -> tap(list, 1)));
        assertSame(first, EidMmYBaseActivity.googleInterstitialAd);
        // Tap 3 also runs at once, but it is one tap before the next ad, so it replaces the
        // interstitial with a fresh load. Tap 4 then shows an ad again.
        assertTrue(ranAtOnce(list, () -> tap(list, 3)));
        assertNotSame(first, EidMmYBaseActivity.googleInterstitialAd);
        assertFalse(ranAtOnce(list, () -> tap(list, 4)));
    }

    @Test
    public void theShowScreenCountsItsTapsAlike() {
        // Two taps per ad. The share action is given storage permission and a phone-like storage
        // layout before the show screen opens.
        shadowOf(appWithIds(2)).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.phoneStorage();
        // The main menu is opened and idled first, and its context builds the intent that names
        // the GIF to show.
        EidMmYGifMainActivity main = Robolectric.buildActivity(EidMmYGifMainActivity.class).setup().get();
        idle();
        EidMmYGifShowActivity show = Robolectric.buildActivity(EidMmYGifShowActivity.class,
                new Intent(main, EidMmYGifShowActivity.class).putExtra("gif", "eid1.gif")).setup().get();
        Runnable share = () -> show.findViewById(R.id.btn_share).performClick();
        // With a count of 2, the shares alternate: ad, then at once, then ad.
        assertFalse(ranAtOnce(show, share));
        assertTrue(ranAtOnce(show, share));
        assertFalse(ranAtOnce(show, share));
    }

    @Test
    public void whenGoogleFailsTheGateFallsToFacebookThenMintegralThenStartApp() {
        // With one tap per ad, every tap goes through the gate. Google's interstitial id is
        // blanked, so no Google interstitial is loaded, as the assertNull below checks. StartApp
        // is initialized with the app's id so that it can be tried.
        EidMmYGifApp app = appWithIds(1);
        app.setGoogleFullId("");
        StartAppSDK.init(app, app.getStartappId(), false);
        EidMmYGifListActivity list = openList();
        // No interstitial is ready for the first tap: StartApp's is tried, and its action runs when it is not shown;
        // the preload after it falls from Google to Facebook.
        assertNull(EidMmYBaseActivity.googleInterstitialAd);
        assertFalse(list.facebookInterstitialAd.isAdLoaded());
        assertFalse(ranAtOnce(list, () -> tap(list, 0)));
        assertTrue(list.facebookInterstitialAd.isAdLoaded());
        // Tap 1 finds Facebook's preloaded ad and shows it, which the SDK reports by isAdLoaded
        // turning false. The action follows once the looper has run.
        tap(list, 1);
        assertFalse("Facebook's ad is shown", list.facebookInterstitialAd.isAdLoaded());
        idle();
        assertNotNull(shadowOf(list).getNextStartedActivity());

        // With Facebook's id blanked as well, the preload on a fresh list screen falls through to
        // Mintegral.
        app.setFbFullId("");
        EidMmYGifListActivity second = openList();
        assertFalse(ranAtOnce(second, () -> tap(second, 0)));
        // Clearing the log keeps an earlier onAdShow from passing the check below, so a match can
        // only come from the second tap.
        ShadowLog.clear();
        assertFalse(ranAtOnce(second, () -> tap(second, 1)));
        assertTrue("Mintegral's ad is shown", ShadowLog.getLogsForTag("EidMmYBaseActivity").stream().anyMatch(log -> log.msg.equals("onAdShow")));
    }
}
