/*
 * Shows the fingerprint success screen. It logs an event and loads at most one ad, whose kind
 * comes from a stored integer. It then wires the back and cross views to
 * FingerprintSuccessClickListener and registers a back-press callback bound to the view lifecycle.
 * The large or small native container is chosen before the switch, but that choice matters only
 * for case 1.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ScreenBackCallback;
import fingerprint.FingerprintSuccessClickListener;
import fingerprint.FingerprintSuccessLayout;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import base.BaseFragment;

import databinding.FingerprintSuccessBinding;
import util.AppUtils;

public final class FingerprintSuccessFragment extends BaseFragment {

    public FingerprintSuccessFragment() {
        super(FingerprintSuccessLayout.INSTANCE);
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppUtils.logEvent(getHostContext(), "fp_success");

        // A missing flag reads as false, which selects the small container.
        boolean nativeLarge = getPrefsManager().preferences.getBoolean("getFingerprintSuccessNativeLarge", false);
        FrameLayout frameLayout = nativeLarge
                ? (this.binding != null ? ((FingerprintSuccessBinding) this.binding).nativeLargeContainer : null)
                : (this.binding != null ? ((FingerprintSuccessBinding) this.binding).nativeSmallContainer : null);

        // 1: native, 2: banner, 3: collapsible banner, 4: rectangle
        switch (getPrefsManager().preferences.getInt("getFingerprintSuccessAdType", DEFAULT_INDEX)) {
            // There is no case for 0, so the DEFAULT_INDEX read when the key is absent loads no
            // ad. Cases 2 and 3 share bannerContainer and differ only in the placement key.
            case 1:
                new NativeAdLoader(getHostContext(), frameLayout, "FINGER_PRINT_SUCCESS", null);
                break;
            case 2:
                new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerprintSuccessBinding) this.binding).bannerContainer : null, "FINGER_PRINT_SUCCESS_NORMAL", null);
                break;
            case 3:
                new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerprintSuccessBinding) this.binding).bannerContainer : null, "FINGER_PRINT_SUCCESS_COLLAPSING", null);
                break;
            case 4:
                // Declared inside the switch without its own block, so the name is scoped to the
                // whole switch body; another case declaring the same name would not compile.
                FingerprintSuccessBinding successBinding = (FingerprintSuccessBinding) this.binding;
                new RectangleAdLoader(getHostContext(), successBinding != null ? successBinding.rectangleAdContainer : null, "FINGER_PRINT_SUCCESS_RECTANGLE", successBinding != null ? successBinding.rectangleAdLayout : null);
                break;
        }

        View ic_back = this.binding != null ? ((FingerprintSuccessBinding) this.binding).backButton : null;
        View ic_cross = this.binding != null ? ((FingerprintSuccessBinding) this.binding).crossButton : null;

        if (ic_back != null) {
            // Back gets index 0 and cross gets 1.
            ic_back.setOnClickListener(new FingerprintSuccessClickListener(this, DEFAULT_INDEX));
        }

        if (ic_cross != null) {
            ic_cross.setOnClickListener(new FingerprintSuccessClickListener(this, 1));
        }

        // Tied to the view lifecycle, so the callback is removed together with the view.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 21));
    }
}
