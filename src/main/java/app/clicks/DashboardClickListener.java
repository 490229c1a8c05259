/*
 * Routes dashboard taps to DashboardFragment using the mode fixed at construction, so one class
 * serves every button. Most modes only pass a button key to setSelectedItem. Mode 2 switches the
 * voice lock on or off from the stored password, the getVoiceLock and getVoiceLockRewarded flags
 * and the overlay permission. Mode 8 opens the premium screen through the navigation controller.
 * The rewarded flags send a request through checkInternetAndShowAd with a key instead of acting at
 * once.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import java.util.Objects;

import app.ui.adapter.ActionClickListener;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.LockScreenService;
import androidx.navigation.NavDestination;
import ui.DismissDialogClickListener;

public final class DashboardClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 8 have their own cases, and any other value behaves like
     * 1.
     */
    public final int mode;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int mode) {
        this.mode = mode;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DashboardFragment dashboardFragment = this.fragment;
        switch (mode) {
            case 0:
                dashboardFragment.setSelectedItem("buttonCustomization");
                return;
            case 1:
                dashboardFragment.setSelectedItem("buttonHowToUse");
                return;
            case 2:
                // An empty stored password sends the tap to the voice-lock setup path instead of
                // toggling the lock.
                if ("".equals(dashboardFragment.prefHelper.getVoiceLockPassword())) {
                    // With the rewarded flag set, setup is reached through the ad path keyed
                    // startVoiceLockFragment; otherwise navigateToVoiceLock runs directly. Both
                    // paths show the lock as disabled.
                    if (dashboardFragment.prefHelper.preferences.getBoolean("getVoiceLockRewarded", false)) {
                        dashboardFragment.showScreenLockDisabled();
                        dashboardFragment.checkInternetAndShowAd("startVoiceLockFragment");
                        return;
                    }
                    dashboardFragment.navigateToVoiceLock();
                    dashboardFragment.showScreenLockDisabled();
                    return;
                } else if (dashboardFragment.prefHelper.preferences.getBoolean("getVoiceLock", false)) {
                    dashboardFragment.prefHelper.setScreenLock(false);
                    dashboardFragment.prefHelper.setVoiceLock(false);
                    dashboardFragment.showScreenLockDisabled();
                    Intent intent = new Intent(dashboardFragment.mActivity, LockScreenService.class);
                    dashboardFragment.mContext.stopService(intent);
                    return;
                } else {
                    // Turning on needs permission to draw over other apps. When it is granted and
                    // the rewarded flag is set, enabling is deferred to the ad path keyed
                    // onVoiceLock; otherwise both preferences are set and the lock service is
                    // started.
                    if (Settings.canDrawOverlays(dashboardFragment.mContext)) {
                        if (dashboardFragment.prefHelper.preferences.getBoolean("getVoiceLockRewarded", false)) {
                            dashboardFragment.showScreenLockDisabled();
                            dashboardFragment.checkInternetAndShowAd("onVoiceLock");
                            return;
                        }
                        dashboardFragment.prefHelper.setScreenLock(true);
                        dashboardFragment.prefHelper.setVoiceLock(true);
                        dashboardFragment.showScreenLockEnabled();
                        dashboardFragment.startLockService();
                        return;
                    }
                    // Without the permission, the switch stays shown as disabled and an
                    // explanatory dialog is built from dialog_floating_permission.
                    dashboardFragment.showScreenLockDisabled();
                    Activity activity = dashboardFragment.mActivity;
                    // Overlay permission is missing: explain it in a dialog
                    if (!Settings.canDrawOverlays(activity)) {
                        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_floating_permission, null, false);
                        // missingId always holds the ID of the view being looked up, so when a
                        // lookup returns null the exception names that view. For example, a layout
                        // without buttonCancel fails with buttonCancel's resource name.
                        int missingId = R.id.buttonAllow;
                        View allowButton = ViewBindings.findChildViewById(dialogView, R.id.buttonAllow);
                        if (allowButton != null) {
                            missingId = R.id.buttonCancel;
                            View cancelButton = ViewBindings.findChildViewById(dialogView, R.id.buttonCancel);
                            if (cancelButton != null) {
                                missingId = R.id.buttonClose;
                                View closeButton = ViewBindings.findChildViewById(dialogView, R.id.buttonClose);
                                if (closeButton != null) {
                                    missingId = R.id.dialogMainText;
                                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialogMainText)) != null) {
                                        missingId = R.id.dialogTag;
                                        if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.dialogTag)) != null) {
                                            // All five views were found, so the root is used as
                                            // the dialog's content.
                                            RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                                            Dialog dialog = new Dialog(activity);
                                            dialog.requestWindowFeature(1);
                                            dialog.setCancelable(true);
                                            dialog.setContentView(relativeLayout);
                                            Window window = dialog.getWindow();
                                            // requireNonNull throws if the dialog has no window,
                                            // before its background is replaced.
                                            Objects.requireNonNull(window);
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                            Window dimWindow = dialog.getWindow();
                                            if (dimWindow != null) {
                                                dimWindow.setDimAmount(0.9f);
                                            }
                                            ((AppCompatButton) allowButton).setOnClickListener(new ActionClickListener(3, dashboardFragment, dialog));
                                            ((ImageView) closeButton).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                                            ((AppCompatButton) cancelButton).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                                            // The allow button gets an ActionClickListener holding
                                            // the fragment and the dialog; close and cancel each
                                            // get a DismissDialogClickListener with its own mode.
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
                    }
                    // Reached when the activity check passes just after the context check failed;
                    // nothing is shown then.
                    return;
                }
            case 3:
                dashboardFragment.setSelectedItem("buttonSetting");
                return;
            case 4:
                dashboardFragment.setSelectedItem("buttonSetLock");
                return;
            case 5:
                dashboardFragment.setSelectedItem("buttonFingerPrint");
                return;
            case 6:
                dashboardFragment.setSelectedItem("buttonSetTheme");
                return;
            case 7:
                // If "getGalnoRoRewarded" is set, the icon screen is reached through the ad path
                // instead of directly.
                if (dashboardFragment.prefHelper.preferences.getBoolean("getGalnoRoRewarded", false)) {
                    dashboardFragment.checkInternetAndShowAd("buttonChangeIcon");
                    return;
                } else {
                    dashboardFragment.setSelectedItem("buttonChangeIcon");
                    return;
                }
            case 8:
                // Navigation happens only while the fragment is visible and the controller is
                // still on dashboardFragment, so a repeated tap after leaving does not run the
                // action from another destination. An IllegalArgumentException from navigate is
                // printed and swallowed.
                try {
                    if (dashboardFragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(dashboardFragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.dashboardFragment) {
                            NavHostFragment.findNavController(dashboardFragment).navigate(R.id.action_dashboardFragment_to_premiumFragment, null);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            // Unknown modes fall back to the how-to-use screen, as mode 1 does.
            default:
                dashboardFragment.setSelectedItem("buttonHowToUse");
                return;
        }
    }
}
