/*
 * Handles a finished pattern on the lock overlay by comparing its string form with the stored
 * pattern password. On a match it removes the overlay window and dismisses the voice recognizer
 * holder. Otherwise it shows a retry message and clears the drawn pattern.
 */
package app.lock.overlay;

import android.content.Context;
import android.widget.TextView;

import app.prefs.AppPreferences;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mUtils.mExtra.MaterialLockView;

import layouts.OverlayState;

import lockpattern.PatternListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PatternCompletionCallback extends PatternListener {
    public final AppPreferences settings;
    public final Context context;
    public final OverlayState views;

    public PatternCompletionCallback(AppPreferences appPrefs, Context ctx, OverlayState viewState) {
        this.settings = appPrefs;
        this.context = ctx;
        this.views = viewState;
    }

    @Override
    public void onPatternEntered(String password, ArrayList pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(password, "password");
        // Exact, case-sensitive comparison with the "getPatternPassword" preference, which falls
        // back to the empty string when nothing is stored.
        if (Intrinsics.areEqual(password, settings.preferences.getString("getPatternPassword", ""))) {
            // The overlay is removed before the voice recognizer is dismissed.
            OverlayWindow.removeOverlay(context);
            VoiceRecognizerHolder.dismiss(context);
        } else {
            TextView statusTextView = (TextView) views.statusText;
            statusTextView.setText(String.valueOf(context.getString(R.string.try_again_or_use_another_method)));
            ((MaterialLockView) views.patternView).clearPattern();
        }
    }
}
