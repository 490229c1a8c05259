/*
 * Kotlin suspend lambda that starts the Mobile Ads SDK for SplashFragment, then hands the rest of
 * splash loading to the UI thread. create builds a fresh instance bound to the same fragment for
 * each run, and invoke runs it at once and returns Unit. invokeSuspend has no suspension point, so
 * it finishes in one pass.
 */
package app.clicks;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.ads.MobileAds;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SplashAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment $fragment;

    public SplashAdsInitCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashAdsInitCoroutine(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SplashAdsInitCoroutine coroutine = (SplashAdsInitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, as the suspend-lambda contract requires.
        ResultKt.throwOnFailure(result);
        SplashFragment fragment = this.$fragment;
        MobileAds.initialize(fragment.mActivity, new AdsInitListener());
        // SplashTask mode 2 loads the splash interstitial and the remote config. It is posted
        // through runOnUiThread because this body may run off the main thread.
        fragment.mActivity.runOnUiThread(new SplashTask(fragment, 2));
        return Unit.INSTANCE;
    }
}
