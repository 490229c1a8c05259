/*
 * Receives the Mobile Ads initialization callback and ignores the status; SplashAdsInitCoroutine
 * passes it to MobileAds.initialize.
 */
package app.clicks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
