/*
 * Handles clicks on the important screen, and the action value given at construction decides what
 * a click does. Action 0 sends a back press through the activity's dispatcher. Every other action
 * needs the overlay permission. If the permission is granted and the stored voice-lock password is
 * empty, the user goes to the security question screen with the fragment's password and a
 * VOICE_SET flag. If it is granted and the password is not empty, a LoadingDialog is constructed.
 * If it is not granted, a custom dialog is inflated and shown; its allow button is wired to an
 * ActionClickListener, and its close and cancel controls dismiss it. A null fragment field ends
 * the click with UninitializedPropertyAccessException.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.ImportantFragment;

import app.prefs.AppPreferences;
import app.ui.adapter.ActionClickListener;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import ui.DismissDialogClickListener;
import ui.LoadingDialog;

public final class ImportantClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int action;
    /**
     * The fragment whose context, activity, preferences and password are read when the click
     * happens.
     */
    public final ImportantFragment fragment;

    public ImportantClickListener(ImportantFragment importantFragment, int i) {
        this.action = i;
        this.fragment = importantFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImportantFragment importantFragment = this.fragment;
        // 0 is the back action, and the default branch handles every other action value.
        switch (i) {
            case 0:
                int j = ImportantFragment.requestCode;
                Intrinsics.checkNotNullParameter(importantFragment, "this$0");
                // Uses the activity's OnBackPressedDispatcher so registered back callbacks run;
                // requireActivity throws IllegalStateException if the fragment is detached.
                importantFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int k = ImportantFragment.requestCode;
                Intrinsics.checkNotNullParameter(importantFragment, "this$0");
                Context context = importantFragment.mContext;
                // The field name is kept in a local because two separate null checks on mActivity
                // below report it.
                String activityName = "mActivity";
                if (context != null) {
                    // This check uses mContext; the denied path checks again with mActivity before
                    // building the dialog.
                    if (Settings.canDrawOverlays(context)) {
                        AppPreferences appPreferences = importantFragment.prefHelper;
                        if (appPreferences != null) {
                            // Only a stored value equal to the empty string takes the navigation
                            // path; any other value constructs a LoadingDialog.
                            if (Intrinsics.areEqual(appPreferences.getVoiceLockPassword(), "")) {
                                String password = importantFragment.password;
                                try {
                                    // Navigation is tried only while the fragment is visible and
                                    // the controller's current destination is still this fragment,
                                    // so a tap after navigation has already happened does nothing
                                    // instead of calling navigate from the wrong place.
                                    if (importantFragment.isVisible()) {
                                        NavDestination destination = NavHostFragment.findNavController(importantFragment).getCurrentDestination();
                                        if (destination != null && destination.getId() == R.id.importantFragment) {
                                            NavController navController = NavHostFragment.findNavController(importantFragment);
                                            Bundle bundle = new Bundle();
                                            // The password passed on is the fragment's own field,
                                            // not the stored preference, which was just found
                                            // empty.
                                            bundle.putString("PASSWORD", password);
                                            bundle.putBoolean("VOICE_SET", true);
                                            navController.navigate(R.id.action_importantFragment_to_securityQuestionFragment, bundle);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                    return;
                                }
                            } else {
                                Activity activity = importantFragment.mActivity;
                                if (activity != null) {
                                    // The LoadingDialog is constructed with the activity and the
                                    // fragment and is not kept.
                                    new LoadingDialog(activity, importantFragment);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException(activityName);
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                    } else {
                        Activity overlayActivity = importantFragment.mActivity;
                        if (overlayActivity != null) {
                            // Checked again with the activity; if the permission is now granted,
                            // the click returns without showing anything.
                            if (!Settings.canDrawOverlays(overlayActivity)) {
                                // Inflated with no parent, so the layout's root becomes the dialog
                                // content further down.
                                View inflate = overlayActivity.getLayoutInflater().inflate(R.layout.dialog_floating_permission, null, false);
                                // missingId follows each lookup in turn; as soon as one returns
                                // null, the chain falls through to the exception below, which
                                // names that id.
                                int missingId = R.id.buttonAllow;
                                AppCompatButton allowButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonAllow);
                                if (allowButton != null) {
                                    missingId = R.id.buttonCancel;
                                    AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.buttonCancel);
                                    if (cancelButton != null) {
                                        missingId = R.id.buttonClose;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.buttonClose);
                                        if (imageView != null) {
                                            missingId = R.id.dialogMainText;
                                            // The two text views are only checked for presence and
                                            // are not changed.
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.dialogMainText)) != null) {
                                                missingId = R.id.dialogTag;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.dialogTag)) != null) {
                                                    // The root is cast to RelativeLayout, so any other
                                                    // root type throws ClassCastException.
                                                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                                                    Dialog dialog = new Dialog(overlayActivity);
                                                    // Feature 1 is Window.FEATURE_NO_TITLE, which
                                                    // removes the title bar; it has to be requested
                                                    // before setContentView.
                                                    dialog.requestWindowFeature(1);
                                                    dialog.setCancelable(true);
                                                    dialog.setContentView(relativeLayout);
                                                    Window window = dialog.getWindow();
                                                    Intrinsics.checkNotNull(window);
                                                    // A transparent background (colour 0) lets the
                                                    // layout draw its own shape, and the 0.9 dim amount
                                                    // darkens almost all of the screen behind the
                                                    // dialog.
                                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                                    Window dimWindow = dialog.getWindow();
                                                    if (dimWindow != null) {
                                                        dimWindow.setDimAmount(0.9f);
                                                    }
                                                    // The allow button runs action 3 of
                                                    // ActionClickListener with the fragment and the
                                                    // dialog; the close image and the cancel button use
                                                    // DismissDialogClickListener with modes 1 and 2.
                                                    allowButton.setOnClickListener(new ActionClickListener(3, importantFragment, dialog));
                                                    imageView.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                                                    cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 2));
                                                    dialog.show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached only when a lookup returned null; getResourceName turns
                                // the id into its resource name for the message.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(activityName);
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
        }
    }
}
