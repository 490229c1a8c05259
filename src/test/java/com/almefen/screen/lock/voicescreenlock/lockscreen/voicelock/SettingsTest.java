/*
 * Checks the settings screen: switches saved to preferences, the system-lock switch handing off to
 * the system's password screen, the rating dialog, the share, link and support intents, and
 * navigation to the language and security question screens. Each test opens settings from the
 * dashboard after a preference reset. Started intents come from the shadow activity's queue, so
 * each getNextStartedActivity consumes exactly one.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.widget.CompoundButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void returningUser() {
        Screens.returningUser();
        // Overlay permission is granted so the dashboard flow is not held by a request for it.
        ShadowSettings.setCanDrawOverlays(true);
    }

    private Screens settings() throws Exception {
        Screens s = Screens.dashboard();
        s.tap(R.id.buttonSetting);
        assertEquals(R.id.settingFragment, s.at());
        return s;
    }

    private boolean checked(Screens s, int id) {
        return ((CompoundButton) s.activity.findViewById(id)).isChecked();
    }

    @Test
    public void hideTimeAndDisableSystemLockSwitches() throws Exception {
        Screens s = settings();
        s.click(R.id.switchHideTime);
        assertTrue(Screens.prefs().getBoolean("getHideTimeAndDate", false));
        assertTrue(checked(s, R.id.switchHideTime));
        s.click(R.id.switchHideTime);
        assertFalse(Screens.prefs().getBoolean("getHideTimeAndDate", true));
        assertFalse(checked(s, R.id.switchHideTime));

        // The system-lock switch starts checked; clicking it starts the new-password screen for a
        // result.
        assertTrue(checked(s, R.id.switchDisableLock));
        s.click(R.id.switchDisableLock);
        ShadowActivity.IntentForResult asked = shadowOf(s.activity).getNextStartedActivityForResult();
        assertEquals("android.app.action.SET_NEW_PASSWORD", asked.intent.getAction());
        // The keyguard is made secure before RESULT_OK is returned, after which the switch is
        // unchecked.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        shadowOf(s.activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Screens.idle();
        assertFalse(checked(s, R.id.switchDisableLock));
    }

    @Test
    public void rateUsDialog() throws Exception {
        Screens s = settings();
        s.click(R.id.buttonRateUs);
        Dialog d = ShadowDialog.getLatestDialog();
        // Rating with no star chosen toasts and keeps the dialog open.
        d.findViewById(R.id.buttonRateUs).performClick();
        assertEquals(app.getString(R.string.please_select_stars_for_rating), Screens.toast());
        assertTrue(d.isShowing());
        // Two stars close the dialog and lead to a mail chooser, while five stars open the store's
        // details page for this package.
        d.findViewById(R.id.star2).performClick();
        d.findViewById(R.id.buttonRateUs).performClick();
        assertFalse(d.isShowing());
        assertEquals(Intent.ACTION_SENDTO, chosen(s).getAction());

        s.click(R.id.buttonRateUs);
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.star5).performClick();
        d.findViewById(R.id.buttonRateUs).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
            shadowOf(s.activity).getNextStartedActivity().getDataString());
    }

    private static Intent chosen(Screens s) {
        // Consumes the next started intent, checks it is a chooser, and returns the intent it
        // wraps.
        Intent chooser = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareLinksAndSupport() throws Exception {
        Screens s = settings();
        s.click(R.id.buttonShareApp);
        Intent share = chosen(s);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));

        // Privacy and terms each open a view intent on an https address.
        for (int link : new int[] {R.id.buttonPrivacy, R.id.buttonTerms}) {
            s.click(link);
            Intent view = shadowOf(s.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertTrue(view.getDataString().startsWith("https://"));
        }

        s.click(R.id.buttonSupport);
        Intent mail = chosen(s);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Support mails through a chooser with a bare mailto address and leaves settings as the
        // current screen.
        assertEquals("mailto:", mail.getDataString());
        assertEquals(R.id.settingFragment, s.at());
    }

    @Test
    public void opensLanguageAndSecurityQuestionAndBackReturns() throws Exception {
        Screens s = settings();
        s.click(R.id.buttonLanguage);
        assertEquals(R.id.languageFragment, s.at());
        // The language screen is left by popping the back stack, the security question by the back
        // dispatcher, and settings by its own back button.
        s.nav.popBackStack();
        Screens.idle();
        s.click(R.id.buttonSecurityQuestion);
        assertEquals(R.id.securityQuestionFragment, s.at());
        s.back();
        Screens.waitLoading();
        assertEquals(R.id.settingFragment, s.at());
        s.click(R.id.buttonBack);
        Screens.waitLoading();
        assertEquals(R.id.dashboardFragment, s.at());
    }
}
