/*
 * Shows a preview of one button style applied to a keypad-like layout, with an ad slot, and Apply
 * and Cancel buttons. onCreateView looks up each required child view by id and builds the binding,
 * failing on the first missing one. onViewCreated then loads an ad picked from preferences,
 * restyles the buttons, icons and status bar from the style key in the arguments, and wires the
 * buttons, back press and the activity-scoped dismiss event. onDestroyView resets the status bar
 * color and drops the binding, so later binding calls do nothing. showAd records a placement and
 * hands an interstitial request to the manager; onAdDismissed posts the result back through the
 * shared view model.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import databinding.ButtonStylePreviewBinding
import app.ui.ButtonStylePreviewClickListener
import app.prefs.AppPreferences
import util.AppUtils.logEvent as logAnalyticsEvent
import viewmodel.OnBoardingViewModel
import dispatch.DispatchLambda

/**
 * Acts as the AdCompletionListener for its own interstitial requests, so the ad manager can call
 * back into this fragment.
 */
class ButtonStylePreviewFragment : BaseFragment(),
    AdCompletionListener {

    /**
     * Set only in onCreateView and cleared in onDestroyView; every use goes through ?. so calls
     * made outside the view's lifetime are skipped.
     */
    private var _binding: ButtonStylePreviewBinding? = null
    lateinit var mContext: Context
    /**
     * Assigned in onAttach by casting the context, so the host context must be an Activity or
     * attaching throws ClassCastException.
     */
    private lateinit var mActivity: Activity
    /**
     * Initialised only in onViewCreated, so showAd must not run before that or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefHelper: AppPreferences
    /**
     * Starts empty and is replaced only when the arguments carry BUTTON_STYLE_KEY; an empty or
     * unknown key matches no style, so the layout keeps its default look.
     */
    @JvmField var buttonStyle = ""

    /**
     * Scoped to the activity, so dismissEvent is shared with every other fragment of that activity
     * that uses the same view model.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    companion object {
        // Serves both as the ad type used when the preference is unset, which matches no ad
        // branch, and as the resource id passed to setImageResource.
        const val DEFAULT_VALUE = 0

        // Resolves the color through the button's own context before applying it, because
        // setTextColor takes a color value, not a resource id.
        fun setButtonTextColor(button: TextView, @ColorRes colorRes: Int) {
            button.setTextColor(ContextCompat.getColor(button.context, colorRes))
        }
    }

    override fun onAdUnavailable() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_button_style_preview, container, false)
        // Bind the views, remembering the id of the first one that is missing
        var missingId = R.id.bannerFrame
        // Each lookup stores its id in missingId before searching, so an early return@run leaves
        // the id of the first absent view; for example, a missing buttonApply leaves
        // R.id.buttonApply, which is reported below.
        run {
            val bannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.bottomView
            // This view, buttonLay, dotLayout and txtEnterPin are only checked for presence and
            // are not kept in the binding.
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonApply
            val buttonApply = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@run
            missingId = R.id.buttonBack
            val buttonBack = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonCancel
            val buttonCancel = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@run
            missingId = R.id.buttonClear
            val buttonClear = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.buttonEight
            val buttonEight = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonFive
            val buttonFive = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonFour
            val buttonFour = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonLay
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonNine
            val buttonNine = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonOne
            val buttonOne = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonSeven
            val buttonSeven = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonSix
            val buttonSix = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonThree
            val buttonThree = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonTwo
            val buttonTwo = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonZero
            val buttonZero = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.dotLayout
            ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.iconButtonBack
            val iconButtonBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iconButtonClearText
            val iconButtonClearText = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iconTop
            val iconTop = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.imageBackground
            val imageBackground = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.largeNative
            val largeNative = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutStyleView
            val layoutStyleView = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.rectangleBannerFrame
            val rectangleBannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.rectangleLoading
            val rectangleLoading = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.smallNative
            val smallNative = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.topImage
            val topImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.txtEnterPin
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // The cast requires the layout's root to be a FrameLayout, since the binding takes the
            // root as one.
            val root = view as FrameLayout
            _binding = ButtonStylePreviewBinding(
                root, bannerFrame, buttonApply, buttonBack, buttonCancel, buttonClear,
                buttonEight, buttonFive, buttonFour, buttonNine, buttonOne,
                buttonSeven, buttonSix, buttonThree, buttonTwo, buttonZero,
                iconButtonBack, iconButtonClearText, iconTop, imageBackground, largeNative,
                layoutStyleView, rectangleBannerFrame, rectangleLoading, smallNative,
                topImage
            )
            // Returning from onCreateView here skips the throw below, which runs only when some
            // lookup failed.
            return root
        }
        // Turns the numeric id into its resource name so the exception says which view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logAnalyticsEvent(mActivity, "style_preview")

        // Must be set before the ad code below and before any showAd call, since both read
        // preferences through it.
        prefHelper = AppPreferences.getPrefInstance(mContext)

        // Determine ad layout
        val frameAd = if (prefHelper.sharedPreferences.getBoolean("getButtonStylePreviewNativeLarge", false)) _binding?.largeNative else _binding?.smallNative
        // Type 1 loads a native ad into the large or small frame picked above, types 2 and 3 load
        // banner placements into bannerFrame, and type 4 loads a rectangle ad that also gets the
        // loading frame; any other value, including the default 0, loads no ad.
        when (prefHelper.sharedPreferences.getInt("getButtonStylePreviewAdType", DEFAULT_VALUE)) {
            1 -> {
                NativeAdManager(mActivity, frameAd, "BUTTON_STYLE_PREVIEW_NATIVE", null)
            }
            2 -> {
                BannerAdLoader(mActivity, _binding?.bannerFrame, "BUTTON_STYLE_PREVIEW_NORMAL", null)
            }
            3 -> {
                BannerAdLoader(mActivity, _binding?.bannerFrame, "BUTTON_STYLE_PREVIEW_COLLAPSING", null)
            }
            4 -> {
                RectangleAdLoader(mActivity, _binding?.rectangleBannerFrame, "BUTTON_STYLE_PREVIEW_RECTANGLE", _binding?.rectangleLoading)
            }
        }

        // Get button style from arguments
        arguments?.getString("BUTTON_STYLE_KEY")?.let { buttonStyle = it }

        // With BUTTON_STYLE_ZERO the preview keeps the layout's own drawables and colors, because
        // applyButtonStyle is not called.
        if (buttonStyle == "BUTTON_STYLE_ZERO") {
            _binding?.layoutStyleView?.visibility = View.VISIBLE
        } else {
            _binding?.layoutStyleView?.visibility = View.VISIBLE
            when (buttonStyle) {
                "BUTTON_STYLE_ONE"   -> applyButtonStyle(R.drawable.button_style_b1, R.color.b1_txtColor, R.color.bg_buttonStyle1)
                "BUTTON_STYLE_TWO"   -> applyButtonStyle(R.drawable.button_style_b2, R.color.b2_txtColor, R.color.bg_buttonStyle2)
                "BUTTON_STYLE_THREE" -> applyButtonStyle(R.drawable.button_style_b3, R.color.b3_txtColor, R.color.bg_buttonStyle3)
                "BUTTON_STYLE_FOUR"  -> applyButtonStyle(R.drawable.button_style_b4, R.color.b4_txtColor, R.color.bg_buttonStyle4)
                "BUTTON_STYLE_FIVE"  -> applyButtonStyle(R.drawable.button_style_b5, R.color.b5_txtColor, R.color.bg_buttonStyle5)
                "BUTTON_STYLE_SIX"   -> applyButtonStyle(R.drawable.button_style_b6, R.color.b6_txtColor, R.color.bg_buttonStyle6)
                "BUTTON_STYLE_SEVEN" -> applyButtonStyle(R.drawable.button_style_b7, R.color.b7_txtColor, R.color.bg_buttonStyle7)
            }
        }

        // The second argument is the only difference between the two listeners, so the shared
        // listener class tells Apply (0) from Cancel (1) by it.
        _binding?.buttonApply?.setOnClickListener(ButtonStylePreviewClickListener(this, 0))
        _binding?.buttonCancel?.setOnClickListener(ButtonStylePreviewClickListener(this, 1))

        // dismissEvent lives in an activity-scoped view model, so it can also be posted by other
        // screens. DispatchLambda kind 15 acts only on this screen's own adPlacement, so a stray,
        // late or re-delivered event does nothing.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            // The observer is bound to viewLifecycleOwner, so it stops with the view, and a new
            // DispatchLambda is built for every delivered value.
            DispatchLambda(this, 15).invoke(it)
        }

        // Registered with the view's lifecycle, so the callback is removed when the view is
        // destroyed and back presses then fall through to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackIfCurrent()
            }
        })
    }

    /**
     * All three parameters are resource ids: a drawable for button backgrounds, a color for text
     * and icons, and a color shared by the status bar and the background image.
     */
    fun applyButtonStyle(
        backgroundResId: Int,
        textColor: Int,
        statusBar: Int) {
        _binding?.apply {
            // The window changes outlive this view, which is why onDestroyView resets the status
            // bar afterwards.
            val window = mActivity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(mActivity, statusBar)
            // Clearing light status bars keeps the status bar icons light on the style's
            // background color.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
            imageBackground.run {
                setBackgroundColor(ContextCompat.getColor(imageBackground.context, statusBar))
                // Clearing the image leaves the background color set just above visible.
                setImageResource(DEFAULT_VALUE) // Clear the image
            }
            // topImage, buttonBack and buttonClear get the same background as the digit buttons,
            // but only the digit buttons get the text color below.
            topImage.setBackgroundResource(backgroundResId)
            buttonOne.setBackgroundResource(backgroundResId)
            buttonTwo.setBackgroundResource(backgroundResId)
            buttonThree.setBackgroundResource(backgroundResId)
            buttonFour.setBackgroundResource(backgroundResId)
            buttonFive.setBackgroundResource(backgroundResId)
            buttonSix.setBackgroundResource(backgroundResId)
            buttonSeven.setBackgroundResource(backgroundResId)
            buttonEight.setBackgroundResource(backgroundResId)
            buttonNine.setBackgroundResource(backgroundResId)
            buttonZero.setBackgroundResource(backgroundResId)
            buttonBack.setBackgroundResource(backgroundResId)
            buttonClear.setBackgroundResource(backgroundResId)

            // Each call resolves textColor against that button's context before applying it.
            setButtonTextColor(buttonOne, textColor)
            setButtonTextColor(buttonTwo, textColor)
            setButtonTextColor(buttonThree, textColor)
            setButtonTextColor(buttonFour, textColor)
            setButtonTextColor(buttonFive, textColor)
            setButtonTextColor(buttonSix, textColor)
            setButtonTextColor(buttonSeven, textColor)
            setButtonTextColor(buttonEight, textColor)
            setButtonTextColor(buttonNine, textColor)
            setButtonTextColor(buttonZero, textColor)

            // Update icon colors
            iconButtonBack.setColorFilter(ContextCompat.getColor(iconButtonBack.context, textColor))
            // The icon tint is resolved through iconButtonBack's context for all three icons.
            iconButtonClearText.setColorFilter(ContextCompat.getColor(iconButtonBack.context, textColor))
            iconTop.setColorFilter(ContextCompat.getColor(iconButtonBack.context, textColor))
        }
    }

    /**
     * Navigates up only when this fragment is visible and still the current destination, so a late
     * back press or a repeated call cannot pop a different screen.
     */
    fun popBackIfCurrent() {
        try {
            if (isVisible) {
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.buttonStylePreviewFragment) {
                    navController.navigateUp()
                }
            }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught and printed here; any other exception still
            // propagates to the caller.
            e.printStackTrace()
        }
    }

    /**
     * Resets the status bar to appBackgroundColor, undoing any color applyButtonStyle set while
     * this screen was shown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val window = mActivity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(mActivity, R.color.appBackgroundColor)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        // After this, each _binding?. call, such as one in applyButtonStyle, does nothing until a
        // new view is created.
        _binding = null
    }

    /**
     * Holds the placement last passed to showAd; it is set before the interstitial is requested,
     * so it is already in place when the dismissal event comes back.
     */
    var adPlacement = ""
    fun showAd(from : String){
        adPlacement = from
        // Reads the interstitial setting from preferences, which requires onViewCreated to have
        // initialised prefHelper.
        val ad = prefHelper.wholeAppInterstitial
        InterstitialAdManager.showAdWithChecks(ad, viewModel, mActivity, this, "", "")
    }

    /**
     * Posts a new BooleanEvent(true) to the shared view model, which reaches the observer
     * registered in onViewCreated while this view is alive.
     */
    override fun onAdDismissed() {
        viewModel.dismissEvent.value = BooleanEvent(true)
    }
}
