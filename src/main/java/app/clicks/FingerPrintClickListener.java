/*
 * Handles clicks on the fingerprint screen, and the action value given at construction decides
 * what a click does. Action 0 sends a back press through the hosting activity's dispatcher, and
 * any other value toggles the stored fingerprint-lock flag. The toggle first checks for
 * fingerprint hardware and stops with a short toast when there is none. Otherwise it reads the
 * flag from the fragment's preferences. A set flag is cleared and the fragment's button is
 * relabelled to the enable text. An unset flag is set and a LoadingDialog is constructed when
 * fingerprints are enrolled; with none enrolled, the flag stays unset and the system screen for
 * setting a new device password is launched instead. A fragment field that is still null ends the
 * click with UninitializedPropertyAccessException.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.FingerPrintFragment;

import app.prefs.AppPreferences;
import app.theme.binding.CardLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.LoadingDialog;

public final class FingerPrintClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int action;
    /**
     * Holds the fragment itself, so the listener reads its preferences, binding, context, activity
     * and launcher when the click happens rather than when the listener is created.
     */
    public final FingerPrintFragment fragment;

    /**
     * Stores both values unchanged and does not check the action value, so any number other than 0
     * behaves like the toggle action.
     */
    public FingerPrintClickListener(FingerPrintFragment fingerPrintFragment, int i) {
        this.action = i;
        this.fragment = fingerPrintFragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatButton appCompatButton;
        // Case 0 is the back action, and the default branch covers every other action value.
        switch (this.action) {
            case 0:
                FingerPrintFragment fingerPrintFragment = this.fragment;
                int i = FingerPrintFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fingerPrintFragment, "this$0");
                // Goes through the activity's OnBackPressedDispatcher, so registered back
                // callbacks run before the default back behaviour; requireActivity throws
                // IllegalStateException if the fragment is no longer attached.
                fingerPrintFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                FingerPrintFragment settingsFragment = this.fragment;
                int j = FingerPrintFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // mActivity is read straight from the fragment, and a null here ends the click
                // with an exception rather than doing nothing.
                Activity activity = settingsFragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                // Starts false, so a missing service, a false hardware check or any exception
                // during the lookup all lead to the not-found toast.
                boolean hardwareDetected = false;
                try {
                    // Looks up the platform fingerprint service by its string name;
                    // getSystemService returns null where the service is absent, and the null
                    // check below handles that.
                    FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService("fingerprint");
                    if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                        hardwareDetected = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Without hardware the click stops here, before any preference is read or changed.
                if (!hardwareDetected) {
                    Context context = settingsFragment.mContext;
                    if (context != null) {
                        Toast.makeText(context, context.getText(R.string.fingerprint_not_found), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                // Enrolment only matters when turning the lock on: both branches clear a set flag
                // the same way and differ only in what happens when the flag is off.
                if (settingsFragment.hasEnrolledFingerprints()) {
                    AppPreferences appPreferences = settingsFragment.prefHelper;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    } else if (appPreferences.getFingerPrintLock()) {
                        AppPreferences disablePrefs = settingsFragment.prefHelper;
                        if (disablePrefs != null) {
                            disablePrefs.setFingerPrintLock(false);
                            CardLayoutBinding binding = settingsFragment.binding;
                            if (binding != null) {
                                // binding may be null once the fragment's view is gone; the
                                // preference change above is kept, and only the relabel is
                                // skipped.
                                appCompatButton = (AppCompatButton) binding.textView;
                            } else {
                                appCompatButton = null;
                            }
                            if (appCompatButton != null) {
                                Context context = settingsFragment.mContext;
                                if (context != null) {
                                    appCompatButton.setText(context.getString(R.string.enable));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                    } else {
                        AppPreferences enablePrefs = settingsFragment.prefHelper;
                        if (enablePrefs != null) {
                            // The flag is written before the dialog is constructed, so it is
                            // already true whatever LoadingDialog does afterwards.
                            enablePrefs.setFingerPrintLock(true);
                            Activity dialogActivity = settingsFragment.mActivity;
                            if (dialogActivity != null) {
                                // The new LoadingDialog is not kept in a variable; the activity
                                // and the fragment are passed to its constructor.
                                new LoadingDialog(dialogActivity, settingsFragment);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                    }
                } else {
                    // No enrolled fingerprints: a set flag can still be cleared, but an unset flag
                    // is left unchanged on this path.
                    AppPreferences appPreferences = settingsFragment.prefHelper;
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    } else if (appPreferences.getFingerPrintLock()) {
                        AppPreferences disablePrefs = settingsFragment.prefHelper;
                        if (disablePrefs != null) {
                            disablePrefs.setFingerPrintLock(false);
                            CardLayoutBinding binding = settingsFragment.binding;
                            if (binding != null) {
                                appCompatButton = (AppCompatButton) binding.textView;
                            } else {
                                appCompatButton = null;
                            }
                            if (appCompatButton != null) {
                                Context context = settingsFragment.mContext;
                                if (context != null) {
                                    appCompatButton.setText(context.getString(R.string.enable));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                    throw null;
                                }
                            } else {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                    } else {
                        // Launches the platform SET_NEW_PASSWORD action through the fragment's
                        // launcher while the flag stays false; the result goes to whatever
                        // callback keyguardLauncher was registered with.
                        settingsFragment.keyguardLauncher.launch(new Intent("android.app.action.SET_NEW_PASSWORD"));
                        return;
                    }
                }
        }
    }
}
