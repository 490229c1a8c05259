/*
 * Turns a rectangle key into a stored banner unit id and, when that id is usable, puts a fresh
 * medium-rectangle AdView in the container and starts its load. bannerKey maps the key to a
 * preference name, and loadAdRectangle reads the id and toggles both views. The constructor just
 * runs loadAdRectangle and prints any Exception instead of throwing it.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.prefs.AppPreferences;
import kotlin.text.StringsKt;
import network.NetworkUtils;

/**
 * Loads a medium-rectangle banner for a "<SCREEN>_RECTANGLE" key into the container, with the
 * screen's banner unit id. The loading view shows until RectangleBanner$loadAdRectangle$1 hears
 * the outcome. Purchased, offline, an unknown key or a blank id hide both views.
 */
public class RectangleAdLoader {

    public RectangleAdLoader(Activity activity, FrameLayout container, String key, View loading) {
        try {
            loadAdRectangle(activity, container, key, loading);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void loadAdRectangle(Activity activity, FrameLayout container, String key, View loading) {
        AppPreferences appPreferences = AppPreferences.getInstance(activity);
        // bannerKey switches on the string, so a null key throws NullPointerException. The
        // constructor catches it, but direct calls to loadAdRectangle do not.
        String prefKey = bannerKey(key);
        String adUnitId = null;
        // isPurchased is checked first and the network second, so a purchased user causes no
        // network query and no preference read.
        if (!appPreferences.isPurchased() && NetworkUtils.isNetworkAvailable(activity) && prefKey != null) {
            // An absent preference gives "", which the next check treats as having no id.
            adUnitId = ((SharedPreferences) appPreferences.target).getString(prefKey, "");
        }
        // A stored "0" is handled like a blank id. For example, if prefKey "getPinBanner" holds
        // "0", both views are hidden and no AdView is created.
        if (container == null || adUnitId == null || StringsKt.isBlank(adUnitId) || adUnitId.equals("0")) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
            return;
        }
        // Both views are shown before the load starts; the listener decides what stays visible
        // afterwards.
        container.setVisibility(View.VISIBLE);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new RectangleBanner$loadAdRectangle$1(container, loading));
        // Clearing first means a repeated call replaces the earlier AdView instead of stacking a
        // second one.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The rectangle shares the unit id stored for the screen's banner.
     */
    public static String bannerKey(String key) {
        // The match is exact and case-sensitive: "PIN_RECTANGLE" gives "getPinBanner", while
        // "pin_rectangle" or any unlisted key gives null.
        switch (key) {
            case "BACKGROUND_PREVIEW_RECTANGLE":
                return "getBackgroundPreviewBanner";
            case "BUTTON_STYLE_PREVIEW_RECTANGLE":
                return "getButtonStylePreviewBanner";
            case "CURRENT_TIME_RECTANGLE":
                return "getCurrentTimeLockBanner";
            case "CUSTOMIZATION_RECTANGLE":
                return "getCustomizationBanner";
            case "DASHBOARD_CENTER_RECTANGLE":
                return "getDashboardCenterBanner";
            case "DASHBOARD_RECTANGLE":
                return "getDashboardBanner";
            case "DIALOG_LOADING_RECTANGLE":
                return "getDialogLoadingBanner";
            case "DIALOG_SUCCESS_RECTANGLE":
                return "getDialogSuccessBanner";
            case "FINGER_PRINT_RECTANGLE":
                return "getFingerPrintBanner";
            case "PATTERN_RECTANGLE":
                return "getPatternBanner";
            case "PATTERN_STATUS_RECTANGLE":
                return "getPatternStatusBanner";
            case "PERMISSION_RECTANGLE":
                return "getPermissionBanner";
            case "PIN_RECTANGLE":
                return "getPinBanner";
            case "SECURITY_RECTANGLE":
                return "getSecurityBanner";
            case "SETTING_RECTANGLE":
                return "getSettingBanner";
            case "SET_LOCK_CENTER_RECTANGLE":
                return "getSetLockCenterBanner";
            case "SET_LOCK_RECTANGLE":
                return "getSetLockBanner";
            case "THEME_RECTANGLE":
                return "getThemeBanner";
            default:
                return null;
        }
    }
}
