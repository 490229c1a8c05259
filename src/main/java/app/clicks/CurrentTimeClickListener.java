/*
 * Handles taps on the current-time lock screen, with one listener class serving two buttons chosen
 * by the action code given at construction. Action 0 sends a back press through the hosting
 * activity's dispatcher, and every other code toggles the stored current-time lock setting.
 * Turning the lock off writes the preference directly and resets the button label, while turning
 * it on only opens a LoadingDialog with the fragment, leaving the change to that dialog. Each path
 * reads fields the fragment must already have set, and throws if one is still null.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;


import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.CurrentTimeLockFragment;

import app.prefs.AppPreferences;

import databinding.CurrentTimeLockBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.LoadingDialog;

public final class CurrentTimeClickListener implements View.OnClickListener {
    public final CurrentTimeLockFragment fragment;
    /**
     * Selects the behaviour in onClick: 0 means back navigation, and any other value means the
     * lock toggle.
     */
    public final int action;

    public CurrentTimeClickListener(CurrentTimeLockFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int defaultFlag = CurrentTimeLockFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.requireActivity();
                // Going through the dispatcher lets back callbacks registered with it run before
                // the activity's default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                int defaultFlag = CurrentTimeLockFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppPreferences prefHelper = fragment.prefHelper;
                TextView enableButton = null;
                // A null prefHelper means the fragment has not set it yet, and the Kotlin helper
                // then throws UninitializedPropertyAccessException naming the field, so the throw
                // null after it never runs.
                if (prefHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                if (prefHelper.getCurrentTimeLock()) {
                    prefHelper = fragment.prefHelper;
                    if (prefHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    // Turns the lock off by writing false under the key getCurrentTimeLock in the
                    // SharedPreferences held as prefHelper.target.
                    PreferenceWriter.putBoolean((SharedPreferences) prefHelper.target, "getCurrentTimeLock", false);
                    CurrentTimeLockBinding binding = fragment.binding;
                    // If the binding is already gone, the label update is skipped but the
                    // preference stays written.
                    if (binding != null) {
                        enableButton = (AppCompatButton) binding.buttonEnable;
                    }
                    if (enableButton != null) {
                        Context mContext = fragment.mContext;
                        if (mContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        String string = mContext.getString(R.string.enable);
                        enableButton.setText(string);
                    }
                } else {
                    Activity mActivity = fragment.mActivity;
                    if (mActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    // Nothing is stored on this path; the dialog receives the activity and the
                    // fragment, and whatever it does decides the new state.
                    new LoadingDialog(mActivity, fragment);
                }
                break;
            }
        }
    }
}
