/*
 * Checks a typed security answer against the stored answer when its button is clicked. Blank input
 * or a wrong answer only shows a toast. A correct answer either reveals the stored voice and pin
 * passwords in the layout or, when showDetails is false, hides the question lock and dismisses the
 * voice recognizer holder.
 */
package app.lock.overlay;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.AppPreferences;

import app.theme.binding.AnimatedRowBinding;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityAnswerClickListener implements View.OnClickListener {
    public final Context context;
    public final AppPreferences settings;
    /**
     * True fills the detail views with stored passwords; false unlocks instead.
     */
    public final boolean showDetails;
    public final AnimatedRowBinding views;

    public SecurityAnswerClickListener(AnimatedRowBinding binding, AppPreferences appPrefs, boolean reveal, Context ctx) {
        views = binding;
        settings = appPrefs;
        showDetails = reveal;
        context = ctx;
    }

    @Override
    public void onClick(View v) {
        View inputField = views.inputView;
        EditText editText = (EditText) inputField;
        Editable editable = editText.getText();
        // Stays null when the field has no text object; otherwise it holds the trimmed input.
        String answer = null;
        if (editable != null) {
            String userText = editable.toString();
            answer = StringsKt.trim(userText).toString();
        }
        // Empty or whitespace-only input never reaches the comparison.
        if (answer == null || Intrinsics.areEqual(answer, "")) {
            Context ctx = context;
            Toast.makeText(ctx, ctx.getString(R.string.please_enter_your_answer), Toast.LENGTH_SHORT).show();
        } else {
            // Case-sensitive comparison of the trimmed input with the "getQuestionAnswer"
            // preference.
            if (Intrinsics.areEqual(answer, settings.preferences.getString("getQuestionAnswer", ""))) {
                if (showDetails) {
                    ConstraintLayout imp = (ConstraintLayout) views.importantLayout;
                    Intrinsics.checkNotNullExpressionValue(imp, "important");
                    imp.setVisibility(View.VISIBLE);
                    StringBuilder passwordBuilder = new StringBuilder();
                    passwordBuilder.append("Your voice password is ");
                    passwordBuilder.append(settings.getVoiceLockPassword());
                    TextView passwordTxt = (TextView) views.passwordText;
                    passwordTxt.setText(passwordBuilder.toString());
                    // The "getPinLockedOn11" flag decides whether the alert text shows the pin, a
                    // current-time note, or nothing.
                    boolean usesPin = settings.preferences.getBoolean("getPinLockedOn11", false);
                    TextView alertTxt = (TextView) views.alertText;
                    if (usesPin) {
                        StringBuilder pinBuilder = new StringBuilder();
                        pinBuilder.append("Your pin password is ");
                        // The four pin digits are concatenated in order. Example: 1, 2, 3, 4 gives
                        // "1234"; an unset digit among the last three shows as "-1".
                        pinBuilder.append(settings.getLockPinOne());
                        pinBuilder.append(settings.preferences.getInt("getLockPinTwo", -1));
                        pinBuilder.append(settings.preferences.getInt("getLockPinThree", -1));
                        pinBuilder.append(settings.preferences.getInt("getLockPinFour", -1));
                        alertTxt.setText(pinBuilder.toString());
                    } else {
                        if (settings.getCurrentTimeLock()) {
                            alertTxt.setText("Your pin password is current time");
                        } else {
                            alertTxt.setText("");
                        }
                    }
                } else {
                    // The question overlay is hidden before the recognizer is dismissed.
                    QuestionLockOverlay.hideQuestionLock(context);
                    VoiceRecognizerHolder.dismiss(context);
                }
            } else {
                Toast.makeText(context, context.getString(R.string.incorrect_answer), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
