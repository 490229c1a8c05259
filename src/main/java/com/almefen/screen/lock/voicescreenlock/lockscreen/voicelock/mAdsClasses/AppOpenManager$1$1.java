/*
 * Keeps the AppOpenShowTask it was built with and reaches the manager through that task's
 * appOpenManager field, so the slot it clears is the one that task showed from.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Content callback of the app-open ad shown by AppOpenShowTask: once the ad is dismissed or
 * cannot show, the used ad is dropped.
 */
final class AppOpenManager$1$1 extends FullScreenContentCallback {
    final AppOpenShowTask task;

    AppOpenManager$1$1(AppOpenShowTask task) {
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.task.appOpenManager.appOpenAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the ad the same way a dismissal does.
        this.task.appOpenManager.appOpenAd = null;
    }
}
