package fingerprint;

import com.applovin.mediation.nativeAds.a_2;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintThemeSuccessFragment;

/** The fingerprint theme success screen's back 0 and action 1 buttons: both leave the screen, as a back button does. */
public final class FingerprintThemeSuccessClickListener extends a_2 {

    public FingerprintThemeSuccessClickListener(FingerprintThemeSuccessFragment fragment, int index) {
        super(fragment, index);
    }
}
