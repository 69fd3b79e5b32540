/*
 * Opens the main menu under Robolectric after appWithIds has filled in the app's ids, then clicks
 * its buttons and reads the intents they start. click consumes each started intent, so every
 * assertion sees only the intent from its own click. assertView checks the VIEW action and data of
 * the store and quiz links. One test lets the package manager resolve only the web store page to
 * force the fallback path. Another walks through the exit dialog, and the last feeds the privacy
 * button's intent into a new privacy activity.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.TestSupport.appWithIds;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifListActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifPrivacyActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGiphyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main menu's buttons, its exit dialog and banner, and the privacy screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The web store page that the share text carries, and that rating falls back to when the
     * market scheme cannot be resolved.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.obmerio.eidmubarakgifsapp";
    private EidMmYGifApp app;
    private EidMmYGifMainActivity main;

    @Before
    public void openMainMenu() {
        app = appWithIds(3);
        main = Robolectric.buildActivity(EidMmYGifMainActivity.class).setup().get();
        // Runs the work the menu posted during setup, such as the banner load, before any test
        // looks for it.
        idle();
    }

    private Intent click(int id) {
        main.findViewById(id).performClick();
        // getNextStartedActivity removes the intent as it returns it, so consecutive clicks never
        // read each other's intents. It returns null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void everyButtonOpensItsPlaceAndABannerLoads() {
        assertEquals(EidMmYGifListActivity.class.getName(), click(R.id.ivStart).getComponent().getClassName());
        assertEquals(EidMmYGiphyActivity.class.getName(), click(R.id.ivGiphy).getComponent().getClassName());
        assertEquals(EidMmYGifPrivacyActivity.class.getName(), click(R.id.ivPrivacy).getComponent().getClassName());
        assertView("https://quiz.example.com/play", click(R.id.ivQuiz));
        assertView("market://details?id=com.obmerio.eidmubarakgifsapp", click(R.id.ivRate));
        assertView("market://search?q=pub:Obmerio", click(R.id.ivMore));
        // Sharing goes through a chooser, so the SEND intent with the app's text and store link is
        // nested inside EXTRA_INTENT.
        Intent chooser = click(R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Download Eid Mubarak GIFs App\nAt : " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        ViewGroup banner = main.findViewById(R.id.bannerAdContainer);
        // The banner container's last child must be an AdView.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNoStoreIsInstalled() {
        // With checkActivities on, Robolectric refuses to start an intent that nothing resolves.
        // Only the web store page is given a browser, so the market link is refused and the rate
        // button is expected to open the web page instead.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
        assertView(STORE_PAGE, click(R.id.ivRate));
    }

    @Test
    public void backAsksBeforeLeavingExitClosesAndRateUsOpensTheStorePage() {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.exit_question), ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        // Rate us both dismisses the dialog and opens the market page, and the menu stays open.
        dialog.findViewById(R.id.tvRateUs).performClick();
        assertFalse(dialog.isShowing());
        assertView("market://details?id=com.obmerio.eidmubarakgifsapp", shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back press shows a new dialog, and its Exit button finishes the menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyShowsThePolicyPageAndABanner() throws Exception {
        // The intent from the privacy button is handed to the new activity, as a real launch would
        // deliver it.
        EidMmYGifPrivacyActivity privacy = Robolectric.buildActivity(EidMmYGifPrivacyActivity.class, click(R.id.ivPrivacy)).setup().get();
        idle();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) privacy.findViewById(R.id.wvPrivacy)).getLastLoadedUrl());
        // Opening the asset throws IOException if privacy_policy.html is not packaged, which the
        // loaded URL alone would not reveal.
        privacy.getAssets().open("privacy_policy.html").close();
        ViewGroup banner = privacy.findViewById(R.id.bannerAdContainer);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);
    }
}
