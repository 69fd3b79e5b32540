/*
 * Builds the app's main menu and, on each creation, runs the base-class setup steps in a fixed
 * order before any button is wired. Those steps come first: loadAppClass, setCount, initAdsObjects
 * and loadGoogleInterstitial, then the banner. Each button either starts another screen of the
 * app, opens a URL, or sends a share or store intent. The store links go through openStore, which
 * falls back to the web page. Back does not close the menu. It opens a dialog whose two links
 * either finish the whole task or rate the app.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYBannerLoaderCombine;
import com.obmerio.eidmubarakgifsapp.R;
import com.obmerio.eidmubarakgifsapp.Util.EidMmYRedirectToChrome;
import com.obmerio.eidmubarakgifsapp.databinding.EidmmyactivityGifMainBinding;
import com.obmerio.eidmubarakgifsapp.databinding.EidmmyexitalertDialogLayoutBinding;

/**
 * Main menu. It sets up the shared ad state (app, tap count, ad objects, first interstitial) that the
 * list and show screens rely on, and asks before leaving the app.
 */
public class EidMmYGifMainActivity extends EidMmYBaseActivity {
    EidmmyactivityGifMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EidmmyactivityGifMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These run inside onCreate before any listener is attached, so no tap can reach the menu
        // while they are still running.
        loadAppClass();
        setCount();
        initAdsObjects();
        loadGoogleInterstitial();
        EidMmYBannerLoaderCombine.build(this, binding.bannerAdContainer, binding.mbBannerView);

        binding.ivStart.setOnClickListener(view -> startActivity(new Intent(this, EidMmYGifListActivity.class)));
        binding.ivGiphy.setOnClickListener(view -> startActivity(new Intent(this, EidMmYGiphyActivity.class)));
        binding.ivPrivacy.setOnClickListener(view -> startActivity(new Intent(this, EidMmYGifPrivacyActivity.class)));
        // app is read when the button is tapped, not here, so the tab opens whatever URL the app
        // object holds at that moment.
        binding.ivQuiz.setOnClickListener(view -> EidMmYRedirectToChrome.openChromeCustomTabUrl(this, app.getQurekaUrl(), getPackageManager()));
        binding.ivRate.setOnClickListener(view -> rateApp());
        binding.ivShare.setOnClickListener(view -> {
            String shareBody = "Download " + getString(R.string.app_name) + " App" + "\n" +
                    "At : https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, "Share with"));
        });
        // Both URLs use the same publisher_name string: the market URL searches by publisher, and
        // the web URL opens that publisher's developer page.
        binding.ivMore.setOnClickListener(view -> openStore("market://search?q=pub:" + getString(R.string.publisher_name),
                "https://play.google.com/store/apps/developer?id=" + getString(R.string.publisher_name)));
    }

    /**
     * Shared by the rate button and the exit dialog's rate link, so both open the same listing for
     * this package.
     */
    private void rateApp() {
        openStore("market://details?id=" + getPackageName(),
                "https://play.google.com/store/apps/details?id=" + getPackageName());
    }

    /**
     * Opens the store app, or the store's web page when nothing handles the market link.
     */
    private void openStore(String marketUrl, String webUrl) {
        try {
            // When no installed activity resolves the market: scheme, the same view action is
            // retried with the https page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the menu directly; a new dialog
        // and binding are built on each press.
        EidmmyexitalertDialogLayoutBinding dialogBinding = EidmmyexitalertDialogLayoutBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.tvExit.setOnClickListener(view -> {
            dialog.dismiss();
            // finishAffinity closes this activity and those below it in the task, so Exit leaves
            // the app instead of returning to an earlier screen.
            finishAffinity();
        });
        dialogBinding.tvRateUs.setOnClickListener(view -> {
            dialog.dismiss();
            rateApp();
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner loader is static, so the menu forwards its own pause and resume to it;
        // AdChainsTest shows these reach the Mintegral view until that view's load fails.
        EidMmYBannerLoaderCombine.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EidMmYBannerLoaderCombine.onPause();
    }
}
