/*
 * Handles clicks on the background preview screen and picks its action from the index fixed at
 * construction. Index 0 sends a back press to the hosting activity. Any other index saves the
 * fragment's background key to shared preferences and then asks the fragment to show an
 * interstitial tagged buttonApply.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.prefs.AppPreferences;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.BackgroundPreviewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundPreviewClickListener implements View.OnClickListener {

    /**
     * Chooses the action in onClick: 0 means back, and every other value means apply.
     */
    public final int index;
    public final BackgroundPreviewFragment fragment;

    public BackgroundPreviewClickListener(BackgroundPreviewFragment backgroundPreviewFragment, int index) {
        this.index = index;
        this.fragment = backgroundPreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        BackgroundPreviewFragment fragment = this.fragment;
        switch (index) {
            case 0:
                int i = BackgroundPreviewFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i3 = BackgroundPreviewFragment.defaultAdType;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppPreferences prefHelper = fragment.prefHelper;
                // prefHelper must be set before an apply click; if it is still null this throws
                // and nothing is saved.
                if (prefHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                String backgroundKey = fragment.backgroundKey;
                ((SharedPreferences) prefHelper.target).edit().putString("getSelectedBackground", backgroundKey).apply();
                // The key is queued with apply() before the ad is requested, so the write happens
                // before any ad code runs.
                fragment.showInterstitial("buttonApply");
                return;
        }
    }
}
