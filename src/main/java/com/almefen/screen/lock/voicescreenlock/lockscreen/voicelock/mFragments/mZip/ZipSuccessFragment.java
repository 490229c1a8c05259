/*
 * Shows the zip-lock success screen, logs which flow led to it and loads one ad slot chosen from
 * stored preferences. onViewCreated reads the FROM_APPLY_ZIP argument into fromApplyZip and logs
 * zip_success or zip_theme_success to match. It then picks the native container and ad type with
 * the same steps as the status and theme fragments, but under its own preference keys. Finally it
 * wires the back and primary buttons and a back-press callback.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import util.AppUtils;
import zipui.BackPressedCallback;
import zipui.SuccessClickListener;
import zipui.SuccessInflater;

import base.BaseFragment;

import bindings.ZipSuccessBinding;

public final class ZipSuccessFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Stays false until onViewCreated reads the arguments. With no arguments bundle or no
     * FROM_APPLY_ZIP key it remains false, which selects the zip_theme_success event.
     */
    public boolean fromApplyZip = false;
    public ZipSuccessFragment() {
        super(SuccessInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            fromApplyZip = arguments.getBoolean("FROM_APPLY_ZIP", false);
        }
        if (fromApplyZip) {
            AppUtils.logEvent(hostActivity(), "zip_success");
        }else{
            AppUtils.logEvent(hostActivity(), "zip_theme_success");
        }

        FrameLayout nativeContainer = null;
        // The keys getZipLockSuccessNativeLarge and getZipLockSuccessAdType belong to this screen
        // alone, so its ad is set apart from the status and theme screens. When the flag is false
        // or absent, the small container is used.
        if (prefs().sharedPreferences.getBoolean("getZipLockSuccessNativeLarge", false)) {
            if (binding != null){
                nativeContainer = ((ZipSuccessBinding) binding).largeNativeContainer;
            }

        }else{

            if (binding != null){
                nativeContainer = ((ZipSuccessBinding) binding).smallNativeContainer;
            }
        }


        // 1: native, 2: banner, 3: collapsing banner, 4: rectangle
        int adType = prefs().sharedPreferences.getInt("getZipLockSuccessAdType",0);
        // Types 1 to 4 mean the same as in the status fragment. A missing key gives 0, and with no
        // default branch, 0 or any other unmatched value creates no loader.
        switch (adType) {
            case 1:
                new NativeAdLoader(
                        hostActivity(),
                        nativeContainer,
                        "ZIP_LOCK_SUCCESS",
                        null
                );
                break;
            case 2:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipSuccessBinding) binding).bannerContainer : null, "ZIP_LOCK_SUCCESS_NORMAL", null);
                break;
            case 3:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipSuccessBinding) binding).bannerContainer : null, "ZIP_LOCK_SUCCESS_COLLAPSING", null);
                break;
            case 4:
                new RectangleAdLoader(hostActivity(), binding != null ? ((ZipSuccessBinding) binding).rectangleAdContainer : null,  "ZIP_LOCK_SUCCESS_RECTANGLE", binding != null ? ((ZipSuccessBinding) binding).rectangleShimmerContainer : null);
                break;
        }

        // Listener integers here are 0 for the back button and 1 for the primary button.
        if (binding != null && ((ZipSuccessBinding) binding).backButton != null) {
            ((ZipSuccessBinding) binding).backButton.setOnClickListener(new SuccessClickListener(this, 0));
        }
        if (binding != null && ((ZipSuccessBinding) binding).primaryButton != null) {
            ((ZipSuccessBinding) binding).primaryButton.setOnClickListener(new SuccessClickListener(this, 1));
        }
        // Bound to the view lifecycle owner so the callback leaves with the view; this screen
        // passes 2.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, 2));
    }
}
