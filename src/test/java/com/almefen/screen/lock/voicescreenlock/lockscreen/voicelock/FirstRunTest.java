/*
 * Robolectric tests for the screens a first run passes through after the splash. Each test clears
 * preferences, sets the boolean flags that pick the route, launches MainActivity and waits for the
 * splash to hand on. It then drives the screen through view clicks and checks the stored result
 * and the next destination. The helpers hold the controller, activity and NavController of the
 * current launch, so launch must run before at, click, screen or page are used. Ad statics are
 * reset before each test and fill is switched off after it.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.InterstitialState;
import ads.RewardedState;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.InterestFragment;
import com.google.android.gms.ads.AdFill;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.onboarding.FullNativeOneFragment;
import app.onboarding.OnBoardingOneFragment;
import app.onboarding.OnBoardingThreeFragment;
import app.onboarding.OnBoardingTwoFragment;
import app.prefs.AppPreferences;
import app.ui.ThemeResources;
import models.ToggleItem;

/** Language, onboarding, interest, overlay permission and premium, reached as the splash routes. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * These are set by launch and reset after a recreate, and every helper reads them.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController nav;

    @Before
    public void freshState() {
        // Overlay permission starts withdrawn, so a permission flag would stop on the permission
        // screen unless a test grants it.
        prefs().edit().clear().commit();
        ShadowSettings.setCanDrawOverlays(false);
        // Ad state lives in process statics; a new process starts without any.
        RewardedState.rewardedAd = null;
        RewardedState.rewardEarned = false;
        InterstitialState.interstitialAd = null;
        InterstitialState.isShowing = false;
        InterstitialState.lastClosedAt = 0;
        InterstitialState.adCounter = 0;
        InterstitialState.skipNextAd = false;
        InterstitialState.splashAdShown = false;
        InterstitialState.preloadRequested = false;
    }

    @After
    public void noFill() {
        AdFill.setFill(false);
    }

    private static SharedPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    /**
     * Each key given is stored as true in one commit; unnamed flags stay absent and read as their
     * defaults.
     */
    private static void flags(String... keys) {
        SharedPreferences.Editor e = prefs().edit();
        for (String k : keys) e.putBoolean(k, true);
        e.commit();
    }

    /** Starts the app (Remote Config offline: the stored flags route) and waits until the splash hands on. */
    private void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        waitWhileAt(R.id.splashFragment);
    }

    /**
     * Runs up to 60 rounds of 500 ms of looper time, about 30 simulated seconds, while the
     * destination hasn't changed. The 20 ms real sleep gives background threads time to post their
     * results. A final idle lets the new screen settle.
     */
    private void waitWhileAt(int destination) {
        for (int i = 0; i < 60 && at() == destination; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        idle();
    }

    private int at() {
        return nav.getCurrentDestination().getId();
    }

    /**
     * The FROM_SPLASH argument on the current back-stack entry tells a screen it was reached by
     * the splash route rather than from the dashboard or settings.
     */
    private boolean fromSplash() {
        return nav.getCurrentBackStackEntry().getArguments().getBoolean("FROM_SPLASH");
    }

    private void click(int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * The nav host's primary navigation fragment is the fragment of the current destination.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ViewPager2 pager() {
        return activity.findViewById(R.id.viewPager);
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id. With default ids equal to
     * positions, the current item's tag finds the page on show.
     */
    private Fragment page() {
        return screen().getChildFragmentManager().findFragmentByTag("f" + pager().getCurrentItem());
    }

    private void clickOnPage(int viewId) {
        page().requireView().findViewById(viewId).performClick();
        idle();
    }

    /**
     * Scrolling first makes sure the row is laid out, because findViewHolderForAdapterPosition
     * returns null for a row that has no view yet.
     */
    private void clickRow(int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }


    @Test
    public void languagePickedFromSplashIsSavedAppliedAndMovesOn() {
        // Language and onboarding both route on first run, so finishing language must lead to
        // onboarding.
        flags("getLanguageFirstTime", "getOnBoardingFirstTime");
        launch();
        assertEquals(R.id.languageFragment, at());
        RecyclerView list = activity.findViewById(R.id.languageRV);
        // All 21 languages are in the adapter, and more than one row has been laid out.
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 1);

        clickRow(R.id.languageRV, 4); // French
        click(R.id.doneButton);
        // Applying a language may recreate the screen, so the wait lasts until the destination
        // changes.
        waitWhileAt(R.id.languageFragment);

        assertEquals("fr", prefs().getString("getSelectedLanguage", null));
        // The choice is both stored as a code and applied to the activity's configuration locale.
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(R.id.onBoardingFragment, at());
        assertTrue(fromSplash());
    }

    @Test
    public void languageFromSettingsReturnsToSettings() {
        prefs().edit().putBoolean("getUserFirstTime", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        launch();
        assertEquals(R.id.dashboardFragment, at());
        // Opening settings from the dashboard may pass through an ad or loading step, so the test
        // waits until the dashboard is left.
        click(R.id.buttonSetting);
        waitWhileAt(R.id.dashboardFragment);
        assertEquals(R.id.settingFragment, at());

        click(R.id.buttonLanguage);
        assertEquals(R.id.languageFragment, at());
        clickRow(R.id.languageRV, 5); // German
        click(R.id.doneButton);
        assertEquals("de", prefs().getString("getSelectedLanguage", null));
        // Reached from settings, Done saves the choice and returns to settings instead of moving
        // forward in the first-run route.
        assertEquals(R.id.settingFragment, at());

        click(R.id.buttonLanguage);
        // Back from the language screen also returns to settings, with no new choice saved.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.settingFragment, at());
    }


    @Test
    public void onboardingNextThroughThePagesThenTheNextStep() {
        flags("getOnBoardingFirstTime", "getInterestFirstTime");
        launch();
        assertEquals(R.id.onBoardingFragment, at());
        // Without the swipe and skip flags, the pager ignores swipes and the skip button is
        // hidden, so only each page's button can advance.
        assertFalse(pager().isUserInputEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.buttonSkip).getVisibility());

        assertTrue(page() instanceof OnBoardingOneFragment);
        // Each buttonTop click moves one page on, and on the third page it leaves onboarding. With
        // getInterestFirstTime set, the next stop is interest.
        clickOnPage(R.id.buttonTop);
        assertTrue(page() instanceof OnBoardingTwoFragment);
        clickOnPage(R.id.buttonTop);
        assertTrue(page() instanceof OnBoardingThreeFragment);
        clickOnPage(R.id.buttonTop);
        waitWhileAt(R.id.onBoardingFragment);

        assertEquals(R.id.interestFragment, at());
        assertTrue(fromSplash());
    }

    @Test
    public void onboardingSkipAndSwipeFollowTheirFlags() {
        // Swipe and skip are turned on by their flags. With no interest flag, skipping goes
        // straight to premium.
        flags("getOnBoardingFirstTime", "getOnBoardingSkipButton", "getOnBoardingSwipeControl", "getPremiumFirstTime");
        launch();
        assertTrue(pager().isUserInputEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonSkip).getVisibility());

        click(R.id.buttonSkip);
        waitWhileAt(R.id.onBoardingFragment);
        assertEquals(R.id.premiumFragment, at());
    }

    @Test
    public void fullNativePageMovesOnByItselfWhenItsAdFails() {
        // The full-native page is turned on with a unit id while fill is off, so its ad load
        // fails.
        flags("getOnBoardingFirstTime", "getOnBoardingFullNativeOne");
        prefs().edit().putString("getOnBoardingFullNativeOneId", "full-native-one").commit();
        launch();
        clickOnPage(R.id.buttonTop);
        idle();
        // After the first page's button and an extra idle, the pager has already passed the failed
        // full-native page and shows page two.
        assertFalse(page() instanceof FullNativeOneFragment);
        assertTrue(page() instanceof OnBoardingTwoFragment);
    }


    @Test
    public void interestItemsToggleAndContinueMovesOn() {
        flags("getInterestFirstTime", "getPremiumFirstTime");
        launch();
        assertEquals(R.id.interestFragment, at());
        InterestFragment interest = (InterestFragment) screen();

        clickRow(R.id.mRecyclerView, 0);
        // Row 2 is clicked twice, so it ends unselected while row 0 stays selected; the check mark
        // follows the selection.
        clickRow(R.id.mRecyclerView, 2);
        clickRow(R.id.mRecyclerView, 2);
        ToggleItem first = interest.mAdapter.items.get(0);
        assertTrue(first.selected);
        assertFalse(interest.mAdapter.items.get(2).selected);
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgSelected).getVisibility());

        click(R.id.buttonTop);
        assertEquals(R.id.premiumFragment, at());
        assertTrue(fromSplash());
    }

    @Test
    public void returningUserIsRoutedByTheAllTimeFlags() {
        prefs().edit().putBoolean("getUserFirstTime", false).commit();
        // For a returning user the all-time flags route, while the first-time flags for premium
        // and onboarding are skipped. The route is therefore language, then interest, then the
        // dashboard.
        flags("getLanguageAllTime", "getInterestAllTime", "getPremiumFirstTime", "getOnBoardingFirstTime");
        launch();
        assertEquals(R.id.languageFragment, at());

        click(R.id.doneButton);
        waitWhileAt(R.id.languageFragment);
        assertEquals(R.id.interestFragment, at());

        click(R.id.buttonTop);
        assertEquals(R.id.dashboardFragment, at());
    }


    @Test
    public void grantOpensTheSystemOverlayScreenAndMovesOnOnceGranted() {
        flags("getPermissionFirstTime", "getPremiumFirstTime");
        launch();
        assertEquals(R.id.permissionFragment, at());

        // The grant button opens the system overlay screen for this package, as a package: URI on
        // the intent's data.
        click(R.id.buttonGrantPermissonBottom);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + activity.getPackageName(), started.getDataString());

        // The app decides by the permission, not by the result code. A canceled result with
        // permission still off keeps the permission screen.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(R.id.permissionFragment, at());

        click(R.id.buttonGrantPermissonBottom);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With permission granted before the same canceled result, the screen moves on to premium.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(R.id.premiumFragment, at());
        assertTrue(fromSplash());
    }

    @Test
    public void denyMovesOnWithoutThePermission() {
        flags("getPermissionFirstTime");
        launch();
        // Deny moves on with the permission still off. With no premium flag set, the next stop is
        // the dashboard.
        click(R.id.buttonDenyPermissionBottom);
        assertEquals(R.id.dashboardFragment, at());
        assertFalse(Settings.canDrawOverlays(activity));
    }

    @Test
    public void permissionAlreadyGrantedMovesOn() {
        flags("getPermissionFirstTime", "getPremiumFirstTime");
        launch();
        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted while the screen is shown, and recreating the activity makes
        // the screen check it again and move on.
        controller.recreate();
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        waitWhileAt(R.id.permissionFragment);
        assertEquals(R.id.premiumFragment, at());
    }


    @Test
    public void watchingTheRewardedAdUnlocksAllThemes() {
        // Fill on makes the rewarded ad succeed, so Continue unlocks right away.
        AdFill.setFill(true);
        flags("getPremiumFirstTime");
        launch();
        assertEquals(R.id.premiumFragment, at());

        click(R.id.buttonContinue);

        // Every button style and background must have its name among the unlocked keys.
        for (Object style : ThemeResources.getButtonStyles()) {
            assertTrue(ThemeResources.buttonStyleKeys.contains(((models.ButtonStyleItem) style).name));
        }
        for (Object background : ThemeResources.getBackgroundKeys()) {
            assertTrue(ThemeResources.backgroundKeys.contains(((models.BackgroundItem) background).name));
        }
        assertEquals(R.id.dashboardFragment, at());
    }

    @Test
    public void noAdShowsTheMessageAndCancelMovesOn() {
        flags("getPremiumFirstTime");
        launch();
        assertEquals(R.id.premiumFragment, at());

        click(R.id.buttonContinue);
        // With no fill, Continue shows the watch-the-full-ad toast, stays on premium and leaves
        // the background locked.
        assertEquals(activity.getString(R.string.watch_full_ad_to_unlock), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.premiumFragment, at());
        assertFalse(ThemeResources.backgroundKeys.contains("BACKGROUND_IMAGE_TWELVE"));

        click(R.id.buttonCancel);
        assertEquals(R.id.dashboardFragment, at());
    }

    @Test
    public void premiumOpenedFromTheDashboardLoadsItsAdAndReturns() {
        AdFill.setFill(true);
        prefs().edit().putBoolean("getUserFirstTime", false).commit();
        ShadowSettings.setCanDrawOverlays(true);
        launch();
        // Opened from the dashboard, the premium screen loads its own ad, and after unlocking it
        // returns to the dashboard.
        click(R.id.buttonPremium);
        assertEquals(R.id.premiumFragment, at());

        click(R.id.buttonContinue);
        assertTrue(ThemeResources.backgroundKeys.contains("BACKGROUND_IMAGE_TWELVE"));
        assertEquals(R.id.dashboardFragment, at());
    }
}
