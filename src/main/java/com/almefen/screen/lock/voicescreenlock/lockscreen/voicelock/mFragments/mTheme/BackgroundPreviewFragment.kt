/*
 * Shows a full-screen preview of one background, chosen by the BACKGROUND_KEY argument, and loads
 * at most one ad according to preferences. The close button goes through showInterstitial, which
 * records the action that asked for the ad. The ad manager then calls onAdDismissed, which posts
 * previewDismissEvent. Its observer reads interstitialKey to choose between returning a result,
 * just navigating up, or passing the event to DispatchLambda. interstitialKey must therefore be
 * set before the ad is requested, and prefHelper must have been assigned in onViewCreated. Back
 * presses skip the ad and navigate up directly.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme

import androidx.viewbinding.ViewBindings
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import util.AppUtils as EventLogger
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import app.prefs.AppPreferences
import app.ui.ThemeResources
import app.ui.BackgroundPreviewClickListener
import dispatch.DispatchLambda
import themebinding.BackgroundPreviewBinding
import viewmodel.OnBoardingViewModel

class BackgroundPreviewFragment : BaseFragment(), AdCompletionListener {

    companion object {
        const val defaultAdType = 0
    }

    private var binding: BackgroundPreviewBinding? = null
    private val viewModel: OnBoardingViewModel by activityViewModels()
    lateinit var mContext: Context
    private lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    @JvmField var backgroundKey: String = ""
    /**
     * An empty value means no button was pressed, so a dismiss event with it does nothing.
     */
    var interstitialKey: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // A host context that is not an Activity fails this cast with ClassCastException.
        this.mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_background_preview, container, false)
        // Bind the required child views, reporting the first one missing from the layout
        var missingId = R.id.bannerFrame
        // Each missingId assignment comes before its lookup, so the exception names the first
        // absent view in the order bannerFrame through smallNative.
        val bannerFrame = ViewBindings.findChildViewById(view, R.id.bannerFrame) as FrameLayout?
        if (bannerFrame != null) {
            missingId = R.id.bottomView
            val bottomView = ViewBindings.findChildViewById(view, R.id.bottomView) as RelativeLayout?
            if (bottomView != null) {
                missingId = R.id.buttonApply
                val buttonApply = ViewBindings.findChildViewById(view, R.id.buttonApply) as AppCompatButton?
                if (buttonApply != null) {
                    missingId = R.id.buttonClose
                    val buttonClose = ViewBindings.findChildViewById(view, R.id.buttonClose) as ImageView?
                    if (buttonClose != null) {
                        missingId = R.id.image_bg
                        val imageBg = ViewBindings.findChildViewById(view, R.id.image_bg) as ImageView?
                        if (imageBg != null) {
                            missingId = R.id.largeNative
                            val largeNative = ViewBindings.findChildViewById(view, R.id.largeNative) as FrameLayout?
                            if (largeNative != null) {
                                missingId = R.id.rectangleBannerFrame
                                val rectangleBannerFrame = ViewBindings.findChildViewById(view, R.id.rectangleBannerFrame) as FrameLayout?
                                if (rectangleBannerFrame != null) {
                                    missingId = R.id.rectangleLoading
                                    val rectangleLoading = ViewBindings.findChildViewById(view, R.id.rectangleLoading) as FrameLayout?
                                    if (rectangleLoading != null) {
                                        missingId = R.id.smallNative
                                        val smallNative = ViewBindings.findChildViewById(view, R.id.smallNative) as FrameLayout?
                                        if (smallNative != null) {
                                            // The layout root must be a FrameLayout, or this cast
                                            // fails with ClassCastException.
                                            val root = view as FrameLayout
                                            binding = BackgroundPreviewBinding(root, bannerFrame, bottomView, buttonApply, buttonClose,
                                                imageBg, largeNative, rectangleBannerFrame, rectangleLoading, smallNative)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, clicks or events that arrive late see a null binding, and the ?. calls skip
        // them.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent(mActivity, "background_preview")
        prefHelper = AppPreferences.getPrefInstance(mContext)
        // This choice only matters for the native ad type 1; the other types use their own frames.
        val nativeFrame = if (prefHelper.preferences.getBoolean("getBackgroundPreviewNativeLarge", false)) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }
        // Any value outside 1 to 4, including the default 0 when the preference is missing,
        // matches no branch, so no ad is loaded. The loaders are created only for their side
        // effects, and no reference to them is kept.
        when (prefHelper.preferences.getInt("getBackgroundPreviewAdType", 0)) {
            // Native
            1 -> NativeAdManager(mActivity, nativeFrame, "BACKGROUND_PREVIEW_NATIVE", null)

            // Banner
            2 -> BannerAdLoader(mActivity, binding?.bannerFrame, "BACKGROUND_PREVIEW_NORMAL", null)

            // Collapsing
            3 -> BannerAdLoader(mActivity, binding?.bannerFrame, "BACKGROUND_PREVIEW_COLLAPSING", null)

            // Rectangle
            4 -> RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "BACKGROUND_PREVIEW_RECTANGLE", binding?.rectangleLoading)
        }
        // Without the argument, the key keeps its previous value, which is the field default on a
        // new instance.
        arguments?.getString("BACKGROUND_KEY")?.let {
            backgroundKey = it
        }
        // The drawable is looked up from the key through ThemeResources each time the view is
        // created.
        binding?.imageBg?.setImageResource(ThemeResources.getBackgroundDrawable(backgroundKey))
        binding?.buttonClose?.setOnClickListener {
            showInterstitial("SHOW_CLOSE")
        }
        binding?.buttonApply?.setOnClickListener(BackgroundPreviewClickListener(this, 1))
        // Apply ("buttonApply") saved the key before the ad and is finished by DispatchLambda kind
        // 14. Close navigates up without a result.
        viewModel.previewDismissEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                // Example: tapping close stores SHOW_CLOSE, the ad ends, onAdDismissed posts true,
                // and only navigateBack runs. With SHOW_APPLY the result bundle is set first, so
                // the previous screen's result listener gets the key once it is started again.
                when (interstitialKey) {
                    "SHOW_APPLY" -> {
                        setFragmentResult("RESULT_PREVIEW_BACKGROUND", Bundle().apply {
                            putString("BACKGROUND_KEY", backgroundKey)
                        })
                        navigateBack()
                    }
                    "SHOW_CLOSE" -> {
                        navigateBack()
                    }
                    else -> DispatchLambda(this, 14).invoke(event)
                }
            }
        }
        // Back skips the interstitial and returns no result; the callback is removed together with
        // the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    fun navigateBack() {
        try {
            // Navigates up only while this fragment is visible and still the current destination,
            // so a repeated tap or a late ad callback after leaving does nothing.
            if (isVisible && findNavController().currentDestination?.id == R.id.backgroundPreviewFragment) {
                findNavController().navigateUp()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun showInterstitial(showKey: String) {
        // Stored before the ad request so the value is already in place whenever onAdDismissed
        // fires; each later call overwrites it.
        interstitialKey = showKey
        // Uses the app-wide interstitial ID from preferences; unlike the onboarding call, the two
        // trailing arguments are empty.
        InterstitialAdManager.showAdWithChecks(prefHelper.wholeAppInterstitial, viewModel, mActivity, this, "", "")
    }

    override fun onAdDismissed() {
        // The event is posted to the shared view model instead of being acted on here, so the
        // observer tied to viewLifecycleOwner only handles it while the view exists.
        viewModel.previewDismissEvent.value = BooleanEvent(true)
    }

    override fun onAdUnavailable() {
    }
}
