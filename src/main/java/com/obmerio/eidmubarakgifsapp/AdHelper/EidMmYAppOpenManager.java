/*
 * Manages one app open ad for the whole process. It registers for per-activity callbacks to keep
 * track of the activity in the foreground, and observes the process lifecycle so that onStart runs
 * when the app as a whole comes to the foreground. On that start it shows a loaded ad on the
 * tracked activity; with no ad loaded it starts a load instead. Loads finish asynchronously, so
 * the first start after launch only fetches. Dismissing an ad clears it and fetches the next one.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obmerio.eidmubarakgifsapp.Activity.EidMmYGifMainActivity;
import com.obmerio.eidmubarakgifsapp.EidMmYGifApp;

public class EidMmYAppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so shared by every manager instance; it is set when an ad reports it has shown and
     * cleared on dismissal, and it blocks a second show while it is true.
     */
    private static boolean isShowingAd = false;

    /**
     * At most one loaded ad; null means none is ready, which is all isAdAvailable checks.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Kept in step by the started, resumed, paused and stopped callbacks; the ad is shown on
     * whichever activity this holds.
     */
    private Activity currentActivity = new EidMmYGifMainActivity().getParent();
    AppOpenAd.AppOpenAdLoadCallback loadCallback;
    EidMmYGifApp myApplication;
    /**
     * Ad unit id passed to AppOpenAd.load.
     */
    String appOpen;

    public EidMmYAppOpenManager(EidMmYGifApp myApplication, String string) {

        this.myApplication = myApplication;
        this.appOpen = string;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level ON_START fires when the app returns to the foreground, not on each switch
        // between its activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        Log.d("AppOpenManager", "AppOpenManager: " + string);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("AppOpenManager", "onStart" + activity.getLocalClassName());
        this.currentActivity = activity;
    }


    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Cleared on pause, so between one activity pausing and the next resuming no activity is
        // held.
        this.currentActivity = null;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
        // Destroying any activity drops the loaded ad, so the next fetchAd loads a fresh one.
        this.appOpenAd = null;
    }

    /**
     * Shows an app open ad.
     */

    private void showAdIfAvailable() {
        if (!isShowingAd && this.isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    isShowingAd = false;

                    // Loads the next ad right away so one may be ready at the next foreground
                    // start.
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }

    /**
     * Request an ad.
     */

    public final void fetchAd() {
        // No load starts while an ad is held, so repeated starts do not stack requests.
        if (this.isAdAvailable()) {
            return;
        } else {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    Log.d("AppOpenManager", "onAdLoaded: " + ad.getAdUnitId());
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("AppOpenManager", "onAdFailedToLoad: " + loadAdError.toString());
                }
            };

            AdRequest request = getAdRequest();
            // Requested in portrait orientation for the unit id given to the constructor.
            AppOpenAd.load(myApplication, appOpen, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        return this.appOpenAd != null;
    }
}
