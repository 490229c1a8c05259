/*
 * Receives speech recognizer callbacks for the voice lock. End of speech, errors and final results
 * all hide the recording animation in VoiceRecognizerHolder.overlayHolder when that binding
 * exists. Final results compare the best match with the stored recognizedText: a match removes
 * every lock overlay, and anything else shows a wrong-voice toast. Partial results store the
 * latest non-empty text as lastCommand, which VoiceButtonClickListener compares on the next tap.
 */
package app.lock.overlay;

import android.content.Context;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.view.View;
import android.widget.Toast;

import app.theme.binding.AnimatedRowBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

public final class VoiceRecognitionListener implements RecognitionListener {
    /**
     * The readiness, speech-start, level, buffer and event callbacks are intentionally left empty.
     */
    @Override // android.speech.RecognitionListener
    public void onReadyForSpeech(Bundle params) {
    }

    @Override // android.speech.RecognitionListener
    public void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public void onRmsChanged(float rmsdB) {
    }

    @Override // android.speech.RecognitionListener
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        // The binding and its animation view may be absent, so each is checked before it is
        // hidden.
        AnimatedRowBinding animatedRowBinding = VoiceRecognizerHolder.overlayHolder;
        if (animatedRowBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) animatedRowBinding.recordingAnimation;
            if (animationView != null) {
                animationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError(int error) {
        // The error code is not examined; an error only stops the animation and shows no message.
        AnimatedRowBinding animatedRowBinding = VoiceRecognizerHolder.overlayHolder;
        if (animatedRowBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) animatedRowBinding.recordingAnimation;
            if (animationView != null) {
                animationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResults(Bundle results) {
        AnimatedRowBinding animatedRowBinding = VoiceRecognizerHolder.overlayHolder;
        if (animatedRowBinding != null) {
            LottieAnimationView animationView = (LottieAnimationView) animatedRowBinding.recordingAnimation;
            if (animationView != null) {
                animationView.setVisibility(View.GONE);
            }
        }
        // "results_recognition" is the key behind SpeechRecognizer.RESULTS_RECOGNITION, and the
        // list is ordered with the best match first.
        ArrayList<String> matches = results != null ? results.getStringArrayList("results_recognition") : null;
        if (matches != null && matches.size() > 0) {
            String recognizedSpeech = matches.get(0);
            Intrinsics.checkNotNullExpressionValue(recognizedSpeech, "get(...)");
            String speech = recognizedSpeech;
            // An empty best match skips the comparison and falls through to the wrong-voice toast.
            if (speech.length() > 0) {
                String recognizedText = VoiceRecognizerHolder.recognizedText;
                String recognizedNormalized = StringsKt.trim(recognizedText
                        .toLowerCase(Locale.ROOT)).toString();
                String speechNormalized = StringsKt.trim(speech
                        .toLowerCase(Locale.ROOT)).toString();
                // Normalization matches VoiceButtonClickListener: lowercased with Locale.ROOT,
                // then trimmed. Example: "Hello World" matches a stored " hello world".
                if (Intrinsics.areEqual(recognizedNormalized, speechNormalized)) {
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
            }
            // Reached on a mismatch or an empty match; a missing or empty result list shows no
            // toast.
            Context appContext2 = VoiceRecognizerHolder.appContext;
            if (appContext2 != null) {
                Toast.makeText(appContext2, appContext2.getString(R.string.wrong_voice), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // Only a non-empty first partial result replaces lastCommand; otherwise the previous value
        // is kept.
        ArrayList<String> partialMatches = partialResults != null ? partialResults.getStringArrayList("results_recognition") : null;
        if (partialMatches != null && partialMatches.size() > 0) {
            String partialText = partialMatches.get(0);
            Intrinsics.checkNotNullExpressionValue(partialText, "get(...)");
            String partial = partialText;
            if (partial.length() > 0) {
                VoiceRecognizerHolder.lastCommand = partial;
                return;
            }
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
