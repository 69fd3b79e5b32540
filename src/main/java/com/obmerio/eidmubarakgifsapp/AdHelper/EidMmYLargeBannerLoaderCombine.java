/*
 * Same fallback chain as the standard banner loader, AdMob, then Facebook, then Mintegral, then
 * StartApp, each started from the previous network's failure callback and each stopping the chain
 * when its id is null. The differences are the sizes: AdMob asks for LARGE_BANNER and Facebook for
 * a 90 dp high banner, while Mintegral still uses 320x50. The Mintegral view is kept in a static
 * field, separate from the other loader's, and the static lifecycle methods forward to it.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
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
 * Instances keep nothing after the chain; the registered listeners hold them.
 */
public class EidMmYLargeBannerLoaderCombine {
    static String TAG = "EidMmYLargeBannerLoaderCombine";
    /**
     * Only cast to Activity in the StartApp step, since this class does no adaptive size work.
     */
    Context mContext;
    RelativeLayout bannerAdContainer;
    EidMmYGifApp app;

    /**
     * Starts the chain at once; nothing is returned to the caller.
     */
    public static void build(Context mContext, RelativeLayout bannerAdContainer, MBBannerView mbBannerViewMain) {
        new EidMmYLargeBannerLoaderCombine(mContext, bannerAdContainer, mbBannerViewMain);
    }


    AdView mAdView;

    /**
     * Shared by all instances of this class only; it is cleared after a Mintegral failure so
     * onPause and onResume become no-ops.
     */
    public static MBBannerView mbBannerView;

    // Fallback order on failure: AdMob, Facebook, Mintegral, StartApp
    private EidMmYLargeBannerLoaderCombine(Context mContext, RelativeLayout bannerAdContainer, MBBannerView bannerView) {
        this.mContext = mContext;
        this.bannerAdContainer = bannerAdContainer;
        mbBannerView = bannerView;
        // The application object must be an EidMmYGifApp; it supplies every network id.
        app = (EidMmYGifApp) mContext.getApplicationContext();

        loadAdmobBanner();

    }

    /**
     * Safe to call before build or after a Mintegral failure, since it checks for null.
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

        // A null publisher id ends the chain without trying StartApp.
        if (app.getMintegralBanner_pId() == null) {
            return;
        }

        try {

            // The size here is 320x50, smaller than the AdMob and Facebook sizes in this class.
            mbBannerView.init(new BannerSize(1, 320, 50), app.getMintegralBanner_pId(), app.getMintegralBanner_unitId());


            mbBannerView.setAllowShowCloseBtn(true);
            mbBannerView.setRefreshTime(60);

            // load ad listener
            mbBannerView.setBannerAdListener(new BannerAdListener() {
                @Override
                public void onLoadFailed(MBridgeIds unitInfo, String errorMsg) {
                    Log.e("MBanner", "on load failed" + errorMsg);

                    // Order matters: release the SDK view, detach it, clear the shared reference,
                    // then try StartApp.
                    mbBannerView.release();
                    bannerAdContainer.removeView(mbBannerView);
                    mbBannerView = null;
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
     * Uses a fixed LARGE_BANNER size instead of an adaptive width, so no screen metrics are
     * needed.
     */
    private void loadAdmobBanner() {

        if (app.getGoogleBannerAdId() == null) {
            return;
        }

        mAdView = new AdView(mContext);
        mAdView.setAdUnitId(app.getGoogleBannerAdId());


        mAdView.setAdSize(AdSize.LARGE_BANNER);

        // Added before the request, so a failed view must be removed before the next network.
        bannerAdContainer.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Detach the failed AdMob view, then continue with Facebook.
                bannerAdContainer.removeView(mAdView);

                loadFacebookBanner();
                Log.d(TAG, "onAdFailedToLoad: " + adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                Log.d(TAG, "onAdLoaded: ");
            }
        });
    }

    private void loadFacebookBanner() {

        if (app.getFbBannerId() == null) {
            return;
        }

        // Requests the 90 dp high Facebook banner to match the large format.
        final com.facebook.ads.AdView mAdViewFb = new com.facebook.ads.AdView(mContext, app.getFbBannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_90);

        bannerAdContainer.addView(mAdViewFb);

        // Create a listener for load events
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadAdConfigBuilder = mAdViewFb.buildLoadAdConfig();
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Removes the failed view so that only one network's view stays in the container.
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
     * Final fallback, with no id check and no further step after a failure.
     */
    private void loadStartappBanner() {


        // Requires mContext to be an Activity, or this cast throws ClassCastException.
        final Banner startAppBanner = new Banner((Activity) mContext);

        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                // Only a received ad is added, so a failure leaves the container empty.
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
