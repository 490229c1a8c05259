/*
 * Shows a voice-lock screen that takes a spoken phrase and either accepts it as a new password or
 * checks it against the stored one before moving on. onCreateView builds the view binding.
 * onViewCreated then loads preferences, chooses an ad placement, shows the date, sets up a
 * SpeechRecognizer with this fragment as its RecognitionListener, and connects the button and
 * back-press handlers. Recognition results arrive in onResults, which compares the first match
 * with the stored password, tracks progress in oldPasswordShown, and calls navigateToImportant
 * with the spoken text. onDestroyView removes the posted task, destroys the recognizer and clears
 * binding, so every callback reads binding through a null check.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import callbacks.ScreenBackCallback;
import listeners.PermissionListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import ui.RepeatingTask;
import util.AppUtils;
import app.callbacks.DispatchingCallback;
import app.clicks.VoiceLockClickListener;
import contracts.SettingsResultContract;
import contracts.SpeechResultContract;
import app.theme.binding.VoiceLockBinding;
import app.prefs.AppPreferences;
import results.ResultHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;

import base.BaseFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class VoiceLockFragment extends BaseFragment implements RecognitionListener, PermissionListener {
    public static final int MODE_DEFAULT = 0;
    /**
     * Set in onAttach and used for preferences, the recognizer and toasts, so it is valid only
     * while the fragment is attached.
     */
    public Context mContext;
    public AppPreferences prefHelper;
    public VoiceLockBinding binding;
    public SpeechRecognizer speechRecognizer;
    public Activity mActivity;
    public Intent recognizerIntent;
    /**
     * True only when building the recognizer and its intent threw nothing; onDestroyView destroys
     * the recognizer only when this flag is set.
     */
    public boolean isRecognizerReady = false;
    /**
     * Becomes true once the stored password has been spoken correctly, after which the next
     * recognized phrase is passed on as the new password rather than checked.
     */
    public boolean oldPasswordShown = false;
    public Handler handler;
    /**
     * Posted on the main-looper handler in onViewCreated and removed from that handler in
     * onDestroyView.
     */
    public final RepeatingTask hideRunnable = new RepeatingTask(this, 22);
    public final ActivityResultLauncher speechLauncher;
    public final ActivityResultLauncher settingsLauncher;

    /**
     * Moves to the next screen and passes the phrase under the bundle key "PASSWORD". It does
     * nothing unless the fragment is visible and the current destination is still this one, so a
     * second result arriving after navigation cannot fire the action from the wrong destination.
     */
    public final void navigateToImportant(String password) {
        try {
            if (isVisible()) {
                NavController navController = NavHostFragment.findNavController(this);
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.voiceLockFragment) {
                    navController = NavHostFragment.findNavController(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("PASSWORD", password);
                    navController.navigate(R.id.action_voiceLockFragment_to_importantFragment, bundle);
                }
            }
        } catch (IllegalArgumentException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Both launchers are registered in the constructor because androidx requires
     * registerForActivityResult to be called before the fragment is created; registering later
     * throws IllegalStateException.
     */
    public VoiceLockFragment() {
        super();

        // Register the activity result launcher for speech recognition
        ActivityResultLauncher speechResult = registerForActivityResult(new SpeechResultContract(0), new DispatchingCallback(this, 24));
        this.speechLauncher = speechResult;

        // Register the activity result launcher for settings
        ActivityResultLauncher settingsResult = registerForActivityResult(new SettingsResultContract(), new ResultHandler(17));
        this.settingsLauncher = settingsResult;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast fails with ClassCastException if the host context is not an Activity, so this
        // fragment must be hosted by an activity.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up one by one, and id always holds the view being checked, so the
        // exception below names the first missing view; for example, if buttonBack is absent, the
        // message ends with that view's resource name in the "package:id/buttonBack" form.
        View view = inflater.inflate(R.layout.fragment_voice_lock, container, false);
        int id = R.id.alertTxt;
        View alertTxt = ViewBindings.findChildViewById(view, R.id.alertTxt);
        if (alertTxt != null) {
            id = R.id.bannerFrame;
            FrameLayout bannerFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerFrame);
            if (bannerFrame != null) {
                id = R.id.bottomView;
                RelativeLayout bottomView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottomView);
                if (bottomView != null) {
                    id = R.id.buttonBack;
                    ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonBack);
                    if (backBtn != null) {
                        id = R.id.buttonImportant;
                        ImageView importantBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonImportant);
                        if (importantBtn != null) {
                            id = R.id.buttonPremium;
                            ImageView premiumBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonPremium);
                            if (premiumBtn != null) {
                                id = R.id.buttonRecordAudio;
                                ImageView recordBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.buttonRecordAudio);
                                if (recordBtn != null) {
                                    id = R.id.largeNative;
                                    FrameLayout largeNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.largeNative);
                                    if (largeNative != null) {
                                        id = R.id.recordingAnimation;
                                        LottieAnimationView lottieAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.recordingAnimation);
                                        if (lottieAnimation != null) {
                                            id = R.id.smallNative;
                                            FrameLayout smallNative = (FrameLayout) ViewBindings.findChildViewById(view, R.id.smallNative);
                                            if (smallNative != null) {
                                                id = R.id.toolbar;
                                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                    id = R.id.txtDate;
                                                    TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txtDate);
                                                    if (txtDate != null) {
                                                        id = R.id.txtDes;
                                                        TextView txtDes = (TextView) ViewBindings.findChildViewById(view, R.id.txtDes);
                                                        if (txtDes != null) {
                                                            id = R.id.txtOldPassword;
                                                            TextView txtOldPassword = (TextView) ViewBindings.findChildViewById(view, R.id.txtOldPassword);
                                                            if (txtOldPassword != null) {
                                                                id = R.id.txtTime;
                                                                TextView txtTime = (TextView) ViewBindings.findChildViewById(view, R.id.txtTime);
                                                                if (txtTime != null) {
                                                                    id = R.id.txtTitle;
                                                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                    if (txtTitle != null) {
                                                                        // The layout root must be a FrameLayout, or this
                                                                        // cast throws ClassCastException.
                                                                        FrameLayout root = (FrameLayout) view;
                                                                        binding = new VoiceLockBinding(root, bannerFrame, backBtn, importantBtn, premiumBtn, recordBtn, largeNative, lottieAnimation, smallNative, txtDate, txtDes, txtOldPassword, txtTime, txtTitle);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: binding already exists from onCreateView, preferences must be loaded
        // before the ad and password checks read them, and the recognizer is prepared before the
        // click listeners that may use it are attached.
        super.onViewCreated(view, savedInstanceState);

        String AppName = "voice_lock";
        AppUtils.logEvent(mActivity, AppName);

        // Initialize UI and components
        prefHelper = AppPreferences.getPrefInstance(mContext);

        // Initialize handler and start runnable
        handler = new Handler(Looper.getMainLooper());
        // The runnable is removed from this handler before it is posted, so it is never queued
        // twice on it.
        handler.removeCallbacks(hideRunnable);
        handler.post(hideRunnable);

        // Initialize UI elements
        VoiceLockBinding voiceLockBinding = binding;
        if (voiceLockBinding != null) {
            // The premium button is hidden but still takes up its space in the layout.
            View premiumBtn = voiceLockBinding.buttonPremium;
            if (premiumBtn != null) {
                premiumBtn.setVisibility(View.INVISIBLE);
            }
        }

        FrameLayout adContainer;
        // The preference "getVoiceLockNativeLarge" picks which container a native ad would use.
        // The choice only matters when the ad type below is 1.
        if (prefHelper.preferences.getBoolean("getVoiceLockNativeLarge", false)) {
            adContainer = binding != null ? binding.largeNative : null;
        } else {
            adContainer = binding != null ? binding.smallNative : null;
        }
        // Ad type 1 loads a native ad, while 2 and 3 load a banner into bannerFrame under
        // different placement names. Any other value, including the default 0, loads no ad.
        int adType = prefHelper.preferences.getInt("getVoiceLockAdType", 0);
        switch (adType) {
            case 1:
                AppName = "VOICE_LOCK";
                new NativeAdLoader(mActivity, adContainer, AppName, null);
                break;
            case 2:
                AppName = "VOICE_LOCK_NORMAL";
                BannerAdLoader loader = new BannerAdLoader(mActivity, binding != null ? binding.bannerFrame : null, AppName, null);
                break;
            case 3:
                AppName = "VOICE_LOCK_COLLAPSING";
                BannerAdLoader loader1 = new BannerAdLoader(mActivity, binding != null ? binding.bannerFrame : null, AppName, null);
                break;
        }

        // Initialize date
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMMM", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        Date currentDate = cal.getTime();
        String dateString = sdf.format(currentDate);
        VoiceLockBinding voiceLockBinding2 = binding;
        TextView textView2 = voiceLockBinding2 != null ? voiceLockBinding2.txtDate : null;
        if (textView2 != null) {
            textView2.setText(dateString);
        }

        // Initialize speech recognition
        try {
            // createSpeechRecognizer only builds the object. Listening starts elsewhere with
            // recognizerIntent, and results come back through the RecognitionListener methods
            // below.
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(mContext);
            if (speechRecognizer != null) {
                speechRecognizer.setRecognitionListener(this);
            }
            // Initialize the Intent here
            recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // The intent asks for English, web-search style recognition and a single result, which
            // matches onResults reading only the first entry.
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
            Intent intent = recognizerIntent;
            if (intent != null) {
                intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mActivity.getPackageName());
            }
            Intent intent4 = recognizerIntent;
            if (intent4 != null) {
                intent4.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
            }
            Intent intent5 = recognizerIntent;
            if (intent5 != null) {
                intent5.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            }
            // This is reached only when nothing above threw; any exception clears the flag so
            // onDestroyView skips destroy.
            isRecognizerReady = true;
        } catch (Exception e) {
            isRecognizerReady = false;
            e.printStackTrace();
        }

        // Set initial text based on password state
        if (!Objects.equals(prefHelper.getVoiceLockPassword(), "")) {
            VoiceLockBinding voiceLockBinding3 = binding;
            TextView textView3 = voiceLockBinding3 != null ? voiceLockBinding3.txtTitle : null;
            if (textView3 != null) {
                textView3.setText(String.valueOf(getString(R.string.disable_voice_lock)));
            }
            VoiceLockBinding voiceLockBinding4 = binding;
            TextView textView4 = voiceLockBinding4 != null ? voiceLockBinding4.txtDes : null;
            if (textView4 != null) {
                textView4.setText(String.valueOf(getString(R.string.record_your_old_voice_password)));
            }
        }

        // Set up click listeners
        if (binding != null && binding.buttonBack != null) {
            // The integer given to each VoiceLockClickListener selects which action that listener
            // runs for the button it is attached to.
            binding.buttonBack.setOnClickListener(new VoiceLockClickListener(this, 0));
        }
        if (binding != null && binding.buttonRecordAudio != null) {
            binding.buttonRecordAudio.setOnClickListener(new VoiceLockClickListener(this, 1));
        }
        if (binding != null && binding.buttonImportant != null) {
            binding.buttonImportant.setOnClickListener(new VoiceLockClickListener(this, 2));
        }

        // Configure back press handling
        OnBackPressedDispatcher onBackPressedCallback = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        onBackPressedCallback.addCallback(viewLifecycleOwner, new ScreenBackCallback(this, 16));
    }

    /**
     * These RecognitionListener callbacks are required by the interface and intentionally do
     * nothing here.
     */
    @Override
    public void onReadyForSpeech(Bundle bundle) {}
    @Override
    public void onBeginningOfSpeech() {}
    @Override
    public void onRmsChanged(float v) {}
    @Override
    public void onBufferReceived(byte[] bytes) {}
    @Override
    public void onPartialResults(Bundle bundle) {}

    @Override
    public void onError(int v) {
        VoiceLockBinding voiceLockBinding = binding;
        if (voiceLockBinding != null) {
            View view = voiceLockBinding.recordingAnimation;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onEndOfSpeech() {
        VoiceLockBinding voiceLockBinding = binding;
        if (voiceLockBinding != null) {
            View view = voiceLockBinding.recordingAnimation;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResults(Bundle bundle) {
        VoiceLockBinding voiceLockBinding = binding;
        if (voiceLockBinding != null) {
            View view = voiceLockBinding.recordingAnimation;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // Only the first match is used, and a null bundle, an empty list or an empty string is
        // ignored without any feedback to the user.
        ArrayList<String> matches = bundle != null ? bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        if (matches != null && matches.size() > 0) {
            String speechText = matches.get(0);
            if (speechText.length() > 0) {
                // With no stored password, the spoken phrase is passed on as the new password.
                if (Objects.equals(prefHelper.getVoiceLockPassword(), "")) {
                    navigateToImportant(speechText);
                } else if (oldPasswordShown) {
                    navigateToImportant(speechText);
                } else if (Objects.equals(prefHelper.getVoiceLockPassword(), speechText)) {
                    VoiceLockBinding voiceLockBinding2 = binding;
                    TextView textView2 = voiceLockBinding2 != null ? voiceLockBinding2.txtTitle : null;
                    if (textView2 != null) {
                        textView2.setText(mContext.getText(R.string.set_voice_lock));
                    }
                    VoiceLockBinding voiceLockBinding3 = binding;
                    TextView textView3 = voiceLockBinding3 != null ? voiceLockBinding3.txtDes : null;
                    if (textView3 != null) {
                        textView3.setText(mContext.getText(R.string.set_a_voice_lock_to_secure_your_phone));
                    }
                    VoiceLockBinding voiceLockBinding4 = binding;
                    TextView textView4 = voiceLockBinding4 != null ? voiceLockBinding4.txtOldPassword : null;
                    if (textView4 != null) {
                        // The recognized text, which equals the stored password at this point, is
                        // shown to the user so they can see what is being replaced.
                        textView4.setText(getString(R.string.your_old_password_is) + " " + speechText);
                    }
                    // Setting this last means the next result goes through the branch above and
                    // navigates instead of comparing again.
                    oldPasswordShown = true;
                } else {
                    // A mismatch leaves the state unchanged, so the user can simply try again.
                    Toast.makeText(mContext, mContext.getString(R.string.wrong_voice_detected), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public void onEvent(int i, Bundle bundle) {}

    /**
     * Callbacks that run after this point see a null binding and skip their view updates.
     * onResults can still read preferences, but navigateToImportant will not navigate while the
     * fragment is not visible.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clean up handler
        if (handler != null) {
            // This removes any pending post of the task from this handler so it stops once the
            // view is gone.
            handler.removeCallbacks(hideRunnable);
        }

        // Clean up speech recognizer
        try {
            // The recognizer is destroyed only when setup finished; a failure during destroy is
            // printed and does not stop the rest of the cleanup.
            if (isRecognizerReady && speechRecognizer != null) {
                speechRecognizer.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clear binding
        binding = null;
    }
}
