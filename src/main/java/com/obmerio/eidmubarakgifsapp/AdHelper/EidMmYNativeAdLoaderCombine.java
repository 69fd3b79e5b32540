/*
 * Fills a RelativeLayout with one native ad by trying four ad networks in turn: Google AdMob, then
 * Facebook Audience Network, then Mintegral, then StartApp. Each network is requested only from
 * the failure callback of the one before it. The container's child at index 0 is a placeholder
 * that always stays in place, and ad views are added after it. The AdMob, Facebook and StartApp
 * paths hide the placeholder when they show an ad and make it visible while loading or after a
 * failure. Loading starts in the constructor, so creating the object or calling build is the only
 * call needed. If the AdMob, Facebook or Mintegral placement ID is null, the chain stops at that
 * step and later networks are not tried.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeAdvancedAdListener;
import com.obmerio.eidmubarakgifsapp.EidMmYGifApp;
import com.obmerio.eidmubarakgifsapp.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EidMmYNativeAdLoaderCombine {
    /**
     * Used by the Google and Facebook loaders, and cast to Activity for the Mintegral handler.
     */
    Context context;
    /**
     * Its child 0 must exist before any callback runs, because each path reads getChildAt(0) to
     * show or hide the placeholder.
     */
    RelativeLayout nativeAdLayoutContainer;
    /**
     * Shared by the AdMob, StartApp and Facebook views when they are added; show() adds the
     * Mintegral view without it.
     */
    RelativeLayout.LayoutParams layoutParams;
    LayoutInflater layoutInflater;
    /**
     * Only appended to log lines, so several loaders can be told apart in the log.
     */
    String extraMessage;
    /**
     * Supplies the placement IDs for every network except StartApp.
     */
    EidMmYGifApp app;
    /**
     * Set only after Facebook logs an impression; once true, a later Facebook error no longer
     * falls through to Mintegral.
     */
    boolean isLoaded=false;

    /**
     * Loading starts at once. The context must be an Activity whose application is EidMmYGifApp,
     * or the casts here and in loadMintegralNative throw ClassCastException.
     */
    public EidMmYNativeAdLoaderCombine(Context context, LayoutInflater layoutInflater, RelativeLayout nativeAdLayoutContainer, String extraMessage) {
        this.context=context;
        this.layoutInflater=layoutInflater;
        this.nativeAdLayoutContainer = nativeAdLayoutContainer;
        this.extraMessage=extraMessage;
        
        // Full width, content height, centred in the container, for every ad view that is added
        // with these params.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        app= (EidMmYGifApp) context.getApplicationContext();
        // Starts the fallback chain; the constructor returns before any ad has loaded.
        loadAdMobNativeAd();
    }

    /**
     * The new instance is not returned, so the caller cannot query or cancel it; only its
     * listeners go on using it.
     */
    public static void build(Context context, LayoutInflater layoutInflater, RelativeLayout nativeAdLayoutContainer, String extraMsg){
        new EidMmYNativeAdLoaderCombine(context,layoutInflater,nativeAdLayoutContainer,extraMsg);
    }

    // Removes every child except the placeholder at index 0
    private void removeViews(){
        if (nativeAdLayoutContainer.getChildCount()>1){
            // Goes from the last index down to 1, so each removal leaves lower indexes unchanged.
            // With 3 children, index 2 and then index 1 are removed, leaving only the placeholder.
            for (int i=nativeAdLayoutContainer.getChildCount()-1;i>=1;i--){
                nativeAdLayoutContainer.removeViewAt(i);
            }

        }
    }

    /**
     * Third step, reached only from Facebook's onError. It configures an advanced native handler,
     * stores its view group for show(), and falls through to StartApp on failure.
     */
    private void loadMintegralNative(){
        // Fixed native view size passed to setNativeViewSize below.
        int width = 720;
        int height = 480;
        Log.e("Native", "NativeAdLoaderCombined getMintegralNative_pId :: "+app.getMintegralNative_pId());
        // A null placement ID ends the chain here, so StartApp is never tried.
        if (app.getMintegralNative_pId()==null)return;
        // The handler needs an Activity; any other Context type throws ClassCastException here.
        MBNativeAdvancedHandler mMBNativeAdvancedHandler = new MBNativeAdvancedHandler((Activity) context,app.getMintegralNative_pId(), app.getMintegralNative_unitId());
        mMBNativeAdvancedHandler.setNativeViewSize(width,height);
        mMBNativeAdvancedHandler.setCloseButtonState(MBMultiStateEnum.positive);
        mMBNativeAdvancedHandler.setPlayMuteState(1);
        mMBNativeAdvancedHandler.autoLoopPlay(3);
        // If parsing fails, the exception is only printed and styleJson stays null when it is
        // handed to setViewElementStyle.
        JSONObject styleJson = null;
        try {
            styleJson = new JSONObject("{\n" +
                "\t\"list\": [{\n" +
                "\t\t\"target\": \"title\",\n" +
                "\t\t\"values\": {\n" +
                "\t\t\t\"paddingLeft\": 15,\n" +
                "\t\t\t\"backgroundColor\": \"yellow\",\n" +
                "\t\t\t\"fontSize\": 15,\n" +
                "\t\t\t\"fontFamily\": \"Microsoft YaHei\",\n" +
                "\t\t\t\"color\": \"red\"\n" +
                "\t\t}\n" +
                "\t}, {\n" +
                "\t\t\"target\": \"mediaContent\",\n" +
                "\t\t\"values\": {\n" +
                "\t\t\t\"paddingTop\": 10,\n" +
                "\t\t\t\"paddingRight\": 10,\n" +
                "\t\t\t\"paddingBottom\": 10,\n" +
                "\t\t\t\"paddingLeft\": 10\n" +
                "\t\t}\n" +
                "\t}]\n" +
                "}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mMBNativeAdvancedHandler.setViewElementStyle(styleJson);
        // The view group is taken before load() and kept in a field so that show() can attach it
        // once the success callback arrives.
        mAdvancedNativeView = mMBNativeAdvancedHandler.getAdViewGroup();
        mMBNativeAdvancedHandler.setAdListener(new NativeAdvancedAdListener() {
            @Override
            public void closeFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onClick(MBridgeIds mBridgeIds) {

            }

            @Override
            public void showFullScreen(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                // Attaches the view kept in mAdvancedNativeView; the placeholder's visibility is
                // not changed on this path.
                show();
            }

            @Override
            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
                Log.e("Native", "MBridgeIds: extraMessage :: "+s);
                // StartApp is the last fallback; nothing is tried after it.
                loadStartAppNativeAd();
            }

            @Override
            public void onLeaveApp(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onClose(MBridgeIds mBridgeIds) {

            }
        });
        mMBNativeAdvancedHandler.load();

    }

    /**
     * Replaced on each Mintegral load; it stays null until loadMintegralNative has run.
     */
    ViewGroup mAdvancedNativeView;
    private void show() {
        if (mAdvancedNativeView!=null) {
            // A view can only have one parent, so this check stops a second success callback from
            // adding it again, which would throw IllegalStateException.
            if (mAdvancedNativeView.getParent() == null) {
                nativeAdLayoutContainer.addView(mAdvancedNativeView);
            }
        }
    }


    static final String TAG = "Native";
    /**
     * First step of the chain, called from the constructor.
     */
    private void loadAdMobNativeAd() {
       // Clears ad views left from earlier loads, keeping only the placeholder.
       removeViews();
        Log.e(TAG, "loadAdMobNativeAd:" );
        if (app.getGoogleNativeId() == null) return;


        // Video in the Google ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        AdLoader adLoader = new AdLoader.Builder(context, app.getGoogleNativeId()).forNativeAd(nativeAd -> {
                Log.e(TAG, "loadAdMobNativeAd: Add Loaded");
                // Inflated without a parent, so the view's sizing comes from layoutParams when it
                // is added below.
                View nativeAdView = layoutInflater.inflate(R.layout.eidmmyitem_ggl_nativead, null);
                populateUnifiedNativeAdView(nativeAd, nativeAdView);

                // Removes only index 1, which is the one earlier ad view this path expects to
                // find.
                if (nativeAdLayoutContainer.getChildCount()>1){
                    nativeAdLayoutContainer.removeViewAt(1);
                }
                // INVISIBLE rather than GONE, so the placeholder keeps its space in the layout.
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                nativeAdLayoutContainer.addView(nativeAdView, layoutParams);

        }).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(TAG, "onAdFailedToLoad: errorCode :: "+loadAdError );
                // Shows the placeholder again, then moves to the Facebook step.
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
                loadFbNativeAd();
            }
        }).withNativeAdOptions(adOptions).build();
        AdRequest request =new AdRequest.Builder().build();
        Log.d(TAG, "loadAdMobNativeAd: "+request.getContentUrl());
        adLoader.loadAd(request);
    }

    private void loadFbNativeAd() {
        // Without a Facebook placement ID the chain ends here, so Mintegral and StartApp are not
        // tried.
        if (app.getFbNativeId()==null)return;
        com.facebook.ads.NativeAd fbNativeAd;
        // Keeps the placeholder visible while the Facebook request is in flight.
        nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
        fbNativeAd = new com.facebook.ads.NativeAd(context, app.getFbNativeId());
        NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder = fbNativeAd.buildLoadAdConfig();

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("Native", "Native ad finished downloading all assets."+extraMessage);
                // Rendering waits until the media is downloaded, not just until the ad is loaded.
                inflateFbNativeAd(fbNativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("Native", "Native ad failed to load: " + adError.getErrorMessage());
                // A load error after an impression on this instance does not start Mintegral.
                if (!isLoaded){
                    loadMintegralNative();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.e("Native", "Native ad is loaded and ready to be displayed! extraMessage :: "+extraMessage);
                // Callbacks for any other ad object are ignored, so only this request triggers the
                // media download.
                if (fbNativeAd != ad) {
                    return;
                }
                // Needed because MediaCacheFlag.NONE, set below, skips media caching during load.
                fbNativeAd.downloadMedia();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e("Native", "Native ad impression logged! extraMessage :: "+extraMessage);
                // Marks that a Facebook ad has actually been seen, which blocks the Mintegral
                // fallback in onError.
                isLoaded=true;
            }
        };
        nativeAdLoadConfigBuilder.withAdListener(nativeAdListener);

        Log.e("Native", "Makking FB Native Ad Request "+extraMessage );
        // Media is not fetched with the load. downloadMedia() in onAdLoaded fetches it, and
        // onMediaDownloaded then renders the ad.
        nativeAdLoadConfigBuilder.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.NONE);
        fbNativeAd.loadAd(nativeAdLoadConfigBuilder.build());
    }

    /**
     * Last step, reached from Mintegral's onLoadFailed. It has no ID check and no further
     * fallback.
     */
    private void loadStartAppNativeAd() {
        // Clears earlier ad views before the StartApp ad is added.
        removeViews();
        Log.e(TAG, "loadStartAppNativeAd: " );
        StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);

        AdEventListener startAppAdListener = new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                Log.e(TAG, "onReceiveAd: " );
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();

                // check the size of ads (make sure it's greater than 0).
                NativeAdDetails nativeAd = null;
                // Only the first ad is used. An empty list leaves nativeAd null, so the method
                // returns and the placeholder keeps its current visibility.
                if (ads.size() > 0) {
                    nativeAd = ads.get(0);
                }

                // if there are no native ads, show error
                if (nativeAd == null) {
                    Log.e(TAG, "onReceiveAd: nativeAd is Null");
                    return;
                }

                //Setting the layout of Native Ad
                View nativeAdView = layoutInflater.inflate(R.layout.eidmmyitem_stapp_nativead, null);
                LinearLayout containerStAppNativeAd = nativeAdView.findViewById(R.id.containerStartAppNativeAd);
                ImageView logo = nativeAdView.findViewById(R.id.startAppNativeAdIcon);
                ImageView imageBanner = nativeAdView.findViewById(R.id.startAppAdMedia);
                TextView adTitle = nativeAdView.findViewById(R.id.startAppNativeAdTitle);
                TextView adDescription = nativeAdView.findViewById(R.id.startAppAdBody);
                Button cta = nativeAdView.findViewById(R.id.startAppCallToAction);

                // The bitmaps are ready here because setAutoBitmapDownload(true) is requested in
                // the load call below.
                logo.setImageBitmap(nativeAd.getSecondaryImageBitmap());
                imageBanner.setImageBitmap(nativeAd.getImageBitmap());
                adTitle.setText(nativeAd.getTitle());
                adDescription.setText(nativeAd.getDescription());
                // The button text depends on whether the ad promotes an app.
                if (nativeAd.isApp()) cta.setText("Install");
                else cta.setText("Go");


                // Only the call-to-action button is registered, so taps on the image or title are
                // not handled as ad clicks.
                nativeAd.registerViewForInteraction(cta);


                // Hides the placeholder, then adds the StartApp view after it.
                nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);
                nativeAdLayoutContainer.addView(nativeAdView, layoutParams);

            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                try {
                    Log.e(TAG, "onFailedToReceiveAd: StartApp :: "+ad.getErrorMessage() );
                    // A failure only shows the placeholder again; the chain ends here.
                    nativeAdLayoutContainer.getChildAt(0).setVisibility(View.VISIBLE);
                } catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }
            }

        };

        // The image-size values are passed as given; with setAutoBitmapDownload(true) the bitmaps
        // arrive together with the ad.
        startAppNativeAd.loadAd(new NativeAdPreferences().setAutoBitmapDownload(true)
            .setSecondaryImageSize(2).setPrimaryImageSize(4), startAppAdListener);
    }

    /**
     * Binds the inflated views to their Google NativeAdView roles, fills them from the ad, and
     * hides any asset the ad lacks.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, View adView) {
        // Set the media view.
        NativeAdView googleNativeAdView = adView.findViewById(R.id.unavGoogle);
        MediaView mediaView = googleNativeAdView.findViewById(R.id.mvGoogleNativeAdMediaView);
        googleNativeAdView.setMediaView(mediaView);
        // Set other ad assets.
        googleNativeAdView.setHeadlineView(googleNativeAdView.findViewById(R.id.tvGoogleNativeAdHeadline));
        googleNativeAdView.setBodyView(googleNativeAdView.findViewById(R.id.tvGoogleNativeAdBody));
        googleNativeAdView.setCallToActionView(googleNativeAdView.findViewById(R.id.btnGoogleNativeAdCallToAction));
        googleNativeAdView.setIconView(googleNativeAdView.findViewById(R.id.ivGoogleNativeAdIcon));

        ((TextView)Objects.requireNonNull(googleNativeAdView.getHeadlineView())).setText(nativeAd.getHeadline());


        // A missing body or call to action is made INVISIBLE, so its space stays reserved. A
        // missing icon below is made GONE, so its space collapses.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(googleNativeAdView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(googleNativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView)googleNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(googleNativeAdView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(googleNativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button)googleNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(googleNativeAdView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView)Objects.requireNonNull(googleNativeAdView.getIconView()))
                .setImageDrawable(nativeAd.getIcon().getDrawable());
            googleNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Hand the populated view over to the Google Mobile Ads SDK.
        googleNativeAdView.setNativeAd(nativeAd);


    }

    /**
     * Renders a Facebook ad whose media has downloaded into a newly inflated layout added after
     * the placeholder.
     */
    private void inflateFbNativeAd(com.facebook.ads.NativeAd nativeAdFb) {

        nativeAdLayoutContainer.getChildAt(0).setVisibility(View.INVISIBLE);

        // Unregister last ad

        nativeAdFb.unregisterView();

        // Add the Ad view into the ad container.

        RelativeLayout nativeAdLayoutFBK = (RelativeLayout) layoutInflater.inflate(
            R.layout.eidmmyitem_fbk_nativelayout, nativeAdLayoutContainer, false);
        nativeAdLayoutContainer.addView(nativeAdLayoutFBK, layoutParams);

        // Add the AdOptionsView
        NativeAdLayout nativeAdLayout = nativeAdLayoutFBK.findViewById(R.id.fbNativeAdContainer);
        LinearLayout adChoicesContainer = nativeAdLayoutFBK.findViewById(R.id.llAdChoiceContainer);
        AdOptionsView adOptionsView = new AdOptionsView(
            context, nativeAdFb, nativeAdLayout);
        // Clears the AdChoices container so that exactly one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView adIconView = nativeAdLayoutFBK.findViewById(R.id.adIcon);
        TextView nativeAdTitle = nativeAdLayoutFBK.findViewById(R.id.tvNativeAdTitle);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdLayoutFBK.findViewById(R.id.mvNativeAdMediaView);
        TextView nativeAdSocialContext = nativeAdLayoutFBK.findViewById(R.id.tvSocialContext);
        TextView nativeAdBody = nativeAdLayoutFBK.findViewById(R.id.tvNativeAdBody);
        TextView sponsoredLabel = nativeAdLayoutFBK.findViewById(R.id.tvSponsored);
        Button nativeAdCallToAction = nativeAdLayoutFBK.findViewById(R.id.btnNativeAdAction);

        // Set the Text.
        nativeAdTitle.setText(nativeAdFb.getAdvertiserName());
        nativeAdBody.setText(nativeAdFb.getAdBodyText());
        nativeAdSocialContext.setText(nativeAdFb.getAdSocialContext());
        // The button is hidden when the ad has no call to action, but its text is still set from
        // the ad.
        nativeAdCallToAction.setVisibility(nativeAdFb.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdFb.getAdCallToAction());
        sponsoredLabel.setText(nativeAdFb.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title, call-to-action button and media take clicks; the body, social context
        // and icon do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);

        // Register the title, CTA button and media to listen for clicks.
        nativeAdFb.registerViewForInteraction(
            nativeAdLayoutFBK,
            nativeAdMedia,
            adIconView, clickableViews);
    }
}
