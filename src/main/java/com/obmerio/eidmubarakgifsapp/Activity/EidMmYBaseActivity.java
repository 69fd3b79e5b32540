/*
 * Loads interstitial ads through a fallback chain and holds the ad state that subclass screens
 * use. A Google load comes first, a Google load failure starts a Facebook load, and a Facebook
 * error starts a Mintegral load. The click counter, the threshold and the loaded Google ad are
 * static, so every instance of every subclass shares them. Most methods here read the static app
 * reference, so loadAppClass has to run first. performActionAfterAd is both the preload check and
 * the hook that the Facebook and Mintegral close callbacks call, so a subclass overrides it to
 * carry on its own flow after an ad.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.obmerio.eidmubarakgifsapp.EidMmYGifApp;
import com.startapp.sdk.adsbase.StartAppAd;

import timber.log.Timber;

public class EidMmYBaseActivity extends AppCompatActivity {
    /**
     * Static, so once any activity has called loadAppClass, later activities can read it without
     * setting it again.
     */
    static EidMmYGifApp app;
    public StartAppAd startAppAd;
    public com.facebook.ads.InterstitialAd facebookInterstitialAd;
    final String TAG = EidMmYBaseActivity.class.getSimpleName();
    /**
     * Number of clicks since the last interstitial attempt; subclasses raise it and compare it
     * with SHOW_AD_COUNT.
     */
    public static int adCount = 0;
    public static int SHOW_AD_COUNT = 0;
    /**
     * Set when a Google load succeeds and cleared when one fails; being static, an ad loaded by
     * one activity instance can be shown by another.
     */
    public static InterstitialAd googleInterstitialAd;
    /**
     * Created only after a Facebook load error, so it stays null until the chain reaches
     * Mintegral.
     */
    MBInterstitialVideoHandler mInterstitialVideoHandler;


    public void loadAppClass() {
        // Throws ClassCastException unless the manifest declares EidMmYGifApp as the application
        // class.
        app = (EidMmYGifApp) getApplicationContext();
    }

    public void initAdsObjects() {
        try {
            // If app is still null, this call throws before either object is created, and the
            // catch below leaves both fields null.
            if (app.getFbFullId() != null) {
                facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, app.getFbFullId());
            }
            // Created whether or not a Facebook ID exists, so it is available as the last fallback
            // at show time.
            startAppAd = new StartAppAd(this);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void setCount() {
        SHOW_AD_COUNT = app.getAdCount();
        // Starting one below the threshold makes the very next click reach it: with an ad count of
        // 3, adCount becomes 2, and the next click raises it to 3, which meets SHOW_AD_COUNT.
        adCount = SHOW_AD_COUNT - 1;
        Timber.d("setCount: %s", app.getAdCount());
    }


    // Waterfall: Google first, then Facebook, then Mintegral on each load failure
    public void loadGoogleInterstitial() {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous; the ad is only stored here, and showing it is left to
            // subclasses.
            InterstitialAd.load(this, app.getGoogleFullId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    googleInterstitialAd = interstitialAd;
                    Timber.d(TAG, "onAdLoaded ::: ");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Timber.d(TAG, loadAdError.getMessage());
                    // Cleared so the show-time checks in subclasses skip Google and try the other
                    // networks.
                    googleInterstitialAd = null;

                    loadFacebookInterstitial();
                }
            });

        } catch (NullPointerException e) {
            // A NullPointerException while building the request, such as from a null app, skips
            // every network and goes straight to the post-ad action.
            performActionAfterAd();
        }

    }


    public void performActionAfterAd() {

        // Preloads only when adCount is one below the threshold, so the request is made just
        // before the click that needs it. For example, with SHOW_AD_COUNT 3, the load starts once
        // adCount has reached 2.
        if (adCount == SHOW_AD_COUNT - 1) {
            loadGoogleInterstitial();
            Timber.d(TAG, "load: ");
        }
    }


    private void loadMintegralInterstitialAd() {

        // Only null stops the load; an empty ID string passes this check.
        if (app.getMintegralInterstitial_pId() == null) {
            return;
        }

        mInterstitialVideoHandler = new MBInterstitialVideoHandler(this, app.getMintegralInterstitial_pId(), app.getMintegralInterstitial_unitId());
        mInterstitialVideoHandler.setInterstitialVideoListener(new InterstitialVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onLoadSuccess:" + Thread.currentThread());
            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onVideoLoadSuccess:" + Thread.currentThread());
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                Log.e(TAG, "onVideoLoadFail errorMsg:" + s);
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                Log.e(TAG, "onShowFail=" + s);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.e(TAG, "onAdClose rewardinfo :isCompleteView：" + rewardInfo.isCompleteView());

                // Only this close callback continues the flow; onAdCloseWithIVReward below only
                // logs.
                performActionAfterAd();
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onVideoAdClicked");
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onVideoComplete");
            }

            @Override
            public void onAdCloseWithIVReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.e(TAG, "onAdCloseWithIVReward");
                Log.e(TAG, rewardInfo.isCompleteView() ? "Video playback/playable is complete." : "Video playback/playable is not complete.");
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
                Log.e(TAG, "onEndcardShow");
            }
        });
        // Loading only; subclasses check isReady and call show later.
        mInterstitialVideoHandler.load();
    }

    private void loadFacebookInterstitial() {

        Timber.e("Facebook Interstitial");
        // Requires facebookInterstitialAd to have been created by initAdsObjects, which happens
        // only when a Facebook ID is set.
        com.facebook.ads.InterstitialAd.InterstitialAdLoadConfigBuilder config = facebookInterstitialAd.buildLoadAdConfig();
        config.withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Timber.e("Facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Timber.e("Facebook Interstitial ad dismissed.");

                // Dismissal carries on the flow the same way as the other networks' close
                // callbacks.
                performActionAfterAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Timber.e("Facebook Interstitial ad failed to load: %s", adError.getErrorMessage());
                // Mintegral is the last network tried at load time; if its ID is null, nothing
                // further is loaded.
                loadMintegralInterstitialAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Timber.d("Facebook Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Timber.d("Facebook Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Timber.d("Facebook Interstitial ad impression logged!");
            }
        });
        facebookInterstitialAd.loadAd(config.build());


    }




    }
