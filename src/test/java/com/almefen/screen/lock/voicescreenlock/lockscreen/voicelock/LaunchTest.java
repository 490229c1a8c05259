/*
 * Robolectric tests for the splash route chosen by remote flags or by stored state. A test may
 * point the remoteconfig.file system property at a JSON file, and launch then waits until the
 * splash hands on. The test checks the stored preference and the destination. The property is
 * cleared after each test, so later launches run with no remote values and route by preferences
 * alone.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.prefs.AppPreferences;

/** The splash reads Remote Config into the preferences and routes the user by its flags. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void clearPreferences() {
        // The preferences holder outlives a test: start each one as a fresh install.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
    }

    @After
    public void clearRemoteConfig() {
        // Without this, the next test's launch would read the previous test's temporary config
        // file.
        System.clearProperty("remoteconfig.file");
    }

    private static NavController launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        // The remote fetch runs on a background thread and reports on the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // The loop stops as soon as the splash is left, so a fast route doesn't use all 40
            // rounds of 300 ms.
            if (nav.getCurrentDestination().getId() != R.id.splashFragment) break;
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
        }
        return nav;
    }

    @Test
    public void firstRunFollowsTheRemoteFlags() throws Exception {
        File config = File.createTempFile("remote", ".json");
        // The value of screen_transitions is itself a JSON string, so its inner quotes are
        // escaped. For example, the source text \\\"ScreenTransition\\\" is written to the file as
        // \"ScreenTransition\" and reads as "ScreenTransition" once the outer string is decoded.
        String transitions = "{\\\"ScreenTransition\\\":[{\\\"language_first_time\\\":true,\\\"language_all_time\\\":false,"
                + "\\\"onboarding_first_time\\\":true,\\\"onboarding_all_time\\\":false,\\\"permission_all_time\\\":false,"
                + "\\\"permission_first_time\\\":false,\\\"interest_first_time\\\":false,\\\"interest_all_time\\\":false,"
                + "\\\"premium_all_time\\\":false,\\\"premium_first_time\\\":false}]}";
        Files.write(config.toPath(), ("{\"screen_transitions\":\"" + transitions + "\"}").getBytes());
        // The splash's Remote Config read takes its values from the file this property names.
        System.setProperty("remoteconfig.file", config.getPath());

        NavController nav = launch();

        SharedPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
        // language_first_time true is saved as getLanguageFirstTime, which then sends the first
        // run to language with FROM_SPLASH set.
        assertTrue(prefs.getBoolean("getLanguageFirstTime", false));
        assertEquals(R.id.languageFragment, nav.getCurrentDestination().getId());
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("FROM_SPLASH"));
    }

    @Test
    public void returningUserOfflineLandsOnTheDashboard() {
        // A returning user with no remote values must land on the dashboard.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                .putBoolean("getUserFirstTime", false).commit();

        NavController nav = launch();

        assertEquals(R.id.dashboardFragment, nav.getCurrentDestination().getId());
    }
}
