/*
 * Shows a fixed list of languages, marks the one already stored as selected, and on apply saves
 * that code and applies it as the app locale. onCreateView binds the required child views by hand,
 * and onViewCreated sets up the buttons, the ad slot, the list and the observers. Outside the
 * first-run flow, applying returns to the previous screen. In the first-run flow (argument
 * FROM_SPLASH), applying may first show an interstitial, or may post a dismiss event to the
 * activity-scoped OnBoardingViewModel; the observer of that event calls navigateNext, which picks
 * the next screen from stored flags. Ad loading state is shared with other screens through static
 * fields on NativeAdManager and BannerAdLoader.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import ads.InterstitialState
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.prefs.PreferenceWriter
import app.ui.adapter.MultiTypeAdapter as LanguagesAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.FingerprintAndLocale
import base.BaseFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdCompletionListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.AdStateListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.InterstitialAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import app.theme.binding.ButtonBarBinding
import util.logEvent
import listeners.LanguageListener
import models.LanguageItem
import app.prefs.AppPreferences
import network.NetworkUtils
import viewmodel.OnBoardingViewModel

class LanguageFragment : BaseFragment(), LanguageListener, AdCompletionListener, AdStateListener {

    /**
     * Starts at 1 and rises by one for each reload in loadLanguageAd; reloads stop once it passes
     * the stored "getLanguageAdLoadCounter". With a counter of 2, the attempts at 1 and 2 reload,
     * and the attempt at 3 returns early.
     */
    var languageAdAttempt = 1
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing while there is no view.
     */
    var binding: ButtonBarBinding? = null
    /**
     * Assigned in onViewCreated when the RecyclerView is bound; it is read after that in the same
     * method.
     */
    lateinit var languagesAdapter: LanguagesAdapter
    lateinit var prefHelper: AppPreferences
    /**
     * Both fields are set in onAttach; the cast there throws ClassCastException if the fragment is
     * attached to a context that is not an Activity.
     */
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    /**
     * The fragment keeps this list across view recreation, so onViewCreated clears it before
     * refilling to avoid duplicate rows.
     */
    val languages = ArrayList<LanguageItem>()

    /**
     * Stays empty unless a list entry's code equals the stored code; applyLanguage writes whatever
     * value it holds.
     */
    var selectedLanguage = ""
    /**
     * Read from the arguments in onViewCreated; it selects the first-run branches in
     * applyLanguage, the back handler and the analytics.
     */
    var fromSplash = false

    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    /**
     * Each required child is looked up, and the first missing one throws through missingView with
     * its resource name. The languageToolbar, mainLayout and txt_tittle lookups only check that
     * those views are present; they are not kept in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_language, container, false)

        // Reports the first required child view that the layout lacks
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        val applyButtonBottom = ViewBindings.findChildViewById(view, R.id.applyButtonBottom) as AppCompatButton?
            ?: missingView(R.id.applyButtonBottom)
        val applyButtonTop = ViewBindings.findChildViewById(view, R.id.applyButtonTop) as AppCompatButton?
            ?: missingView(R.id.applyButtonTop)
        val bannerFrame = ViewBindings.findChildViewById(view, R.id.bannerFrame) as FrameLayout?
            ?: missingView(R.id.bannerFrame)
        val bottomLay = ViewBindings.findChildViewById(view, R.id.bottomLay) as LinearLayout?
            ?: missingView(R.id.bottomLay)
        val doneButton = ViewBindings.findChildViewById(view, R.id.doneButton) as TextView?
            ?: missingView(R.id.doneButton)
        val languageRV = ViewBindings.findChildViewById(view, R.id.languageRV) as RecyclerView?
            ?: missingView(R.id.languageRV)
        ViewBindings.findChildViewById(view, R.id.languageToolbar) as RelativeLayout?
            ?: missingView(R.id.languageToolbar)
        val largeNative = ViewBindings.findChildViewById(view, R.id.largeNative) as FrameLayout?
            ?: missingView(R.id.largeNative)
        ViewBindings.findChildViewById(view, R.id.mainLayout) as RelativeLayout?
            ?: missingView(R.id.mainLayout)
        val skipButton = ViewBindings.findChildViewById(view, R.id.skipButton) as TextView?
            ?: missingView(R.id.skipButton)
        val smallNative = ViewBindings.findChildViewById(view, R.id.smallNative) as FrameLayout?
            ?: missingView(R.id.smallNative)
        ViewBindings.findChildViewById(view, R.id.txt_tittle) as TextView?
            ?: missingView(R.id.txt_tittle)

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val root = view as FrameLayout
        binding = ButtonBarBinding(
            root,
            applyButtonBottom,
            applyButtonTop,
            bannerFrame,
            bottomLay,
            doneButton,
            languageRV,
            largeNative,
            skipButton,
            smallNative
        )

        return root
    }

    /**
     * The fragment can outlive its view, so dropping the binding here stops it holding views that
     * have been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefHelper = AppPreferences.getPrefInstance(mContext)

        // Without arguments, fromSplash keeps its current value, which starts as false.
        arguments?.let { bundle ->
            fromSplash = bundle.getBoolean("FROM_SPLASH", false)
        }
        // The stored value picks the apply control made visible here: 0 shows doneButton, 1 shows
        // applyButtonTop, and any other value shows applyButtonBottom.
        when (prefHelper.preferences.getInt("getLanguageApplyButtonType", 0)) {
            0 -> {
                binding?.doneButton?.visibility = View.VISIBLE
            }

            1 -> {
                binding?.applyButtonTop?.visibility = View.VISIBLE
            }

            else -> {
                binding?.applyButtonBottom?.visibility = View.VISIBLE
            }
        }

        BannerAdLoader.helper.invoke()

        // The large-native flag picks the container; it is only used when the ad type is 1.
        val languageFramelayout = if (prefHelper.getLanguageNativeLarge()) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }
        // Ad type 1 loads into the chosen native container, 2 loads a "LANGUAGE_BANNER" and 3 a
        // "LANGUAGE_COLLAPSING" banner into bannerFrame; any other value loads no ad. These
        // loaders get a null listener, unlike types 1 and 2 in loadLanguageAd.
        when (prefHelper.preferences.getInt("getLanguageAdType", 0)) {
            1 -> {
                NativeAdManager(
                    mActivity,
                    languageFramelayout,
                    "LANGUAGE_NATIVE",
                    null
                )
            }

            2 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "LANGUAGE_BANNER", null)
            }

            3 -> {
                BannerAdLoader(
                    mActivity,
                    binding?.bannerFrame,
                    "LANGUAGE_COLLAPSING",
                    null
                )
            }
        }

        // Each entry holds a flag drawable, an English name, a native-name suffix with a leading
        // space (empty for English) and the code that is compared with the stored selection.
        val choiceLanguage = arrayListOf(
            LanguageItem(R.drawable.flage_bengali, "Bengali", " (বাংলা)", "bn"),
            LanguageItem(R.drawable.flag_chinese, "Chinese", " (中国人)", "zh"),
            LanguageItem(R.drawable.flag_czech, "Czech", " (čeština)", "cs"),
            LanguageItem(R.drawable.flag_english, "English", "", "en"),
            LanguageItem(R.drawable.flag_french, "French", " (Français)", "fr"),
            LanguageItem(R.drawable.flag_german, "German", " (Deutsch)", "de"),
            LanguageItem(R.drawable.flag_hindi, "Hindi", " (हिंदी)", "hi"),
            LanguageItem(R.drawable.flag_indonesian, "Indonesian", " (Indonesia)", "id"),
            LanguageItem(R.drawable.flag_italian, "Italian", " (Italiana)", "it"),
            LanguageItem(R.drawable.flag_japanese, "Japanese", " (日本語)", "ja"),
            LanguageItem(R.drawable.flag_korean, "Korean", " (한국인)", "ko"),
            LanguageItem(R.drawable.flag_malay, "Malay", " (Melayu)", "ms"),
            LanguageItem(R.drawable.flag_polish, "Polish", " (Polski)", "pl"),
            LanguageItem(R.drawable.flag_portuguese, "Portuguese", " (Português)", "pt"),
            LanguageItem(R.drawable.flag_russian, "Russian", " (Русский)", "ru"),
            LanguageItem(R.drawable.flag_spanish, "Spanish", " (Española)", "es"),
            LanguageItem(R.drawable.flag_swedish, "Swedish", " (svenska)", "sv"),
            LanguageItem(R.drawable.flag_thai, "Thai", " (แบบไทย)", "th"),
            LanguageItem(R.drawable.flag_turkish, "Turkish", " (Türkçe)", "tr"),
            LanguageItem(R.drawable.flag_ukrainian, "Ukrainian", " (українська)", "uk"),
            LanguageItem(R.drawable.flag_vietnamese, "Vietnamese", " (Tiếng Việt)", "vi")
        )

        languages.clear()
        languages.addAll(choiceLanguage)

        // The adapter receives this fragment as its LanguageListener, and the same list instance
        // is submitted to it.
        binding?.languageRV?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            languagesAdapter = LanguagesAdapter(this@LanguageFragment)
            it.adapter = languagesAdapter
            languagesAdapter.submitList(languages)
        }

        // Marks the entry whose code equals the stored code, with "en" used when nothing is
        // stored. If the stored code matches no entry, no row is selected and selectedLanguage
        // stays empty. For example, a stored "fr" selects French and sets selectedLanguage to
        // "fr".
        languages.forEach { languageModel ->
            if (languageModel.code == prefHelper.preferences.getString("getSelectedLanguage", "en")) {
                languageModel.selected = true
                selectedLanguage = prefHelper.preferences.getString("getSelectedLanguage", "en")!!
            }
        }
        // The selected flags are set on the items after the list was submitted, so a full refresh
        // redraws the rows with those flags.
        languagesAdapter.notifyDataSetChanged()

        // All four controls, including skip, run applyLanguage, so skipping also saves and applies
        // the current selection.
        binding?.applyButtonTop?.setOnClickListener { applyLanguage() }
        binding?.applyButtonBottom?.setOnClickListener { applyLanguage() }
        binding?.skipButton?.setOnClickListener { applyLanguage() }

        binding?.doneButton?.setOnClickListener { applyLanguage() }

        // Analytics are sent only in the first-run flow, split by whether the user is marked as
        // first-time.
        if (fromSplash) {
            if (prefHelper.getUserFirstTime()) {
                mActivity.logEvent("Splash_lang_First")
            } else {
                mActivity.logEvent("Splash_lang_Second")
            }
            mActivity.logEvent("Splash_lang")
        }

        // The view model is scoped to the activity and is also handed to InterstitialAdManager.
        // Observing with viewLifecycleOwner means navigateNext runs only while this view exists,
        // and it runs only when the event yields true.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                navigateNext()
            }
        }

        // The callback follows the view's lifecycle. While it is enabled it takes the back press,
        // so in the first-run flow back only logs and does not leave the screen; otherwise it
        // returns to the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (fromSplash) {
                if (prefHelper.getUserFirstTime()) {
                    mContext.logEvent("Splash_lang_First_close")
                } else {
                    mContext.logEvent("Splash_lang_Second_close")
                }
                mContext.logEvent("Splash_lang_close")
            } else goBack()
        }
    }

    /**
     * Saves the code, then applies it through FingerprintAndLocale. In the first-run flow it moves
     * on directly if the splash ad was already shown. A purchased user moves on through
     * onAdDismissed, so the view model observer does the navigating.
     */
    fun applyLanguage() {
        PreferenceWriter.putString(prefHelper.preferences, "getSelectedLanguage", selectedLanguage)
        FingerprintAndLocale(0).applyLanguage(mActivity, selectedLanguage)
        if (fromSplash) {

            if (InterstitialState.splashAdShown) {
                navigateNext()
            } else {
                // For a user who has not purchased, the interstitial is shown here unless both the
                // matching on-boarding flag and its interstitial flag are true. For example, a
                // first-time user with getOnBoardingFirstTime true but "getOnBoardingIntFirstTime"
                // false gets the interstitial here.
                if (!prefHelper.isPurchased()) {
                    // The interstitial is left to the on-boarding screen when that screen shows one
                    val onBoardingShowsAd =
                        if (!prefHelper.getUserFirstTime()) {
                            prefHelper.getOnBoardingAllTime() &&
                                prefHelper.preferences.getBoolean("getOnBoardingIntAllTime", false)
                        } else {
                            prefHelper.getOnBoardingFirstTime() &&
                                prefHelper.preferences.getBoolean("getOnBoardingIntFirstTime", false)
                        }
                    if (onBoardingShowsAd) {
                        onAdDismissed()
                    } else {
                        mActivity.getString(R.string.splash_int).let {
                            // This fragment is passed as the AdCompletionListener; its
                            // onAdDismissed posts the event that leads to navigateNext.
                            InterstitialAdManager.showAdWithChecks(
                                it,
                                viewModel,
                                mActivity,
                                this, "SHOW_NOW", "Splash"
                            )
                        }
                    }
                } else {
                    onAdDismissed()
                }
            }
        } else {
            goBack()
        }
    }

    /**
     * Reloads the language ad in place. It does nothing for purchased users, when the counter is 0
     * or used up, or while NativeAdManager.languageLoading is set.
     */
    fun loadLanguageAd() {
        if (prefHelper.isPurchased())
            return

        // Reloads the ad only as many times as the stored counter allows
        if (languageAdAttempt > prefHelper.preferences.getInt("getLanguageAdLoadCounter", 0) ||
            prefHelper.preferences.getInt("getLanguageAdLoadCounter", 0) == 0
        ) return

        if (NativeAdManager.languageLoading) return

        // When offline the method returns without using an attempt, so a later call can still try.
        if (NetworkUtils.isOnline(mActivity)) {
            languageAdAttempt++
            NativeAdManager.languageAd = null
            BannerAdLoader.languageBanner = null

            val languageFramelayout = if (prefHelper.getLanguageNativeLarge()) {
                binding?.largeNative
            } else {
                binding?.smallNative
            }

            languageFramelayout?.removeAllViews()
            binding?.bannerFrame?.removeAllViews()

            when (prefHelper.preferences.getInt("getLanguageAdType", 0)) {
                1 -> {
                    // Both wrapper layouts are inflated, but only the one matching the
                    // large-native flag is attached. The inner FrameLayout of that wrapper is the
                    // view given to NativeAdManager.
                    val largeNative = View.inflate(mContext, R.layout.large_native_view, null)
                    val smallNative = View.inflate(mContext, R.layout.small_native_view, null)

                    val largeNativelayout = largeNative.findViewById<FrameLayout>(R.id.largeNative)
                    val smallNativeLayout = smallNative.findViewById<FrameLayout>(R.id.smallNative)

                    if (prefHelper.getLanguageNativeLarge()) {
                        languageFramelayout?.addView(largeNative)
                    } else {
                        languageFramelayout?.addView(smallNative)
                    }
                    languageFramelayout?.visibility = View.VISIBLE

                    NativeAdManager(
                        mActivity,
                        if (prefHelper.getLanguageNativeLarge()) largeNativelayout else smallNativeLayout,
                        "LANGUAGE_NATIVE",
                        this
                    )
                }

                2 -> {
                    // The banner wrapper is added to bannerFrame, and its inner FrameLayout is the
                    // view given to the loader, with this fragment as listener.
                    val banner = View.inflate(mContext, R.layout.banner_view, null)

                    val bannerlayout = banner.findViewById<FrameLayout>(R.id.bannerFrame)

                    binding?.bannerFrame?.addView(banner)
                    binding?.bannerFrame?.visibility = View.VISIBLE

                    BannerAdLoader(mActivity, bannerlayout, "LANGUAGE_BANNER", this)
                }

                3 -> {
                    val banner = View.inflate(mContext, R.layout.banner_view, null)

                    val bannerlayout = banner.findViewById<FrameLayout>(R.id.bannerFrame)

                    binding?.bannerFrame?.addView(banner)
                    binding?.bannerFrame?.visibility = View.VISIBLE

                    // The collapsing banner gets a null listener, unlike types 1 and 2 in this
                    // method.
                    BannerAdLoader(
                        mActivity,
                        bannerlayout,
                        "LANGUAGE_COLLAPSING",
                        null
                    )
                }
            }
        }
    }


    /**
     * Pops only while the fragment is visible and is still the current destination, so a repeated
     * call after navigation has moved on does nothing. An IllegalArgumentException is printed and
     * swallowed; other exceptions propagate.
     */
    fun goBack() {
        try {
            if (isVisible) {
                if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                    NavHostFragment.findNavController(this).popBackStack()
                }
            }
        }
        catch (exception: IllegalArgumentException)
        {
            exception.printStackTrace()
        }
    }

    /**
     * Posts a new event to the shared view model; the observer set in onViewCreated turns it into
     * navigateNext.
     */
    override fun onAdDismissed() {
        viewModel.dismissEvent.value = BooleanEvent(true)
    }


    override fun onAdsEnabledChanged(adEnabled: Boolean) {

    }

    /**
     * When loading ends, bannerFrame is hidden whatever the ad type, and the shared loading flag
     * is cleared so loadLanguageAd can run again.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading.not()) {
            binding?.bannerFrame?.visibility = View.GONE
            NativeAdManager.languageLoading = false
        }
    }

    /**
     * When the ad is reported hidden, both native containers are hidden and the shared loading
     * flag is cleared.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible.not()) {
            binding?.largeNative?.visibility = View.GONE
            binding?.smallNative?.visibility = View.GONE
            NativeAdManager.languageLoading = false
        }
    }

    override fun onAdUnavailable() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }



    /**
     * Navigates only if the fragment is visible and is still the current destination, which stops
     * a second navigation from a screen that has already moved on. FROM_SPLASH is set to true for
     * the target, and an IllegalArgumentException is printed and swallowed.
     */
    fun navigateToDashboard() {
        try {
            if (isVisible) {
                if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_languageFragment_to_dashboardFragment, Bundle().apply {
                            putBoolean("FROM_SPLASH", true)
                        }
                    )
                }
            }
        }
        catch (exception: IllegalArgumentException)
        {
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same guard, FROM_SPLASH argument and exception handling as navigateToDashboard.
     */
    fun navigateToInterest() {
        try {
            if (isVisible) {
                if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_languageFragment_to_interestFragment, Bundle().apply {
                            putBoolean("FROM_SPLASH", true)
                        }
                    )
                }
            }
        }
        catch (exception: IllegalArgumentException)
        {
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same guard, FROM_SPLASH argument and exception handling as navigateToDashboard,
     * with the on-boarding action.
     */
    fun navigateToOnBoarding() {
        try {
        if (isVisible) {
            if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_languageFragment_to_onBoardingFragment, Bundle().apply {
                        putBoolean("FROM_SPLASH", true)
                    }
                )
            }
        }
    }
        catch (exception: IllegalArgumentException)
    {
        exception.printStackTrace()
    }
    }

    /**
     * Uses the same guard, FROM_SPLASH argument and exception handling as navigateToDashboard,
     * with the permission action.
     */
    fun navigateToPermission() {
        try {
            if (isVisible) {
                if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_languageFragment_to_permissionFragment, Bundle().apply {
                            putBoolean("FROM_SPLASH", true)
                        }
                    )
                }
            }
        }
        catch (exception: IllegalArgumentException)
        {
            exception.printStackTrace()
        }
    }

/**
 * Picks the next screen from stored flags: on-boarding first, then interest, then permission (only
 * while overlay drawing is not allowed), and then premium or dashboard. First-time users read the
 * FirstTime flags and returning users read the AllTime flags. For example, take a returning user
 * with on-boarding and interest off, permission on but overlay already granted, and
 * getPremiumAllTime true: that user reaches handlePremiumNavigation and goes to the premium
 * screen.
 */
fun navigateNext() {
    fun handlePremiumNavigation() {
        // The premium screen is shown when the premium-first flag is set or the user is not
        // first-time; otherwise the user goes to the dashboard.
        if (prefHelper.getPremiumFirstTime() || !prefHelper.getUserFirstTime()) {
            try {
                if (isVisible && NavHostFragment.findNavController(this).currentDestination?.id == R.id.languageFragment) {
                    NavHostFragment.findNavController(this).navigate(
                        R.id.action_languageFragment_to_premiumFragment,
                        Bundle().apply { putBoolean("FROM_SPLASH", true) }
                    )
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        } else {
            navigateToDashboard()
        }
    }
    // Close events are logged here as well as in the back handler, but only in the first-run flow.
    if (fromSplash) {
        if (prefHelper.getUserFirstTime()) {
            mActivity.logEvent("Splash_lang_First_close")
        } else {
            mActivity.logEvent("Splash_lang_Second_close")
        }
        mActivity.logEvent("Splash_lang_close")
    }

    if (prefHelper.getUserFirstTime()) {
        if (prefHelper.getOnBoardingFirstTime()) {
            navigateToOnBoarding()
        } else {
            if (prefHelper.preferences.getBoolean("getInterestFirstTime", false)) {
                navigateToInterest()
            } else if (prefHelper.preferences.getBoolean("getPermissionFirstTime", false) &&
                !Settings.canDrawOverlays(mContext)
            ) {
                navigateToPermission()
            } else {
                handlePremiumNavigation()
            }
        }
    } else {
        if (prefHelper.getOnBoardingAllTime()) {
            navigateToOnBoarding()
        } else {
            if (prefHelper.preferences.getBoolean("getInterestAllTime", false)) {
                navigateToInterest()
            } else if (prefHelper.preferences.getBoolean("getPermissionAllTime", false) &&
                !Settings.canDrawOverlays(mContext)
            ) {
                navigateToPermission()
            } else {
                // Returning users reach the premium check only when getPremiumAllTime is true;
                // otherwise they go straight to the dashboard.
                if (prefHelper.getPremiumAllTime()) {
                    handlePremiumNavigation()
                } else {
                    navigateToDashboard()
                }
            }
        }
    }
 }
}
