package zipui;

import com.applovin.mediation.nativeAds.a_2;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ZipSuccessFragment;

/** The zip success screen's back 0 and continue 1 buttons: both leave the screen, as a back button does. */
public final class SuccessClickListener extends a_2 {

    public SuccessClickListener(ZipSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
