/*
 * Shows the zip lock preview screen. An activity-result launcher is registered when the fragment
 * is constructed, pairing a SettingsResultContract with a ResultHandler. On view creation the
 * fragment logs an event and loads at most one ad chosen by two stored preferences. It then wires
 * the back and action buttons to ZipPreviewClickListener instances that differ only by an int.
 * System back goes to a ScreenBackCallback scoped to the view lifecycle.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.ScreenBackCallback;
import contracts.SettingsResultContract;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import util.AppUtils;
import zip.ZipPreviewClickListener;
import zip.ZipPreviewInflater;

import base.BaseFragment;

import results.ResultHandler;

import databinding.ZipPreviewBinding;

public final class ZipPreviewFragment extends BaseFragment {
    /**
     * Final and assigned once per fragment instance. AndroidX requires registerForActivityResult
     * to be called before the fragment is created, and the constructor meets that requirement.
     */
    public final ActivityResultLauncher launcher;

    public ZipPreviewFragment() {
        super(ZipPreviewInflater.INSTANCE);
        // The handler passed here receives whatever result the SettingsResultContract parses once
        // a launch through this launcher returns.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new SettingsResultContract(), new ResultHandler(20));
        this.launcher = registerForActivityResult;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FrameLayout frameLayout;
        // Runs the base setup before this.binding is read.
        super.onViewCreated(view, bundle);
        AppUtils.logEvent(activity(), "zip_preview");
        // Chooses between the large and small native container. This choice only matters when the
        // ad type is 1.
        if (prefs().preferences.getBoolean("getZipLockPreviewNativeLarge", false)) {
            ZipPreviewBinding zipPreviewBinding = (ZipPreviewBinding) this.binding;
            frameLayout = zipPreviewBinding != null ? zipPreviewBinding.nativeLargeContainer : null;
        } else {
            ZipPreviewBinding zipPreviewBinding2 = (ZipPreviewBinding) this.binding;
            frameLayout = zipPreviewBinding2 != null ? zipPreviewBinding2.nativeSmallContainer : null;
        }
        // For example, type 2 loads a normal banner into bannerContainer under
        // "ZIP_LOCK_PREVIEW_NORMAL". Type 0, the default, or any unknown value loads nothing.
        switch (prefs().preferences.getInt("getZipLockPreviewAdType", 0)) {
            case 1:
                new NativeAdLoader(activity(), frameLayout, "ZIP_LOCK_PREVIEW", null);
                break;
            case 2:
                Activity activity = activity();
                ZipPreviewBinding zipPreviewBinding3 = (ZipPreviewBinding) this.binding;
                FrameLayout container = zipPreviewBinding3 != null ? zipPreviewBinding3.bannerContainer : null;
                new BannerAdLoader(activity, container, "ZIP_LOCK_PREVIEW_NORMAL", null);
                break;
            case 3:
                Activity activity2 = activity();
                ZipPreviewBinding zipPreviewBinding4 = (ZipPreviewBinding) this.binding;
                FrameLayout container2 = zipPreviewBinding4 != null ? zipPreviewBinding4.bannerContainer : null;
                new BannerAdLoader(activity2, container2, "ZIP_LOCK_PREVIEW_COLLAPSING", null);
                break;
            case 4:
                Activity activity3 = activity();
                ZipPreviewBinding zipPreviewBinding5 = (ZipPreviewBinding) this.binding;
                FrameLayout frameLayout2 = zipPreviewBinding5 != null ? zipPreviewBinding5.rectangleContainer : null;
                ZipPreviewBinding zipPreviewBinding6 = (ZipPreviewBinding) this.binding;
                FrameLayout frameLayout3 = zipPreviewBinding6 != null ? zipPreviewBinding6.rectanglePlaceholder : null;
                new RectangleAdLoader(activity3, frameLayout2, "ZIP_LOCK_PREVIEW_RECTANGLE", frameLayout3);
                break;
            default:
                break;
        }
        // The back button gets index 0 and the action button gets index 1 of the same listener
        // class. The int is the only thing that separates their behavior.
        ZipPreviewBinding binding = (ZipPreviewBinding) this.binding;
        if (binding != null) {
            View view2 = binding.backButton;
            if (view2 != null) {
                view2.setOnClickListener(new ZipPreviewClickListener(this, 0));
            }
        }
        ZipPreviewBinding binding2 = (ZipPreviewBinding) this.binding;
        if (binding2 != null) {
            View view3 = binding2.actionButton;
            if (view3 != null) {
                view3.setOnClickListener(new ZipPreviewClickListener(this, 1));
            }
        }
        // Bound to the view lifecycle owner, so the callback is removed automatically when the
        // view goes away.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, 29));
    }
}
