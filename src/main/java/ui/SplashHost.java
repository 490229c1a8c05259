/*
 * Wraps the splash fragment as an AppOpenListener; the fragment reference is its only state, and
 * it declares no methods of its own.
 */
package ui;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AppOpenListener;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;

/** The splash screen as the listener of an app-open ad. */
public final class SplashHost implements AppOpenListener {
    public final SplashFragment fragment;

    public SplashHost(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
