/*
 * Runnable that shows an AppOpenManager's appOpenAd. It calls onAdShowing on the manager's
 * loadingDialog if one is set, then attaches a full-screen callback built from this task, then
 * calls show on currentActivity; the callback is attached first so it sees every event show
 * triggers.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import listeners.AppOpenLoadListener;

public final class AppOpenShowTask implements Runnable {
    public final AppOpenManager appOpenManager;

    public AppOpenShowTask(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppOpenManager appOpenManager = this.appOpenManager;
        AppOpenLoadListener appOpenLoadListener = appOpenManager.loadingDialog;
        if (appOpenLoadListener != null) {
            appOpenLoadListener.onAdShowing();
        }
        appOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenManager$1$1(this));
        appOpenManager.appOpenAd.show(appOpenManager.currentActivity);
    }
}
