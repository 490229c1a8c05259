/*
 * Adds nothing to BackButtonClickListener. The index is stored but never changes what a tap does,
 * so both buttons end in the activity's back dispatcher.
 */
package fingerprint;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintSuccessFragment;
import listeners.BackButtonClickListener;

/** The fingerprint success screen's back 0 and cross 1 buttons: both leave the screen, as a back button does. */
public final class FingerprintSuccessClickListener extends BackButtonClickListener {

    public FingerprintSuccessClickListener(FingerprintSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
