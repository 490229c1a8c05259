/*
 * Adds nothing to BackButtonClickListener. The index is kept but never read on a tap, so either
 * button simply runs the activity's back dispatcher.
 */
package fingerprint;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintThemeSuccessFragment;
import listeners.BackButtonClickListener;

/** The fingerprint theme success screen's back 0 and action 1 buttons: both leave the screen, as a back button does. */
public final class FingerprintThemeSuccessClickListener extends BackButtonClickListener {

    public FingerprintThemeSuccessClickListener(FingerprintThemeSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
