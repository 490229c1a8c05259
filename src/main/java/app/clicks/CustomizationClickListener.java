/*
 * Handles customization-screen taps for CustomizationFragment, with the mode set at construction
 * picking the action. Mode 0 navigates back, and modes 1 and 2 show an interstitial keyed
 * buttonPreview or buttonLockScreenWallpaper. Any other mode flips the hide-time-and-date
 * preference and refreshes the selected or unselected look to match.
 */
package app.clicks;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.CustomizationFragment;

public final class CustomizationClickListener implements View.OnClickListener {

    public final int mode;
    public final CustomizationFragment fragment;

    public CustomizationClickListener(CustomizationFragment customizationFragment, int mode) {
        this.mode = mode;
        this.fragment = customizationFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CustomizationFragment customizationFragment = this.fragment;
        switch (mode) {
            case 0:
                // Goes through the activity's back dispatcher, so registered back callbacks run as
                // they would for a system back press.
                customizationFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                customizationFragment.showInterstitialAd("buttonPreview");
                return;
            case 2:
                customizationFragment.showInterstitialAd("buttonLockScreenWallpaper");
                return;
            default:
                // Toggles the time-and-date setting
                if (customizationFragment.prefHelper.getHideTimeAndDate()) {
                    // Example: the stored value is true, so a tap stores false and shows the
                    // unselected state.
                    customizationFragment.prefHelper.setHideTimeAndDate(false);
                    customizationFragment.showUnselected();
                    return;
                } else {
                    customizationFragment.showSelected();
                    customizationFragment.prefHelper.setHideTimeAndDate(true);
                    return;
                }
        }
    }
}
