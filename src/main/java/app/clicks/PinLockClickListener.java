/*
 * Handles the three clicks of the PIN screen for one PinLockFragment, and the type given at
 * construction picks the branch. Type 0 checks the four entered digits against the PIN kept in
 * preferences. Type 1 compares the new PIN with its confirmation. Any other value moves the screen
 * to the confirmation step. All state lives in the fragment's digit fields, its oldPinVerified and
 * confirmingPin flags and its binding, so each click acts on whatever the fragment holds at that
 * moment. Each branch does nothing while the fourth digit it depends on is still -1.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PinLockFragment;
import app.prefs.AppPreferences;
import app.theme.binding.FormBinding;
import app.init.AppInitializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps no state beyond the fixed type and fragment, so every click reads and writes the fragment
 * directly.
 */
public final class PinLockClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 and 1 are matched exactly, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int type;
    /**
     * Must be non-null: every branch checks it with checkNotNullParameter and throws at click time
     * if it is null.
     */
    public final PinLockFragment fragment;

    public PinLockClickListener(PinLockFragment pinLockFragment, int i) {
        this.type = i;
        this.fragment = pinLockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinLockFragment pinLockFragment = this.fragment;
        // Shared by all branches to hold the label view a branch fetches; it stays null when the
        // binding is null, and the branch then skips the text update.
        TextView textView = null;
        switch (this.type) {
            case 0:
                // Checks the entered digits against the stored PIN
                int i = PinLockFragment.DEFAULT_AD_TYPE;
                Intrinsics.checkNotNullParameter(pinLockFragment, "this$0");
                // Only the fourth digit gates the check; the first three are not tested for -1
                // before being compared.
                if (pinLockFragment.pinDigitFour != -1) {
                    int firstDigit = pinLockFragment.pinDigitOne;
                    AppPreferences appPreferences = pinLockFragment.prefHelper;
                    if (appPreferences == null) {
                        // prefHelper is a late-initialised field, so reading it before the
                        // fragment sets it throws UninitializedPropertyAccessException instead of
                        // going on with a null.
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // The digits are compared one at a time in nested ifs. The first is read
                    // through getLockPinOne, and the other three are read straight from the
                    // SharedPreferences behind prefHelper, with -1 for a missing key. Example:
                    // stored 1-2-3-4 and entered 1-2-3-5 pass the first three checks, fail the
                    // fourth, and fall through to the invalid PIN toast below.
                    if (firstDigit == appPreferences.getLockPinOne()) {
                        int secondDigit = pinLockFragment.pinDigitTwo;
                        AppPreferences appPreferences2 = pinLockFragment.prefHelper;
                        if (appPreferences2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        if (secondDigit == ((SharedPreferences) appPreferences2.target).getInt("getLockPinTwo", -1)) {
                            int thirdDigit = pinLockFragment.pinDigitThree;
                            AppPreferences appPreferences3 = pinLockFragment.prefHelper;
                            if (appPreferences3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                throw null;
                            }
                            if (thirdDigit == ((SharedPreferences) appPreferences3.target).getInt("getLockPinThree", -1)) {
                                int fourthDigit = pinLockFragment.pinDigitFour;
                                AppPreferences appPreferences4 = pinLockFragment.prefHelper;
                                if (appPreferences4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                    throw null;
                                }
                                if (fourthDigit == ((SharedPreferences) appPreferences4.target).getInt("getLockPinFour", -1)) {
                                    // The flag is set before the binding is examined, so a null
                                    // binding still leaves the old PIN marked as verified even
                                    // though no label changes.
                                    pinLockFragment.oldPinVerified = true;
                                    pinLockFragment.resetPinDots();
                                    FormBinding binding = pinLockFragment.binding;
                                    if (binding != null) {
                                        textView = binding.getButtonNext();
                                    }
                                    // On success the click ends here: only the button text
                                    // changes, and the prompt text is left as it was.
                                    if (textView == null) {
                                        return;
                                    }
                                    textView.setText(pinLockFragment.getString(R.string.confirm));
                                    return;
                                }
                            }
                        }
                    }
                    // Every failed comparison lands here, because none of the nested ifs has an
                    // else branch.
                    Context context = pinLockFragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Toast.makeText(context, pinLockFragment.getString(R.string.invalid_pin), Toast.LENGTH_SHORT).show();
                    // The dots are reset and the prompt asks for the old PIN again, so the user
                    // starts the entry over.
                    pinLockFragment.resetPinDots();
                    FormBinding binding2 = pinLockFragment.binding;
                    if (binding2 != null) {
                        textView = binding2.getTxtEnterPin();
                    }
                    if (textView != null) {
                        textView.setText(pinLockFragment.getString(R.string.enter_old_pin));
                    }
                }
                return;
            case 1:
                // Checks that the confirmation matches the new PIN
                int i6 = PinLockFragment.DEFAULT_AD_TYPE;
                Intrinsics.checkNotNullParameter(pinLockFragment, "this$0");
                int fourthConfirmDigit = pinLockFragment.confirmDigitFour;
                // Nothing happens until the fourth confirmation digit is entered.
                if (fourthConfirmDigit != -1) {
                    // All four pairs must match. Example: new PIN 5-0-5-0 with confirmation
                    // 5-0-5-1 fails on the last pair, so the else branch shows the toast and
                    // resets the dots.
                    if (pinLockFragment.pinDigitOne == pinLockFragment.confirmDigitOne && pinLockFragment.pinDigitTwo == pinLockFragment.confirmDigitTwo && pinLockFragment.pinDigitThree == pinLockFragment.confirmDigitThree && pinLockFragment.pinDigitFour == fourthConfirmDigit) {
                        Activity activity = pinLockFragment.mActivity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                            throw null;
                        }
                        // The new AppInitializer is not kept, so whatever it does with the
                        // activity and fragment happens in its constructor.
                        new AppInitializer(activity, pinLockFragment);
                    } else {
                        Context context2 = pinLockFragment.mContext;
                        if (context2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Toast.makeText(context2, pinLockFragment.getString(R.string.invalid_pin), Toast.LENGTH_SHORT).show();
                        // On a mismatch confirmingPin is not changed here, and the button is set
                        // back to the confirm label.
                        pinLockFragment.resetPinDots();
                        FormBinding binding3 = pinLockFragment.binding;
                        if (binding3 != null) {
                            textView = binding3.getButtonNext();
                        }
                        if (textView != null) {
                            textView.setText(pinLockFragment.getString(R.string.confirm));
                        }
                    }
                }
                return;
            default:
                // Switches to the confirmation step
                int i8 = PinLockFragment.DEFAULT_AD_TYPE;
                Intrinsics.checkNotNullParameter(pinLockFragment, "this$0");
                // The new PIN needs its fourth digit before the screen moves on to confirmation.
                if (pinLockFragment.pinDigitFour != -1) {
                    FormBinding binding4 = pinLockFragment.binding;
                    TextView confirmText;
                    if (binding4 != null) {
                        confirmText = binding4.getButtonNext();
                    } else {
                        confirmText = null;
                    }
                    if (confirmText != null) {
                        confirmText.setText(pinLockFragment.getString(R.string.confirm));
                    }
                    FormBinding binding5 = pinLockFragment.binding;
                    if (binding5 != null) {
                        textView = binding5.getTxtEnterPin();
                    }
                    if (textView != null) {
                        textView.setText(pinLockFragment.getString(R.string.confirm_pin));
                    }
                    // All four dots get the unselected drawable so the confirmation entry starts
                    // from an empty display; the order in which they are cleared has no effect.
                    FormBinding binding6 = pinLockFragment.binding;
                    if (binding6 != null) {
                        View dotTwo = binding6.getDotTwo();
                        if (dotTwo != null) {
                            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected);
                        }
                    }
                    FormBinding binding7 = pinLockFragment.binding;
                    if (binding7 != null) {
                        View dotFour = binding7.getDotFour();
                        if (dotFour != null) {
                            dotFour.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected);
                        }
                    }
                    FormBinding binding8 = pinLockFragment.binding;
                    if (binding8 != null) {
                        View dotThree = binding8.getDotThree();
                        if (dotThree != null) {
                            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected);
                        }
                    }
                    FormBinding binding9 = pinLockFragment.binding;
                    if (binding9 != null) {
                        View dotOne = binding9.getDotOne();
                        if (dotOne != null) {
                            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected);
                        }
                    }
                    // Set last, and whether or not the binding existed, so the fragment enters the
                    // confirmation step even when no view was updated.
                    pinLockFragment.confirmingPin = true;
                }
                return;
        }
    }
}
