package fingerprint;

import com.applovin.mediation.nativeAds.a_2;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintSuccessFragment;

/** The fingerprint success screen's back 0 and cross 1 buttons: both leave the screen, as a back button does. */
public final class FingerprintSuccessClickListener extends a_2 {

    public FingerprintSuccessClickListener(FingerprintSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
