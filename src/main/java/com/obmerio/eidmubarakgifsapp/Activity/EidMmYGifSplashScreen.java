/*
 * Runs the launch screen: with a connection it starts Google Mobile Ads and Audience Network, then
 * fetches an ad-config JSON from a URL supplied by the native library; offline it shows a
 * non-cancelable dialog and goes no further. A successful response fills the ad ids on the shared
 * EidMmYGifApp object, initializes Mintegral and StartApp with them, and saves the app open id to
 * preferences. Only then is write-storage permission checked, and every path out of that check
 * ends in startProgress. startProgress animates the bar on a background thread and opens
 * EidMmYGifMainActivity at 100.
 */
package com.obmerio.eidmubarakgifsapp.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;
import com.obmerio.eidmubarakgifsapp.EidMmYGifApp;
import com.obmerio.eidmubarakgifsapp.R;
import com.obmerio.eidmubarakgifsapp.Util.EidMmYAudienceNetworkInitializeHelper;
import com.obmerio.eidmubarakgifsapp.Util.EidMmYInternetBottomSheetDialog;
import com.obmerio.eidmubarakgifsapp.Util.EidMmYInternetConnection;
import com.skydoves.progressview.ProgressView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen that fetches ad IDs from a remote endpoint, starts the ad SDKs with them, and
 * opens the main screen once storage permission is granted or refused for good.
 */
public class EidMmYGifSplashScreen extends AppCompatActivity {
    ProgressView progressView;
    /**
     * Progress counter, raised by one per step by startProgress's thread up to 100.
     */
    int status = 0;
    EidMmYGifApp app;

    /**
     * Returns the config URL that getIDS requests; its body lives in the native library loaded
     * below.
     */
    public native String stringFromJNI();

    static {
        // Loaded when the class loads, so the library is in place before the first stringFromJNI
        // call; without it that call throws UnsatisfiedLinkError.
        System.loadLibrary("animatedallwishesgifapp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eidmmyactivity_splash);

        // The cast holds only while the manifest's application class is EidMmYGifApp; otherwise it
        // throws ClassCastException.
        app = (EidMmYGifApp) getApplicationContext();

        progressView = findViewById(R.id.progressView1);
        progressView.setProgress(0);

        if (EidMmYInternetConnection.checkConnection(this)) {

            // The completion listener only logs each adapter's description and latency; nothing
            // waits for it.
            MobileAds.initialize(getApplicationContext(), initializationStatus -> {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            });

            EidMmYAudienceNetworkInitializeHelper.initialize(getApplicationContext());

            // Asynchronous: the rest of the startup continues in the response callback, not here.
            getIDS();

        } else {

            EidMmYInternetBottomSheetDialog bottomSheetFragment = EidMmYInternetBottomSheetDialog.getInstance();
            // Non-cancelable, so back or an outside touch cannot dismiss it; nothing else in this
            // activity moves past the offline case.
            bottomSheetFragment.setCancelable(false);
            bottomSheetFragment.show(getSupportFragmentManager(), "Dialog");
        }


    }

    public void startProgress() {
        progressView.setAnimating(false);
        progressView.setAutoAnimate(false);

        // 100 steps of 30 ms, so about three seconds pass before the main screen starts.
        new Thread(() -> {

            while (status < 100) {
                status += 1;
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                progressView.setProgress(status);

                // Because status rises by exactly one from below 100, this is reached on the final
                // pass only, starting the main screen once per run.
                if (status == 100) {
                    startActivity(new Intent(EidMmYGifSplashScreen.this, EidMmYGifMainActivity.class));

                }

            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Decides from the current grant state, not from grantResults or requestCode.
        if (ContextCompat.checkSelfPermission(EidMmYGifSplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startProgress();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(EidMmYGifSplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // When a rationale is due, the same two permissions are requested again with code
            // 1020, so this method runs again.
            ActivityCompat.requestPermissions(EidMmYGifSplashScreen.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1020);
        } else {
            // Denied for good, or never granted on this Android version: asking again would be
            // refused at once, so the app goes on without it.
            startProgress();
        }
    }

    private void getIDS() {
        // Volley delivers the response and error on the main thread, so the UI, SDK and permission
        // calls below run there.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, stringFromJNI(), response -> {
            try {

                JSONObject jsonObject = new JSONObject(response);

                // Only "yes" goes on; any other value ends here and the splash stays as it is.
                if (jsonObject.getString("success").equals("yes")) {

                    JSONObject object = jsonObject.getJSONObject("addata");
                    app.setAppOpenId(object.getString("ad_appopen"));
                    app.setGoogleBannerAdId(object.getString("ad_banner"));
                    app.setGoogleFullId(object.getString("ad_full"));
                    app.setGoogleNativeId(object.getString("ad_native"));
                    app.setFbBannerId(object.getString("fb_banner"));
                    app.setFbFullId(object.getString("fb_full"));
                    app.setFbNativeId(object.getString("fb_native"));
                    app.setStartappId(object.getString("startapp"));

                    // adsCount must be a numeric string; a non-numeric value throws
                    // NumberFormatException, which the JSONException catch does not handle.
                    app.setAdCount(Integer.parseInt(object.getString("adsCount")));

                    app.setQurekaUrl(object.getString("qureka"));
                    app.setMintegralAppId(object.getString("MAppId"));
                    app.setMintegralAppKey(object.getString("MAppKey"));
                    app.setMintegralBanner_pId(object.getString("placementId_MBanner"));
                    app.setMintegralBanner_unitId(object.getString("UnitID_MBanner"));
                    app.setMintegralInterstitial_pId(object.getString("placementId_MInterstitial"));
                    app.setMintegralInterstitial_unitId(object.getString("UnitID_MInterstitial"));
                    app.setMintegralNative_pId(object.getString("placementId_MNative"));
                    app.setMintegralNative_unitId(object.getString("UnitID_MNative"));


                    // Reads the Mintegral app id and key set just above, so it must come after
                    // those setters.
                    MintegralInitialization();
                    StartAppSDK.init(getApplicationContext(), app.getStartappId(), false);
                    StartAppAd.disableSplash();

                    // Stores the app open id under key "appOpen" in private file "sharedPrefFile";
                    // apply writes asynchronously.
                    SharedPreferences sh = getSharedPreferences("sharedPrefFile", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sh.edit();
                    editor.putString("appOpen", app.getAppOpenId());
                    editor.apply();


                    // Either path ends in startProgress once write access is granted, or, through
                    // onRequestPermissionsResult, refused for good.
                    if (ContextCompat.checkSelfPermission(EidMmYGifSplashScreen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startProgress();
                    } else {
                        ActivityCompat.requestPermissions(EidMmYGifSplashScreen.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1020);
                    }

                }

            } catch (JSONException e) {
                // A missing key or non-JSON body lands here and is only logged; startProgress is
                // never reached.
                e.printStackTrace();
                Log.d("TAG", "getIDS: " + e.getMessage());
            }

        }, error -> Log.e("TAG", "onErrorResponse: " + error));

        // A new queue is created on each getIDS call.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(stringRequest);

    }

    private void MintegralInitialization() {

        final MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        Map<String, String> map = sdk.getMBConfigurationMap(app.getMintegralAppId(), app.getMintegralAppKey());
        // Consent and do-not-track are set before init is called.
        sdk.setConsentStatus(this, 1);
        sdk.setDoNotTrackStatus(true);
        // The listener only logs success or the failure message; startup does not depend on it.
        sdk.init(map, this, new SDKInitStatusListener() {
            @Override
            public void onInitSuccess() {
                Log.e("SDKInitStatus", "onInitSuccess");
            }

            @Override
            public void onInitFail(String errorMsg) {
                Log.e("SDKInitStatusInitFail", errorMsg);
            }
        });


    }


}
