/*
 * Calls the redirect helper with Robolectric's application and package manager, then inspects the
 * VIEW intent it starts. installChrome registers a Chrome package with an enabled flag the test
 * chooses. The intent's target package shows whether the helper pinned the URL to Chrome.
 */
package com.obmerio.eidmubarakgifsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.obmerio.eidmubarakgifsapp.Util.EidMmYRedirectToChrome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A URL opens in a custom tab pinned to Chrome only when Chrome is installed and enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class RedirectToChromeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent open() {
        EidMmYRedirectToChrome.openChromeCustomTabUrl(app, "https://quiz.example.com/play", app.getPackageManager());
        // open() consumes the started intent, so each of the second test's two calls reads its own
        // intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://quiz.example.com/play", intent.getDataString());
        return intent;
    }

    private void installChrome(boolean enabled) {
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        chrome.applicationInfo = new ApplicationInfo();
        chrome.applicationInfo.packageName = chrome.packageName;
        // The enabled flag is what separates an installed but disabled Chrome from a usable one.
        chrome.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(chrome);
    }

    @Test
    public void opensInChromeWhenInstalledAndEnabled() {
        installChrome(true);
        assertEquals("com.android.chrome", open().getPackage());
    }

    @Test
    public void opensInAnyBrowserWhenChromeIsMissingOrDisabled() {
        // First there is no Chrome package, then a disabled one. Both leave the package unset, so
        // any browser can handle the URL.
        assertNull(open().getPackage());
        installChrome(false);
        assertNull(open().getPackage());
    }
}
