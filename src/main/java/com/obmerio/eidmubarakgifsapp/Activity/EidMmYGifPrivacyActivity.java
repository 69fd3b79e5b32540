/*
 * Shows a local HTML privacy page with a banner, and forwards pause and resume to the static
 * banner loader. It extends AppCompatActivity directly, so the base-class ad setup that the menu
 * runs does not happen here.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.databinding.EidmmyactivityGifPrivacyBinding;

/**
 * Shows the privacy policy page shipped in the assets, with the standard banner below it.
 */
public class EidMmYGifPrivacyActivity extends AppCompatActivity {
    EidmmyactivityGifPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EidmmyactivityGifPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The page is read from the APK's assets directory, so showing it needs no network.
        binding.wvPrivacy.loadUrl("file:///android_asset/privacy_policy.html");
        EidMmYBannerLoaderCombine.build(this, binding.bannerAdContainer, binding.mbBannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same forwarding as the menu, so the loader sees each screen's lifecycle.
        EidMmYBannerLoaderCombine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EidMmYBannerLoaderCombine.onPause();
    }
}
