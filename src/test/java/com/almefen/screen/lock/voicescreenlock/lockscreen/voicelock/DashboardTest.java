/*
 * Robolectric tests for the dashboard, using the shared Screens helper to launch a returning user
 * and tap, go back and wait. They check that the voice-lock switch writes the lock flags and
 * starts or stops LockScreenService, and that the switch refuses to turn on without a phrase or
 * overlay permission. They also check that each tile reaches its own destination and that back
 * returns to the dashboard or finishes the activity.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.LockScreenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The dashboard's voice-lock switch, its tiles and back, and back from its screens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void returningUser() {
        Screens.returningUser();
        // Overlay permission is granted by default so the switch can turn on; one test withdraws
        // it to reach the permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void voiceSwitchTurnsTheLockOnAndOff() throws Exception {
        // A stored voice phrase is one of the two conditions for the switch to turn on; overlay
        // permission is the other.
        Screens.prefs().edit().putString("getVoiceLockPassword", "open sesame").commit();
        Screens s = Screens.dashboard();
        assertEquals(R.id.dashboardFragment, s.at());
        Application app = RuntimeEnvironment.getApplication();

        // One tap sets both getScreenLock and getVoiceLock and starts the lock service; a second
        // tap clears both flags and stops the service.
        s.tap(R.id.switchVoiceLock);
        assertTrue(Screens.prefs().getBoolean("getScreenLock", false));
        assertTrue(Screens.prefs().getBoolean("getVoiceLock", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), started.getComponent().getClassName());

        s.tap(R.id.switchVoiceLock);
        assertFalse(Screens.prefs().getBoolean("getScreenLock", true));
        assertFalse(Screens.prefs().getBoolean("getVoiceLock", true));
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(LockScreenService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void voiceSwitchWithoutPhraseOrOverlayPermissionDoesNotTurnOn() throws Exception {
        Screens s = Screens.dashboard();
        // With no phrase stored, the switch sends the user to voice-lock setup and leaves
        // getScreenLock unset.
        s.tap(R.id.switchVoiceLock);
        assertEquals(R.id.voiceLockFragment, s.at());
        assertFalse(Screens.prefs().getBoolean("getScreenLock", false));
        // Popping back and idling returns to the dashboard before the second case is tried.
        s.nav.popBackStack();
        Screens.idle();

        Screens.prefs().edit().putString("getVoiceLockPassword", "open sesame").commit();
        // Now the phrase exists but overlay permission is missing: the switch must stay unchecked
        // and show a dialog instead.
        ShadowSettings.setCanDrawOverlays(false);
        s.tap(R.id.switchVoiceLock);
        assertFalse(Screens.prefs().getBoolean("getScreenLock", false));
        assertFalse(((CompoundButton) s.activity.findViewById(R.id.switchVoiceLock)).isChecked());
        // The dialog's allow button asks for the system overlay-permission screen through
        // startActivityForResult.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonAllow).performClick();
        Intent asked = shadowOf(s.activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Screens s = Screens.dashboard();
        // Each row pairs a tile's view id with the destination it must open.
        int[][] tiles = {
            {R.id.buttonSetLock, R.id.selectLockFragment},
            {R.id.buttonFingerPrint, R.id.fingerPrintFragment},
            {R.id.buttonCustomization, R.id.customizationFragment},
            {R.id.buttonSetTheme, R.id.themeFragment},
            {R.id.buttonHowToUse, R.id.helpFragment},
            {R.id.buttonSetting, R.id.settingFragment},
            {R.id.buttonPremium, R.id.premiumFragment},
            {R.id.buttonChangeIcon, R.id.galnoRoFragment},
        };
        for (int[] t : tiles) {
            s.tap(t[0]);
            // Comparing resource entry names, with the tile's name as the message, makes a failure
            // report which tile went where instead of raw integer ids.
            assertEquals(s.activity.getResources().getResourceEntryName(t[0]),
                s.activity.getResources().getResourceEntryName(t[1]),
                s.activity.getResources().getResourceEntryName(s.at()));
            // Popping to the dashboard without removing it, then idling, resets the screen before
            // the next tile is tapped.
            s.nav.popBackStack(R.id.dashboardFragment, false);
            Screens.idle();
        }
    }

    @Test
    public void backFromHowToUseThenSettingsReturnsToTheDashboard() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonHowToUse);
        s.back();
        // Waiting for loading after back covers any delay before the dashboard is shown again.
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
        s.tap(R.id.buttonSetting);
        s.back();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
    }

    @Test
    public void backLeavesTheApp() throws Exception {
        Screens s = Screens.dashboard();
        // The dashboard is the start of the back stack for a returning user, so back finishes the
        // activity instead of navigating.
        s.back();
        assertTrue(s.activity.isFinishing());
    }
}
