/*
 * Holds the ad unit IDs, a URL string and the interstitial frequency in memory, for activities
 * that cast the application context to read them through getters. Each field starts as an empty
 * string or 0 and changes only through its setter; nothing here saves them. At start-up it reads
 * one string from private shared preferences and creates an app-open manager only when the stored
 * value differs from the default.
 */
package com.obmerio.eidmubarakgifsapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.obmerio.eidmubarakgifsapp.AdHelper.EidMmYAppOpenManager;

public class EidMmYGifApp extends Application {

    /**
     * These start as empty strings, not null, so the null checks in EidMmYBaseActivity pass unless
     * a setter stores null.
     */
    String appOpenId = "";
    String googleBannerAdId = "";
    String googleFullId = "";
    String googleNativeId = "";
    String FbBannerId = "";
    String FbFullId = "";
    String FbNativeId = "";
    String startappId = "";
    String qurekaUrl = "";
    /**
     * Copied into SHOW_AD_COUNT by setCount. Left at 0, the counter there starts at -1 and every
     * tap reaches the threshold: the first tap raises it to 0, and later taps raise it to 1 after
     * each reset, both of which are at least 0.
     */
    int AdCount = 0;

    //Mmintegral
    private String MintegralAppId = "";
    private String MintegralAppKey = "";
    private String MintegralBanner_pid = "";
    private String MintegralBanner_unitid = "";
    /**
     * loadMintegralInterstitialAd skips the Mintegral load only when this is null, so the empty
     * default still lets it run.
     */
    private String MintegralInterstitial_pId = "";
    private String MintegralInterstitial_unitId = "";
    private String MintegralNative_pId = "";
    private String MintegralNative_unitId = "";


    @Override
    public void onCreate() {
        super.onCreate();

        // The default value is also the marker for "not set": getString returns it when the key is
        // missing, so the manager is created only after something has stored a different value
        // under appOpen.
        SharedPreferences shApp = getSharedPreferences("sharedPrefFile", Context.MODE_PRIVATE);
        String appOpenPref = shApp.getString("appOpen", "appOpen");
        if (!appOpenPref.equals("appOpen")) {
            // The new manager is not kept in a field here; the stored preference string is passed
            // to it directly.
            new EidMmYAppOpenManager(this, appOpenPref);
        }

    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public void setAppOpenId(String appOpenId) {
        this.appOpenId = appOpenId;
    }

    public String getGoogleBannerAdId() {
        return googleBannerAdId;
    }

    public void setGoogleBannerAdId(String googleBannerAdId) {
        this.googleBannerAdId = googleBannerAdId;
    }

    public String getGoogleFullId() {
        return googleFullId;
    }

    public void setGoogleFullId(String googleFullId) {
        this.googleFullId = googleFullId;
    }

    public String getGoogleNativeId() {
        return googleNativeId;
    }

    public void setGoogleNativeId(String googleNativeId) {
        this.googleNativeId = googleNativeId;
    }

    public String getFbBannerId() {
        return FbBannerId;
    }

    public void setFbBannerId(String fbBannerId) {
        FbBannerId = fbBannerId;
    }

    public String getFbFullId() {
        return FbFullId;
    }

    public void setFbFullId(String fbFullId) {
        FbFullId = fbFullId;
    }

    public String getFbNativeId() {
        return FbNativeId;
    }

    public void setFbNativeId(String fbNativeId) {
        FbNativeId = fbNativeId;
    }

    public String getStartappId() {
        return startappId;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getQurekaUrl() {
        return qurekaUrl;
    }

    public void setQurekaUrl(String qurekaUrl) {
        this.qurekaUrl = qurekaUrl;
    }

    public int getAdCount() {
        return AdCount;
    }

    /**
     * Changes nothing on its own; activities pick up the new value only the next time they call
     * setCount.
     */
    public void setAdCount(int adCount) {
        AdCount = adCount;
    }


    public String getMintegralAppId() {
        return MintegralAppId;
    }

    public void setMintegralAppId(String mintegralAppId) {
        MintegralAppId = mintegralAppId;
    }

    public String getMintegralAppKey() {
        return MintegralAppKey;
    }

    public void setMintegralAppKey(String mintegralAppKey) {
        MintegralAppKey = mintegralAppKey;
    }

    /**
     * A null return stops the Mintegral fallback in EidMmYBaseActivity; an empty string does not.
     */
    public String getMintegralInterstitial_pId() {
        return MintegralInterstitial_pId;
    }

    public void setMintegralInterstitial_pId(String mintegralInterstitialPId) {
        MintegralInterstitial_pId = mintegralInterstitialPId;
    }

    public String getMintegralInterstitial_unitId() {
        return MintegralInterstitial_unitId;
    }

    public void setMintegralInterstitial_unitId(String mintegralInterstitialUnitId) {
        MintegralInterstitial_unitId = mintegralInterstitialUnitId;
    }

    public String getMintegralNative_pId() {
        return MintegralNative_pId;
    }

    public void setMintegralNative_pId(String mintegralNativePId) {
        MintegralNative_pId = mintegralNativePId;
    }

    public String getMintegralNative_unitId() {
        return MintegralNative_unitId;
    }

    public void setMintegralNative_unitId(String mintegralNativeUnitId) {
        MintegralNative_unitId = mintegralNativeUnitId;
    }

    public String getMintegralBanner_pId() {
        return MintegralBanner_pid;
    }

    public void setMintegralBanner_pId(String mintegralBannerPId) {
        MintegralBanner_pid = mintegralBannerPId;
    }

    public String getMintegralBanner_unitId() {
        return MintegralBanner_unitid;
    }

    public void setMintegralBanner_unitId(String mintegralBannerUnitId) {
        MintegralBanner_unitid = mintegralBannerUnitId;
    }
}
