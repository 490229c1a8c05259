/*
 * Releases the collapsible banner that BannerAdLoader keeps in a static field, so no destroyed
 * AdView stays reachable from there.
 */
package ads;

import com.google.android.gms.ads.AdView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;

/**
 * Held by BannerAdLoader as its helper. invoke destroys the current collapsible banner and drops
 * it, so the next collapsible load starts afresh.
 */
public final class CollapsingBannerDestroyer {

    public CollapsingBannerDestroyer(int kind, int arg) {
    }

    public void invoke() {
        AdView adView = BannerAdLoader.collapsingBanner;
        if (adView != null) {
            adView.destroy();
        }
        // Cleared even when the field was already null, so after invoke the field is always null
        // and a destroyed view is never reused.
        BannerAdLoader.collapsingBanner = null;
    }
}
