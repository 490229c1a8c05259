/*
 * Robolectric tests of the lock overlay. A screen-on event to ScreenBoardCast shows the overlay,
 * held in VoiceRecognizerHolder.overlayHolder, and starts TransparentActivity; each unlock path
 * (PIN keypad, pattern, security question, voice) must clear it, and screen off removes it. Other
 * tests cover LockScreenService start, stop and boot, and push messages turned into notifications.
 * Overlay parts live in static holders and singletons that outlive a test, so each test that uses
 * them calls setUp first to dismiss any overlay and rewrite the stored lock settings.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.lock.overlay.*;
import app.prefs.AppPreferences;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.fcm.MyFirebaseMessagingService;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.TransparentActivity;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.LockScreenService;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen.ScreenBoardCast;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
/** The lock screen on screen on, each unlock, screen off, boot, and push messages. */
public class LockScreenTest {

    /**
     * Stores one secret per unlock method: voice phrase "Open Sesame", PIN 1-2-3-4, pattern
     * "1235", question two answered "Paris", with screen lock on; audio and overlay permissions
     * are granted before any screen-on.
     */
    private Context setUp() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceRecognizerHolder.dismiss(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        SharedPreferences p = AppPreferences.getInstance(app).preferences;
        p.edit().clear()
            .putString("getVoiceLockPassword", "Open Sesame")
            .putBoolean("getPinLockedOn11", true)
            .putInt("getLockPinOne", 1).putInt("getLockPinTwo", 2).putInt("getLockPinThree", 3).putInt("getLockPinFour", 4)
            .putBoolean("getPatternLock", true).putString("getPatternPassword", "1235")
            .putString("getQuestionCode", "QUESTION_TWO").putString("getQuestionAnswer", "Paris")
            .putBoolean("getScreenLock", true)
            .commit();
        return app;
    }

    /**
     * Calls the receiver directly rather than broadcasting, then idles the main looper so anything
     * it posted has run before the caller asserts.
     */
    private void screenOn(Context c) {
        new ScreenBoardCast().onReceive(c, new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void overlayAndPin() {
        Context c = setUp();
        screenOn(c);
        assertNotNull(VoiceRecognizerHolder.overlayHolder);
        Intent started = shadowOf((Application) c).getNextStartedActivity();
        assertEquals(TransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(View.VISIBLE, VoiceRecognizerHolder.overlayHolder.buttonPinLock.getVisibility());
        assertEquals(View.VISIBLE, VoiceRecognizerHolder.overlayHolder.buttonQuestion.getVisibility());
        VoiceRecognizerHolder.overlayHolder.buttonPinLock.performClick();
        assertNotNull(PinKeypadController.INSTANCE.getPinView());
        // Digits 1-2-3-5 differ from the stored 1-2-3-4 only in the last place; the keypad must
        // stay open and show its error.
        PinKeypadController.INSTANCE.getPinView().key1.performClick();
        PinKeypadController.INSTANCE.getPinView().key2.performClick();
        PinKeypadController.INSTANCE.getPinView().key3.performClick();
        PinKeypadController.INSTANCE.getPinView().key5.performClick();
        assertEquals(View.VISIBLE, PinKeypadController.INSTANCE.getPinView().errorView.getVisibility());
        // The right four digits close the keypad and the whole overlay, leaving both holders null.
        PinKeypadController.INSTANCE.getPinView().key1.performClick();
        PinKeypadController.INSTANCE.getPinView().key2.performClick();
        PinKeypadController.INSTANCE.getPinView().key3.performClick();
        PinKeypadController.INSTANCE.getPinView().key4.performClick();
        assertNull(PinKeypadController.INSTANCE.getPinView());
        assertNull(VoiceRecognizerHolder.overlayHolder);
    }

    @Test
    public void patternQuestionVoiceAndScreenOff() {
        Context c = setUp();
        screenOn(c);
        VoiceRecognizerHolder.overlayHolder.buttonPatternLock.performClick();
        layouts.OverlayState st = OverlayWindow.INSTANCE.getOverlayState();
        assertNotNull(st);
        ArrayList<MaterialLockView.Cell> cells = new ArrayList<>();
        // Built against the live overlay state with an empty cell list, so only the string is
        // matched: "1111" fails and "1235" unlocks.
        PatternCompletionCallback cb = new PatternCompletionCallback(AppPreferences.getInstance(c), c, st);
        cb.onPatternComplete(cells, "1111");
        assertEquals(c.getString(R.string.try_again_or_use_another_method), st.statusText.getText().toString());
        cb.onPatternComplete(cells, "1235");
        assertNull(OverlayWindow.INSTANCE.getOverlayState());
        assertNull(VoiceRecognizerHolder.overlayHolder);

        screenOn(c);
        VoiceRecognizerHolder.overlayHolder.buttonQuestion.performClick();
        app.theme.binding.AnimatedRowBinding q = QuestionLockOverlay.INSTANCE.getOverlayBinding();
        assertNotNull(q);
        ((TextView) q.inputView).setText("London");
        q.okButton.performClick();
        assertNotNull(QuestionLockOverlay.INSTANCE.getOverlayBinding());
        q.cancelButton.performClick();
        assertNull(QuestionLockOverlay.INSTANCE.getOverlayBinding());
        assertNotNull(VoiceRecognizerHolder.overlayHolder);
        assertEquals(View.VISIBLE, VoiceRecognizerHolder.overlayHolder.buttonRecordAudio.getVisibility());
        // Forgot-password opens the question too; " Paris " with spaces matches "Paris", and done
        // closes the question while the lock overlay stays.
        VoiceRecognizerHolder.overlayHolder.forgetPassword.performClick();
        q = QuestionLockOverlay.INSTANCE.getOverlayBinding();
        ((TextView) q.inputView).setText(" Paris ");
        q.okButton.performClick();
        assertEquals(View.VISIBLE, q.importantLayout.getVisibility());
        q.doneButton.performClick();
        assertNull(QuestionLockOverlay.INSTANCE.getOverlayBinding());

        VoiceRecognizerHolder.overlayHolder.buttonRecordAudio.performClick();
        assertNotNull(VoiceRecognizerHolder.overlayHolder);
        Bundle b = new Bundle();
        // "open sesame " differs from "Open Sesame" in case and a trailing space yet unlocks, so
        // the match ignores both; the key is SpeechRecognizer.RESULTS_RECOGNITION's value.
        ArrayList<String> r = new ArrayList<>(); r.add("open sesame ");
        b.putStringArrayList("results_recognition", r);
        new VoiceRecognitionListener().onResults(b);
        assertNull(VoiceRecognizerHolder.overlayHolder);

        screenOn(c);
        assertNotNull(VoiceRecognizerHolder.overlayHolder);
        new ScreenBoardCast().onReceive(c, new Intent(Intent.ACTION_SCREEN_OFF));
        assertNull(VoiceRecognizerHolder.overlayHolder);
    }

    @Test
    public void serviceAndBoot() {
        Context c = setUp();
        // Creating and starting the service must mark it running and put it in the foreground with
        // a notification.
        LockScreenService s = Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1).get();
        assertTrue(LockScreenService.isRunning);
        assertNotNull(shadowOf(s).getLastForegroundNotification());
        // Sent as broadcasts, not direct calls, so the overlay comes and goes only if a receiver
        // registered while the service runs handles them.
        c.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(VoiceRecognizerHolder.overlayHolder);
        c.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(VoiceRecognizerHolder.overlayHolder);
        LockScreenService.stopServiceIfNeeded(c);
        s.onDestroy();
        assertFalse(LockScreenService.isRunning);

        // With screen lock on, boot completion starts LockScreenService.
        new ScreenBoardCast().onReceive(c, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent svc = shadowOf((Application) c).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), svc.getComponent().getClassName());
        VoiceRecognizerHolder.dismiss(c);
        // With screen lock off a boot must bring up no overlay; only the overlay is checked, not a
        // service start.
        AppPreferences.getInstance(c).preferences.edit().putBoolean("getScreenLock", false).commit();
        new ScreenBoardCast().onReceive(c, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertNull(VoiceRecognizerHolder.overlayHolder);
    }

    @Test
    public void transparentActivity() {
        // Opened with the "SHOW" code, the activity has finished itself by the end of setup.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TransparentActivity.class).putExtra("TRANSPARENT_INTENT_CODE", "SHOW");
        TransparentActivity a = Robolectric.buildActivity(TransparentActivity.class, i).setup().get();
        assertTrue(a.isFinishing());
    }

    @Test
    public void fcm() throws Exception {
        Context c = setUp();
        MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Both image URLs point at loopback port 1, where the test runs no server, so both loads
        // are expected to fail and the notification must still be posted.
        RemoteMessage m = new RemoteMessage.Builder("x@fcm.googleapis.com")
            .addData("icon", "http://127.0.0.1:1/i.png").addData("title", "T").addData("short_desc", "S")
            .addData("feature", "http://127.0.0.1:1/f.png").addData("app_url", "https://example.com").addData("my_app", "true").build();
        s.onMessageReceived(m);
        NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        // Glide loads off the main thread, so this polls up to 100 times at 100 ms, about 10
        // seconds, idling the main looper each round to run delivered callbacks.
        for (int k = 0; k < 100 && shadowOf(nm).size() == 0; k++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        assertEquals(1, shadowOf(nm).size());
        android.app.Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity", tap.getComponent().getClassName());
    }

    @Test
    public void fcmIconArrivingAfterTheFeatureImageRefreshesTheNotification() throws Exception {
        Context c = setUp();
        // The PNG is read from the module's resources, relative to the directory the tests run in.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/img_exit_anti.png"));
        CountDownLatch featurePosted = new CountDownLatch(1);
        // Port 0 lets the system pick a free loopback port; the icon handler waits up to 10
        // seconds on the latch before answering, so the icon comes only after the notification is
        // up.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/i.png", x -> {
            try { featurePosted.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            x.sendResponseHeaders(200, png.length);
            x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        try {
            MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
            // The feature URL fails at once, so the feature target posts first and the icon's
            // later result finds an active notification to refresh.
            s.onMessageReceived(new RemoteMessage.Builder("x@fcm.googleapis.com")
                .addData("icon", "http://localhost:" + server.getAddress().getPort() + "/i.png").addData("title", "T")
                .addData("short_desc", "S").addData("feature", "http://127.0.0.1:1/f.png").addData("app_url", "https://example.com").build());
            NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            for (int k = 0; k < 100 && shadowOf(nm).size() == 0; k++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
            android.app.Notification first = shadowOf(nm).getAllNotifications().get(0);
            // Collects garbage while the icon request is pending, so the refresh below also shows
            // that request was kept alive.
            System.gc();
            featurePosted.countDown();
            // Polls until index 0 holds a different notification object, which appears when the
            // icon target re-posts under the same id.
            for (int k = 0; k < 100 && shadowOf(nm).getAllNotifications().get(0) == first; k++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
            assertNotSame(first, shadowOf(nm).getAllNotifications().get(0));
        } finally {
            // Stopped in finally so the port closes even when an assertion fails; 0 means no wait
            // for open exchanges.
            server.stop(0);
        }
    }
}
