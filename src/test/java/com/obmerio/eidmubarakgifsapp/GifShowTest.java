/*
 * Opens the show screen through the menu and checks three paths: a bundled asset, a remote GIF,
 * and a remote GIF already on disk. A bundled GIF is copied straight into public Pictures storage.
 * A remote GIF is queued with DownloadManager, and its save, send and share steps only finish when
 * the matching completion broadcast arrives. Sent files go out as content URIs with a read grant.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * The show screen previews a bundled or a Giphy GIF, saves it, sends it to WhatsApp and shares it.
 */
@RunWith(RobolectricTestRunner.class)
public class GifShowTest {
    /**
     * The chooser's text must match the menu's share body exactly, with the app name and package
     * filled in.
     */
    private static final String SHARE_TEXT = "Download Eid Mubarak GIFs App\n"
            + "At : https://play.google.com/store/apps/details?id=com.obmerio.eidmubarakgifsapp";
    private EidMmYGifApp app;
    private EidMmYGifShowActivity show;

    /** The main menu sets up the ad state first, then the show screen opens with the extras the list/Giphy pass. */
    private void open(Intent extras) {
        // Each open builds a fresh app object, so ad and tap state from a previous open does not
        // carry over.
        app = TestSupport.appWithIds(100);
        TestSupport.phoneStorage();
        // Storage permissions are granted up front so no save path stops on a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EidMmYGifMainActivity main = Robolectric.buildActivity(EidMmYGifMainActivity.class).setup().get();
        idle();
        // setClass points the caller's extras intent at the show screen, so the extras reach it
        // unchanged.
        show = Robolectric.buildActivity(EidMmYGifShowActivity.class, extras.setClass(main, EidMmYGifShowActivity.class))
                .setup().get();
    }

    private void previews() {
        View loader = show.findViewById(R.id.pbLoader);
        // The preview counts as ready when the loader is hidden.
        idleUntil("the GIF preview", () -> loader.getVisibility() == View.GONE);
    }

    /** A tap; the first one passes the interstitial, which closes at once. */
    private void tap(int id) {
        show.findViewById(id).performClick();
        idle();
    }

    private static void installWhatsApp() {
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
    }

    /**
     * The file must reach the receiver through the app's content provider URI, not a file path,
     * with read permission granted on the intent.
     */
    private static void assertSendsFile(Intent send, File file) {
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.obmerio.eidmubarakgifsapp.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Pictures/EidMubarakGIFs/" + file.getName()));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static void assertWhatsApp(Intent send, File file) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertSendsFile(send, file);
    }

    private static void assertChooser(Intent chooser, File file) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertSendsFile(send, file);
        assertEquals(SHARE_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static File pictures(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "EidMubarakGIFs/" + name);
    }

    private static Intent downloaded(long id) {
        return new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
    }

    @Test
    public void bundledGifPreviewsSavesSendsToWhatsAppAndShares() throws IOException {
        open(new Intent().putExtra("gif", "eid1.gif"));
        previews();
        installWhatsApp();
        // With activity checks on, starting an intent that nothing resolves throws. They are
        // switched off before the share tap.
        shadowOf(app).checkActivities(true);
        File saved = pictures("FILE_10560eid1.gif");
        // The file must not exist beforehand, so its presence afterwards proves the save tap wrote
        // it.
        assertFalse(saved.exists());

        tap(R.id.ivdawonload);
        try (InputStream asset = app.getAssets().open("gifimgs/eid1.gif")) {
            // Byte equality with the asset shows the save is a full copy, not a partial write.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertEquals("Store GIF In Local Storage", ShadowToast.getTextOfLatestToast());

        tap(R.id.btn_whatsaap);
        assertWhatsApp(shadowOf(show).getNextStartedActivity(), saved);

        shadowOf(app).checkActivities(false);
        tap(R.id.btn_share);
        assertChooser(shadowOf(show).getNextStartedActivity(), saved);
    }

    @Test
    public void giphyGifPreviewsFromItsUrlAndDownloadsBeforeSending() throws IOException {
        StubServer server = StubServer.start();
        try {
            String url = server.baseUrl() + "/giphy/media/eid-moon.gif";
            // A URL as gif, an id, and isFrom set to true send the screen down its download path
            // instead of the asset path.
            open(new Intent().putExtra("gif", url).putExtra("id", "eid-moon").putExtra("isFrom", true));
            previews();
            ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
            // The download target is named after the id, in the same Pictures folder as bundled
            // saves.
            File target = pictures("gifimgs__eid-moon.gif");

            tap(R.id.ivdawonload);
            tap(R.id.btn_whatsaap);
            tap(R.id.btn_share);
            // Each of the three taps queues its own request, with ids 0, 1 and 2, all for the same
            // URL and target file. No activity starts before a completion arrives.
            assertEquals(3, downloads.getRequestCount());
            for (long id = 0; id < 3; id++) {
                ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
                assertEquals(url, request.getUri().toString());
                assertEquals(Uri.fromFile(target), request.getDestination());
            }
            assertNull(shadowOf(show).getNextStartedActivity());

            // Each receiver answers its own download once; the save's download stored nothing.
            app.sendBroadcast(downloaded(0));
            idle();
            // Download 0 completes while the target is absent, so the save reports failure and
            // nothing is sent.
            assertEquals("Not Store GIF In Local Storage, Try Again", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(show).getNextStartedActivity());
            target.getParentFile().mkdirs();
            // Writing the target now lets the later completions find a stored file.
            Files.write(target.toPath(), new byte[]{'G', 'I', 'F'});
            app.sendBroadcast(downloaded(1));
            idle();
            // A repeated broadcast for id 1 must not send a second time; only one WhatsApp intent
            // follows.
            app.sendBroadcast(downloaded(1));
            idle();
            assertEquals("Store GIF In Local Storage..", ShadowToast.getTextOfLatestToast());
            assertWhatsApp(shadowOf(show).getNextStartedActivity(), target);
            assertNull(shadowOf(show).getNextStartedActivity());
            app.sendBroadcast(downloaded(2));
            idle();
            // Download 2 belongs to the share tap, so its completion opens the chooser with the
            // same file.
            assertChooser(shadowOf(show).getNextStartedActivity(), target);
            assertNull(shadowOf(show).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void whatsAppMissingAndGiphyGifAlreadyStored() throws IOException {
        open(new Intent().putExtra("gif", "eid2.gif"));
        shadowOf(app).checkActivities(true);
        // No com.whatsapp activity is registered in this test and checks are on, so the tap only
        // toasts and starts nothing.
        tap(R.id.btn_whatsaap);
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(show).getNextStartedActivity());

        File stored = pictures("gifimgs__eid-moon.gif");
        stored.getParentFile().mkdirs();
        Files.write(stored.toPath(), new byte[]{'G', 'I', 'F'});
        shadowOf(app).checkActivities(false);
        // No server is started for this open, so the screen must use the file already stored; the
        // final zero request count confirms nothing was downloaded.
        open(new Intent().putExtra("gif", "http://127.0.0.1:1/giphy/media/eid-moon.gif")
                .putExtra("id", "eid-moon").putExtra("isFrom", true));
        tap(R.id.ivdawonload);
        assertEquals("GIF Image Already Stored..!", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn_whatsaap);
        assertWhatsApp(shadowOf(show).getNextStartedActivity(), stored);
        tap(R.id.btn_share);
        assertChooser(shadowOf(show).getNextStartedActivity(), stored);
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
