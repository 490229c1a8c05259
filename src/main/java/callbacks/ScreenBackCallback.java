/*
 * Picks the back behaviour from the kind given at construction. It casts the fragment to the
 * screen class that kind expects, so a mismatched pair fails with ClassCastException on the first
 * back press. Each case returns right after its call.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.CurrentTimeLockFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PatternStatusFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SettingFragment;

import app.prefs.AppPreferences;
import viewmodel.OnBoardingViewModel;

/**
 * A screen's system-back handler, chosen by kind: 17 (the dashboard) leaves the app; current time
 * (2), pattern status (10) and settings (15) go back through the interstitial with the key
 * "mBackPress", which their ad-dismissed observers pop on; every other kind goes back one screen.
 */
public final class ScreenBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int kind;

    public ScreenBackCallback(Fragment fragment, int kind) {
        // Enabled from the start, so it takes back presses as soon as it is added to a dispatcher.
        super(true);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2:
                ((CurrentTimeLockFragment) fragment).showAd("mBackPress");
                return;
            case 10:
                ((PatternStatusFragment) fragment).showInterstitialAd("mBackPress");
                return;
            case 15: {
                SettingFragment setting = (SettingFragment) fragment;
                // Unlike kinds 2 and 10, the key goes in through setSelectedLanguage, and the ad
                // call gets empty strings.
                setting.setSelectedLanguage("mBackPress");
                InterstitialAdManager.showAdWithChecks(
                        AppPreferences.getInstance(setting.requireContext()).getWholeAppInterstitial(),
                        new ViewModelProvider(setting.requireActivity()).get(OnBoardingViewModel.class),
                        setting.requireActivity(), setting, "", "");
                return;
            }
            case 17:
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                fragment.requireActivity().finishAffinity();
                return;
            default:
                // popBackStack does nothing when the back stack has nothing to pop.
                NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
