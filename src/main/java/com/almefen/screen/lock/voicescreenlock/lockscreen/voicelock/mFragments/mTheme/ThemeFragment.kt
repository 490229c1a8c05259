/*
 * Builds the theme screen: it inflates the layout and binds its required children by hand. In
 * onViewCreated it then attaches a pager of theme pages, picks one ad loader from a stored ad-type
 * preference, and wires the tab buttons, back handling and navigation. The binding field is
 * non-null only between onCreateView and onDestroyView, so callbacks read it through safe calls or
 * return early. Navigation to the cart destination goes through the activity-scoped view model:
 * onAdDismissed posts a true event, and the observer registered in onViewCreated consumes it and
 * navigates. onAttach must run first, because onViewCreated uses mActivity and mContext.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader
import databinding.FragmentThemeBinding
import app.prefs.AppPreferences
import app.ui.ThemeClickListener
import ui.ThemePagerAdapter
import util.AppUtils
import viewmodel.OnBoardingViewModel

class ThemeFragment : BaseFragment(), AdCompletionListener {
    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are
     * destroyed; every reader must cope with null.
     */
    @JvmField var binding: FragmentThemeBinding? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var prefHelper: AppPreferences
    /**
     * Scoped to the host activity, so navigateEvent is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_theme, container, false)
        // every required child must exist; the first missing one is reported by its resource name
        var missingId = R.id.backgroundSelected
        // Each lookup leaves the block through return@run on a miss, so missingId still holds the
        // id that failed; for example, if bottomView is absent, the exception names
        // R.id.bottomView.
        run {
            val backgroundSelected = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.bannerFrame
            val bannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.bottomView
            val bottomView = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.buttonBack
            val buttonBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.buttonBackground
            val buttonBackground = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonPremium
            // The premium button is only checked for presence; it is not kept or passed to the
            // binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.buttonStyle
            val buttonStyle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.buttonStyleSelected
            val buttonStyleSelected = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.largeNative
            val largeNative = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.mViewPager
            val mViewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
            missingId = R.id.rectangleBannerFrame
            val rectangleBannerFrame = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.rectangleLoading
            val rectangleLoading = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.selectingBar
            val selectingBar = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.smallNative
            val smallNative = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run

            // Assumes the layout root is a FrameLayout; any other root type throws
            // ClassCastException.
            val root = view as FrameLayout
            binding = FragmentThemeBinding(
                root, backgroundSelected, bannerFrame, bottomView, buttonBack,
                buttonBackground, buttonStyle, buttonStyleSelected, largeNative, mViewPager,
                rectangleBannerFrame, rectangleLoading, selectingBar, smallNative, toolbar
            )
            // Returning here skips the exception below, which is reached only when some lookup
            // failed.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.logEvent(mActivity, "theme")
        val pref = AppPreferences.getPrefInstance(mContext)
        prefHelper = pref


        // theme adapter
        val themeAdapter = ThemePagerAdapter(childFragmentManager, lifecycle)
        // The adapter is built with childFragmentManager and the fragment's own lifecycle, not the
        // view lifecycle.
        binding?.mViewPager?.adapter = themeAdapter


        // native ads
        val adContainer: FrameLayout? =
            if (prefHelper.preferences.getBoolean("getThemeNativeLarge", false)) {
                // The preference defaults to false, so smallNative is used unless true has been
                // stored.
                binding?.largeNative
            } else {
                binding?.smallNative
            }

        // ad setup
        val adType = prefHelper.preferences.getInt("getThemeAdType", defaultAdType)
        // With no stored value the type is defaultAdType 0, which matches no branch, so no ad
        // loader is created; any value outside 1 to 4 behaves the same. Types 2 and 3 both use
        // bannerFrame and differ only in the key string.
        when (adType) {
            1 /* native */ -> {
                // load native

                NativeAdManager(
                    mActivity,
                    adContainer,
                    "THEME_NATIVE",
                    null
                )
            }

            2 /* banner */ -> {
                // load banner
                BannerAdLoader(mActivity,
                    binding?.bannerFrame, "THEME_NORMAL", null)
            }

            3 /* collapsing */ -> {
                // load collapsing
                BannerAdLoader(mActivity,
                    binding?.bannerFrame, "THEME_COLLAPSING", null)
            }

            // Only the rectangle loader also receives a view, rectangleLoading; the other branches
            // pass null there.
            4 /* rectangle */ -> {
                // load rectangle banner

                RectangleAdLoader(mActivity, binding?.rectangleBannerFrame, "THEME_RECTANGLE",
                    binding?.rectangleLoading)
            }

        }


        // theme custom scroller
        binding?.mViewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page callback can fire after onDestroyView has cleared the binding, so it
                // stops there instead of touching destroyed views.
                val currentBinding = binding ?: return
                // Both lists follow the same order as the indices 0 and 1 given to the click
                // listeners: background first, style second, so list index equals page position.
                val l1 =
                    arrayListOf(
                        currentBinding.buttonBackground,
                        currentBinding.buttonStyle
                    )
                val l2 =
                    arrayListOf(
                        currentBinding.backgroundSelected,
                        currentBinding.buttonStyleSelected
                    )
                ChangeImageColor.onHandleStateTransition(l1, l2, position)
            }
        })


        // click listener
        binding?.buttonBackground?.setOnClickListener(ThemeClickListener(this, 0))

        binding?.buttonStyle?.setOnClickListener(ThemeClickListener(this, 1))

        // The observer is bound to viewLifecycleOwner, so each recreated view registers afresh and
        // an old view never receives events.
        viewModel.navigateEvent.observe(
            viewLifecycleOwner
        ) { booleanEvent: BooleanEvent ->
            booleanEvent.getContentIfNotHandled()?.let { next: Boolean ->
                if (next) {
                    // Looks up the controller from the view passed to onViewCreated, not from the
                    // current binding.
                    val navController1 = Navigation.findNavController(view)
                    navController1.navigate(R.id.cart_nav)
                }
            }
        }
        binding?.buttonBack?.setOnClickListener(ThemeClickListener(this, 2))
        // Tied to viewLifecycleOwner, so it is removed with the view; being enabled, it replaces
        // the default back action with popping the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

    override fun onAdDismissed() {
        // Feeds the observer registered in onViewCreated, which navigates to cart_nav while that
        // view lifecycle is active.
        viewModel.navigateEvent.value = BooleanEvent(true)
    }

    /**
     * This fragment posts no navigation event when no ad is available.
     */
    override fun onAdUnavailable() {
    }

    companion object {
        /**
         * Matches no branch of the ad-type switch, so it means no ad.
         */
        const val defaultAdType = 0
    }
}
