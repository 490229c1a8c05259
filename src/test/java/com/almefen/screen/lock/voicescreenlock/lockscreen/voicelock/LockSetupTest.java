/*
 * Exercises the lock set-up flows end to end under Robolectric. The flows cover choosing a lock
 * kind, setting or changing a voice phrase, PIN or pattern, and switching the fingerprint and
 * current-time locks, with the security question as well. Each test asserts both the screen
 * reached and the values saved in shared preferences. Every test starts from the same reset
 * preferences and drives the UI through Screens, which taps views, feeds speech results and
 * touches, and advances the main looper. Many flows end in a loading dialog and then a success
 * dialog, so the order waitLoading, continueOnSuccess, waitLoading must be kept before asserting
 * the destination.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSettings;

/** Select lock and the set-up screen of each lock kind. */
@RunWith(RobolectricTestRunner.class)
public class LockSetupTest {

    /**
     * Used for resources, strings and the system services whose shadows the tests adjust.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void returningUser() {
        // Resetting the preferences keeps locks saved by one test from changing which screen a tap
        // opens in the next; for example, a stored pattern sends the pattern button to the status
        // screen instead.
        Screens.returningUser();
        ShadowSettings.setCanDrawOverlays(true);
        // The microphone permission is granted here; recordingNeedsInternetAndTheMicrophone
        // revokes it itself to reach the denial path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The same preference store the app reads, so values seeded here steer the screens and values
     * saved by the screens can be asserted.
     */
    private static SharedPreferences p() {
        return Screens.prefs();
    }

    private Screens selectLock() throws Exception {
        Screens s = Screens.dashboard();
        // tap rather than click, because tap also runs the looper clock forward past the loading
        // that may follow a navigation.
        s.tap(R.id.buttonSetLock);
        assertEquals(R.id.selectLockFragment, s.at());
        return s;
    }

    @Test
    public void selectLockOpensEachKindsSetUp() throws Exception {
        Screens s = selectLock();
        // Each row pairs a select-lock button with the destination it must open; after each row
        // the back stack is popped and idled so the next tap starts from select lock again.
        int[][] kinds = {
            {R.id.buttonVoiceLock, R.id.voiceLockFragment},
            {R.id.buttonPinLock, R.id.pinLockFragment},
            {R.id.buttonPatternLock, R.id.patternFragment},
            {R.id.buttonTimeLock, R.id.currentTimeLockFragment},
        };
        for (int[] k : kinds) {
            s.tap(k[0]);
            // Compares resource entry names instead of raw ids so a failure reports readable
            // destination names.
            assertEquals(app.getResources().getResourceEntryName(k[1]), app.getResources().getResourceEntryName(s.at()));
            s.nav.popBackStack();
            Screens.idle();
        }
        // Once a pattern is stored, the same button opens the status screen instead of the drawing
        // screen; commit writes synchronously, so the value is in place before the tap.
        p().edit().putString("getPatternPassword", "1235").commit();
        s.tap(R.id.buttonPatternLock);
        assertEquals(R.id.patternStatusFragment, s.at());
    }

    @Test
    public void voiceLockFirstTimeGoesThroughTheSecurityQuestion() throws Exception {
        Screens s = selectLock();
        s.tap(R.id.buttonVoiceLock);
        s.speak("open sesame");
        assertEquals(R.id.importantFragment, s.at());
        // The confirmation screen's text ends with the recognised phrase.
        assertTrue(s.text(R.id.txtTwo).endsWith("open sesame"));
        s.click(R.id.buttonDone);
        assertEquals(R.id.securityQuestionFragment, s.at());
        s.click(R.id.buttonShowOptions);
        s.click(R.id.questionThree);
        answer(s, "Rex");
        s.click(R.id.buttonDone);
        // Loading dialog, then Continue on the success dialog, then the loading that hands on to
        // the dashboard.
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
        assertEquals("open sesame", p().getString("getVoiceLockPassword", ""));
        assertEquals("QUESTION_THREE", p().getString("getQuestionCode", ""));
        assertEquals("Rex", p().getString("getQuestionAnswer", ""));
        assertTrue(p().getBoolean("getVoiceLock", false));
        assertTrue(p().getBoolean("getScreenLock", false));
    }

    @Test
    public void changingTheVoicePhraseNeedsTheOldOne() throws Exception {
        // A stored phrase makes the voice screen open in its verify mode, titled
        // disable_voice_lock.
        p().edit().putString("getVoiceLockPassword", "open sesame").commit();
        Screens s = selectLock();
        s.tap(R.id.buttonVoiceLock);
        assertEquals(app.getString(R.string.disable_voice_lock), s.text(R.id.txtTitle));
        s.speak("let me in");
        // A phrase that differs from the stored one is refused with a toast, and the screen stays
        // where it is.
        assertEquals(app.getString(R.string.wrong_voice_detected), Screens.toast());
        assertEquals(R.id.voiceLockFragment, s.at());
        s.speak("open sesame");
        // Speaking the stored phrase switches the title to set_voice_lock, so the next phrase is
        // taken as the new one.
        assertEquals(app.getString(R.string.set_voice_lock), s.text(R.id.txtTitle));
        s.speak("new words");
        assertEquals(R.id.importantFragment, s.at());
        // Unlike the first-time flow, Done here leads straight to the loading dialog, with no
        // security question step.
        s.click(R.id.buttonDone);
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
        assertEquals("new words", p().getString("getVoiceLockPassword", ""));
        assertTrue(p().getBoolean("getScreenLock", false));
    }

    @Test
    public void recordingNeedsInternetAndTheMicrophone() throws Exception {
        Screens s = selectLock();
        s.tap(R.id.buttonVoiceLock);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the record button only toasts the internet warning.
        shadowOf(cm).setActiveNetworkInfo(null);
        s.click(R.id.buttonRecordAudio);
        assertEquals(app.getString(R.string.please_turn_on_internet), Screens.toast());

        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        s.click(R.id.buttonRecordAudio);
        // The shadow records the permission request without answering it, so the test replays a
        // denial through onRequestPermissionsResult itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(s.activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        s.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle();
        // The dialog shown after the denial offers Allow, which toasts and opens the app's details
        // settings screen, while the voice lock screen stays current.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonAllow).performClick();
        assertEquals(app.getString(R.string.please_allow_microphone_permission), Screens.toast());
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(s.activity).getNextStartedActivity().getAction());
        assertEquals(R.id.voiceLockFragment, s.at());
    }

    private void pin(Screens s, int... digits) {
        // Indexed by digit, so digit 0 maps to buttonZero and 9 to buttonNine; a digit outside
        // 0..9 throws ArrayIndexOutOfBoundsException.
        int[] keys = {R.id.buttonZero, R.id.buttonOne, R.id.buttonTwo, R.id.buttonThree, R.id.buttonFour,
            R.id.buttonFive, R.id.buttonSix, R.id.buttonSeven, R.id.buttonEight, R.id.buttonNine};
        for (int d : digits) s.click(keys[d]);
    }

    @Test
    public void pinIsSetWithConfirmAndRefusesShortOrMismatched() throws Exception {
        Screens s = selectLock();
        s.tap(R.id.buttonPinLock);
        String prompt = s.text(R.id.txtEnterPin);
        // Three digits are too short: Next leaves the prompt unchanged.
        pin(s, 1, 2, 3);
        s.click(R.id.buttonNext);
        assertEquals(prompt, s.text(R.id.txtEnterPin));
        // The earlier 1, 2, 3 stay entered, so adding 4 makes 1234, and Next moves on to the
        // confirm prompt.
        pin(s, 4);
        s.click(R.id.buttonNext);
        assertEquals(app.getString(R.string.reenter_your_pin), s.text(R.id.txtEnterPin));
        pin(s, 1, 2, 3, 5);
        s.click(R.id.buttonNext);
        // Confirming with 1235 against 1234 is refused, and nothing is saved, so getLockPinOne
        // still returns the default -1.
        assertEquals(app.getString(R.string.pins_do_not_match_please_try_again), Screens.toast());
        assertEquals(-1, p().getInt("getLockPinOne", -1));
        // After the mismatch both entries are needed again: 1234 as the new PIN, then 1234 to
        // confirm, the last via tap since it leads on to the dashboard.
        pin(s, 1, 2, 3, 4);
        s.click(R.id.buttonNext);
        pin(s, 1, 2, 3, 4);
        s.tap(R.id.buttonNext);
        assertEquals(R.id.dashboardFragment, s.at());
        assertTrue(p().getBoolean("getPinLockedOn11", false));
        // Each digit is stored as its own int; the weighted sum rebuilds them, 1*1000 + 2*100 +
        // 3*10 + 4 = 1234.
        assertEquals(1234, p().getInt("getLockPinOne", -1) * 1000 + p().getInt("getLockPinTwo", -1) * 100
            + p().getInt("getLockPinThree", -1) * 10 + p().getInt("getLockPinFour", -1));
    }

    @Test
    public void changingThePinNeedsTheOldOne() throws Exception {
        // A stored PIN with getPinLockedOn11 set makes the PIN screen ask for the old PIN first.
        p().edit().putInt("getLockPinOne", 1).putInt("getLockPinTwo", 2).putInt("getLockPinThree", 3)
            .putInt("getLockPinFour", 4).putBoolean("getPinLockedOn11", true).commit();
        Screens s = selectLock();
        s.tap(R.id.buttonPinLock);
        assertEquals(app.getString(R.string.enter_old_pin), s.text(R.id.txtEnterPin));
        pin(s, 9, 9, 9, 9);
        s.click(R.id.buttonNext);
        assertEquals(app.getString(R.string.invalid_old_pin), Screens.toast());
        pin(s, 1, 2, 3, 4);
        s.click(R.id.buttonNext);
        assertEquals(app.getString(R.string.enter_your_new_pin), s.text(R.id.txtEnterPin));
        pin(s, 5, 6, 7, 8);
        s.click(R.id.buttonNext);
        pin(s, 5, 6, 7, 8);
        s.tap(R.id.buttonNext);
        assertEquals(R.id.dashboardFragment, s.at());
        // The first and last stored digits show that 5678 replaced 1234.
        assertEquals(5, p().getInt("getLockPinOne", -1));
        assertEquals(8, p().getInt("getLockPinFour", -1));
    }

    @Test
    public void patternIsSetWithConfirmAndRefusesShortOrMismatched() throws Exception {
        Screens s = selectLock();
        s.tap(R.id.buttonPatternLock);
        // A three-cell pattern is refused, so the following 1235 is taken as the first entry and
        // brings the confirm prompt.
        s.draw(1, 2, 3);
        s.draw(1, 2, 3, 5);
        assertEquals(app.getString(R.string.confirm_your_pattern), s.text(R.id.txtEnterPattern));
        // 1236 does not match 1235; after the toast both entry and confirm are drawn again.
        s.draw(1, 2, 3, 6);
        assertEquals(app.getString(R.string.invalid_pattern_try_again), Screens.toast());
        s.draw(1, 2, 3, 5);
        s.draw(1, 2, 3, 5);
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
        // The pattern is saved as the cell numbers in the order drawn.
        assertEquals("1235", p().getString("getPatternPassword", ""));
        assertTrue(p().getBoolean("getPatternLock", false));
    }

    @Test
    public void patternStatusTogglesAndChangesItWithTheOldPattern() throws Exception {
        // A stored pattern with its flag on opens the status screen.
        p().edit().putString("getPatternPassword", "1235").putBoolean("getPatternLock", true).commit();
        Screens s = selectLock();
        s.tap(R.id.buttonPatternLock);
        assertEquals(R.id.patternStatusFragment, s.at());
        // Each click on the switch writes the flag straight away, off and then on again.
        s.click(R.id.switchPattern);
        assertFalse(p().getBoolean("getPatternLock", true));
        s.click(R.id.switchPattern);
        assertTrue(p().getBoolean("getPatternLock", false));
        s.tap(R.id.buttonChangePattern);
        assertEquals(R.id.patternFragment, s.at());
        assertEquals(app.getString(R.string.enter_your_old_pattern), s.text(R.id.txtEnterPattern));
        // A wrong old pattern turns the prompt into try_again; the correct 1235 then lets 7896 be
        // drawn and confirmed.
        s.draw(7, 8, 9, 6);
        assertEquals(app.getString(R.string.try_again), s.text(R.id.txtEnterPattern));
        s.draw(1, 2, 3, 5);
        s.draw(7, 8, 9, 6);
        s.draw(7, 8, 9, 6);
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
        assertEquals("7896", p().getString("getPatternPassword", ""));
    }

    @Test
    public void fingerprintLockOnAndOff() throws Exception {
        // The fingerprint lock is reached from the dashboard, not from select lock.
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonFingerPrint);
        assertEquals(R.id.fingerPrintFragment, s.at());
        s.click(R.id.buttonEnable);
        // Without the fingerprint feature and hardware set in the shadows, Enable only toasts and
        // saves nothing.
        assertEquals(app.getString(R.string.fingerprint_not_found), Screens.toast());
        assertFalse(p().getBoolean("getFingerPrintLock", false));

        // The feature, detected hardware and one enrolled fingerprint let Enable save the flag at
        // once; the toast and the return to the dashboard follow the loading.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fm = Shadow.extract(s.activity.getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        s.click(R.id.buttonEnable);
        assertTrue(p().getBoolean("getFingerPrintLock", false));
        Screens.waitLoading();
        assertEquals(app.getString(R.string.fingerprint_enabled), Screens.toast());
        assertEquals(R.id.dashboardFragment, s.at());

        s.tap(R.id.buttonFingerPrint);
        // Reopening shows Disable, which clears the flag and relabels the button Enable.
        assertEquals(app.getString(R.string.disable), s.text(R.id.buttonEnable));
        s.click(R.id.buttonEnable);
        assertFalse(p().getBoolean("getFingerPrintLock", true));
        assertEquals(app.getString(R.string.enable), s.text(R.id.buttonEnable));
    }

    @Test
    public void fingerprintWithNoneEnrolledTurnsOnOnlyWithASecureKeyguard() throws Exception {
        Screens s = Screens.dashboard();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowFingerprintManager) Shadow.extract(s.activity.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        s.tap(R.id.buttonFingerPrint);
        // Enable starts the system's new-password screen for a result; both rounds return
        // RESULT_OK, yet the flag follows only whether the keyguard reports secure, first false
        // and then true.
        for (boolean secure : new boolean[] {false, true}) {
            shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(secure);
            s.click(R.id.buttonEnable);
            ShadowActivity.IntentForResult asked = shadowOf(s.activity).getNextStartedActivityForResult();
            assertEquals("android.app.action.SET_NEW_PASSWORD", asked.intent.getAction());
            shadowOf(s.activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
            Screens.idle();
            assertEquals(secure, p().getBoolean("getFingerPrintLock", false));
        }
    }

    @Test
    public void currentTimeLockOnAndOff() throws Exception {
        Screens s = selectLock();
        s.tap(R.id.buttonTimeLock);
        s.click(R.id.buttonEnable);
        Screens.waitLoading();
        // The flag is still off while the loading runs; it is written only after Continue on the
        // success dialog.
        assertFalse(p().getBoolean("getCurrentTimeLock", false));
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertTrue(p().getBoolean("getCurrentTimeLock", false));
        assertEquals(R.id.dashboardFragment, s.at());

        s.tap(R.id.buttonSetLock);
        s.tap(R.id.buttonTimeLock);
        assertEquals(app.getString(R.string.disable), s.text(R.id.buttonEnable));
        s.click(R.id.buttonEnable);
        assertFalse(p().getBoolean("getCurrentTimeLock", true));
        assertEquals(app.getString(R.string.enable), s.text(R.id.buttonEnable));
    }

    /**
     * Reaches the security question through settings, not through the voice lock flow.
     */
    private Screens securityQuestion() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonSetting);
        s.click(R.id.buttonSecurityQuestion);
        assertEquals(R.id.securityQuestionFragment, s.at());
        return s;
    }

    /**
     * Writes straight into the answer field, bypassing the keyboard.
     */
    private static void answer(Screens s, String text) {
        ((EditText) s.activity.findViewById(R.id.mEditText)).setText(text);
    }

    @Test
    public void securityQuestionIsPickedAnsweredAndSaved() throws Exception {
        Screens s = securityQuestion();
        s.click(R.id.buttonShowOptions);
        s.click(R.id.questionTwelve);
        // Picking a question hides the option list and shows the localised text for its code,
        // while the code itself is what gets saved.
        assertEquals(View.GONE, s.activity.findViewById(R.id.optionLayout).getVisibility());
        assertEquals(utils.LocalizeKt.localize(s.activity, "QUESTION_TWELVE"), s.text(R.id.txtQuestion));
        answer(s, " Blue ");
        s.click(R.id.buttonDone);
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals("QUESTION_TWELVE", p().getString("getQuestionCode", ""));
        // The answer typed as " Blue " is saved trimmed, as "Blue".
        assertEquals("Blue", p().getString("getQuestionAnswer", ""));
        assertEquals(R.id.settingFragment, s.at());
    }

    @Test
    public void securityQuestionRefusesAnEmptyAnswerAndClosingSavesNothing() throws Exception {
        Screens s = securityQuestion();
        // A whitespace-only answer is refused with a toast and saves nothing.
        answer(s, "   ");
        s.click(R.id.buttonDone);
        assertEquals(app.getString(R.string.answer_field_should_not_be_empty), Screens.toast());
        Screens.waitLoading();
        assertFalse(p().contains("getQuestionAnswer"));

        answer(s, "Blue");
        s.click(R.id.buttonDone);
        Screens.waitLoading();
        // Closing the success dialog instead of continuing still leaves nothing saved, so the
        // answer is only written through Continue, as the second Done shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose).performClick();
        Screens.waitLoading();
        assertFalse(p().contains("getQuestionAnswer"));
        s.click(R.id.buttonDone);
        Screens.waitLoading();
        Screens.continueOnSuccess();
        Screens.waitLoading();
        assertEquals("Blue", p().getString("getQuestionAnswer", ""));
    }
}
