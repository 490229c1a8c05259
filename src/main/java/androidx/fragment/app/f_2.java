package androidx.fragment.app;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

import app.clicks.ConsentFormDismissListener;

/**
 * The consent-information success listener of the splash screen (kind 8): shows the consent
 * form if one is required, and hands its dismissal to ConsentFormDismissListener.
 */
public final class f_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Fragment fragment;
    public final ConsentInformation consentInformation;

    public f_2(int kind, Fragment fragment, ConsentInformation consentInformation) {
        this.kind = kind;
        this.fragment = fragment;
        this.consentInformation = consentInformation;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(fragment.requireActivity(),
                new ConsentFormDismissListener((SplashFragment) fragment, consentInformation));
    }
}
