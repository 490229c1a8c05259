/*
 * Adds nothing to BackButtonClickListener; it passes the fragment and index up, so both buttons
 * behave as that class defines.
 */
package zipui;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipSuccessFragment;
import listeners.BackButtonClickListener;

/** The zip success screen's back 0 and continue 1 buttons: both leave the screen, as a back button does. */
public final class SuccessClickListener extends BackButtonClickListener {

    public SuccessClickListener(ZipSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
