/*
 * Lets the user choose one of twelve security questions from a pop-up option panel, type an
 * answer, and save both to preferences. When the fragment was opened after a voice password was
 * set, it also saves that password and turns the locks on. The done button starts the flow by
 * handing this fragment to LoadingDialog as its listener. The ad callbacks below post
 * BooleanEvents to the activity-scoped OnBoardingViewModel, which this fragment observes through
 * SecurityQuestionFragmentObserver. The call order matters: onAttach stores the context,
 * onCreateView builds the binding, and onViewCreated loads prefHelper and wires listeners, so
 * every callback that reads prefHelper needs onViewCreated to have run first.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import listeners.AdDismissListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdFlags
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import base.BaseFragment
import base.BooleanEvent
import viewmodel.OnBoardingViewModel
import app.prefs.AppPreferences
import app.theme.binding.FormBinding
import utils.localize
import util.AppUtils.logEvent as logScreenEvent
import ui.LoadingDialog
import app.clicks.SecurityQuestionFragmentObserver

/**
 * Acts as the click listener for every button and question row, and as the listener for ad
 * completion and dismissal, so one instance drives the whole screen.
 */
class SecurityQuestionFragment : BaseFragment(),View.OnClickListener, AdCompletionListener, AdDismissListener {
    /**
     * Holds a view only between onCreateView and onDestroyView, so every use goes through a null
     * check or an early return.
     */
    private var binding : FormBinding? = null
    private lateinit var mContext : Context
    lateinit var mActivity : Activity
    /**
     * Comes from the VOICE_SET argument and decides whether onAdFlowFinished saves the password
     * and enables the locks, or saves only the question and answer.
     */
    private var isVoiceSet = false
    private lateinit var prefHelper: AppPreferences
    /**
     * Debounce flag for the done button; it is cleared on each press and set back to true after
     * 1500 ms.
     */
    private var canClick = true
    /**
     * Set to true once a valid answer is submitted and blocks further done presses; only
     * onAdFailed sets it back to false.
     */
    private var isSubmitting = false

    companion object {
        /**
         * Used both as the Toast duration, where 0 is Toast.LENGTH_SHORT, and as the default ad
         * type, which matches no branch in onViewCreated.
         */
        private const val DEFAULT_VALUE = 0
    }
    /**
     * onViewCreated overwrites this with QUESTION_ONE, so a user who never opens the list saves
     * QUESTION_ONE.
     */
    private var questionCode: String? = ""
    private var password = ""
    private var answer = ""
    /**
     * Scoped to the activity, so the events posted here reach the observers registered in
     * onViewCreated through the shared instance.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()
    /**
     * Records the action tag of the last showInterstitialAd call, either "startDashBoard" or
     * "mBackPress"; it is only written in this class.
     */
    var pendingAction: String = ""
    /**
     * Stores the action before asking InterstitialAdManager to show the ad, so the tag is already
     * set when the ad flow runs; this fragment is passed as the listener.
     */
    private fun showInterstitialAd(action:String) {
        pendingAction = action
        val target: Activity? = mActivity
        val interstitial = prefHelper.getWholeAppInterstitial()

        InterstitialAdManager.showAdWithChecks(
            interstitial, viewModel, target, this,
            "",""
        )
    }
    /**
     * Wraps true in a new BooleanEvent, so observers receive a fresh event even when the previous
     * value was also true.
     */
    override fun onAdDismissed() {
        viewModel.adDismissedEvent.value = BooleanEvent(true)
    }

    override fun notifyAdClosed() {
        viewModel.adFlowEvent.value = BooleanEvent(true)
    }

    /**
     * Re-enables submission so the user can press done again after the ad fails.
     */
    override fun onAdFailed() {
        isSubmitting = false
    }

    /**
     * Saves the chosen question and answer once the ad flow ends; any exception is only printed,
     * so a failed save leaves the screen as it is.
     */
    override fun onAdFlowFinished() {
        try {
            // Returns early when the fragment is hidden or detached, so nothing is saved after the
            // user has left.
            if (!isVisible) return

            // For example, with VOICE_SET true, QUESTION_THREE and the answer "rex", this branch
            // stores the code, the answer and the password, turns on voice and screen lock, and
            // shows the interstitial tagged "startDashBoard".
            if (isVoiceSet) {
                    // Every putString on the same editor is followed by apply, so each apply
                    // commits all the edits made so far.
                    val editor = prefHelper.preferences.edit()
                    editor.putString("getQuestionCode", questionCode).apply()
                    editor.putString("getQuestionAnswer", answer).apply()
                    editor.putString("getVoiceLockPassword", password).apply()

                prefHelper.setVoiceLock(true)
                prefHelper.setScreenLock(true)
                showInterstitialAd("startDashBoard")

            } else {
                    // Without a voice password, only the question and answer are saved, and the
                    // screen leaves through the normal back path.
                    val editor = prefHelper.preferences.edit()
                    editor.putString("getQuestionCode", questionCode).apply()
                    editor.putString("getQuestionAnswer", answer).apply()
                handleBackPress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdUnavailable() {
    }

    /**
     * Does nothing while MainActivity.appOpenBlocked is set. If the option panel is open, a back
     * press only closes it; otherwise it shows an interstitial tagged "mBackPress".
     */
    fun handleBackPress() {
        if (MainActivity.appOpenBlocked) return
        binding?.let { v ->
            if (v.optionLayout.isVisible) {
                v.optionLayout.visibility = View.GONE
                return
            }
        }

        BannerAdLoader.helper.invoke()
        showInterstitialAd( "mBackPress")

    }
    /**
     * Hides the panel, shows the localized text, and stores the code; the code is stored even when
     * no view exists.
     */
    fun setQuestion(question: String?) {
        binding?.let { v ->
            v.optionLayout.visibility = View.GONE
            v.txtQuestion.text = localize(mContext,question)
        }
        this.questionCode = question
    }
    /**
     * Casts the context to Activity, so attaching to a host whose context is not an Activity
     * throws a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the root is later cast to FrameLayout, so the layout's
        // root must be one.
        val view = inflater.inflate(R.layout.fragment_security_question, container, false)
        // Each view the layout must contain; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Views whose results are not kept are still looked up, so the layout has to contain them
        // or inflation fails.
        val bannerFrame = requireChild<FrameLayout>(R.id.bannerFrame)
        requireChild<RelativeLayout>(R.id.bottomView)
        val buttonBack = requireChild<ImageView>(R.id.buttonBack)
        val buttonDone = requireChild<AppCompatButton>(R.id.buttonDone)
        val buttonPremium = requireChild<ImageView>(R.id.buttonPremium)
        requireChild<ConstraintLayout>(R.id.buttonSelectQuestions)
        val buttonShowOptions = requireChild<ImageView>(R.id.buttonShowOptions)
        requireChild<ConstraintLayout>(R.id.editTextLayout)
        val largeNative = requireChild<FrameLayout>(R.id.largeNative)
        val mEditText = requireChild<EditText>(R.id.mEditText)
        val optionLayout = requireChild<ConstraintLayout>(R.id.optionLayout)
        val questionEight = requireChild<TextView>(R.id.questionEight)
        val questionEleven = requireChild<TextView>(R.id.questionEleven)
        val questionFive = requireChild<TextView>(R.id.questionFive)
        val questionFour = requireChild<TextView>(R.id.questionFour)
        val questionNine = requireChild<TextView>(R.id.questionNine)
        val questionOne = requireChild<TextView>(R.id.questionOne)
        val questionSeven = requireChild<TextView>(R.id.questionSeven)
        val questionSix = requireChild<TextView>(R.id.questionSix)
        val questionTen = requireChild<TextView>(R.id.questionTen)
        val questionThree = requireChild<TextView>(R.id.questionThree)
        val questionTwelve = requireChild<TextView>(R.id.questionTwelve)
        val questionTwo = requireChild<TextView>(R.id.questionTwo)
        val rectangleBannerFrame = requireChild<FrameLayout>(R.id.rectangleBannerFrame)
        val rectangleLoading = requireChild<FrameLayout>(R.id.rectangleLoading)
        val smallNative = requireChild<FrameLayout>(R.id.smallNative)
        val toolbar = requireChild<ConstraintLayout>(R.id.toolbar)
        val txtQuestion = requireChild<TextView>(R.id.txtQuestion)
        // Arguments are positional, so their order must follow FormBinding's constructor exactly.
        binding = FormBinding(
            view as FrameLayout,
            bannerFrame,buttonBack,
            buttonDone,buttonPremium,
            buttonShowOptions,largeNative,
            mEditText,optionLayout,
            questionEight,questionEleven,
            questionFive,questionFour,
            questionNine,questionOne,
            questionSeven,questionSix,
            questionTen,questionThree,
            questionTwelve,questionTwo,
            rectangleBannerFrame,rectangleLoading,
            smallNative, toolbar,
            txtQuestion,
        )
        return view
    }

    /**
     * Dropping the binding releases the views; clicks or callbacks that arrive later find null and
     * do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClick(v: View) {
        // Takes one snapshot of the binding so that every branch compares against the same set of
        // views.
        val current = binding ?: return
        when (v.id) {
            current.buttonShowOptions.id -> {
                current.optionLayout.visibility = View.VISIBLE
            }

            // Routes through the dispatcher so the callback registered in onViewCreated runs
            // handleBackPress, just as the system back does.
            current.buttonBack.id -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            current.optionLayout.id->{
                current.optionLayout.visibility = View.GONE
            }

            current.buttonDone.id ->{
                // True only when canClick is true and isSubmitting is false.
                if (!(isSubmitting || !canClick)){
                    // Cleared even when validation fails; the delayed post below always runs and
                    // restores the flag.
                    canClick = false
                    try {
                        val optionLayout = current.optionLayout
                        // While the panel is open, done only closes it, so a stray tap never
                        // submits.
                        if (optionLayout.visibility == View.VISIBLE) {
                            optionLayout.visibility = View.GONE
                        } else {
                            // Trimming makes an answer of only spaces count as empty, which shows
                            // the warning toast.
                            val enteredText = current.mEditText.text.toString().trim()
                            if (enteredText == "") {
                                Toast.makeText(
                                    mContext,
                                    mContext.getString(R.string.answer_field_should_not_be_empty), DEFAULT_VALUE
                                ).show()
                            } else {
                                answer = enteredText
                                isSubmitting = true
                                // Submission stays locked until onAdFailed runs.
                                LoadingDialog(mActivity,this)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Lets the done button react again after a short delay
                    Handler().postDelayed({ canClick = true }, 1500L)
                }
            }

            // Each row maps to a fixed code; the code, not the shown text, is what gets stored and
            // localized.
            current.questionOne.id -> {
                setQuestion("QUESTION_ONE")
            }
            current.questionTwo.id-> {
                setQuestion("QUESTION_TWO")
            }
            current.questionThree.id -> {
                setQuestion("QUESTION_THREE")
            }
            current.questionFour.id -> {
                setQuestion("QUESTION_FOUR")
            }
            current.questionFive.id -> {
                setQuestion("QUESTION_FIVE")
            }
            current.questionSix.id -> {
                setQuestion("QUESTION_SIX")
            }
            current.questionSeven.id -> {
                setQuestion("QUESTION_SEVEN")
            }
            current.questionEight.id -> {
                setQuestion("QUESTION_EIGHT")
            }
            current.questionNine.id -> {
                setQuestion("QUESTION_NINE")
            }
            current.questionTen.id -> {
                setQuestion("QUESTION_TEN")
            }
            current.questionEleven.id -> {
                setQuestion("QUESTION_ELEVEN")
            }
            current.questionTwelve.id -> {
                setQuestion("QUESTION_TWELVE")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // prefHelper is created here, so ad callbacks that read it depend on this method having
        // run.
        logScreenEvent(mActivity, "security_q")
        prefHelper = AppPreferences.getPrefInstance(mContext)
        val nativeCondition = prefHelper.preferences.getBoolean("getSecurityNativeLarge", false)
        // The getSecurityNativeLarge flag picks which native container is used when the ad type is
        // 1.
        val frame= if (nativeCondition) binding?.largeNative else binding?.smallNative
        // For example, a stored 3 loads a collapsing banner into bannerFrame; 0 or any value
        // outside 1 to 4 loads no ad.
        when (prefHelper.preferences.getInt("getSecurityAdType", DEFAULT_VALUE)) {
            1 -> {
                AdFlags(mActivity, frame, "SECURITY",null)
            }
            2 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "SECURITY_NORMAL",null)
            }
            3 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "SECURITY_COLLAPSING",null)
            }
            4 -> {
                RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "SECURITY_RECTANGLE", binding?.rectangleLoading)
            }
        }
        // Resets to the first question each time the view is recreated.
        questionCode = "QUESTION_ONE"
        // Overwritten only when a PASSWORD argument exists; otherwise the empty default is kept
        // and saved.
        arguments?.getString("PASSWORD")?.let { password = it }
        // Stays false when the fragment has no arguments.
        arguments?.let { isVoiceSet = it.getBoolean("VOICE_SET") }

        binding?.closeImgTwo?.visibility = View.INVISIBLE
        // Every clickable view shares onClick, which tells them apart by view id.
        binding?.let { v ->
            v.buttonShowOptions.setOnClickListener(this)
            v.buttonBack.setOnClickListener(this)
            v.optionLayout.setOnClickListener(this)
            v.buttonDone.setOnClickListener(this)
            v.questionOne.setOnClickListener(this)
            v.questionTwo.setOnClickListener(this)
            v.questionThree.setOnClickListener(this)
            v.questionFour.setOnClickListener(this)
            v.questionFive.setOnClickListener(this)
            v.questionSix.setOnClickListener(this)
            v.questionSeven.setOnClickListener(this)
            v.questionEight.setOnClickListener(this)
            v.questionNine.setOnClickListener(this)
            v.questionTen.setOnClickListener(this)
            v.questionEleven.setOnClickListener(this)
            v.questionTwelve.setOnClickListener(this)
        }
        // Tied to the view lifecycle, so the callback is removed in onDestroyView; being enabled,
        // it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
        // Both observers live only as long as the view, so they are registered again each time the
        // view is recreated.
        viewModel.adDismissedEvent.observe(
            viewLifecycleOwner, Observer(
                SecurityQuestionFragmentObserver(this, 0)
            )
        )

        // The value that EventObserver passes in is wrapped again in a new BooleanEvent before it
        // reaches the SecurityQuestionFragmentObserver built with 1.
        viewModel.adFlowEvent.observe(
            viewLifecycleOwner, EventObserver { SecurityQuestionFragmentObserver(this, 1)(BooleanEvent(it)) }
        )
    }

}
