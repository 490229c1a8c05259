/*
 * Shows whether the zip lock is on or off and hosts one ad slot chosen from stored preferences.
 * Construction hands the layout inflater to the base fragment and registers a settings result
 * launcher. onViewCreated logs an event, loads the ad and attaches the click, touch and back-press
 * handlers. onResume reads the zip-lock flag and calls showOnStatus or showOffStatus to paint the
 * switch, background, icon and label. Each view access goes through the shared binding field
 * behind a null check, so a missing binding or view only skips that one step.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;

import contracts.SettingsResultContract;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import listeners.TapOnlyTouchListener;
import util.AppUtils;
import zipui.BackPressedCallback;
import zipui.StatusClickListener;
import zipui.StatusInflater;

import base.BaseFragment;

import results.ResultHandler;

import bindings.ZipStatusBinding;

public final class ZipStatusFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Registered in a field initializer so that registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started; launching
     * can then happen later from a handler.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new SettingsResultContract(),
            new ResultHandler(21)
    );
    public ZipStatusFragment() {
        super(StatusInflater.INSTANCE);
    }

    /**
     * Paints the enabled look: checked switch, selected background, lock-on icon and the "on"
     * string. Each of the four updates is guarded on its own, so an absent view does not stop the
     * others. showOffStatus mirrors this view for view, so a change to one should be made to the
     * other.
     */
    public void showOnStatus() {
        if (binding != null && ((ZipStatusBinding) binding).statusSwitch != null) {
            ((ZipStatusBinding) binding).statusSwitch.setChecked(true);
        }
        if (binding != null && ((ZipStatusBinding) binding).statusItem != null) {
            ((ZipStatusBinding) binding).statusItem.setBackgroundResource(R.drawable.bg_main_items_selected);
        }
        if (binding != null && ((ZipStatusBinding) binding).lockIcon != null) {
            ((ZipStatusBinding) binding).lockIcon.setImageResource(R.drawable.icon_zip_lock_on);
        }
        if (binding != null && ((ZipStatusBinding) binding).statusText != null) {
            ((ZipStatusBinding) binding).statusText.setText(hostContext().getString(R.string.status_on));
        }
    }
    public void showOffStatus() {
        if (binding != null && ((ZipStatusBinding) binding).statusSwitch != null) {
            ((ZipStatusBinding) binding).statusSwitch.setChecked(false);
        }
        if (binding != null && ((ZipStatusBinding) binding).statusItem != null) {
            ((ZipStatusBinding) binding).statusItem.setBackgroundResource(R.drawable.bg_main_items);
        }
        if (binding != null && ((ZipStatusBinding) binding).lockIcon != null) {
            ((ZipStatusBinding) binding).lockIcon.setImageResource(R.drawable.icon_zip_lock_off);
        }
        if (binding != null && ((ZipStatusBinding) binding).statusText != null) {
            ((ZipStatusBinding) binding).statusText.setText(hostContext().getString(R.string.status_off));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in onViewCreated, so coming back from another
        // screen, such as one opened through the settings launcher, shows the current flag.
        if (prefs().isZipLockEnabled()) {
            showOnStatus();
        } else {
            showOffStatus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.logEvent(hostActivity(), "zip_status");

        FrameLayout nativeContainer = null;
        // The native container is picked before the ad type is read and is used only when the type
        // is 1; false, which is also the result when the key is absent, picks the small container.
        if (prefs().sharedPreferences.getBoolean("getZipLockStatusNativeLarge", false)) {
            if (binding != null){
                nativeContainer = ((ZipStatusBinding) binding).largeNativeContainer;
            }

        }else{

            if (binding != null){
                nativeContainer = ((ZipStatusBinding) binding).smallNativeContainer;
            }
        }


        // 1: native, 2: banner, 3: collapsing banner, 4: rectangle
        int adType = prefs().sharedPreferences.getInt("getZipLockStatusAdType",0);
        // A missing key gives 0, and 0 or any value outside 1 to 4 matches no case, since there is
        // no default branch, so no ad loader is created at all.
        switch (adType) {
            case 1:
                // The new loader is not stored in any field; it gets the host activity, the chosen
                // container, a placement key and null.
                new NativeAdLoader(
                        hostActivity(),
                        nativeContainer,
                        "ZIP_LOCK_STATUS",
                        null
                );
                break;
            case 2:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipStatusBinding) binding).bannerContainer : null, "ZIP_LOCK_STATUS_NORMAL", null);
                break;
            case 3:
                new BannerAdLoader(hostActivity(), binding != null ? ((ZipStatusBinding) binding).bannerContainer : null, "ZIP_LOCK_STATUS_COLLAPSING", null);
                break;
            case 4:
               // Only the rectangle loader is given a fourth view, the shimmer container, where
               // the other loaders get null.
               new RectangleAdLoader(hostActivity(), binding != null ? ((ZipStatusBinding) binding).rectangleAdContainer : null,  "ZIP_LOCK_STATUS_RECTANGLE", binding != null ? ((ZipStatusBinding) binding).rectangleShimmerContainer : null);
                break;
        }

        // Each control gets a listener built with this fragment and its own integer: 0 for back, 1
        // for the switch, 2 for the primary button and 3 for the secondary button.
        if (binding != null && ((ZipStatusBinding) binding).backButton != null) {
            ((ZipStatusBinding) binding).backButton.setOnClickListener(new StatusClickListener(this, 0));
        }

        // The switch gets a touch listener and a click listener, set as two separately guarded
        // steps.
        if (binding != null && ((ZipStatusBinding) binding).statusSwitch != null) {
            ((ZipStatusBinding) binding).statusSwitch.setOnTouchListener(new TapOnlyTouchListener(6));
        }
        if (binding != null && ((ZipStatusBinding) binding).statusSwitch != null) {
            ((ZipStatusBinding) binding).statusSwitch.setOnClickListener(new StatusClickListener(this, 1));
        }

        if (binding != null && ((ZipStatusBinding) binding).primaryButton != null) {
            ((ZipStatusBinding) binding).primaryButton.setOnClickListener(new StatusClickListener(this, 2));
        }
        if (binding != null && ((ZipStatusBinding) binding).secondaryButton != null) {
            ((ZipStatusBinding) binding).secondaryButton.setOnClickListener(new StatusClickListener(this, 3));
        }

        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a recreated view does not add a second one. The 1 here differs from the 2 and 3
        // passed by the success and theme fragments.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressedCallback(this, 1));
    }

}
