/*
 * Lists the GIF files bundled in the assets folder gifimgs in a RecyclerView, mixed with native-ad
 * placeholder rows, and shows a banner. A tap stores the tapped item and runs showAd, which raises
 * the inherited static click counter. When the counter reaches the threshold, showAd shows the
 * first ready interstitial in the order Google, Facebook, Mintegral, StartApp. Every branch ends
 * in performActionAfterAd, either at once or from the ad's close or failure callback. That
 * override lets the base class preload the next Google ad, then opens the GIF viewer for the
 * stored item.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdPlacer;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAdsType;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYCustomSpanSizeLookup;
import com.obmerio.eidmubarakgifsapp.Adapter.EidMmYRcvGifAdapter;
import com.obmerio.eidmubarakgifsapp.Model.EidMmYGifModel;
import com.obmerio.eidmubarakgifsapp.R;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.io.IOException;
import java.util.ArrayList;

public class EidMmYGifListActivity extends EidMmYBaseActivity implements EidMmYRcvGifAdapter.onItemClickEvent {
    RecyclerView rcvGifContainer;
    EidMmYRcvGifAdapter rcvGifAdapter;
    /**
     * Read by performActionAfterAd, so it has to be set before any ad path can finish.
     */
    EidMmYGifModel gifModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eidmmyactivity_gif_list);

        rcvGifContainer = findViewById(R.id.rcvGifContainer);
        // Relies on the static app reference already being set.
        initAdsObjects();
        getGifData();
        EidMmYBannerLoaderCombine.build(this, findViewById(R.id.bannerAdContainer), findViewById(R.id.mb_banner_view));

    }


    private void getGifData() {
        ArrayList<EidMmYGifModel> gifList = new ArrayList<>();
        try {
            // Each asset name in the folder becomes one list item, in the order list returns them.
            for (String s : getAssets().list("gifimgs")) {
                gifList.add(new EidMmYGifModel(s));
            }
            // The three values come from string resources and must each parse as a decimal
            // integer.
            EidMmYAdPlacer<EidMmYGifModel> adPlacer = new EidMmYAdPlacer<>(Integer.parseInt(getResources().getString(R.string.firstAd)), Integer.parseInt(getResources().getString(R.string.spanCount)), Integer.parseInt(getResources().getString(R.string.nextAd)));
            // Runs before the adapter is built, so the adapter receives the list as the placer
            // leaves it.
            adPlacer.placeAds(gifList, new EidMmYGifModel(EidMmYAdsType.ITEM_TYPE_AD_NATIVE));
            // Gives native-ad rows a span of 2 in the grid.
            EidMmYCustomSpanSizeLookup.build(rcvGifContainer, this, EidMmYAdsType.ITEM_TYPE_AD_NATIVE, 2);
            rcvGifAdapter = new EidMmYRcvGifAdapter(gifList, this, this);
            rcvGifContainer.setAdapter(rcvGifAdapter);
            // The cache size equals the item count, so rows that scroll off screen are kept
            // instead of being rebound.
            rcvGifContainer.setItemViewCacheSize(rcvGifAdapter.getItemCount());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(EidMmYGifModel gifModel) {
        this.gifModel = gifModel;
        // The model is stored first, because every path through showAd reads it when it opens the
        // viewer.
        showAd();
    }

    public void showAd() {
        adCount++;
        Log.d("TAG", "performActionAfterAd: " + adCount);
        // With SHOW_AD_COUNT 3 and adCount reset to 0, the first two clicks raise it to 1 and 2
        // and open the GIF directly; the third reaches 3, resets it to 0 and tries an ad.
        if (adCount >= SHOW_AD_COUNT) {
            adCount = 0;
            if (googleInterstitialAd != null) {
                // For Google, the GIF screen opens only from the dismissal or failed-show callback.
                googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        performActionAfterAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        performActionAfterAd();
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                });
                googleInterstitialAd.show(EidMmYGifListActivity.this);
            } else if (facebookInterstitialAd != null && facebookInterstitialAd.isAdLoaded()) {
                facebookInterstitialAd.show();
            } else if (mInterstitialVideoHandler != null && mInterstitialVideoHandler.isReady()) {
                mInterstitialVideoHandler.show();
            } else if (startAppAd != null) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

                        performActionAfterAd();
                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        Log.d("TAG", "adNotDisplayed: ");
                        performActionAfterAd();
                    }
                });
            } else {
                // No network had anything ready, so the GIF opens without an ad.
                performActionAfterAd();
            }
        } else {
            performActionAfterAd();
        }
    }

    @Override
    public void performActionAfterAd() {
        // The base preload check runs before the screen changes, using the adCount value that
        // showAd has just set.
        super.performActionAfterAd();
        // Passes the stored model's getGifUrl value under the key gif.
        startActivity(new Intent(EidMmYGifListActivity.this, EidMmYGifShowActivity.class).putExtra("gif", gifModel.getGifUrl()));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner helper is static and receives the lifecycle calls here.
        EidMmYBannerLoaderCombine.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

        EidMmYBannerLoaderCombine.onPause();

    }
}
