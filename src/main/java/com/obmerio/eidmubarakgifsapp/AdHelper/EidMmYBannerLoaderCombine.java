/*
 * Shows one banner ad in a given container by trying ad networks in turn, moving on only when the
 * current one reports a load failure. The constructor starts with AdMob; its failure callback
 * calls the Facebook loader, whose failure calls the Mintegral loader, whose failure (or a
 * NullPointerException) calls the StartApp loader. Each step reads its ids from the app-wide
 * EidMmYGifApp object, and a null id ends the chain at that step. The Mintegral view is held in a
 * static field so that the static onPause and onResume can forward lifecycle events to it.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.obmerio.eidmubarakgifsapp.EidMmYGifApp;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

/**
 * Holds no state past one chain run; the instance stays reachable only through the listeners it
 * registers.
 */
public class EidMmYBannerLoaderCombine {
    static String TAG = "EidMmYBannerLoaderCombine";
    /**
     * Cast to Activity for the adaptive size and for StartApp, so it must be an Activity.
     */
    Context mContext;
    /**
     * Each network's view is added here and removed again on failure before the next network is
     * tried.
     */
    RelativeLayout bannerAdContainer;
    EidMmYGifApp app;

    /**
     * Entry point; the new instance is not returned, and its constructor immediately starts
     * loading.
     */
    public static void build(Context mContext, RelativeLayout bannerAdContainer, MBBannerView mbBannerViewMain) {
        new EidMmYBannerLoaderCombine(mContext,bannerAdContainer,mbBannerViewMain);
    }


    AdView mAdView;

    /**
     * Static, so it is shared by every instance, and the last build call wins; it is set to null
     * after a Mintegral failure so lifecycle forwarding stops.
     */
    public static MBBannerView mbBannerView;

    // Fallback order on failure: AdMob, Facebook, Mintegral, StartApp
    private EidMmYBannerLoaderCombine(Context mContext, RelativeLayout bannerAdContainer, MBBannerView bannerView) {
        this.mContext = mContext;
        this.bannerAdContainer = bannerAdContainer;
        mbBannerView=bannerView;
        // Requires the application class to be EidMmYGifApp, or this cast throws
        // ClassCastException.
        app=(EidMmYGifApp) mContext.getApplicationContext();

        loadAdmobBanner();

    }

    /**
     * Forwards pause to the Mintegral view; a no-op before build or after that view has failed and
     * been cleared.
     */
    public static void onPause() {
        if (mbBannerView != null) {
            Log.e("MBanner", "onPause");
            mbBannerView.onPause();
        }
    }

    public static void onResume() {
        if (mbBannerView != null) {
            Log.e("MBanner", "onResume");
            mbBannerView.onResume();
        }
    }

    private void loadMintegralBannerAd() {
        Log.e(TAG, "Load Mintegral BannerAd");


            // Without a Mintegral publisher id the chain stops here and StartApp is not tried.
            if (app.getMintegralBanner_pId()==null){
                return;
            }

        try {
            // Requests a 320x50 banner using the publisher and unit ids from the app object.
            mbBannerView.init(new BannerSize(1, 320, 50), app.getMintegralBanner_pId(), app.getMintegralBanner_unitId());


            mbBannerView.setAllowShowCloseBtn(true);
            mbBannerView.setRefreshTime(60);

            // load ad listener
            mbBannerView.setBannerAdListener(new BannerAdListener() {
                @Override
                public void onLoadFailed(MBridgeIds unitInfo, String errorMsg) {
                    Log.e("MBanner", "on load failed" + errorMsg);

                    // Releases the SDK view, detaches it and clears the static reference, so later
                    // onPause or onResume calls skip it, then falls through to StartApp.
                    mbBannerView.release();
                    bannerAdContainer.removeView(mbBannerView);
                    mbBannerView=null;
                    loadStartappBanner();
                }

                @Override
                public void onLoadSuccessed(MBridgeIds unitInfo) {
                    Log.e("MBanner", "on load successed");
                }

                @Override
                public void onClick(MBridgeIds unitInfo) {
                    Log.e("MBanner", "onAdClick");

                }

                @Override
                public void onLeaveApp(MBridgeIds unitInfo) {
                    Log.e("MBanner", "leave app");
                }

                @Override
                public void showFullScreen(MBridgeIds unitInfo) {
                    Log.e("MBanner", "showFullScreen");
                }

                @Override
                public void closeFullScreen(MBridgeIds unitInfo) {
                    Log.e("MBanner", "closeFullScreen");
                }

                @Override
                public void onLogImpression(MBridgeIds unitInfo) {
                    Log.e("MBanner", "onLogImpression");
                }

                @Override
                public void onCloseBanner(MBridgeIds unitInfo) {
                    Log.e("MBanner", "onCloseBanner");
                }
            });
            mbBannerView.load();
        }
        catch (NullPointerException e){
            loadStartappBanner();
        }

    }



    /**
     * Converts the screen width from pixels to dp for AdMob's adaptive sizing; e.g. 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * First step of the chain; with no AdMob id it returns at once, so no other network is tried.
     */
    private void loadAdmobBanner() {

            if (app.getGoogleBannerAdId()==null){
                return;
            }

        mAdView = new AdView(mContext);
        mAdView.setAdUnitId(app.getGoogleBannerAdId());

        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);

        // The view is added before loading, so it takes its place in the container while the
        // request is pending.
        bannerAdContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // Removing the failed view first keeps the Facebook banner from being stacked
                // beside it.
                bannerAdContainer.removeView(mAdView);
                loadFacebookBanner();
                Log.d(TAG, "onAdFailedToLoad: "+adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                Log.d(TAG, "onAdLoaded: ");
            }
        });
    }

    /**
     * Second step: a fixed 50 dp high Facebook banner; returns without trying further networks
     * when the id is null.
     */
    private void loadFacebookBanner() {

            if (app.getFbBannerId()==null){
                return;
            }

        final com.facebook.ads.AdView mAdViewFb = new com.facebook.ads.AdView(mContext, app.getFbBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        bannerAdContainer.addView(mAdViewFb);

        // Create a listener for load events
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadAdConfigBuilder = mAdViewFb.buildLoadAdConfig();
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Removes the failed view, then hands over to Mintegral.
                bannerAdContainer.removeView(mAdViewFb);
                Log.e(TAG, "onError: "+adError.getErrorMessage() );
                loadMintegralBannerAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        loadAdConfigBuilder.withAdListener(listener);
        // Start loading the ad
        mAdViewFb.loadAd(loadAdConfigBuilder.build());

    }



    /**
     * Last step, with no id check and nothing after it; a failure here leaves the container
     * without an ad.
     */
    private void loadStartappBanner() {


        final Banner startAppBanner = new Banner((Activity) mContext);

        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Unlike the other networks, the StartApp view is added only after an ad has
                // arrived.
                bannerAdContainer.addView(view);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                bannerAdContainer.removeView(view);
                Log.e(TAG, "onFailedToReceiveAd: "+startAppBanner.getErrorMessage() );
            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImpression(View view) {

            }
        });
        startAppBanner.loadAd();
    }


}
