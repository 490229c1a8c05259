/*
 * Shows the stored fingerprint setting as a status row and offers controls around it. The
 * constructor registers an activity-result launcher for a settings contract. onViewCreated logs an
 * event, loads one of four ad kinds chosen by a stored integer, and wires the back, cross, option
 * and switch views to FingerPrintStatusClickListener. onResume repaints the row from the stored
 * flag, using showOn or showOff, which set the switch, background, icon and text to matching
 * states. Because onResume runs after onViewCreated and again whenever the screen returns to the
 * foreground, the row is refreshed each time it comes back into view.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ScreenBackCallback;
import fingerprint.FingerPrintStatusClickListener;
import fingerprint.FingerPrintStatusLayout;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import listeners.TapOnlyTouchListener;
import results.ResultHandler;

import contracts.SettingsResultContract;

import androidx.appcompat.widget.SwitchCompat;

import base.BaseFragment;

import databinding.FingerPrintStatusBinding;
import util.AppUtils;

public final class FingerPrintStatusFragment extends BaseFragment {

    public FingerPrintStatusFragment() {
        super(FingerPrintStatusLayout.INSTANCE);

        // registerForActivityResult must be called before the fragment is created. Calling it in
        // the constructor meets that rule and lets the final field be assigned exactly once.
        ActivityResultLauncher launcher = registerForActivityResult(
                new SettingsResultContract(),
                new ResultHandler(18));

        this.resultLauncher = launcher;
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Public and final: it is assigned once in the constructor and cannot be replaced afterwards.
     */
    public final ActivityResultLauncher resultLauncher;

    /**
     * Paints the row as enabled: switch checked, selected background, the on icon and the
     * status_on text. Any view missing from the binding is skipped, so with no binding this
     * changes nothing.
     */
    public final void showOn() {
        SwitchCompat statusSwitch = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusSwitch : null;
        if (statusSwitch != null) {
            statusSwitch.setChecked(true);
        }
        View statusItem = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusItem : null;
        if (statusItem != null) {
            statusItem.setBackgroundResource(R.drawable.bg_main_items_selected);
        }

        ImageView statusIcon = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusIcon : null;
        if (statusIcon != null) {
            statusIcon.setImageResource(R.drawable.icon_fingerprint_on);
        }

        TextView statusText = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusText : null;
        if (statusText != null) {
            statusText.setText(getResourceContext().getString(R.string.status_on));
        }
    }

    /**
     * Inverse of showOn, using the plain background, the off icon and the status_off text. Keep
     * the two methods in step when views are added to the row.
     */
    public final void showOff() {
        SwitchCompat statusSwitch = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusSwitch : null;
        if (statusSwitch != null) {
            statusSwitch.setChecked(false);
        }
        View statusItem = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusItem : null;
        if (statusItem != null) {
            statusItem.setBackgroundResource(R.drawable.bg_main_items);
        }

        ImageView statusIcon = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusIcon : null;
        if (statusIcon != null) {
            statusIcon.setImageResource(R.drawable.icon_fingerprint_off);
        }

        TextView statusText = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusText : null;
        if (statusText != null) {
            statusText.setText(getResourceContext().getString(R.string.status_off));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored flag alone decides the state, so a value changed while this screen was away
        // shows up on the next resume.
        if (getPrefsManager().isFingerprintEnabled()) {
            showOn();
        } else {
            showOff();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppUtils.logEvent(getHostContext(), "fp_status");

        // Only used when adType is 1; the other ad kinds ignore the chosen container.
        boolean nativeLarge = getPrefsManager().preferences.getBoolean("getFingerprintStatusNativeLarge", false);
        FrameLayout frameLayout = nativeLarge
                ? (this.binding != null ? ((FingerPrintStatusBinding) this.binding).nativeLargeContainer : null)
                : (this.binding != null ? ((FingerPrintStatusBinding) this.binding).nativeSmallContainer : null);

        // 1: native, 2: banner, 3: collapsible banner, 4: rectangle
        int adType = getPrefsManager().preferences.getInt("getFingerprintStatusAdType", DEFAULT_INDEX);
        // The default 0 matches no branch, so with no stored value no ad is loaded. The same holds
        // for any value below 1 or above 4.
        if (adType == 1) {
            new NativeAdLoader(getHostContext(), frameLayout, "FINGER_PRINT_STATUS", null);
        } else if (adType == 2) {
            new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerPrintStatusBinding) this.binding).bannerContainer : null, "FINGER_PRINT_STATUS_NORMAL", null);
        } else if (adType == 3) {
            new BannerAdLoader(getHostContext(), this.binding != null ? ((FingerPrintStatusBinding) this.binding).bannerContainer : null, "FINGER_PRINT_STATUS_COLLAPSING", null);
        } else if (adType == 4) {
            // The binding is cast once and supplies both the container and the layout; with no
            // binding both arguments are null.
            FingerPrintStatusBinding statusBinding = (FingerPrintStatusBinding) this.binding;
            new RectangleAdLoader(getHostContext(), statusBinding != null ? statusBinding.rectangleAdContainer : null, "FINGER_PRINT_STATUS_RECTANGLE", statusBinding != null ? statusBinding.rectangleAdLayout : null);
        }

        View ic_back = this.binding != null ? ((FingerPrintStatusBinding) this.binding).backButton : null;
        // fpSwitch and fpItem both read statusSwitch, so that one view receives both the touch
        // listener and the index-3 click listener.
        View fpSwitch = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusSwitch : null;
        View ic_cross = this.binding != null ? ((FingerPrintStatusBinding) this.binding).crossButton : null;
        View optionButton = this.binding != null ? ((FingerPrintStatusBinding) this.binding).optionButton : null;
        View fpItem = this.binding != null ? ((FingerPrintStatusBinding) this.binding).statusSwitch : null;

        if (ic_back != null) {
            // Indexes 0 to 3 go to back, cross, option and switch, in that order.
            ic_back.setOnClickListener(new FingerPrintStatusClickListener(this, 0));
        }

        if (fpSwitch != null) {
            fpSwitch.setOnTouchListener(new TapOnlyTouchListener(5));
        }

        if (ic_cross != null) {
            ic_cross.setOnClickListener(new FingerPrintStatusClickListener(this, 1));
        }

        if (optionButton != null) {
            optionButton.setOnClickListener(new FingerPrintStatusClickListener(this, 2));
        }

        if (fpItem != null) {
            fpItem.setOnClickListener(new FingerPrintStatusClickListener(this, 3));
        }

        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so the callback is removed with the view and a recreated
        // view registers a new one.
        dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 20));
    }

}
