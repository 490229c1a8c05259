/*
 * The index fixed at construction decides whether the fragment's themeName is written to
 * preferences before the preview screen is left.
 */
package fingerprint;

import android.view.View;

import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintThemeApplyFragment;

/** The theme preview's buttons: cross 0 goes back; check 1 saves the previewed theme under "getFingerprintTheme" and goes back. */
public final class FingerprintThemeApplyClickListener implements View.OnClickListener {
    public final FingerprintThemeApplyFragment fragment;
    public final int index;

    public FingerprintThemeApplyClickListener(FingerprintThemeApplyFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 1 skips saving, so only the check button stores the theme, and it
        // does so before navigating away.
        if (index == 1) {
            PreferenceWriter.putString(fragment.getPrefsManager().preferences, "getFingerprintTheme", fragment.themeName);
        }
        // Both paths leave through the back dispatcher, which runs whatever back callback is
        // registered.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
