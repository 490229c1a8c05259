/*
 * Acts on clicks from the fingerprint status screen through the stored fragment, its activity and
 * its preferences manager. The index given at construction fixes which action runs.
 */
package fingerprint;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerPrintStatusFragment;

/**
 * The fingerprint status screen's views: back 0 and cross 1 go back; the option button 2 leads on
 * to the fingerprint themes, which have no route in this app's graph, so it does nothing here; the
 * switch 3 turns the fingerprint lock on or off and shows the new state.
 */
public final class FingerPrintStatusClickListener implements View.OnClickListener {
    public final FingerPrintStatusFragment fragment;
    public final int index;

    public FingerPrintStatusClickListener(FingerPrintStatusFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0 || index == 1) {
            // Going through the back dispatcher runs any enabled back callback first and uses the
            // default back handling only when none is enabled.
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        } else if (index == 3) {
            // The new value is the negation of the stored one, so stored false gives true. It is
            // saved before the view changes, so the shown state follows what was written.
            boolean enabled = !fragment.getPrefsManager().isFingerprintEnabled();
            fragment.getPrefsManager().setFingerPrintLock(enabled);
            // Any index other than 0, 1 or 3 falls through every branch and does nothing.
            if (enabled) {
                fragment.showOn();
            } else {
                fragment.showOff();
            }
        }
    }
}
