/*
 * Dispatches every tap on the settings screen through one listener class, choosing the behaviour
 * from the action code fixed at construction. The codes cover toggling the hide-time-and-date
 * preference, opening the privacy page in a browser, going back, and launching the system
 * new-password screen. They also cover navigating to the security question, language and
 * current-time lock screens, showing a rate-us dialog, and sharing the app; any other code hands
 * the activity to NetworkUtils.launch. All work reads state owned by the SettingFragment passed
 * in, so prefHelper and mActivity must be set before a tap reaches the branches that use them, or
 * a Kotlin uninitialized-property exception is thrown.
 */
package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import app.theme.binding.RateUsViews;
import app.theme.binding.SettingBinding;


import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SettingFragment;

import androidx.navigation.NavDestination;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import rating.RateDialogState;

import ui.DialogCloseListener;
import ui.DismissDialogClickListener;
import ui.RatingDialogClickListener;
import ui.StarRatingSelectListener;

import network.NetworkUtils;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingFragment fragment;
    /**
     * Codes 0 to 9 pick the explicit cases below; any other value, negative ones included, falls
     * to the default branch.
     */
    public final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppPreferences prefHelper = fragment.prefHelper;
                SwitchMaterial toggleSwitch = null;
                if (prefHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                // Flips the stored flag. When it is true it becomes false and the switch is
                // unchecked; otherwise the switch is checked and the flag becomes true, so the
                // preference and switchHideTime end up agreeing either way.
                if (prefHelper.getHideTimeAndDate()) {
                    prefHelper = fragment.prefHelper;
                    if (prefHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    prefHelper.setHideTimeAndDate(false);
                    SettingBinding binding = fragment.binding;
                    // A null binding only skips the switch update; the preference change just made
                    // still stands.
                    if (binding != null) toggleSwitch = binding.switchHideTime;
                    if (toggleSwitch != null) toggleSwitch.setChecked(false);
                } else {
                    SettingBinding binding = fragment.binding;
                    if (binding != null) toggleSwitch = binding.switchHideTime;
                    if (toggleSwitch != null) toggleSwitch.setChecked(true);
                    prefHelper = fragment.prefHelper;
                    if (prefHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    prefHelper.setHideTimeAndDate(true);
                }
                break;
            }
            case 1: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // startActivity throws ActivityNotFoundException when nothing can handle a view
                // intent for the URI; the catch only logs it, so the tap does nothing instead of
                // crashing.
                try {
                    Uri uri = Uri.parse("https://privacy-policy.example/home");
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(policyIntent);
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;
            }
            case 2: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // Action 2 opens the same page as action 1, and a failed launch is likewise only
                // logged.
                try {
                    Uri uri = Uri.parse("https://privacy-policy.example/home");
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(policyIntent);
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;
            }
            case 3: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                // Same back handling as the dispatcher route used elsewhere, so callbacks
                // registered with the dispatcher get the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CompoundButton passwordSwitch = null;
                SettingBinding binding = fragment.binding;
                if (binding != null) passwordSwitch = binding.switchDisableLock;
                // Whichever state the switch is in, the system new-password screen is launched
                // through the fragment's permissionLauncher and the switch is flipped. A checked
                // switch is unchecked before the launch, and an unchecked one is checked after it.
                if (passwordSwitch != null && passwordSwitch.isChecked()) {
                    binding = fragment.binding;
                    if (binding != null) passwordSwitch = binding.switchDisableLock;
                    if (passwordSwitch != null) passwordSwitch.setChecked(false);
                    // SET_NEW_PASSWORD is the platform DevicePolicyManager action that asks the
                    // user to choose a screen lock.
                    Intent passwordIntent = new Intent("android.app.action.SET_NEW_PASSWORD");
                    fragment.permissionLauncher.launch(passwordIntent);
                } else {
                    Intent passwordIntent = new Intent("android.app.action.SET_NEW_PASSWORD");
                    fragment.permissionLauncher.launch(passwordIntent);
                    binding = fragment.binding;
                    if (binding != null) passwordSwitch = binding.switchDisableLock;
                    if (passwordSwitch != null) passwordSwitch.setChecked(true);
                }
                break;
            }
            case 5: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The visibility and current-destination checks stop a tap that arrives while
                    // the fragment is hidden, or after navigation has already moved on, from
                    // calling navigate with an action not defined from the current destination.
                    // The Navigation library rejects that with IllegalArgumentException, and the
                    // catch logs any case that still gets through.
                    if (fragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.settingFragment) {
                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.action_settingFragment_to_securityQuestionFragment, null);
                        }
                    }
                } catch (IllegalArgumentException error) {
                    error.printStackTrace();
                }
                break;
            }
            case 6: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Same guarded navigation as action 5, here leading to the language screen.
                    if (fragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.settingFragment) {
                            NavHostFragment.findNavController(fragment).navigate(R.id.action_settingFragment_to_languageFragment, null);
                        }
                    }
                } catch (IllegalArgumentException error) {
                    error.printStackTrace();
                }
                break;
            }
            case 7: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // One RateDialogState is shared by the five star listeners and the rate-us button
                // listener, so whatever a star tap records there is what the rate-us handler sees;
                // it starts with zero stars.
                RateDialogState rateState = new RateDialogState(0, 0, 0);
                rateState.stars = 0;
                // Inflated without a parent and without attaching, so the root view is handed to
                // the dialog as its content below.
                View rateView = activity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null, false);
                // bottomLayout doubles as the id of the first missing child. It starts as
                // bottomView, and each failed lookup below overwrites it with that view's id, so
                // the exception after the nested checks names the first view the layout lacks.
                int bottomLayout = R.id.bottomView;
                // Required children are checked in a fixed order: bottomView, cancel, close,
                // rate-us, main text, tag, large native frame, rating bar, small native frame,
                // then stars 1 to 5. The dialog is built only when every one exists.
                if ((RelativeLayout) ViewBindings.findChildViewById(rateView, R.id.bottomView) != null) {
                    int cancelButton = R.id.buttonCancel;
                    View cancelButtonView = ViewBindings.findChildViewById(rateView, R.id.buttonCancel);
                    if (cancelButtonView != null) {
                        AppCompatButton cancelButtonCast = (AppCompatButton) cancelButtonView;
                        int closeButton = R.id.buttonClose;
                        View closeButtonView = ViewBindings.findChildViewById(rateView, R.id.buttonClose);
                        if (closeButtonView != null) {
                            int rateUsButton = R.id.buttonRateUs;
                            View rateUsButtonView = ViewBindings.findChildViewById(rateView, R.id.buttonRateUs);
                            if (rateUsButtonView != null) {
                                AppCompatButton rateUsCast = (AppCompatButton) rateUsButtonView;
                                int mainText = R.id.dialogMainText;
                                if ((TextView) ViewBindings.findChildViewById(rateView, R.id.dialogMainText) != null) {
                                    int tag = R.id.dialogTag;
                                    if ((TextView) ViewBindings.findChildViewById(rateView, R.id.dialogTag) != null) {
                                        int largeNative = R.id.largeNative;
                                        View largeNativeView = ViewBindings.findChildViewById(rateView, R.id.largeNative);
                                        if (largeNativeView != null) {
                                            FrameLayout largeNativeCast = (FrameLayout) largeNativeView;
                                            int ratingBar = R.id.ratingBar;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rateView, R.id.ratingBar) != null) {
                                                int smallNative = R.id.smallNative;
                                                View smallNativeView = ViewBindings.findChildViewById(rateView, R.id.smallNative);
                                                if (smallNativeView != null) {
                                                    FrameLayout smallNativeCast = (FrameLayout) smallNativeView;
                                                    int star1 = R.id.star1;
                                                    View star1View = ViewBindings.findChildViewById(rateView, R.id.star1);
                                                    if (star1View != null) {
                                                        ImageView star1Cast = (ImageView) star1View;
                                                        int star2 = R.id.star2;
                                                        View star2View = ViewBindings.findChildViewById(rateView, R.id.star2);
                                                        if (star2View != null) {
                                                            ImageView star2Cast = (ImageView) star2View;
                                                            int star3 = R.id.star3;
                                                            View star3View = ViewBindings.findChildViewById(rateView, R.id.star3);
                                                            if (star3View != null) {
                                                                ImageView star3Cast = (ImageView) star3View;
                                                                int star4 = R.id.star4;
                                                                View star4View = ViewBindings.findChildViewById(rateView, R.id.star4);
                                                                if (star4View != null) {
                                                                    ImageView star4Cast = (ImageView) star4View;
                                                                    int star5 = R.id.star5;
                                                                    View star5View = ViewBindings.findChildViewById(rateView, R.id.star5);
                                                                    if (star5View != null) {
                                                                        ImageView star5Cast = (ImageView) star5View;
                                                                        // The inflated root is the RelativeLayout that
                                                                        // serves both as the RateUsViews root and as the
                                                                        // dialog content.
                                                                        RelativeLayout rootLayout = (RelativeLayout) rateView;
                                                                        RateUsViews binding = new RateUsViews(rootLayout, cancelButtonCast, (ImageView) closeButtonView, rateUsCast, largeNativeCast, smallNativeCast, star1Cast, star2Cast, star3Cast, star4Cast, star5Cast);
                                                                        Dialog dialog = new Dialog(activity);
                                                                        // Feature 1 is Window.FEATURE_NO_TITLE, and it must
                                                                        // be requested before setContentView, which the
                                                                        // order here keeps.
                                                                        dialog.requestWindowFeature(1);
                                                                        dialog.setCancelable(true);
                                                                        dialog.setContentView(rootLayout);
                                                                        Window window = dialog.getWindow();
                                                                        // A transparent background (colour 0) lets the
                                                                        // layout draw its own shape instead of the default
                                                                        // dialog frame, and a 0.9 dim darkens most of the
                                                                        // screen behind it.
                                                                        Intrinsics.checkNotNull(window);
                                                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                                                        window = dialog.getWindow();
                                                                        if (window != null) {
                                                                            window.setDimAmount(0.9f);
                                                                        }
                                                                        // Each star gets its own listener carrying its
                                                                        // index, 0 to 4, together with the shared state and
                                                                        // the view holder.
                                                                        star1Cast.setOnClickListener(new StarRatingSelectListener(rateState, binding, 0));
                                                                        star2Cast.setOnClickListener(new StarRatingSelectListener(rateState, binding, 1));
                                                                        star3Cast.setOnClickListener(new StarRatingSelectListener(rateState, binding, 2));
                                                                        star4Cast.setOnClickListener(new StarRatingSelectListener(rateState, binding, 3));
                                                                        star5Cast.setOnClickListener(new StarRatingSelectListener(rateState, binding, 4));
                                                                        ((AppCompatButton) rateUsButtonView).setOnClickListener(new RatingDialogClickListener(rateState, activity, dialog, 2));
                                                                        ((ImageView) closeButtonView).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                                                                        ((AppCompatButton) cancelButtonView).setOnClickListener(new DialogCloseListener(dialog, activity));
                                                                        // Rate-us, close and cancel each get their own
                                                                        // listener before the dialog is shown; since the
                                                                        // dialog is cancelable, back also dismisses it.
                                                                        dialog.show();
                                                                        // This break is the only way out of the success
                                                                        // path; every failed lookup falls through to the
                                                                        // throw below.
                                                                        break;
                                                                    } else {
                                                                        // Reached when star5 is missing, so the error names
                                                                        // star5; each else branch above does the same for
                                                                        // its own view.
                                                                        bottomLayout = star5;
                                                                    }
                                                                } else {
                                                                    bottomLayout = star4;
                                                                }
                                                            } else {
                                                                bottomLayout = star3;
                                                            }
                                                        } else {
                                                            bottomLayout = star2;
                                                        }
                                                    } else {
                                                        bottomLayout = star1;
                                                    }
                                                } else {
                                                    bottomLayout = smallNative;
                                                }
                                            } else {
                                                bottomLayout = ratingBar;
                                            }
                                        } else {
                                            bottomLayout = largeNative;
                                        }
                                    } else {
                                        bottomLayout = tag;
                                    }
                                } else {
                                    bottomLayout = mainText;
                                }
                            } else {
                                bottomLayout = rateUsButton;
                            }
                        } else {
                            bottomLayout = closeButton;
                        }
                    } else {
                        bottomLayout = cancelButton;
                    }
                }
                // Example: if only star3 is missing, bottomLayout holds R.id.star3 and the message
                // is this prefix followed by that id's full resource name from getResourceName.
                String message = "Missing required view with ID: ";
                String str = rateView.getResources().getResourceName(bottomLayout);
                throw new NullPointerException(message.concat(str));
            }
            case 8: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                try {
                    // Builds a plain-text ACTION_SEND with the app name as the subject and a
                    // message pointing to the app's store listing, and shows it through a chooser
                    // so the user picks the target app; a failed launch is only logged.
                    Intent appIntent = new Intent(Intent.ACTION_SEND);
                    appIntent.setType("text/plain");
                    appIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    // The app name is read from resources on each tap, so the current localized
                    // name appears in both the subject and the text.
                    appIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out " + activity.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock");
                    activity.startActivity(Intent.createChooser(appIntent, "choose one"));
                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;
            }
            case 9: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    if (fragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.settingFragment) {
                            NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.action_settingFragment_to_currentTimeLockFragment, null);
                        }
                    }
                } catch (IllegalArgumentException error) {
                    error.printStackTrace();
                }
                break;
            }
            default: {
                int defaultFlag = SettingFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // Any code outside 0 to 9 ends here and passes the activity to
                // NetworkUtils.launch.
                NetworkUtils.launch(activity);
                break;
            }
        }
    }
}
