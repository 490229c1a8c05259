/*
 * Hosts the zip-lock theme chooser: a pager of child pages, buttons that act on it, and one ad
 * slot chosen from stored preferences. onViewCreated logs zip_theme and loads the ad named by the
 * getZipLockTheme preference keys. It then attaches a ThemePagerAdapter and a page-change callback
 * to the pager. Last, it wires five buttons and a back-press callback.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;


import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import ui.ThemePagerAdapter;

import util.AppUtils;
import zipui.BackPressedCallback;
import zipui.ThemeClickListener;
import zipui.ThemeInflater;

import base.BaseFragment;

import bindings.ZipThemeBinding;
import zipui.ZipPageChangeCallback;

public final class ZipThemeFragment extends BaseFragment {
    public static final int defaultValue = 0;


    public ZipThemeFragment() {
        super(ThemeInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.logEvent(hostActivity(), "zip_theme");


        FrameLayout nativeContainer = null;
        // When this flag is false or absent, the small container is chosen; either way it is used
        // only when the ad type is 1.
        if (prefs().sharedPreferences.getBoolean("getZipLockThemeNativeLarge", false)) {
            if (binding != null){
                nativeContainer = ((ZipThemeBinding) binding).largeNativeContainer;
            }

        }else{

            if (binding != null){
                nativeContainer = ((ZipThemeBinding) binding).smallNativeContainer;
            }
        }


        // 1: native, 2: banner, 3: collapsing banner, 4: rectangle
        int adType = prefs().sharedPreferences.getInt("getZipLockThemeAdType",0);
        // A missing type key gives 0, and with no default branch, 0 or any unmatched value loads
        // no ad.
        switch (adType) {
            case 1:
                new NativeAdLoader(
                        hostActivity(),
                        nativeContainer,
                        "ZIP_LOCK_THEME",
                        null
                );
                break;
            case 2:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipThemeBinding) binding).bannerContainer : null, "ZIP_LOCK_THEME_NORMAL", null);
                break;
            case 3:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipThemeBinding) binding).bannerContainer : null, "ZIP_LOCK_THEME_COLLAPSING", null);
                break;
            case 4:
                new RectangleAdLoader(hostActivity(), binding != null ? ((ZipThemeBinding) binding).rectangleAdContainer : null,  "ZIP_LOCK_THEME_RECTANGLE", binding != null ? ((ZipThemeBinding) binding).rectangleShimmerContainer : null);
                break;
        }

        // The adapter is given the child fragment manager and this fragment's own lifecycle, so
        // its pages live under this fragment. It is built even when the pager is absent, and is
        // then never attached.
        ThemePagerAdapter pagerAdapter = new ThemePagerAdapter(getChildFragmentManager(), getLifecycle());
        if (binding != null && ((ZipThemeBinding) binding).themePager != null) {
            ((ZipThemeBinding) binding).themePager.setAdapter(pagerAdapter);
        }

        // Registered after the adapter is set, with the integer 5, apart from the 0 to 4 given to
        // the button listeners.
        if (binding != null && ((ZipThemeBinding) binding).themePager != null) {
            ((ZipThemeBinding) binding).themePager.registerOnPageChangeCallback(new ZipPageChangeCallback(this, 5));
        }


        // Button listener integers: 0 for back, 1 for the first page, 2 for the second page, 3 for
        // the option button and 4 for the more button.
        if (binding != null && ((ZipThemeBinding) binding).backButton != null) {
            ((ZipThemeBinding) binding).backButton.setOnClickListener(new ThemeClickListener(this, 0));
        }

        if (binding != null && ((ZipThemeBinding) binding).firstPageButton != null) {
            ((ZipThemeBinding) binding).firstPageButton.setOnClickListener(new ThemeClickListener(this, 1));
        }

        if (binding != null && ((ZipThemeBinding) binding).secondPageButton != null) {
            ((ZipThemeBinding) binding).secondPageButton.setOnClickListener(new ThemeClickListener(this, 2));
        }

        if (binding != null && ((ZipThemeBinding) binding).optionButton != null) {
            ((ZipThemeBinding) binding).optionButton.setOnClickListener(new ThemeClickListener(this, 3));
        }

        if (binding != null && ((ZipThemeBinding) binding).moreButton != null) {
            ((ZipThemeBinding) binding).moreButton.setOnClickListener(new ThemeClickListener(this, 4));
        }

        // Bound to the view lifecycle owner so the callback leaves with the view; this screen
        // passes 3.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, 3));
    }
}
