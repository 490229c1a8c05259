/*
 * Shows the confirmation screen that follows a fingerprint theme change. On view creation it logs
 * a screen event and, based on two stored preferences, loads at most one ad into one of the
 * layout's containers. It then wires a back button and an action button, each to a
 * FingerprintThemeSuccessClickListener built with this fragment and a different int. System back
 * goes to a ScreenBackCallback that is scoped to the view lifecycle.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;


import callbacks.ScreenBackCallback;
import fingerprint.FingerprintThemeSuccessClickListener;
import fingerprint.FingerprintThemeSuccessInflater;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import base.BaseFragment;

import databinding.FingerprintThemeSuccessBinding;
import util.AppUtils;

/**
 * Keeps no state of its own; everything is read from the binding and prefs() inside onViewCreated.
 */
public final class FingerprintThemeSuccessFragment extends BaseFragment {
    public FingerprintThemeSuccessFragment() {
        super(FingerprintThemeSuccessInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FrameLayout frameLayout;
        // The super call comes first so that the later reads of this.binding follow BaseFragment's
        // own setup.
        super.onViewCreated(view, bundle);
        AppUtils.logEvent(activity(), "fp_theme_success");
        // Selects the large or small native container. Only ad type 1 below uses this choice.
        if (prefs().preferences.getBoolean("getFingerprintThemeSuccessNativeLarge", false)) {
            FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding = (FingerprintThemeSuccessBinding) this.binding;
            frameLayout = fingerprintThemeSuccessBinding != null ? fingerprintThemeSuccessBinding.nativeLargeContainer : null;
        } else {
            FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding2 = (FingerprintThemeSuccessBinding) this.binding;
            frameLayout = fingerprintThemeSuccessBinding2 != null ? fingerprintThemeSuccessBinding2.nativeSmallContainer : null;
        }
        // Ad type 0, the default, or anything outside 1 to 4 shows no ad. For example, type 3
        // loads a BannerAdLoader into bannerContainer with the placement
        // "FINGER_PRINT_THEME_SUCCESS_COLLAPSING". Type 4 is the only case that passes a
        // placeholder view as the last argument.
        switch (prefs().preferences.getInt("getFingerprintThemeSuccessAdType", 0)) {
            case 1:
                new NativeAdLoader(activity(), frameLayout, "FINGER_PRINT_THEME_SUCCESS", null);
                break;
            case 2:
                Activity activity = activity();
                FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding3 = (FingerprintThemeSuccessBinding) this.binding;
                FrameLayout container = fingerprintThemeSuccessBinding3 != null ? fingerprintThemeSuccessBinding3.bannerContainer : null;
                new BannerAdLoader(activity, container, "FINGER_PRINT_THEME_SUCCESS_NORMAL", null);
                break;
            case 3:
                Activity activity2 = activity();
                FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding4 = (FingerprintThemeSuccessBinding) this.binding;
                FrameLayout container2 = fingerprintThemeSuccessBinding4 != null ? fingerprintThemeSuccessBinding4.bannerContainer : null;
                new BannerAdLoader(activity2, container2, "FINGER_PRINT_THEME_SUCCESS_COLLAPSING", null);
                break;
            case 4:
                Activity activity3 = activity();
                FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding5 = (FingerprintThemeSuccessBinding) this.binding;
                FrameLayout frameLayout2 = fingerprintThemeSuccessBinding5 != null ? fingerprintThemeSuccessBinding5.rectangleContainer : null;
                FingerprintThemeSuccessBinding fingerprintThemeSuccessBinding6 = (FingerprintThemeSuccessBinding) this.binding;
                FrameLayout frameLayout3 = fingerprintThemeSuccessBinding6 != null ? fingerprintThemeSuccessBinding6.rectanglePlaceholder : null;
                new RectangleAdLoader(activity3, frameLayout2, "FINGER_PRINT_THEME_SUCCESS_RECTANGLE", frameLayout3);
                break;
            default:
                break;
        }
        // Both buttons share one listener class and are told apart only by the int passed with the
        // fragment (0 here, 1 for the action button). Changing these ints changes which behavior
        // each button gets.
        FingerprintThemeSuccessBinding binding = (FingerprintThemeSuccessBinding) this.binding;
        if (binding != null) {
            View view2 = binding.backButton;
            if (view2 != null) {
                view2.setOnClickListener(new FingerprintThemeSuccessClickListener(this, 0));
            }
        }
        // Each button is null-checked on its own, so a layout without an action button still gets
        // its back button wired.
        FingerprintThemeSuccessBinding binding2 = (FingerprintThemeSuccessBinding) this.binding;
        if (binding2 != null) {
            View view3 = binding2.actionButton;
            if (view3 != null) {
                view3.setOnClickListener(new FingerprintThemeSuccessClickListener(this, 1));
            }
        }
        // Registered with the view lifecycle owner, so the handler is dropped when the view is
        // destroyed and is added again on the next onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, 24));
    }
}
