/*
 * Handles clicks on the pattern status screen by action value. 0 goes back. 1 toggles the
 * getPatternLock boolean in the fragment's SharedPreferences and updates the fragment's UI to
 * match. Every other value asks the fragment to show an interstitial ad tagged
 * buttonChangePattern.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PatternStatusFragment;

import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PatternStatusClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int action;
    public final PatternStatusFragment fragment;

    public PatternStatusClickListener(PatternStatusFragment patternStatusFragment, int i) {
        this.action = i;
        this.fragment = patternStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PatternStatusFragment patternStatusFragment = this.fragment;
        switch (i) {
            case 0:
                int j = PatternStatusFragment.defaultStatus;
                Intrinsics.checkNotNullParameter(patternStatusFragment, "this$0");
                // Uses the activity's OnBackPressedDispatcher; requireActivity throws
                // IllegalStateException if the fragment is detached.
                patternStatusFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int k = PatternStatusFragment.defaultStatus;
                Intrinsics.checkNotNullParameter(patternStatusFragment, "this$0");
                AppPreferences appPreferences = patternStatusFragment.prefHelper;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                } else if (appPreferences.sharedPreferences.getBoolean("getPatternLock", false)) {
                    AppPreferences disablePrefs = patternStatusFragment.prefHelper;
                    if (disablePrefs != null) {
                        // Disabling writes through edit().apply() and then updates the UI.
                        disablePrefs.sharedPreferences.edit().putBoolean("getPatternLock", false).apply();
                        patternStatusFragment.setPatternLockDisabledUi();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                } else {
                    // Enabling updates the UI before writing, the opposite order of the disable
                    // path, and writes through PreferenceWriter.putBoolean instead of edit().
                    patternStatusFragment.setPatternLockEnabledUi();
                    AppPreferences enablePrefs = patternStatusFragment.prefHelper;
                    if (enablePrefs != null) {
                        PreferenceWriter.putBoolean((SharedPreferences) enablePrefs.sharedPreferences, "getPatternLock", true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
            default:
                int l = PatternStatusFragment.defaultStatus;
                Intrinsics.checkNotNullParameter(patternStatusFragment, "this$0");
                // The tag string is passed as it is; what it selects is decided inside
                // showInterstitialAd.
                patternStatusFragment.showInterstitialAd("buttonChangePattern");
                return;
        }
    }
}
