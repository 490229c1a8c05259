/*
 * Runs once the consent information has been updated. It asks the User Messaging Platform to load
 * the consent form and show it only when one is required. The form's dismissal goes to a
 * ConsentFormDismissListener built from the splash fragment and the same ConsentInformation.
 */
package app.clicks;

import androidx.fragment.app.Fragment;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

/**
 * The consent-information success listener of the splash screen (kind 8): shows the consent
 * form if one is required, and hands its dismissal to ConsentFormDismissListener.
 */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Fragment fragment;
    public final ConsentInformation consentInformation;

    public ConsentInfoSuccessListener(int kind, Fragment fragment, ConsentInformation consentInformation) {
        this.kind = kind;
        this.fragment = fragment;
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // cast throws ClassCastException unless the fragment is a SplashFragment.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(fragment.requireActivity(),
                new ConsentFormDismissListener((SplashFragment) fragment, consentInformation));
    }
}
