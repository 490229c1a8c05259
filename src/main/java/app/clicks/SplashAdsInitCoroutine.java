package app.clicks;

import app.coroutines2.ContinuationLambda;
import com.google.android.gms.ads.MobileAds;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;
import continuations.Continuation2;
import coroutines.LaunchScope;
import functions.SuspendFunction2;
import results.UnitResult;

/**
 * Coroutine body that initializes Mobile Ads and then hands the splash load (SplashTask mode 2) to
 * the UI thread.
 */
public final class SplashAdsInitCoroutine extends ContinuationLambda implements SuspendFunction2 {
    public final SplashFragment $fragment;

    public SplashAdsInitCoroutine(SplashFragment splashFragment, Continuation2 continuation) {
        super(2, continuation);
        this.$fragment = splashFragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SplashAdsInitCoroutine(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SplashAdsInitCoroutine coroutine = (SplashAdsInitCoroutine) create((LaunchScope) scope, (Continuation2) completion);
        UnitResult unit = UnitResult.INSTANCE;
        // The body runs at once with Unit, never suspends, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.datatransport.runtime.f_2.F(result);
        SplashFragment fragment = this.$fragment;
        // The next step does not wait for initialization to complete.
        MobileAds.initialize(fragment.mActivity, new AdsInitListener());
        // runOnUiThread runs the task at once if already on the UI thread and posts it otherwise.
        fragment.mActivity.runOnUiThread(new SplashTask(fragment, 2));
        return UnitResult.INSTANCE;
    }
}
