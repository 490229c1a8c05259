/*
 * Loads AdMob banner ads into FrameLayout containers. It picks a loader from a screen key and
 * reads each ad unit id from stored preferences. loadBanner is the entry point: it hides the
 * container for purchased users or when no network is available, and otherwise switches on the key
 * to a per-screen loader or to a collapsing loader. Each per-screen loader keeps its AdView in a
 * static field, builds and requests it on the first call, and on later calls with a container
 * moves that cached view into the container. Collapsing loads build a new view on every call into
 * the one shared collapsingBanner field, with a top or bottom collapsible extra, and every loader
 * sizes its view with getAdaptiveSize and prints any exception it catches.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import ads.CollapsingBannerDestroyer;
import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import network.NetworkUtils;
import app.prefs.AppPreferences;

/**
 * Has no instance state: every field and loader is static, so banners cached here outlive the
 * activities that create them and are shared by every screen in the process.
 */
public class AdBanner {

    /**
     * Cached views, one field per normal-banner loader. A null field means the next call of that
     * loader builds and requests a new view. A non-null field is moved into whatever container the
     * next call passes. Each view is built with the activity of the call that created it, and it
     * keeps the unit id and adaptive size chosen then.
     */
    public static AdView languageBanner;
    public static AdView dashboardBanner;
    public static AdView dashboardCenterBanner;
    public static AdView splashBanner;
    public static AdView onboardingOneBanner;
    public static AdView onboardingTwoBanner;
    public static AdView onboardingThreeBanner;
    public static AdView voiceLockBanner;
    public static AdView settingBanner;
    public static AdView selectLockBanner;
    public static AdView securityBanner;
    public static AdView fingerPrintBanner;
    public static AdView currentTimeBanner;
    public static AdView selectLockCenterBanner;
    public static AdView permissionBanner;
    public static AdView importantBanner;
    public static AdView patternBanner;
    public static AdView pinBanner;
    public static AdView customizationBanner;
    public static AdView patternStatusBanner;
    public static AdView interestBanner;
    public static AdView themeBanner;
    public static AdView backgroundPreviewBanner;
    public static AdView buttonStylePreviewBanner;
    /**
     * Shared by both collapsing loaders and by every collapsing key in loadBanner. Each collapsing
     * load overwrites it with a new view, so only the latest collapsing banner is reachable
     * through this field.
     */
    public static AdView collapsingBanner;

    /**
     * One instance created when the class loads, then invoked at the start of both collapsing
     * loaders, before their new view is built.
     */
    public static final CollapsingBannerDestroyer helper = new CollapsingBannerDestroyer(29, 0);

    /**
     * The instance keeps nothing, so constructing one only triggers a single loadBanner call. Any
     * exception that escapes is printed here rather than passed to the caller.
     */
    public AdBanner(Activity context, FrameLayout main_ad_view, String adScreen, AdLoadListener adLoadListener) {
        try {
            loadBanner(context, main_ad_view, adScreen, adLoadListener);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Builds a new collapsible banner for the given unit id on every call, with no cache check, so
     * a repeated call sends a new request and replaces collapsingBanner. DASHBOARD_COLLAPSING_TOP
     * passes true for collapseTop, SET_LOCK_COLLAPSING passes the stored "getSetLockTopAds" flag,
     * and every other collapsing key passes false. The view is not added to frameLayout here;
     * frameLayout only reaches the CollapsingBannerListener.
     */
    public static void loadCollapsingBannerAd(final Activity activity, final FrameLayout frameLayout, final String str, boolean collapseTop) {
        // A null, empty or whitespace-only id, or the literal "0", means no banner: the container
        // is hidden and nothing is requested. With a null container the method just returns.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Runs first on each collapsing load, ahead of the request and the new view, and only
            // after the id has passed the check above.
            helper.invoke();
            Bundle bundleBuild = new Bundle();
            // Collapsible banners anchor at the top or bottom edge
            if (collapseTop) {
                bundleBuild.putString("collapsible", "top");
            } else {
                bundleBuild.putString("collapsible", "bottom");
            }
            // The collapsible setting goes in through the AdMobAdapter extras bundle, not through
            // the request itself. The normal loaders build their requests without this bundle.
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, bundleBuild)
                    .build();
            // Kotlin's null check throws NullPointerException if build() returned null, and the
            // catch below prints it.
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // Assigning the field drops this class's reference to any earlier collapsing view.
            // Nothing in this method removes that older view from a container it may still sit in.
            collapsingBanner = new AdView(activity);
            // The size is computed on every call from the current window width, so each collapsing
            // banner matches the orientation at the time of its load.
            AdSize adSize = getAdaptiveSize(activity);
            AdView adView = collapsingBanner;
            // The field was assigned a new view two lines above, so this check fails only if
            // something between them changed it.
            Intrinsics.checkNotNull(adView);
            adView.setAdSize(adSize);
            AdView adView2 = collapsingBanner;
            if (adView2 != null) {
                // The size and the unit id are both set before loadAd, which sends the request for
                // the values the view holds at that point.
                adView2.setAdUnitId(str);
            }
            AdView adView3 = collapsingBanner;
            if (adView3 != null) {
                adView3.loadAd(adRequest);
            }
            AdView adView4 = collapsingBanner;
            if (adView4 != null) {
                // The listener is the only link between the new view and frameLayout; it is
                // attached after the request has been issued.
                adView4.setAdListener(new CollapsingBannerListener(frameLayout));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Used only for LANGUAGE_COLLAPSING, whose id comes from "getLanguageBanner". It always
     * anchors at the bottom, and it sets NativeAdManager.languageLoading to true before loading,
     * which loadCollapsingBannerAd does not. It shares collapsingBanner with the other collapsing
     * loads, so either one replaces the other.
     */
    public static void loadCollapsingBannerAdLanguage(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The flag is set inside the try and after the id check, so a blank or "0" id leaves
            // it unchanged. A valid id sets it on every call, before the request goes out.
            NativeAdManager.languageLoading = true;
            helper.invoke();
            Bundle bundleBuild = new Bundle();
            // The anchor is fixed to the bottom; this variant has no top option.
            bundleBuild.putString("collapsible", "bottom");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, bundleBuild)
                    .build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // Same replacement rule as the general collapsing loader: the previous
            // collapsingBanner, whichever loader made it, is no longer referenced here.
            collapsingBanner = new AdView(activity);
            AdSize adSize = getAdaptiveSize(activity);
            AdView adView = collapsingBanner;
            Intrinsics.checkNotNull(adView);
            adView.setAdSize(adSize);
            AdView adView2 = collapsingBanner;
            if (adView2 != null) {
                adView2.setAdUnitId(str);
            }
            AdView adView3 = collapsingBanner;
            if (adView3 != null) {
                adView3.loadAd(adRequest);
            }
            AdView adView4 = collapsingBanner;
            if (adView4 != null) {
                // Attaches CollapsingLanguageBannerListener instead of CollapsingBannerListener;
                // both receive the same container.
                adView4.setAdListener(new CollapsingLanguageBannerListener(frameLayout));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Converts the display width from pixels to density-independent pixels and asks for an
     * anchored adaptive size for the current orientation at that width. Example: a 1080 px wide
     * display at density 2.625 gives 1080 / 2.625 = 411.43, which the int cast truncates to 411
     * dp.
     */
    public static AdSize getAdaptiveSize(Activity activity) {
        AdSize adSize;
        // Metrics come from the activity's window manager, so the width is the one for the
        // orientation at the time of the call.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Truncation only drops the fractional dp, so the requested width never exceeds the
        // measured screen width.
        int adWidth = (int) (displayMetrics.widthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        // Kotlin's null check on the returned size. Every caller invokes this inside its own try,
        // so a thrown NullPointerException ends up printed there.
        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return adSize;
    }

    /**
     * Entry point that maps a screen key to a loader. The checks run in the order purchase,
     * network, key: a purchased user never sees a banner even when online, and with no network the
     * container is hidden without reading any id. adLoadListener is passed on only for
     * SPLASH_BANNER and LANGUAGE_BANNER; every other key ignores it.
     */
    public static void loadBanner(Activity activity, final FrameLayout mainAdView, final String str, final AdLoadListener adLoadListener) {
        AppPreferences appPreferencesInstance;
        try {
            // The same preferences object supplies the purchase flag and every ad unit id read in
            // the switch below.
            appPreferencesInstance = AppPreferences.getInstance(activity);
            boolean purchased = appPreferencesInstance.isPurchased();
            // When purchased, the container is hidden and no AdView is created or requested,
            // cached or not.
            if (purchased) {
                if (mainAdView != null) {
                    mainAdView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            // NetworkUtils decides connectivity; when it reports none, the else branch at the end
            // hides the container.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // A loader that later finds a blank or "0" id hides the container again, so it
                // stays visible only when a request is made or a cached view is reused.
                if (mainAdView != null) {
                    // The container is made visible before the key is matched. A key with no case
                    // hides it again in the default branch. A null key makes the String
                    // switch throw a NullPointerException, which the outer catch prints after the
                    // container has already been shown.
                    mainAdView.setVisibility(View.VISIBLE);
                }
                // Pick the loader and the stored ad unit id for the requested screen
                switch (str) {
                    // Each case reads its own preference key with "" as the default, so a missing
                    // key reaches the loader as an empty id, and the loader hides the container.
                    // Keys must match exactly, including case; this one is INTEREST_BANNER, not
                    // INTEREST_NORMAL.
                    case "INTEREST_BANNER":
                        loadBannerInterest(activity, mainAdView, appPreferencesInstance.preferences.getString("getInterestBanner", ""));
                        break;
                    case "VOICE_LOCK_NORMAL":
                        loadBannerVoiceLock(activity, mainAdView, appPreferencesInstance.preferences.getString("getVoiceLockBanner", ""));
                        break;
                    case "CURRENT_TIME_NORMAL":
                        loadBannerCurrentTime(activity, mainAdView, appPreferencesInstance.preferences.getString("getCurrentTimeLockBanner", ""));
                        break;
                    case "DASHBOARD_CENTER_NORMAL":
                        loadBannerDashboardCenter(activity, mainAdView, appPreferencesInstance.preferences.getString("getDashboardCenterBanner", ""));
                        break;
                    case "PATTERN_NORMAL":
                        loadBannerPattern(activity, mainAdView, appPreferencesInstance.preferences.getString("getPatternBanner", ""));
                        break;
                    case "FINGER_PRINT_NORMAL":
                        loadBannerFingerPrint(activity, mainAdView, appPreferencesInstance.preferences.getString("getFingerPrintBanner", ""));
                        break;
                    case "PATTERN_STATUS_COLLAPSING":
                        // PATTERN_STATUS_COLLAPSING and PATTERN_STATUS_NORMAL read the same
                        // "getPatternStatusBanner" key. Each normal key below has a collapsing key
                        // that reads the same preference, so one stored unit id serves both banner
                        // styles of a screen.
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getPatternStatusBanner", ""),
                                false);
                        break;
                    case "SETTING_NORMAL":
                        loadBannerSetting(activity, mainAdView, appPreferencesInstance.preferences.getString("getSettingBanner", ""));
                        break;
                    case "ONBOARD_THREE_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingThreeBanner", ""),
                                false);
                        break;
                    case "SECURITY_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getSecurityBanner", ""), false);
                        break;
                    case "PERMISSION_NORMAL":
                        loadBannerPermission(activity, mainAdView, appPreferencesInstance.preferences.getString("getPermissionBanner", ""));
                        break;
                    case "DASHBOARD_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getDashboardBanner", ""), false);
                        break;
                    case "ONBOARD_ONE_BANNER":
                        loadBannerOnboardingOne(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingOneBanner", ""));
                        break;
                    case "PATTERN_STATUS_NORMAL":
                        loadBannerPatternStatus(activity, mainAdView, appPreferencesInstance.preferences.getString("getPatternStatusBanner", ""));
                        break;
                    case "SET_LOCK_COLLAPSING":
                        // The only case whose anchor comes from preferences: a stored
                        // "getSetLockTopAds" of true anchors at the top, and false or a missing
                        // value anchors at the bottom.
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getSetLockBanner", ""),
                                appPreferencesInstance.preferences.getBoolean("getSetLockTopAds", false));
                        break;
                    case "ONBOARD_TWO_BANNER":
                        loadBannerOnboardingTwo(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingTwoBanner", ""));
                        break;
                    case "SPLASH_BANNER_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getSplashBanner", ""), false);
                        break;
                    case "FINGER_PRINT_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getFingerPrintBanner", ""), false);
                        break;
                    case "PIN_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getPinBanner", ""), false);
                        break;
                    case "THEME_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getThemeBanner", ""), false);
                        break;
                    case "ONBOARD_ONE_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingOneBanner", ""),
                                false);
                        break;
                    case "PERMISSION_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getPermissionBanner", ""), false);
                        break;
                    case "PATTERN_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getPatternBanner", ""), false);
                        break;
                    case "ONBOARD_THREE_BANNER":
                        loadBannerOnboardingThree(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingThreeBanner", ""));
                        break;
                    case "DASHBOARD_COLLAPSING_TOP":
                        // Reads the same id as DASHBOARD_COLLAPSING but always asks for the top
                        // anchor.
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getDashboardBanner", ""), true);
                        break;
                    case "THEME_NORMAL":
                        loadBannerTheme(activity, mainAdView, appPreferencesInstance.preferences.getString("getThemeBanner", ""));
                        break;
                    case "ONBOARD_TWO_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getOnBoardingTwoBanner", ""),
                                false);
                        break;
                    case "CUSTOMIZATION_NORMAL":
                        loadBannerCustomization(activity, mainAdView, appPreferencesInstance.preferences.getString("getCustomizationBanner", ""));
                        break;
                    case "SETTING_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getSettingBanner", ""), false);
                        break;
                    case "SET_LOCK_NORMAL":
                        loadBannerSelectLock(activity, mainAdView, appPreferencesInstance.preferences.getString("getSetLockBanner", ""));
                        break;
                    case "DASHBOARD_CENTER_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getDashboardCenterBanner", ""),
                                false);
                        break;
                    case "CUSTOMIZATION_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getCustomizationBanner", ""),
                                false);
                        break;
                    case "SET_LOCK_CENTER_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getSetLockCenterBanner", ""),
                                false);
                        break;
                    case "SET_LOCK_CENTER_NORMAL":
                        loadBannerSelectLockCenter(activity, mainAdView, appPreferencesInstance.preferences.getString("getSetLockCenterBanner", ""));
                        break;
                    case "BUTTON_STYLE_PREVIEW_NORMAL":
                        loadBannerButtonStylePreview(activity, mainAdView, appPreferencesInstance.preferences.getString("getButtonStylePreviewBanner", ""));
                        break;
                    case "VOICE_LOCK_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getVoiceLockBanner", ""), false);
                        break;
                    case "DASHBOARD_NORMAL":
                        loadBannerDashboard(activity, mainAdView, appPreferencesInstance.preferences.getString("getDashboardBanner", ""));
                        break;
                    case "INTEREST_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getInterestBanner", ""), false);
                        break;
                    case "SECURITY_NORMAL":
                        loadBannerSecurity(activity, mainAdView, appPreferencesInstance.preferences.getString("getSecurityBanner", ""));
                        break;
                    case "BUTTON_STYLE_PREVIEW_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getButtonStylePreviewBanner", ""),
                                false);
                        break;
                    case "IMPORTANT_NORMAL":
                        loadBannerImportant(activity, mainAdView, appPreferencesInstance.preferences.getString("getImportantBanner", ""));
                        break;
                    case "BACKGROUND_PREVIEW_NORMAL":
                        loadBannerBackgroundPreview(activity, mainAdView, appPreferencesInstance.preferences.getString("getBackgroundPreviewBanner", ""));
                        break;
                    case "SPLASH_BANNER":
                        // One of the two cases that pass adLoadListener on; the other is
                        // LANGUAGE_BANNER.
                        loadBannerSplash(activity, mainAdView, appPreferencesInstance.preferences.getString("getSplashBanner", ""), adLoadListener);
                        break;
                    case "PIN_NORMAL":
                        loadBannerPin(activity, mainAdView, appPreferencesInstance.preferences.getString("getPinBanner", ""));
                        break;
                    case "LANGUAGE_COLLAPSING":
                        // Goes to the language-specific collapsing loader rather than
                        // loadCollapsingBannerAd, so the language loading flag is set as well.
                        loadCollapsingBannerAdLanguage(activity, mainAdView, appPreferencesInstance.preferences.getString("getLanguageBanner", ""));
                        break;
                    case "IMPORTANT_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getImportantBanner", ""), false);
                        break;
                    case "CURRENT_TIME_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getCurrentTimeLockBanner", ""),
                                false);
                        break;
                    case "BACKGROUND_PREVIEW_COLLAPSING":
                        loadCollapsingBannerAd(activity, mainAdView, appPreferencesInstance.preferences.getString("getBackgroundPreviewBanner", ""),
                                false);
                        break;
                    case "LANGUAGE_BANNER":
                        loadBannerLanguage(activity, mainAdView, appPreferencesInstance.preferences.getString("getLanguageBanner", ""), adLoadListener);
                        break;
                    // An unknown key falls through without loading anything, and the container
                    // is hidden.
                    default:
                        if (mainAdView != null) mainAdView.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Offline, only the visibility changes. A cached view already inside this
                // container stays attached but is hidden with it.
                if (mainAdView != null) {
                    mainAdView.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            // An exception stops the dispatch and leaves the container in whatever visibility it
            // last received.
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for BACKGROUND_PREVIEW_NORMAL, with the id read from
     * "getBackgroundPreviewBanner". The first call with a usable id builds and requests
     * backgroundPreviewBanner. Each later call with a container moves that same view into the
     * container instead of requesting again. The id passed on later calls is never applied,
     * because the cached view keeps the one set at creation.
     */
    public static void loadBannerBackgroundPreview(final Activity activity, final FrameLayout frameLayout, final String str) {
        // The id check runs before the cache check, so a blank or "0" id hides the container even
        // when a cached view exists.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // First call: build, size, set the unit id, request, then attach a listener bound to
            // frameLayout. This branch runs even when frameLayout is null, and it never adds the
            // view to a container itself.
            if (backgroundPreviewBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                backgroundPreviewBanner = new AdView(activity);
                // The adaptive size is measured once here. Later reuses keep this width even if
                // the orientation has changed since.
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = backgroundPreviewBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = backgroundPreviewBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = backgroundPreviewBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = backgroundPreviewBanner;
                if (adView4 != null) {
                    adView4.setAdListener(new BackgroundPreviewBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse needs a container. With a null frameLayout and a cached view, the method
                // does nothing at all.
                try {
                    // Reuse the cached banner after detaching it from its previous parent
                    AdView adView5 = backgroundPreviewBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = backgroundPreviewBanner != null ? backgroundPreviewBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(backgroundPreviewBanner);
                        }
                    }
                    // removeAllViews drops any earlier child, including a different banner, so the
                    // container ends with exactly this view.
                    frameLayout.removeAllViews();
                    // addView throws IllegalStateException when the view still has a parent, which
                    // is why the detach above has to run first.
                    frameLayout.addView(backgroundPreviewBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The new listener replaces the one bound to the previous container, so later
                    // ad events act on this frameLayout.
                    backgroundPreviewBanner.setAdListener(new BackgroundPreviewBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    // The three catches only print; the split by exception type makes no
                    // difference to what happens next.
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for BUTTON_STYLE_PREVIEW_NORMAL, with the id from
     * "getButtonStylePreviewBanner", cached in buttonStylePreviewBanner. It has the same
     * create-once, reuse-after shape as the other normal loaders and differs only in its field and
     * in attaching ButtonStylePreviewBannerListener.
     */
    public static void loadBannerButtonStylePreview(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // A null field is the only signal to build. Setting the public field back to null from
            // elsewhere makes the next call build and request a fresh view with whatever id it is
            // given then.
            if (buttonStylePreviewBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // The view is constructed with this activity and is reused by later screens for as
                // long as the field holds it.
                buttonStylePreviewBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = buttonStylePreviewBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = buttonStylePreviewBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = buttonStylePreviewBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = buttonStylePreviewBanner;
                if (adView4 != null) {
                    adView4.setAdListener(new ButtonStylePreviewBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    AdView adView5 = buttonStylePreviewBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        // The parent is looked up again on the same object. Only a ViewGroup
                        // parent can release the child, so a parent of any other type is left
                        // alone.
                        View bannerAd = buttonStylePreviewBanner != null ? buttonStylePreviewBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(buttonStylePreviewBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(buttonStylePreviewBanner);
                    // The container is shown whether or not the cached view ever received an ad.
                    frameLayout.setVisibility(View.VISIBLE);
                    // On reuse no new request is made; the listener is only re-targeted at this
                    // container.
                    buttonStylePreviewBanner.setAdListener(new ButtonStylePreviewBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for CURRENT_TIME_NORMAL. The id comes from "getCurrentTimeLockBanner", and the
     * view is cached in currentTimeBanner. CURRENT_TIME_COLLAPSING never touches that field,
     * because collapsing loads use collapsingBanner.
     */
    public static void loadBannerCurrentTime(final Activity activity, final FrameLayout frameLayout, final String str) {
        // isBlank already covers the empty string and whitespace, and "0" is the one non-blank
        // value that also counts as no id. Example: " " and "" both hide the container, "0" hides
        // it, while "00" goes on to a request.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            if (currentTimeBanner == null) {
                // A plain request with no extras bundle, so this banner is not collapsible.
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // The field is set before any configuration, so from here on later calls take the
                // reuse branch.
                currentTimeBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = currentTimeBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = currentTimeBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = currentTimeBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = currentTimeBanner;
                if (adView4 != null) {
                    // The new view is not placed in frameLayout on this path; the container
                    // reaches only CurrentTimeBannerListener.
                    adView4.setAdListener(new CurrentTimeBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    AdView adView5 = currentTimeBanner;
                    // The view is detached from its previous container first, because a view can
                    // belong to only one parent at a time.
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = currentTimeBanner != null ? currentTimeBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(currentTimeBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(currentTimeBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // CurrentTimeBannerListener is rebuilt for the new container on every reuse.
                    currentTimeBanner.setAdListener(new CurrentTimeBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for CUSTOMIZATION_NORMAL, with the id from "getCustomizationBanner", cached in
     * customizationBanner. CustomizationBannerListener receives the container on both the creation
     * and the reuse path.
     */
    public static void loadBannerCustomization(final Activity activity, final FrameLayout frameLayout, final String str) {
        // Returns before the try when no usable id is given, so customizationBanner is neither
        // created nor moved.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The field is set before the request is sent, so a second call that arrives before
            // the ad has loaded takes the reuse branch rather than sending another request.
            if (customizationBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                customizationBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = customizationBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = customizationBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = customizationBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = customizationBanner;
                if (adView4 != null) {
                    // On creation this is the only place frameLayout is used.
                    adView4.setAdListener(new CustomizationBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // If the view already sat in this same container, the detach below removes it and
                // addView puts it back, so repeating a call for one container leaves one child.
                try {
                    AdView adView5 = customizationBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = customizationBanner != null ? customizationBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(customizationBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(customizationBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    customizationBanner.setAdListener(new CustomizationBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for DASHBOARD_NORMAL, with the id from "getDashboardBanner".
     * DASHBOARD_COLLAPSING and DASHBOARD_COLLAPSING_TOP use that id too, but they build their
     * views in collapsingBanner, so they neither reuse nor replace dashboardBanner.
     */
    public static void loadBannerDashboard(final Activity activity, final FrameLayout frameLayout, final String str) {
        // A null, blank or "0" id returns before the try and leaves dashboardBanner as it was.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            if (dashboardBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // From this assignment on, later calls treat the dashboard banner as existing,
                // even before the request below has been sent.
                dashboardBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = dashboardBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = dashboardBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = dashboardBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = dashboardBanner;
                if (adView4 != null) {
                    // DashboardBannerListener is given frameLayout even when it is null on this
                    // first call.
                    adView4.setAdListener(new DashboardBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    AdView adView5 = dashboardBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        // bannerAd refers to the same object as adView5; the parent is read again
                        // from it before removal.
                        View bannerAd = dashboardBanner != null ? dashboardBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(dashboardBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    // After this line the view sits only in frameLayout, and the container it came
                    // from is left without it.
                    frameLayout.addView(dashboardBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    dashboardBanner.setAdListener(new DashboardBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for DASHBOARD_CENTER_NORMAL, with the id from "getDashboardCenterBanner". It
     * is cached apart from dashboardBanner, so one screen can show both views at once in two
     * different containers.
     */
    public static void loadBannerDashboardCenter(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Creation path. It runs once for as long as dashboardCenterBanner stays non-null,
            // whichever activity makes the later calls.
            if (dashboardCenterBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                dashboardCenterBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = dashboardCenterBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = dashboardCenterBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = dashboardCenterBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = dashboardCenterBanner;
                if (adView4 != null) {
                    // Besides the container visibility set by loadBanner, this listener is the
                    // only part of the creation path that refers to frameLayout.
                    adView4.setAdListener(new DashboardCenterBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    // Reuse path: the cached view is taken from its old container, placed in
                    // frameLayout, shown and re-bound to a new listener, in that order.
                    AdView adView5 = dashboardCenterBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = dashboardCenterBanner != null ? dashboardCenterBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(dashboardCenterBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(dashboardCenterBanner);
                    // Visible before any new ad event; the view shows whatever it already holds.
                    frameLayout.setVisibility(View.VISIBLE);
                    dashboardCenterBanner.setAdListener(new DashboardCenterBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for FINGER_PRINT_NORMAL, with the id from "getFingerPrintBanner", cached in
     * fingerPrintBanner. When the first call comes from one screen and a later one from another,
     * the second screen receives the view built during the first call, with its original unit id
     * and size.
     */
    public static void loadBannerFingerPrint(final Activity activity, final FrameLayout frameLayout, final String str) {
        // The only unit id this loader ever applies is the one given on the call that creates the
        // view.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            if (fingerPrintBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // Created with the calling activity. The request a few lines below is the only one
                // this cached view is ever sent by this loader.
                fingerPrintBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = fingerPrintBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = fingerPrintBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = fingerPrintBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = fingerPrintBanner;
                if (adView4 != null) {
                    // The creation path ends here without adding the view to a container.
                    adView4.setAdListener(new FingerPrintBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    AdView adView5 = fingerPrintBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = fingerPrintBanner != null ? fingerPrintBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(fingerPrintBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    // Moved into the current container. Any other container that held it loses it
                    // at this point.
                    frameLayout.addView(fingerPrintBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    fingerPrintBanner.setAdListener(new FingerPrintBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for IMPORTANT_NORMAL, with the id from "getImportantBanner", cached in
     * importantBanner. IMPORTANT_COLLAPSING reads the same key but goes through the shared
     * collapsing field instead.
     */
    public static void loadBannerImportant(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Runs only while importantBanner is null; once it is set, every later call with a
            // container takes the reuse path.
            if (importantBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                importantBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = importantBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = importantBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = importantBanner;
                if (adView3 != null) {
                    // The request is sent with the size and id set just above, and nothing in this
                    // class sends another for this view.
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = importantBanner;
                if (adView4 != null) {
                    // ImportantBannerListener is built around frameLayout. On reuse a new one
                    // replaces it for the new container.
                    adView4.setAdListener(new ImportantBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                try {
                    AdView adView5 = importantBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = importantBanner != null ? importantBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(importantBanner);
                        }
                    }
                    // Clearing the container first guarantees that the banner is its only child.
                    frameLayout.removeAllViews();
                    frameLayout.addView(importantBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    importantBanner.setAdListener(new ImportantBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for INTEREST_BANNER, with the id from "getInterestBanner", cached in
     * interestBanner. Its switch key ends in _BANNER rather than _NORMAL, like the splash,
     * language and onboarding keys.
     */
    public static void loadBannerInterest(final Activity activity, final FrameLayout frameLayout, final String str) {
        // Missing preference values arrive here as "", which isBlank rejects, so the container is
        // hidden.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            if (interestBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // Assigned before configuration. If a later step throws, the field still holds
                // this view and later calls reuse it.
                interestBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = interestBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = interestBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = interestBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = interestBanner;
                if (adView4 != null) {
                    adView4.setAdListener(new InterestBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse path, taken only with a non-null container and a cached interest banner.
                try {
                    AdView adView5 = interestBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = interestBanner != null ? interestBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(interestBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(interestBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The listener from the previous call is replaced, so it no longer controls
                    // the earlier container.
                    interestBanner.setAdListener(new InterestBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Banner for LANGUAGE_BANNER, with its unit id from "getLanguageBanner". The caller's listener
     * reaches the ad listener of the container the view is in, on first creation and on reuse.
     */
    public static void loadBannerLanguage(final Activity activity, final FrameLayout frameLayout, final String str, final AdLoadListener adLoadListener) {
        // A blank or "0" id hides the container before the cache is consulted, even if
        // languageBanner already exists.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // languageBanner is separate from collapsingBanner, so the normal and collapsing
            // language banners do not replace each other.
            if (languageBanner == null) {
                // The loading flag is set only when the view is first built. Reusing a cached
                // language banner leaves the flag alone, whereas the collapsing language loader
                // sets it on every call.
                NativeAdManager.languageLoading = true;
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                languageBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = languageBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = languageBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = languageBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = languageBanner;
                if (adView4 != null) {
                    // LanguageBannerListener receives both the caller's listener and the
                    // container; a null adLoadListener is passed through unchanged.
                    adView4.setAdListener(new LanguageBannerListener(adLoadListener, frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse path: the cached view moves to this container, and the listener pair is
                // replaced with the ones from this call.
                try {
                    AdView adView5 = languageBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = languageBanner != null ? languageBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(languageBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(languageBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The caller's listener from the first call is dropped here in favour of the
                    // one passed now.
                    languageBanner.setAdListener(new LanguageBannerListener(adLoadListener, frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for ONBOARD_ONE_BANNER, with the id from "getOnBoardingOneBanner", cached in
     * onboardingOneBanner. The other onboarding pages have their own fields, so moving between
     * them does not share a view.
     */
    public static void loadBannerOnboardingOne(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Builds the view on the first call with a usable id; later calls only move it.
            if (onboardingOneBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                onboardingOneBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = onboardingOneBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = onboardingOneBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = onboardingOneBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = onboardingOneBanner;
                if (adView4 != null) {
                    // OnboardingOneBannerListener receives the container, which this path does not
                    // fill itself.
                    adView4.setAdListener(new OnboardingOneBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse path for onboarding page one, taken only when a container is given.
                try {
                    AdView adView5 = onboardingOneBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = onboardingOneBanner != null ? onboardingOneBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(onboardingOneBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    // The detach above has already run, so this addView does not fail on an
                    // existing parent.
                    frameLayout.addView(onboardingOneBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    onboardingOneBanner.setAdListener(new OnboardingOneBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for ONBOARD_THREE_BANNER, with the id from "getOnBoardingThreeBanner", cached
     * in onboardingThreeBanner; ONBOARD_THREE_COLLAPSING uses the same id through the collapsing
     * loader instead.
     */
    public static void loadBannerOnboardingThree(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // A cached view skips the request entirely, so the third onboarding page shows
            // whatever ad the first load produced.
            if (onboardingThreeBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                onboardingThreeBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = onboardingThreeBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = onboardingThreeBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = onboardingThreeBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = onboardingThreeBanner;
                if (adView4 != null) {
                    // The creation path ends with the listener attached; frameLayout itself is not
                    // modified here.
                    adView4.setAdListener(new OnboardingThreeBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // With a cached view and a container, the view is moved here and shown.
                try {
                    AdView adView5 = onboardingThreeBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = onboardingThreeBanner != null ? onboardingThreeBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(onboardingThreeBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(onboardingThreeBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // A fresh OnboardingThreeBannerListener replaces the earlier one on each
                    // reuse.
                    onboardingThreeBanner.setAdListener(new OnboardingThreeBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for ONBOARD_TWO_BANNER, with the id from "getOnBoardingTwoBanner", cached in
     * onboardingTwoBanner. Its code follows the other normal loaders step for step.
     */
    public static void loadBannerOnboardingTwo(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The first usable call builds and requests the view; nothing clears the field within
            // this class.
            if (onboardingTwoBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                onboardingTwoBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = onboardingTwoBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = onboardingTwoBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = onboardingTwoBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = onboardingTwoBanner;
                if (adView4 != null) {
                    // The listener is attached after loadAd has been called on the view.
                    adView4.setAdListener(new OnboardingTwoBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse needs frameLayout to be non-null; with null, a cached view stays wherever
                // it was.
                try {
                    AdView adView5 = onboardingTwoBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = onboardingTwoBanner != null ? onboardingTwoBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(onboardingTwoBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(onboardingTwoBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Rebinding the listener keeps its container in step with where the view now
                    // sits.
                    onboardingTwoBanner.setAdListener(new OnboardingTwoBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for PATTERN_NORMAL, with the id from "getPatternBanner", cached in
     * patternBanner. It is separate from patternStatusBanner, so the pattern screen and the
     * pattern status screen each keep their own view.
     */
    public static void loadBannerPattern(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Creation happens once; the id given on this call becomes the view's permanent unit
            // id.
            if (patternBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                patternBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = patternBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = patternBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = patternBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = patternBanner;
                if (adView4 != null) {
                    // PatternBannerListener receives the container of the creating call.
                    adView4.setAdListener(new PatternBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // On reuse the view is detached from any old parent before being added here.
                try {
                    AdView adView5 = patternBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = patternBanner != null ? patternBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(patternBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(patternBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Later ad events for patternBanner go to this listener and this container.
                    patternBanner.setAdListener(new PatternBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for PATTERN_STATUS_NORMAL, with the id from "getPatternStatusBanner", cached
     * in patternStatusBanner. PATTERN_STATUS_COLLAPSING reads the same key but loads a separate
     * collapsible view each time.
     */
    public static void loadBannerPatternStatus(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Building only while the field is null means at most one request per cached view from
            // this loader.
            if (patternStatusBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                patternStatusBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = patternStatusBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = patternStatusBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = patternStatusBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = patternStatusBanner;
                if (adView4 != null) {
                    // The container is handed to PatternStatusBannerListener, which this path
                    // depends on for any later change to frameLayout.
                    adView4.setAdListener(new PatternStatusBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // The reuse path makes the container visible directly, without waiting for an ad
                // event.
                try {
                    AdView adView5 = patternStatusBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = patternStatusBanner != null ? patternStatusBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(patternStatusBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(patternStatusBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The listener is replaced so that it refers to this call's container.
                    patternStatusBanner.setAdListener(new PatternStatusBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for PERMISSION_NORMAL, with the id from "getPermissionBanner", cached in
     * permissionBanner, with PermissionBannerListener on both paths.
     */
    public static void loadBannerPermission(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The first call creates the view even when frameLayout is null; a later call with a
            // container then places it.
            if (permissionBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                permissionBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = permissionBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = permissionBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = permissionBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = permissionBanner;
                if (adView4 != null) {
                    // The creation path finishes here; the view is still outside any container.
                    adView4.setAdListener(new PermissionBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // The view is moved, shown and re-bound, in that order.
                try {
                    AdView adView5 = permissionBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = permissionBanner != null ? permissionBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(permissionBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    // addView is reached only after removeAllViews, so the container holds only
                    // this banner.
                    frameLayout.addView(permissionBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    permissionBanner.setAdListener(new PermissionBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for PIN_NORMAL, with the id from "getPinBanner", cached in pinBanner.
     * PIN_COLLAPSING reads the same key but never shares this view.
     */
    public static void loadBannerPin(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Creation path for the PIN banner, taken while pinBanner is null.
            if (pinBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                pinBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = pinBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = pinBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = pinBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = pinBanner;
                if (adView4 != null) {
                    // PinBannerListener is the only route from this view's ad events back to
                    // frameLayout.
                    adView4.setAdListener(new PinBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse: a cached pinBanner moves into the new container and is shown at once.
                try {
                    AdView adView5 = pinBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = pinBanner != null ? pinBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(pinBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(pinBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The previous PinBannerListener is replaced for the new container.
                    pinBanner.setAdListener(new PinBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for SECURITY_NORMAL, with the id from "getSecurityBanner", cached in
     * securityBanner.
     */
    public static void loadBannerSecurity(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // A null field triggers creation and a request; any other value skips straight to
            // reuse.
            if (securityBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                securityBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = securityBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = securityBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = securityBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = securityBanner;
                if (adView4 != null) {
                    // SecurityBannerListener gets the container of this first call.
                    adView4.setAdListener(new SecurityBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse makes no network request; only the view's parent, the container visibility
                // and the listener change.
                try {
                    AdView adView5 = securityBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = securityBanner != null ? securityBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(securityBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(securityBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The listener follows the view to its new container.
                    securityBanner.setAdListener(new SecurityBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for SET_LOCK_NORMAL, with the id from "getSetLockBanner", cached in
     * selectLockBanner. The set-lock screen's collapsing variant instead reads "getSetLockTopAds"
     * for its anchor.
     */
    public static void loadBannerSelectLock(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Created once while selectLockBanner is null; the id on later calls has no effect.
            if (selectLockBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                selectLockBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = selectLockBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = selectLockBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = selectLockBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = selectLockBanner;
                if (adView4 != null) {
                    // SelectLockBannerListener receives the container of this first call.
                    adView4.setAdListener(new SelectLockBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Moves the cached set-lock banner into this call's container.
                try {
                    AdView adView5 = selectLockBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = selectLockBanner != null ? selectLockBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(selectLockBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(selectLockBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // A new listener is bound to the container the view now sits in.
                    selectLockBanner.setAdListener(new SelectLockBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for SET_LOCK_CENTER_NORMAL, with the id from "getSetLockCenterBanner", cached
     * in selectLockCenterBanner apart from selectLockBanner, so both set-lock banners can be on
     * screen in different containers.
     */
    public static void loadBannerSelectLockCenter(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Build and request happen only on the first call with a usable id.
            if (selectLockCenterBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                selectLockCenterBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = selectLockCenterBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = selectLockCenterBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = selectLockCenterBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = selectLockCenterBanner;
                if (adView4 != null) {
                    // The listener holds the container; this path leaves frameLayout as loadBanner
                    // set it.
                    adView4.setAdListener(new SelectLockCenterBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // The reuse path requires a container and a cached view.
                try {
                    AdView adView5 = selectLockCenterBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = selectLockCenterBanner != null ? selectLockCenterBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(selectLockCenterBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(selectLockCenterBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The listener is replaced so that events act on this call's container.
                    selectLockCenterBanner.setAdListener(new SelectLockCenterBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for SETTING_NORMAL, with the id from "getSettingBanner", cached in
     * settingBanner.
     */
    public static void loadBannerSetting(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The first call builds the view with its own activity and id; every later call reuses
            // that same view.
            if (settingBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                settingBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = settingBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = settingBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = settingBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = settingBanner;
                if (adView4 != null) {
                    // SettingBannerListener is attached last, after the request has been issued.
                    adView4.setAdListener(new SettingBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse path: the cached settings banner is detached from its old container and
                // placed here.
                try {
                    AdView adView5 = settingBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = settingBanner != null ? settingBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(settingBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(settingBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // Later ad events for settingBanner go to the listener bound to this call's
                    // container.
                    settingBanner.setAdListener(new SettingBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Banner for SPLASH_BANNER, with its unit id from "getSplashBanner". The caller's listener is
     * handed to the ad listener of the container the view is in, on first creation and on reuse.
     */
    public static void loadBannerSplash(final Activity activity, final FrameLayout frameLayout, final String str, final AdLoadListener adLoadListener) {
        // A blank or "0" id hides the container and returns without reaching adLoadListener at
        // all.
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Building runs only while splashBanner is null, so the splash request is sent once
            // per cached view.
            if (splashBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                // Constructed with the activity of the first splash call and kept in the static
                // field afterwards.
                splashBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = splashBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = splashBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = splashBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = splashBanner;
                if (adView4 != null) {
                    // SplashBannerListener holds both the caller's listener and the container.
                    adView4.setAdListener(new SplashBannerListener(adLoadListener, frameLayout));
                }
            } else if (frameLayout != null) {
                // On reuse the caller's listener from this call replaces the one passed on the
                // first call.
                try {
                    AdView adView5 = splashBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = splashBanner != null ? splashBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(splashBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(splashBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // A null adLoadListener is handed to SplashBannerListener as it is.
                    splashBanner.setAdListener(new SplashBannerListener(adLoadListener, frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for THEME_NORMAL, with the id from "getThemeBanner", cached in themeBanner.
     */
    public static void loadBannerTheme(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // The first call builds and requests the view; later calls reuse it and never request
            // again.
            if (themeBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                themeBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = themeBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = themeBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = themeBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = themeBanner;
                if (adView4 != null) {
                    // ThemeBannerListener receives the container of this first call, which may be
                    // null.
                    adView4.setAdListener(new ThemeBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse moves the cached theme banner into this call's container and shows it.
                try {
                    AdView adView5 = themeBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = themeBanner != null ? themeBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(themeBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(themeBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // A new listener is bound to the new container.
                    themeBanner.setAdListener(new ThemeBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Normal banner for VOICE_LOCK_NORMAL, with the id from "getVoiceLockBanner", cached in
     * voiceLockBanner.
     */
    public static void loadBannerVoiceLock(final Activity activity, final FrameLayout frameLayout, final String str) {
        if (str == null || StringsKt.isBlank(str) || Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "0")) {
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        try {
            // Created once. The id and the adaptive width chosen here apply to every later reuse
            // of the view.
            if (voiceLockBanner == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
                voiceLockBanner = new AdView(activity);
                AdSize adSize = getAdaptiveSize(activity);
                AdView adView = voiceLockBanner;
                if (adView != null) {
                    adView.setAdSize(adSize);
                }
                AdView adView2 = voiceLockBanner;
                if (adView2 != null) {
                    adView2.setAdUnitId(str);
                }
                AdView adView3 = voiceLockBanner;
                if (adView3 != null) {
                    adView3.loadAd(adRequest);
                }
                AdView adView4 = voiceLockBanner;
                if (adView4 != null) {
                    // VoiceLockBannerListener receives frameLayout, which this creation path
                    // itself leaves untouched.
                    adView4.setAdListener(new VoiceLockBannerListener(frameLayout));
                }
            } else if (frameLayout != null) {
                // Reuse path: detach, clear, add, show and rebind, in the same order as every
                // other normal loader.
                try {
                    AdView adView5 = voiceLockBanner;
                    if (adView5 != null && adView5.getParent() != null) {
                        View bannerAd = voiceLockBanner != null ? voiceLockBanner : null;
                        Object parent = bannerAd != null ? bannerAd.getParent() : null;
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(voiceLockBanner);
                        }
                    }
                    frameLayout.removeAllViews();
                    frameLayout.addView(voiceLockBanner);
                    frameLayout.setVisibility(View.VISIBLE);
                    // The listener is rebuilt for this container, so earlier containers no longer
                    // receive this view's events.
                    voiceLockBanner.setAdListener(new VoiceLockBannerListener(frameLayout));
                } catch (IllegalStateException exception) {
                    exception.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
