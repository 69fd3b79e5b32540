/*
 * Opens a web address in a Custom Tab with a fixed toolbar color. The tab is pinned to Chrome when
 * that package is installed and enabled; otherwise the system chooses the browser. Both helpers
 * are static, so callers use them without creating this activity.
 */
package com.obmerio.eidmubarakgifsapp.Util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

public class EidMmYRedirectToChrome extends AppCompatActivity {
    public static void openChromeCustomTabUrl(Context context, String url, PackageManager pm) {
        try {
            // A disabled Chrome counts as absent, so the unpinned branch is taken.
            if (isPackageInstalled("com.android.chrome", pm)) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                int color = Color.parseColor("#30acff");
                //ToolColor
                intentBuilder.setToolbarColor(color);

                CustomTabsIntent customTabsIntent = intentBuilder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                // NEW_TASK lets the launch work from a non-activity context, such as an
                // application context.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(url));
            } else {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                int color = Color.parseColor("#30acff");
                //ToolColor
                intentBuilder.setToolbarColor(color);

                CustomTabsIntent customTabsIntent = intentBuilder.build();
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        } catch (Exception e) {
            // Any failure, such as no app being able to open the address, is only printed, and the
            // call returns quietly.
            e.printStackTrace();
        }

    }


    public static boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // An installed but disabled package returns false here, the same as a missing one.
            return packageManager.getApplicationInfo(packagename, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
