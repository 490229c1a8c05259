/*
 * Previews one fingerprint theme. The theme key arrives in the FINGERPRINT_THEME argument and is
 * stored in themeName. FingerprintAndLocale.fingerprintThemeDrawable turns that key into the
 * drawable shown in the preview image. onViewCreated also logs an event, loads one ad kind chosen
 * by a stored integer, wires the cross and check views to FingerprintThemeApplyClickListener, and
 * registers a back-press callback bound to the view lifecycle.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import app.util.FingerprintAndLocale;
import callbacks.ScreenBackCallback;
import fingerprint.FingerprintThemeApplyClickListener;
import fingerprint.FingerprintThemeApplyLayout;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import base.BaseFragment;

import databinding.FingerprintThemeApplyBinding;
import util.AppUtils;

public final class FingerprintThemeApplyFragment extends BaseFragment {

    public FingerprintThemeApplyFragment() {
        super(FingerprintThemeApplyLayout.INSTANCE);
    }

    public static final int DEFAULT_INDEX = 0;

    public final FingerprintAndLocale themeMapper = new FingerprintAndLocale(18);
    /**
     * Starts empty and is replaced only when the arguments bundle holds a non-null
     * FINGERPRINT_THEME string.
     */
    public String themeName = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        AppUtils.logEvent(getHostContext(), "fp_theme_preview");

        // With no arguments, or a null string under the key, themeName keeps its current value
        // instead of becoming null, so the drawable lookup below never receives null.
        if (getArguments() != null) {
            String string = getArguments().getString("FINGERPRINT_THEME");
            this.themeName = string == null ? this.themeName : string;
        }

        // Read with false as the default, so the small native container is used unless the flag is
        // set.
        boolean nativeLarge = getPrefsManager().preferences.getBoolean("getFingerprintThemePreviewNativeLarge", false);
        FrameLayout frameLayout = nativeLarge
                ? (this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).nativeLargeContainer : null)
                : (this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).nativeSmallContainer : null);

        // 1: native, 2: banner, 3: collapsible banner, 4: rectangle
        switch (getPrefsManager().preferences.getInt("getFingerprintThemePreviewAdType", DEFAULT_INDEX)) {
            // The absent-key default of 0 has no case, so no ad loads. Cases 2 and 3 both fill
            // bannerContainer and differ only in the placement key.
            case 1:
                new NativeAdLoader(getHostContext(), frameLayout, "FINGER_PRINT_THEME_PREVIEW", null);
                break;

            case 2:
                new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).bannerContainer : null, "FINGER_PRINT_THEME_PREVIEW_NORMAL", null);
                break;

            case 3:
                new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).bannerContainer : null, "FINGER_PRINT_THEME_PREVIEW_COLLAPSING", null);
                break;
            case 4:
                // Like any local declared in a switch without a block, this name is visible in
                // every later case.
                FingerprintThemeApplyBinding themeBinding = (FingerprintThemeApplyBinding) this.binding;
                new RectangleAdLoader(getHostContext(), themeBinding != null ? themeBinding.rectangleAdContainer : null, "FINGER_PRINT_THEME_PREVIEW_RECTANGLE", themeBinding != null ? themeBinding.rectangleAdLayout : null);
                break;
        }

        // Runs after themeName has been read from the arguments, so the preview shows the
        // requested theme rather than the initial value.
        ImageView fpBg = this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).themePreview : null;
        if (fpBg != null) {
            fpBg.setImageResource(FingerprintAndLocale.fingerprintThemeDrawable(this.themeName));
        }

        View ic_cross = this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).crossButton : null;
        View ic_check = this.binding != null ? ((FingerprintThemeApplyBinding) this.binding).checkButton : null;

        // Cross gets index 0 and check gets 1. Without braces, each if covers only the single call
        // that follows it.
        if (ic_cross != null)
            ic_cross.setOnClickListener(new FingerprintThemeApplyClickListener(this, 0));

        if (ic_check != null)
            ic_check.setOnClickListener(new FingerprintThemeApplyClickListener(this, 1));

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Registered with the view lifecycle owner, so the callback is dropped when the view is
        // destroyed and is active only while the view is started.
        dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 22));

    }
}
