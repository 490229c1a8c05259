/*
 * Drives the app as a user would, wrapping one MainActivity and its NavController. Static methods
 * reach the shared preferences and advance the main looper, and instance methods act on the
 * activity's current views. Tests call returningUser before dashboard, so the splash hands on to
 * the dashboard. Every action runs the looper afterwards so navigation and dialogs settle before
 * assertions: click and idle run only what is due now, while tap and waitLoading move the clock on
 * three seconds for timed dialogs.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.prefs.AppPreferences;

/** Drives the app as a user would: starts MainActivity, taps views, idles the main looper. */
final class Screens {
    final MainActivity activity;
    final NavController nav;

    private Screens(MainActivity activity) {
        this.activity = activity;
        // Looked up once from the nav host, so at() always reads this activity's graph.
        this.nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    static SharedPreferences prefs() {
        // Goes through the app's own AppPreferences instance, so tests read and write the same
        // store as the screens.
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    /** Clears the preferences to a returning user whose interstitial unit id is set (and fails to load). */
    static void returningUser() {
        // clear drops every earlier key; commit writes synchronously, so the values are in place
        // before an activity is built.
        prefs().edit().clear().putBoolean("getUserFirstTime", false)
            .putString("getWholeAppInterstitial", "ca-app-pub-3940256099942544/1033173712").commit();
    }

    /** A returning user: the splash runs (Remote Config offline, ads failing) and hands on to the dashboard. */
    static Screens dashboard() throws InterruptedException {
        Screens s = new Screens(Robolectric.buildActivity(MainActivity.class).setup().get());
        // At most 60 rounds of 500 ms looper time, 30 seconds in all; the short real sleep lets
        // work on other threads progress between rounds.
        for (int i = 0; i < 60 && s.at() != R.id.dashboardFragment; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        if (s.at() != R.id.dashboardFragment) throw new AssertionError("the splash did not reach the dashboard");
        return s;
    }

    int at() {
        return nav.getCurrentDestination().getId();
    }

    void click(int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps a view and lets the interstitial that may follow fail to load and hand on. */
    void tap(int viewId) {
        // Unlike click, advances the clock three seconds instead of only running what is due.
        activity.findViewById(viewId).performClick();
        waitLoading();
    }

    String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Speaks a phrase to the screen's speech recogniser: the record button, then the recogniser's result. */
    void speak(String phrase) {
        // The record click starts the recogniser; the latest one then receives a results Bundle
        // holding the phrase as its only candidate.
        click(R.id.buttonRecordAudio);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    /** Draws a pattern through the given cells (1..9, row by row) on the screen's lock view. */
    void draw(int... cells) {
        View v = activity.findViewById(R.id.materialLockView);
        // Cell k maps to column (k-1)%3 and row (k-1)/3, touched at its centre; for example cell 5
        // gives (1.5w, 1.5h) and cell 9 gives (2.5w, 2.5h).
        float w = v.getWidth() / 3f, h = v.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = ((cells[i] - 1) % 3 + 0.5f) * w, y = ((cells[i] - 1) / 3 + 0.5f) * h;
            // The first cell is a DOWN and later ones are MOVEs one millisecond apart, with an UP
            // on the last cell to end the gesture.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
        }
        idle();
    }

    /** Lets the loading dialog run to its end. */
    static void waitLoading() {
        // Runs three seconds of looper time, long enough for the loading dialog to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Continue on the success dialog that follows the loading dialog. */
    static void continueOnSuccess() {
        // Assumes the latest dialog is the success dialog holding buttonContinue.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.buttonContinue).performClick();
        idle();
    }

    static void idle() {
        // Runs only tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
