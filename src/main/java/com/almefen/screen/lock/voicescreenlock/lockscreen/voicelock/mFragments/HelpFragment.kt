/*
 * Shows a help screen and routes leaving it through one dispatch call. onCreateView inflates the
 * layout, checks that each listed child view is present, and wraps the root and back button in a
 * binding that lives only until onDestroyView. onViewCreated logs the screen. It then wires both
 * the back button and the system back press to send a true BooleanEvent through DispatchLambda.
 * onAttach must run first, because onViewCreated uses the stored activity and context.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener

import base.BaseFragment
import base.BooleanEvent

import viewmodel.OnBoardingViewModel
import dispatch.DispatchLambda

import app.prefs.AppPreferences

import app.theme.binding.BannerBinding

import util.AppUtils.logEvent as logScreenEvent

/**
 * Also acts as an AdCompletionListener, so ad code can report back to this fragment.
 */
class HelpFragment : BaseFragment(), AdCompletionListener {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding :BannerBinding?=null
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    /**
     * Scoped to the host activity, so a value posted here can be seen by other fragments of the
     * same activity.
     */
    private val viewModel : OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.mActivity = context as Activity

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_help, container, false)

        // The layout must contain every view below; the first one missing is reported by its resource name
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        requireChild(R.id.buttonApply)
        requireChild(R.id.buttonApplyFive)
        requireChild(R.id.buttonApplyFour)
        requireChild(R.id.buttonApplyTwoFive)
        // Only the back button is kept. The cast throws ClassCastException if buttonBack is not an
        // ImageView.
        val buttonBack = requireChild(R.id.buttonBack) as ImageView
        requireChild(R.id.buttonCancel)
        requireChild(R.id.buttonCustomization)
        requireChild(R.id.buttonFingerPrint)
        requireChild(R.id.buttonLayout3)
        requireChild(R.id.buttonPremium)
        requireChild(R.id.buttonRecordAudio)
        requireChild(R.id.buttonRecordAudioFour)
        requireChild(R.id.buttonSelectQuestions)
        requireChild(R.id.buttonSetLock)
        requireChild(R.id.buttonSetTheme)
        requireChild(R.id.buttonShowOptions)
        requireChild(R.id.editTextLayout)
        requireChild(R.id.iconBack)
        requireChild(R.id.iconVoice1)
        requireChild(R.id.iconVoice12)
        requireChild(R.id.iconVoice121)
        requireChild(R.id.iconVoice123)
        requireChild(R.id.mEditText)
        requireChild(R.id.sixSwitch)
        requireChild(R.id.switchVoiceLock)
        requireChild(R.id.switchVoiceLock17)
        requireChild(R.id.switchVoiceLock171)
        requireChild(R.id.switchVoiceLock1711)
        requireChild(R.id.toolbar)
        requireChild(R.id.topButtons)
        requireChild(R.id.topLayout)
        requireChild(R.id.topLayoutOne)
        requireChild(R.id.topLayoutThree)
        requireChild(R.id.topLayoutTwo)
        requireChild(R.id.txt71Status)
        requireChild(R.id.txt7Status)
        requireChild(R.id.txt7Status11)
        requireChild(R.id.txtDisplay)
        requireChild(R.id.txtDisplayTwo)
        requireChild(R.id.txtFiveTitle)
        requireChild(R.id.txtFiveTwo)
        requireChild(R.id.txtFourTitle)
        requireChild(R.id.txtFourTwo)
        requireChild(R.id.txtOne)
        requireChild(R.id.txtOne7)
        requireChild(R.id.txtOne7111)
        requireChild(R.id.txtOne72)
        requireChild(R.id.txtOneTitle)
        requireChild(R.id.txtQuestion)
        requireChild(R.id.txtSetLock)
        requireChild(R.id.txtSetTheme)
        requireChild(R.id.txtSevenTitle)
        requireChild(R.id.txtSixTitle)
        requireChild(R.id.txtStatus)
        requireChild(R.id.txtTapOnMic)
        requireChild(R.id.txtTapOnMicFive)
        requireChild(R.id.txtTapOnMicFour)
        requireChild(R.id.txtThreeTitle)
        requireChild(R.id.txtTwoTitle)

        // Assumes the layout's root is a FrameLayout, otherwise this throws.
        val root = view as FrameLayout
        binding = BannerBinding(root, buttonBack)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment keeps no destroyed views while it stays in
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenEvent(mActivity, "help")
        val sharedPreferences = AppPreferences.getPrefInstance(mContext)
        binding?.buttonBack?.setOnClickListener {
            // Same call as the system back handler below, so both exits behave the same.
            DispatchLambda(this, 6).invoke(BooleanEvent(true))
        }
        viewModel.adDismissedEvent.observe(viewLifecycleOwner) {
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and added again on
        // each new view. While it is active, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The qualified this is needed because this inside the lambda is the
            // OnBackPressedCallback.
            DispatchLambda(this@HelpFragment, 6).invoke(BooleanEvent(true))
        }
    }

    /**
     * Nothing is done when no ad can be shown.
     */
    override fun onAdUnavailable() {
    }

    override fun onAdDismissed() {
        // Posts the event to the shared view model, where the observer set up in onViewCreated can
        // receive it.
        viewModel.adDismissedEvent.value = BooleanEvent(true)
    }

    companion object {
        const val STATE_NONE = 0
    }



}
