/*
 * Shows the exit screen. It logs an "Exit" event and loads a native ad into the large or small
 * container, depending on a stored flag. A stored integer then decides whether the title,
 * description, app name and icon are filled with one of two promotions or hidden. Last, it wires
 * the back, cross, ok and cancel views to ExitClickListener and registers a system back-press
 * callback bound to the view lifecycle. Each binding field is read through a null check, so with
 * no binding each view step is skipped.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import callbacks.ScreenBackCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;

import base.BaseFragment;

import databinding.ExitBinding;

import exit.ExitClickListener;
import exit.ExitLayout;
import util.AppUtils;

public final class ExitFragment extends BaseFragment {

    public ExitFragment() {
        super(ExitLayout.INSTANCE);
    }


    /**
     * Index given to the back button's listener; the other three buttons use the literal values 1
     * to 3.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        AppUtils.logEvent(getHostContext(), "Exit");

        // Defaults to false, so when the flag has never been stored the small native container is
        // used.
        boolean nativeLarge = getPrefsManager().preferences.getBoolean("getExitNativeLarge", false);

        // With no binding both branches give null, and the loader below is still constructed, with
        // a null container.
        FrameLayout nativExit = nativeLarge
                ? (this.binding != null ? ((ExitBinding) this.binding).nativeLargeContainer : null)
                : (this.binding != null ? ((ExitBinding) this.binding).nativeSmallContainer : null);

        // The loader is constructed without keeping a reference to it; "EXIT" is the placement key
        // passed to it.
        new NativeAdLoader(getHostContext(), nativExit, "EXIT", null);


        // 1 and 2 promote another app; any other value hides the promotion views
        switch (getPrefsManager().preferences.getInt("getExitAppType", 0)) {
            // Cases 1 and 2 make the same four updates (title, description, app name, icon) and
            // differ only in the string and drawable resources they use.
            case 1: {

                TextView titleText = this.binding != null ? ((ExitBinding) this.binding).titleText : null;
                if (titleText != null) {
                    titleText.setText(getResourceContext().getText(R.string.exit_anti_tittle));
                }

                TextView descriptionText = this.binding != null ? ((ExitBinding) this.binding).descriptionText : null;
                if (descriptionText != null) {
                    descriptionText.setText(getResourceContext().getText(R.string.exit_anti_des));
                }

                TextView appNameText = this.binding != null ? ((ExitBinding) this.binding).appNameText : null;
                if (appNameText != null) {
                    appNameText.setText(getResourceContext().getText(R.string.exit_anti_app_name));
                }
                ImageView appIcon = this.binding != null ? ((ExitBinding) this.binding).appIcon : null;
                if (appIcon != null) {
                    appIcon.setImageResource(R.drawable.img_exit_anti);
                }

                break;
            }

            case 2: {
                TextView titleText = this.binding != null ? ((ExitBinding) this.binding).titleText : null;
                if (titleText != null) {
                    titleText.setText(getResourceContext().getText(R.string.exit_wifi_tittle));
                }

                TextView descriptionText = this.binding != null ? ((ExitBinding) this.binding).descriptionText : null;
                if (descriptionText != null) {
                    descriptionText.setText(getResourceContext().getText(R.string.exit_wifi_des));
                }

                TextView appNameText = this.binding != null ? ((ExitBinding) this.binding).appNameText : null;
                if (appNameText != null) {
                    appNameText.setText(getResourceContext().getText(R.string.exit_wifi_app_name));
                }
                ImageView appIcon = this.binding != null ? ((ExitBinding) this.binding).appIcon : null;
                if (appIcon != null) {
                    appIcon.setImageResource(R.drawable.img_exit_wifi);
                }

                break;
            }

            // A missing key reads as 0 and lands here. INVISIBLE hides the views but keeps their
            // space in the layout, and the app icon is left untouched.
            default: {
                TextView titleText = this.binding != null ? ((ExitBinding) this.binding).titleText : null;
                if (titleText != null) {
                    titleText.setVisibility(View.INVISIBLE);
                }

                TextView descriptionText = this.binding != null ? ((ExitBinding) this.binding).descriptionText : null;
                if (descriptionText != null) {
                    descriptionText.setVisibility(View.INVISIBLE);
                }

                TextView appNameText = this.binding != null ? ((ExitBinding) this.binding).appNameText : null;
                if (appNameText != null) {
                    appNameText.setVisibility(View.INVISIBLE);
                }
                // okButton is hidden in this branch, yet it still gets its click listener further
                // down.
                View okButton = this.binding != null ? ((ExitBinding) this.binding).okButton : null;
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }

                TextView promoLabel = this.binding != null ? ((ExitBinding) this.binding).promoLabel : null;
                if (promoLabel != null) {
                    promoLabel.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }

        // These lookups sit after the switch so the listeners are wired whatever promotion type
        // was chosen.
        View ic_back = this.binding != null ? ((ExitBinding) this.binding).backButton : null;
        View ic_cross = this.binding != null ? ((ExitBinding) this.binding).crossButton : null;
        View ic_ok = this.binding != null ? ((ExitBinding) this.binding).okButton : null;
        View ic_cancel = this.binding != null ? ((ExitBinding) this.binding).cancelButton : null;

        if (ic_back != null) {
            // The same listener class is given 0 for back, 1 for cross, 2 for ok and 3 for cancel.
            ic_back.setOnClickListener(new ExitClickListener(this,DEFAULT_INDEX));
        }

        if (ic_cross != null) {
            ic_cross.setOnClickListener(new ExitClickListener(this,1));
        }

        if (ic_ok != null) {
            ic_ok.setOnClickListener(new ExitClickListener(this,2));
        }

        if (ic_cancel != null) {
            ic_cancel.setOnClickListener(new ExitClickListener(this,3));
        }

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Because the callback is registered with the view lifecycle owner, the dispatcher removes
        // it when this view is destroyed and enables it only while the view is started, so
        // recreating the view does not stack callbacks.
        dispatcher.addCallback(viewLifecycleOwner, new ScreenBackCallback(this,4) );
    }
}
