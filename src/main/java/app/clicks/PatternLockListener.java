/*
 * Reacts to each completed pattern on the fragment's lock view and runs a set-and-confirm flow
 * using state kept on the fragment. A pattern reported as MIN is shown as wrong and otherwise
 * ignored. While patternInputPending is true, the pattern is compared with the stored one. A match
 * clears the flag and asks for a new pattern; a mismatch asks the user to try again. After that,
 * the first pattern is kept in oldPassword and the second must equal it. A match stores it as
 * newPattern and constructs a LoadingDialog; a mismatch resets oldPassword so the next pattern
 * starts over.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;

import android.widget.TextView;
import android.widget.Toast;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentPatternBinding;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PatternFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import patternlock.PatternDisplayMode;
import patternlock.PatternListener;
import ui.LoadingDialog;

public final class PatternLockListener extends PatternListener {
    public final PatternFragment fragment;

    public PatternLockListener(PatternFragment patternFragment) {
        this.fragment = patternFragment;
    }

    @Override
    public final void onPatternComplete(String simplePattern, ArrayList pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(simplePattern, "simplePattern");
        MaterialLockView materialLockView = null;
        TextView textView = null;
        // MIN is compared before any state is read, so such a pattern never changes
        // patternInputPending or oldPassword.
        if (Intrinsics.areEqual(simplePattern, "MIN")) {
            FragmentPatternBinding binding = this.fragment.getBinding();
            // A null binding or lock view skips the visual feedback; both paths return.
            if (!(binding == null || (materialLockView = binding.materialLockView) == null)) {
                materialLockView.setDisplayMode(PatternDisplayMode.Wrong);
                return;
            }
            return;
        }
        PatternFragment patternFragment = this.fragment;
        if (patternFragment.getPatternInputPending()) {
            AppPreferences appPreferences = patternFragment.prefHelper;
            if (appPreferences != null) {
                // Reads the stored pattern directly from the underlying SharedPreferences under
                // the key getPatternPassword and compares it as a string with simplePattern.
                if (Intrinsics.areEqual(appPreferences.sharedPreferences.getString("getPatternPassword", ""), simplePattern)) {
                    FragmentPatternBinding textBinding = this.fragment.getBinding();
                    if (!(textBinding == null || (textView = textBinding.txtEnterPattern) == null)) {
                        textView.setText(this.fragment.getString(R.string.enter_your_new_pattern));
                    }
                    FragmentPatternBinding lockBinding = this.fragment.getBinding();
                    if (!(lockBinding == null || (materialLockView = lockBinding.materialLockView) == null)) {
                        materialLockView.clearPattern();
                    }
                    // The flag is cleared only after a match, so any number of wrong attempts
                    // keeps the user in this check.
                    this.fragment.setPatternInputPending(false);
                    return;
                }
                FragmentPatternBinding textBinding = this.fragment.getBinding();
                if (!(textBinding == null || (textView = textBinding.txtEnterPattern) == null)) {
                    textView.setText(this.fragment.getString(R.string.try_again));
                }
                FragmentPatternBinding lockBinding = this.fragment.getBinding();
                if (!(lockBinding == null || (materialLockView = lockBinding.materialLockView) == null)) {
                    materialLockView.clearPattern();
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        } else if (Intrinsics.areEqual(patternFragment.oldPassword, "")) {
            this.fragment.oldPassword = simplePattern;
            FragmentPatternBinding textBinding = this.fragment.getBinding();
            if (!(textBinding == null || (textView = textBinding.txtEnterPattern) == null)) {
                textView.setText(this.fragment.getString(R.string.confirm_your_pattern));
            }
            FragmentPatternBinding lockBinding = this.fragment.getBinding();
            if (!(lockBinding == null || (materialLockView = lockBinding.materialLockView) == null)) {
                materialLockView.clearPattern();
            }
        } else if (Intrinsics.areEqual(this.fragment.oldPassword, simplePattern)) {
            // newPattern is set before the dialog is constructed, so the fragment already holds
            // the confirmed pattern when LoadingDialog receives it.
            this.fragment.newPattern = simplePattern;
            PatternFragment currentFragment = this.fragment;
            Activity activity = currentFragment.mActivity;
            if (activity != null) {
                new LoadingDialog(activity, currentFragment);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
        } else {
            FragmentPatternBinding textBinding = this.fragment.getBinding();
            if (!(textBinding == null || (textView = textBinding.txtEnterPattern) == null)) {
                textView.setText(this.fragment.getString(R.string.enter_your_pattern));
            }
            Context context = this.fragment.mContext;
            if (context != null) {
                Toast.makeText(context, this.fragment.getString(R.string.invalid_pattern_try_again), Toast.LENGTH_SHORT).show();
                // oldPassword is reset only after the toast, and mContext is checked first; if
                // mContext is unset, the exception is thrown before oldPassword is cleared.
                this.fragment.oldPassword = "";
                FragmentPatternBinding lockBinding = this.fragment.getBinding();
                if (!(lockBinding == null || (materialLockView = lockBinding.materialLockView) == null)) {
                    // Unlike the confirm and try-again branches, the view is not cleared here but
                    // set to the Wrong display mode.
                    materialLockView.setDisplayMode(PatternDisplayMode.Wrong);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
    }
}
