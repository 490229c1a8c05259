/*
 * Serves three buttons of the animated lock row, and the action fixed at construction picks the
 * handler. Action 0 opens the question lock with details, action 1 handles the voice button, and
 * anything else opens the question lock without details. The voice handler reads
 * VoiceRecognizerHolder's static recognizedText and lastCommand; VoiceRecognitionListener writes
 * lastCommand from partial speech results. When the two agree, every lock overlay is removed;
 * otherwise a tap toggles recording. Starting recording destroys the old recognizer, creates a new
 * one and starts listening. Both question handlers hide the voice controls before showing the
 * question lock.
 */
package app.lock.overlay;

import android.content.Context;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.theme.binding.AnimatedRowBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class VoiceButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the question lock with details, 1 the voice button, and any other value the
     * question lock without details.
     */
    public final int action;
    public final AnimatedRowBinding views;
    public final Context context;

    public VoiceButtonClickListener(AnimatedRowBinding views, Context context, int action) {
        this.action = action;
        this.views = views;
        this.context = context;
    }


    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onQuestionWithDetailsClick(views, context, view);
                return;
            case 1:
                onVoiceClick(views, context, view);
                return;
            default:
                onQuestionClick(views, context, view);
                return;
        }
    }

    private static void onVoiceClick(AnimatedRowBinding views, Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");

        try {
            // Both strings are lowercased with Locale.ROOT and trimmed, so case and surrounding
            // spaces are ignored. Locale.ROOT keeps the result independent of the device
            // language's case rules.
            String recognizedNormalized = StringsKt.trim(VoiceRecognizerHolder.recognizedText
                    .toLowerCase(Locale.ROOT)).toString();
            String commandNormalized = StringsKt.trim(VoiceRecognizerHolder.lastCommand
                    .toLowerCase(Locale.ROOT)).toString();
            // An empty last command never unlocks. Example: a recognized text of "Open Sesame "
            // and a last command of "open sesame" match and unlock.
            if (!commandNormalized.isEmpty() && Intrinsics.areEqual(recognizedNormalized, commandNormalized)) {
                // The unlock sequence runs only with a stored app context, but the method returns
                // either way. VoiceRecognitionListener.onResults repeats the same steps, so the
                // two should stay in step.
                Context appContext = VoiceRecognizerHolder.appContext;
                if (appContext != null) {
                    VoiceRecognizerHolder.dismiss(appContext);
                    WindowParams.fetchWindowManager(appContext);
                    PinKeypadController.removeOverlay(appContext);
                    OverlayWindow.removeOverlay(appContext);
                    QuestionLockOverlay.hideQuestionLock(appContext);
                }
                return;
            }

            final LottieAnimationView imgAnim = (LottieAnimationView) views.recordingAnimation;
            // 0 is View.VISIBLE, so a tap while the animation shows only hides it; the shown code
            // does not stop the recognizer.
            int imgAnimVisibility = imgAnim.getVisibility();
            if (imgAnimVisibility == 0) {
                Intrinsics.checkNotNullExpressionValue(imgAnim, "recordingAnimation");
                imgAnim.setVisibility(View.GONE);
            } else {
                // 0 is PackageManager.PERMISSION_GRANTED; without the record permission the tap
                // does nothing.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    Intrinsics.checkNotNullExpressionValue(imgAnim, "recordingAnimation");
                    imgAnim.setVisibility(View.VISIBLE);
                    // The previous recognizer is destroyed and the field cleared before
                    // startRecognition runs. Listening then starts on whatever recognizer that
                    // call leaves in the field.
                    SpeechRecognizer recognizer = VoiceRecognizerHolder.recognizer;
                    if (recognizer != null) {
                        recognizer.destroy();
                    }
                    VoiceRecognizerHolder.recognizer = null;
                    VoiceRecognizerHolder.startRecognition(context);
                    try {
                        SpeechRecognizer newRecognizer = VoiceRecognizerHolder.recognizer;
                        if (newRecognizer != null) {
                            newRecognizer.startListening(VoiceRecognizerHolder.recognizerIntent);
                        }
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                        Context appContext2 = VoiceRecognizerHolder.appContext;
                        Toast.makeText(appContext2, "Unable to start speech recognition service", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex2) {
                        ex2.printStackTrace();
                    }
                } else {
                    return;
                }
            }
        } catch (Exception ex3) {
            ex3.printStackTrace();
        }
    }

    /**
     * Hides the record button, alert text, question button and animation, plus the input view if
     * it is visible, then shows the question lock without details.
     */
    private static void onQuestionClick(AnimatedRowBinding views, Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        final ImageView voiceButton = (ImageView) views.buttonRecordAudio;
        Intrinsics.checkNotNullExpressionValue(voiceButton, "buttonRecordAudio");
        voiceButton.setVisibility(View.INVISIBLE);

        final TextView txtView = views.alertText;
        Intrinsics.checkNotNullExpressionValue(txtView, "alertTxt");
        txtView.setVisibility(View.INVISIBLE);

        final ImageView iconImg = (ImageView) views.buttonQuestion;
        Intrinsics.checkNotNullExpressionValue(iconImg, "buttonQuestion");
        iconImg.setVisibility(View.INVISIBLE);

        final LottieAnimationView animationView = (LottieAnimationView) views.recordingAnimation;
        Intrinsics.checkNotNullExpressionValue(animationView, "recordingAnimation");
        animationView.setVisibility(View.GONE);

        final ImageView voiceImg = (ImageView) views.inputView;
        if (voiceImg.getVisibility() == View.VISIBLE) {
            voiceImg.setVisibility(View.INVISIBLE);
        }
        QuestionLockOverlay.showQuestionLock(context, false);
    }

    /**
     * Same hiding steps as onQuestionClick; the only difference is the true flag passed to
     * showQuestionLock.
     */
    private static void onQuestionWithDetailsClick(AnimatedRowBinding views, Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "$context");
        final ImageView voiceButton = (ImageView) views.buttonRecordAudio;
        Intrinsics.checkNotNullExpressionValue(voiceButton, "buttonRecordAudio");
        voiceButton.setVisibility(View.INVISIBLE);

        final TextView txtView = views.alertText;
        Intrinsics.checkNotNullExpressionValue(txtView, "alertTxt");
        txtView.setVisibility(View.INVISIBLE);

        final ImageView iconImg = (ImageView) views.buttonQuestion;
        Intrinsics.checkNotNullExpressionValue(iconImg, "buttonQuestion");
        iconImg.setVisibility(View.INVISIBLE);

        final LottieAnimationView animationView = (LottieAnimationView) views.recordingAnimation;
        Intrinsics.checkNotNullExpressionValue(animationView, "recordingAnimation");
        animationView.setVisibility(View.GONE);

        final ImageView voiceImg = (ImageView) views.inputView;
        if (voiceImg.getVisibility() == View.VISIBLE) {
            voiceImg.setVisibility(View.INVISIBLE);
        }
        QuestionLockOverlay.showQuestionLock(context, true);
    }

}
