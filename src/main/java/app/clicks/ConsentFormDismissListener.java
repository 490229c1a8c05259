/*
 * Runs when the consent form closes and moves SplashFragment on through initializeServices. A form
 * error, or consent that does not allow ad requests, triggers the first call; consent that allows
 * ad requests triggers the second. So an error while ads are allowed calls it twice, and a clean
 * dismissal with ads allowed calls it once.
 */
package app.clicks;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final SplashFragment fragment;
    public final ConsentInformation consentInformation;

    public ConsentFormDismissListener(SplashFragment splashFragment, ConsentInformation consentInformation) {
        this.fragment = splashFragment;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashFragment splashFragment = this.fragment;
        ConsentInformation consentInformation = this.consentInformation;
        if (formError != null || !consentInformation.canRequestAds()) {
            splashFragment.initializeServices();
        }
        if (consentInformation.canRequestAds()) {
            splashFragment.initializeServices();
        }
    }
}
