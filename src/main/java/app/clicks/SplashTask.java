/*
 * Runs one of three splash-screen steps on SplashFragment, chosen by mode. Mode 0 decides whether
 * the user must tap continue. Mode 1 requests an updated consent status from the User Messaging
 * Platform. Mode 2, or any other value, starts the splash interstitial load and a Firebase Remote
 * Config fetch whose result goes to SplashFragment.Companion.applyRemoteConfig.
 * SplashAdsInitCoroutine posts mode 2 after starting Mobile Ads.
 */
package app.clicks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

import app.callbacks.DispatchingCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.FragmentSplashBinding;

public final class SplashTask implements Runnable {

    public final int mode;
    public final SplashFragment fragment;

    public SplashTask(SplashFragment splashFragment, int mode) {
        this.mode = mode;
        this.fragment = splashFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SplashFragment splashFragment = this.fragment;
        switch (mode) {
            case 0:
                // Either reveal the continue button or move on straight away
                if (splashFragment.prefHelper.preferences.getBoolean("getSplashContinueButton", false)) {
                    // The binding can be null once the view is gone, so each view is null-checked,
                    // and a missing one just ends the step.
                    FragmentSplashBinding overlayState = splashFragment.binding;
                    if (overlayState != null) {
                        ProgressBar progressBar = (ProgressBar) overlayState.mProgress;
                        if (progressBar != null) {
                            // INVISIBLE rather than GONE keeps the bar's space in the layout.
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                    FragmentSplashBinding currentBinding = splashFragment.binding;
                    if (currentBinding != null) {
                        AppCompatButton appCompatButton = (AppCompatButton) currentBinding.buttonContinue;
                        if (appCompatButton != null) {
                            appCompatButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // Without the flag, the splash proceeds as if continue had been tapped.
                    splashFragment.onContinueClicked();
                    return;
                }
            case 1:
                // The request does not tag the user as under the age of consent. Success and
                // failure go to two callbacks that both hold the fragment.
                ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
                ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(splashFragment.mActivity);
                consentInformation.requestConsentInfoUpdate(splashFragment.mActivity, parameters, new ConsentInfoSuccessListener(8, splashFragment, consentInformation), new DispatchingCallback(splashFragment, 23));
                return;
            default:
                // Purchased users skip the interstitial but still fetch the remote config.
                if (!splashFragment.prefHelper.isPurchased()) {
                    String string = splashFragment.mActivity.getString(R.string.splash_int);
                    InterstitialAdManager.loadInterstitialAd(string, splashFragment.mActivity, splashFragment, "Splash");
                }
                Log.d("asdfdsafdsaf", "loadSplash: ");
                try {
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                    // A minimum fetch interval of 0 s lets each splash fetch bypass cached values.
                    // The completion task is passed, with the config and the fragment, to
                    // applyRemoteConfig.
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build();
                    firebaseRemoteConfig.setConfigSettingsAsync(settings);
                    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> SplashFragment.Companion.applyRemoteConfig(firebaseRemoteConfig, splashFragment, task));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("splashException", "JSONException: " + e.getMessage());
                    return;
                }
        }
    }
}
