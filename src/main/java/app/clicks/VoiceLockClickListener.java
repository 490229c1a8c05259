/*
 * Handles clicks on the voice lock screen by action value. 0 goes back, 1 starts speech
 * recognition, and every other value opens the security question screen. Starting recognition
 * needs internet and the RECORD_AUDIO permission, checked in that order. Without internet a toast
 * is shown. Without the permission, the fragment's launcher requests it. With both, the listening
 * animation is shown and the fragment's SpeechRecognizer starts with its prepared intent.
 * Navigation happens only while the fragment is visible and is still the current destination.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.VoiceLockFragment;

import app.theme.binding.VoiceLockBinding;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkUtils;

public final class VoiceLockClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener runs.
    public final int action;
    public final VoiceLockFragment fragment;

    public VoiceLockClickListener(VoiceLockFragment voiceLockFragment, int i) {
        this.action = i;
        this.fragment = voiceLockFragment;
    }

    @Override
    public final void onClick(View view) {
        View listeningView;
        switch (this.action) {
            case 0:
                VoiceLockFragment voiceLockFragment = this.fragment;
                int i = VoiceLockFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(voiceLockFragment, "this$0");
                // Uses the activity's OnBackPressedDispatcher; requireActivity throws
                // IllegalStateException if the fragment is detached.
                voiceLockFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                VoiceLockFragment lockFragment = this.fragment;
                int j = VoiceLockFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(lockFragment, "this$0");
                Activity activity = lockFragment.mActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                } else if (NetworkUtils.isInternetAvailable(activity)) {
                    Activity permissionActivity = lockFragment.mActivity;
                    if (permissionActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    } else if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.RECORD_AUDIO") == 0) {
                        VoiceLockBinding voiceLockBinding = lockFragment.binding;
                        if (!(voiceLockBinding == null || (listeningView = voiceLockBinding.recordingAnimation) == null)) {
                            // The animation is shown before listening starts and stays visible
                            // even if startListening throws below.
                            listeningView.setVisibility(View.VISIBLE);
                        }
                        try {
                            SpeechRecognizer speechRecognizer = lockFragment.speechRecognizer;
                            // A null recognizer skips listening without any message and leaves the
                            // animation visible.
                            if (speechRecognizer != null) {
                                speechRecognizer.startListening(lockFragment.recognizerIntent);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            Context context = lockFragment.mContext;
                            if (context != null) {
                                Toast.makeText(context, context.getString(R.string.unable_to_start_speech_recognition_service), Toast.LENGTH_SHORT).show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                                throw null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        // The launcher comes from the fragment's speechLauncher field and is given
                        // the permission name; the result is handled by the callback it was
                        // registered with.
                        androidx.activity.result.ActivityResultLauncher micPermissionLauncher = lockFragment.speechLauncher;
                        Intrinsics.checkNotNullParameter(micPermissionLauncher, "requestMicPermissionLauncher");
                        micPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                        return;
                    }
                } else {
                    Context context = lockFragment.mContext;
                    if (context != null) {
                        Toast.makeText(context, lockFragment.getString(R.string.please_turn_on_internet), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
            default:
                VoiceLockFragment currentFragment = this.fragment;
                int k = VoiceLockFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(currentFragment, "this$0");
                try {
                    if (currentFragment.isVisible()) {
                        NavDestination destination = NavHostFragment.findNavController(currentFragment).getCurrentDestination();
                        // Prevents navigate from being called when the current destination is not
                        // the voice lock screen, for example on a tap after navigation has already
                        // happened.
                        if (destination != null && destination.getId() == R.id.voiceLockFragment) {
                            // No arguments are passed, so the security question screen opens
                            // without the PASSWORD or VOICE_SET values that ImportantClickListener
                            // supplies.
                            NavHostFragment.findNavController(currentFragment).navigate(R.id.action_voiceLockFragment_to_securityQuestionFragment, null);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
