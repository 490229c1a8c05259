/*
 * Robolectric tests that open the select-lock screen from the dashboard and check its native and
 * banner slots, the interstitial gate before navigation, and the rewarded voice-lock unlock, with
 * ad fill on or off. Ad ids and types go into preferences before the screen reads them. Each test
 * starts as a returning user with overlay permission granted and every static ad holder emptied;
 * afterwards fill is switched off and the holders are emptied again, so no test sees another's
 * ads.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.InterstitialState;
import ads.RewardedState;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdUnitIdCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RewardedAdLoader;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Ads on the select-lock screen (reached from the dashboard) with ad ids as Remote Config stores them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void returningUserWithFreshAdState() {
        // commit writes synchronously, so the values are in place before any screen opens.
        Screens.prefs().edit().clear().putBoolean("getUserFirstTime", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        noAdsHeld();
    }

    @After
    public void noFill() {
        AdFill.setFill(false);
        noAdsHeld();
    }

    /** Ad holders are process statics that outlive a test; a new process starts with none. */
    private static void noAdsHeld() {
        NativeAdManager.selectLockAd = null;
        BannerAdLoader.selectLockCenterBanner = null;
        RewardedState.rewardedAd = null;
        RewardedState.rewardEarned = false;
        InterstitialState.interstitialAd = null;
        InterstitialState.lastClosedAt = 0;
        InterstitialState.skipNextAd = false;
    }

    private static Screens selectLock() throws InterruptedException {
        Screens s = Screens.dashboard();
        s.click(R.id.buttonSetLock);
        assertEquals(R.id.selectLockFragment, s.at());
        return s;
    }

    @Test
    public void failedNativeAndBannerSlotsAreHidden() throws Exception {
        // Native type 1 and banner type 2 get ids but fill stays off, so both loads fail and both
        // slots must end hidden.
        Screens.prefs().edit()
            .putInt("getSetLockAdType", 1).putString("getSetLockNative", "native-unit")
            .putInt("getSetLockCenterAdType", 2).putString("getSetLockCenterBanner", "banner-unit")
            .commit();
        Screens s = selectLock();
        assertEquals(View.GONE, s.activity.findViewById(R.id.smallNative).getVisibility());
        assertEquals(View.GONE, s.activity.findViewById(R.id.bannerFrameCenter).getVisibility());
    }

    @Test
    public void filledNativeSlotShowsTheAd() throws Exception {
        // Fill is on before the screen opens, so the native load succeeds and the slot carries the
        // test ad's headline.
        AdFill.setFill(true);
        Screens.prefs().edit()
            .putInt("getSetLockAdType", 1).putString("getSetLockNative", "native-unit").commit();
        Screens s = selectLock();
        ViewGroup slot = s.activity.findViewById(R.id.smallNative);
        assertEquals(View.VISIBLE, slot.getVisibility());
        TextView headline = slot.findViewById(R.id.ad_headline);
        assertEquals("Test ad", headline.getText().toString());
    }

    @Test
    public void interstitialGateGoesOnWhenNoAdLoads() throws Exception {
        Screens s = selectLock();
        // Written after the screen is open, so the interstitial id must be read at the tap, not
        // when the screen loads.
        Screens.prefs().edit().putString("getWholeAppInterstitial", "interstitial-unit").commit();
        View overlay = s.activity.binding.overlay;

        // With no fill the tap holds navigation back and shows the overlay instead.
        s.click(R.id.buttonPinLock);
        assertEquals(R.id.selectLockFragment, s.at());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Two seconds on the main looper let the gate give up; navigation then reaches pin lock
        // and the overlay hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.id.pinLockFragment, s.at());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void rewardedVoiceLockOpensOnlyWithAReward() throws Exception {
        Screens.prefs().edit()
            .putBoolean("getSetLockVoiceLockRewarded", true).putString("getRewardAdId", "reward-unit").commit();
        Screens s = selectLock();
        View badge = s.activity.findViewById(R.id.imgVoiceLocked);
        assertEquals(View.VISIBLE, badge.getVisibility());

        s.click(R.id.buttonVoiceLock);
        // First tap with fill off: after 21 seconds the rewarded load has failed, giving a toast
        // and leaving the screen, the badge and the rewarded flag unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(s.activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.selectLockFragment, s.at());
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(Screens.prefs().getBoolean("getSetLockVoiceLockRewarded", false));

        // Second tap with fill on: within 6 seconds the ad loads, shows and rewards, which opens
        // voice lock and stores the flag as false; a missing key would read as true here.
        AdFill.setFill(true);
        s.click(R.id.buttonVoiceLock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(R.id.voiceLockFragment, s.at());
        assertFalse(Screens.prefs().getBoolean("getSetLockVoiceLockRewarded", true));
    }

    @Test
    public void rewardedAdThatFailsToShowTellsTheScreen() throws Exception {
        AdFill.setFill(true);
        Screens s = selectLock();
        // Idling lets the filled rewarded ad land in RewardedState before it is read.
        RewardedAdLoader.loadRewardedAd(s.activity, "reward-unit");
        Screens.idle();
        RewardedAd ad = RewardedState.rewardedAd;
        // The shown screen is the nav host's primary navigation fragment, which must implement
        // AdUnitIdCallback for the cast to work.
        AdUnitIdCallback screen = (AdUnitIdCallback) s.activity.getSupportFragmentManager()
            .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getPrimaryNavigationFragment();
        ads.AdPresenter.setRewardCallback(screen, "VOICE_LOCK", ad);
        // Fires a show failure through the callback installed above; the held ad must be dropped
        // and the watch-full-ad toast shown.
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "Ad not ready", "com.google.android.gms.ads"));
        assertNull(RewardedState.rewardedAd);
        assertEquals(s.activity.getString(R.string.watch_full_ad_to_unlock), Screens.toast());
    }
}
