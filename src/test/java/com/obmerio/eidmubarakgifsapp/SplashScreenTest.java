/*
 * Launches the splash screen against local HTTP endpoints and checks what it does with the ID
 * answer. launch points the ID request at an endpoint through a system property, which
 * clearEndpoint removes after each test. idleUntil keeps running the main looper while the request
 * completes on another thread and posts back. A good answer from StubServer fills in the app's
 * ids, saves the app-open id, starts the ad SDKs and asks for storage permission. The main menu
 * then opens whether the permission is granted or refused for good. Bad answers and network errors
 * leave the app on the splash, and having no network shows a bottom sheet.
 */
package com.obmerio.eidmubarakgifsapp;

import static com.obmerio.eidmubarakgifsapp.TestSupport.idle;
import static com.obmerio.eidmubarakgifsapp.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.facebook.ads.AudienceNetworkAds;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifSplashScreen;
import com.obmerio.eidmubarakgifsapp.Util.EidMmYInternetBottomSheetDialog;
import com.skydoves.progressview.ProgressView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/**
 * The launch, online against the stub server's ID endpoint and offline; and the answers that leave the
 * app on the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private EidMmYGifApp app;

    @After
    public void clearEndpoint() {
        // The property is process-wide, so leaving it set would point later tests at a server that
        // has already been stopped.
        System.clearProperty("eidmmy.ids.url");
    }

    private EidMmYGifSplashScreen launch(String idsUrl) {
        System.setProperty("eidmmy.ids.url", idsUrl);
        EidMmYGifSplashScreen splash = Robolectric.buildActivity(EidMmYGifSplashScreen.class).setup().get();
        // The application is read from the splash so the asserts can check the ids it stored.
        app = (EidMmYGifApp) splash.getApplication();
        return splash;
    }

    @Test
    public void onlineLaunchStoresTheIdsStartsTheSdksAndOpensTheMainMenu() throws IOException {
        StubServer server = StubServer.start();
        try {
            EidMmYGifSplashScreen splash = launch(server.baseUrl() + "/ids");
            // The permission request only follows a good ID answer, which arrives on another
            // thread. Waiting for the request therefore also waits for the ids to be stored.
            idleUntil("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);

            assertEquals("stub-admob-appopen", app.getAppOpenId());
            assertEquals("stub-admob-banner", app.getGoogleBannerAdId());
            assertEquals("stub-admob-interstitial", app.getGoogleFullId());
            assertEquals("stub-admob-native", app.getGoogleNativeId());
            assertEquals("stub-fb-banner", app.getFbBannerId());
            assertEquals("stub-fb-interstitial", app.getFbFullId());
            assertEquals("stub-fb-native", app.getFbNativeId());
            assertEquals("stub-startapp-app", app.getStartappId());
            assertEquals(3, app.getAdCount());
            assertEquals("https://quiz.example.com/play", app.getQurekaUrl());
            assertEquals("stub-mintegral-app", app.getMintegralAppId());
            assertEquals("stub-mintegral-key", app.getMintegralAppKey());
            assertEquals("stub-mintegral-banner-placement", app.getMintegralBanner_pId());
            assertEquals("stub-mintegral-banner-unit", app.getMintegralBanner_unitId());
            assertEquals("stub-mintegral-interstitial-placement", app.getMintegralInterstitial_pId());
            assertEquals("stub-mintegral-interstitial-unit", app.getMintegralInterstitial_unitId());
            assertEquals("stub-mintegral-native-placement", app.getMintegralNative_pId());
            assertEquals("stub-mintegral-native-unit", app.getMintegralNative_unitId());
            // The app-open id is also saved under appOpen in sharedPrefFile, not only held in
            // memory.
            assertEquals("stub-admob-appopen", app.getSharedPreferences("sharedPrefFile", Context.MODE_PRIVATE).getString("appOpen", null));
            assertTrue(AudienceNetworkAds.isInitialized(app));
            assertTrue(ShadowLog.getLogsForTag("SDKInitStatus").stream().anyMatch(log -> log.msg.equals("onInitSuccess")));

            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            assertEquals(1020, request.requestCode);
            assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    request.requestedPermissions);
            // Robolectric records the permission request as a started activity. Discarding it here
            // keeps the wait below from mistaking it for the main menu.
            shadowOf(splash).getNextStartedActivity(); // the system's permission screen
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // The grant is made on the shadow first so that permission checks agree with the
            // result passed in. Then the callback is called directly with request code 1020.
            splash.onRequestPermissionsResult(1020, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

            idleUntil("the main menu", () -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(EidMmYGifMainActivity.class.getName(), next.getComponent().getClassName());
            // The progress bar stands at 100 once the main menu has been started.
            assertEquals(100, (int) ((ProgressView) splash.findViewById(R.id.progressView1)).getProgress());
        } finally {
            server.stop();
        }
    }

    /** Answers the system's permission screen as the user would: both permissions denied. */
    private static void deny(EidMmYGifSplashScreen splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // receiveResult delivers the result as if from the system screen, and Robolectric turns
        // the names and results extras into an onRequestPermissionsResult call. Taking the next
        // started activity also clears that screen from the queue.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void storageRefusedForGoodStillOpensTheMainMenu() throws IOException {
        StubServer server = StubServer.start();
        try {
            EidMmYGifSplashScreen splash = launch(server.baseUrl() + "/ids");
            idleUntil("the permission request", () -> shadowOf(splash).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();

            // Denied once: asked again.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            // Because a rationale is due for WRITE_EXTERNAL_STORAGE, this denial counts as a first
            // refusal. The splash asks again, which gives a new request object.
            deny(splash);
            ShadowActivity.PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
            assertNotSame(first, again);

            // Denied for good: asking again would be refused at once, so the app goes on.
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
            // Without a rationale, the denial counts as permanent. The splash opens the main menu
            // without asking a third time, as the unchanged last request below shows.
            deny(splash);
            idleUntil("the main menu", () -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(EidMmYGifMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertSame(again, shadowOf(splash).getLastRequestedPermission());
        } finally {
            server.stop();
        }
    }

    /** Serves one fixed answer at every path and counts the requests. */
    private static HttpServer answering(String body, AtomicInteger requests) throws IOException {
        // Port 0 lets the system pick a free port, which is read back later through getAddress. A
        // backlog of 0 selects the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context at the root path matches every request path, so the /ids path in the URL is
        // served too.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // The counter goes up only after the body is written and the stream closed, so a count
            // of 1 means the whole answer was sent.
            requests.incrementAndGet();
        });
        server.start();
        return server;
    }

    private void assertStillOnTheSplash(EidMmYGifSplashScreen splash) {
        // Twenty rounds give the work already posted a chance to run. After them, nothing may have
        // moved the splash on.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The banner id still empty and appOpen absent show that nothing from the answer was
        // stored.
        assertEquals("", app.getGoogleBannerAdId());
        assertFalse(app.getSharedPreferences("sharedPrefFile", Context.MODE_PRIVATE).contains("appOpen"));
    }

    @Test
    public void anAnswerOtherThanSuccessYesBadJsonOrANetworkErrorLeaveItOnTheSplash() throws IOException {
        AtomicInteger requests = new AtomicInteger();
        // The answer is valid JSON, and it even carries an addata block. With success other than
        // yes, it must still be ignored.
        HttpServer refusing = answering("{\"success\":\"no\",\"addata\":{\"ad_banner\":\"x\"}}", requests);
        try {
            EidMmYGifSplashScreen splash = launch("http://127.0.0.1:" + refusing.getAddress().getPort() + "/ids");
            // The counter proves the answer was sent before the splash is checked.
            idleUntil("the request", () -> requests.get() == 1);
            assertStillOnTheSplash(splash);
        } finally {
            refusing.stop(0);
        }

        // The same counter is passed again, but it already reads 1, so this case waits on the log
        // instead.
        HttpServer garbled = answering("<html>not json</html>", requests);
        try {
            EidMmYGifSplashScreen splash = launch("http://127.0.0.1:" + garbled.getAddress().getPort() + "/ids");
            // Waits for the parse error that the splash logs under TAG with the getIDS prefix.
            idleUntil("the JSON error", () -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("getIDS: ")));
            assertStillOnTheSplash(splash);
        } finally {
            garbled.stop(0);
        }

        int closedPort;
        // Binding port 0 and then closing the socket gives a port with nothing listening, so the
        // request fails with a connection error.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        EidMmYGifSplashScreen splash = launch("http://127.0.0.1:" + closedPort + "/ids");
        idleUntil("the network error", () -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("onErrorResponse: ")));
        assertStillOnTheSplash(splash);
    }

    @Test
    public void offlineLaunchShowsTheBottomSheetWhoseOkClosesTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        EidMmYGifSplashScreen splash = launch("http://127.0.0.1:1/ids");
        idle();
        // The sheet is found by the Dialog tag it was shown with. It cannot be cancelled, so OK is
        // the only way out, and pressing it finishes the splash.
        EidMmYInternetBottomSheetDialog sheet = (EidMmYInternetBottomSheetDialog) splash.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(sheet.getDialog().isShowing());
        assertFalse(sheet.isCancelable());
        sheet.requireView().findViewById(R.id.ok).performClick();
        assertTrue(splash.isFinishing());
    }
}
