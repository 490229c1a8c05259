/*
 * Sets up the middle onboarding page on the shared page layout and connects its buttons and ad
 * slot to stored preferences. onViewCreated fills the image, texts and dots, then shows one button
 * chosen by preference and paints a gradient over the second text. After that it logs an analytics
 * event once, hands every click to the activity-scoped OnBoardingViewModel and creates the
 * configured ad. The button labels are left as the layout defines them.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import app.prefs.AppPreferences
import app.theme.binding.OnBoardPageBinding
import util.AppUtils.logEvent
import viewmodel.OnBoardingViewModel
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mOnBoarding.OnBoardingFragment

class OnBoardingTwoFragment : BaseFragment() {
    var binding: OnBoardPageBinding? = null
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // This cast requires an Activity host and throws ClassCastException for any other context.
        this.mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnBoardPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the view hierarchy once it has been destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            onBoardImage.setImageResource(R.drawable.onbaord_two)
            (txtOne as TextView).text = mContext.getString(R.string.discover_a_wide_range_of)
            (txtTwo as TextView).text = mContext.getString(R.string.lock_screen_themes)
            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            // Only the middle dot is selected here, the indicator for the second page.
            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
        }
        // Set only in onViewCreated, so prefHelper is unusable before this point.
        prefHelper = AppPreferences.getPrefInstance(mContext)
        val buttonType = prefHelper.sharedPreferences.getInt("getOnBoardingButtonType", 0)
        // The stored value picks the single visible button: 0 top, 1 next, 2 bottom. Anything
        // else, for example -1, shows the next button.
        when (buttonType) {
            0 -> {
                binding?.buttonTop?.visibility = View.VISIBLE
            }

            1 -> {
                binding?.buttonNext?.visibility = View.VISIBLE
            }

            2 -> {
                binding?.buttonBottom?.visibility = View.VISIBLE
            }

            else -> {
                binding?.buttonNext?.visibility = View.VISIBLE
            }
        }

        (binding?.txtTwo as TextView?)?.apply {
            val textPaint = paint
            // Width comes from the string just assigned to txtTwo, so the gradient runs from the
            // left edge to the end of the text. A 200 px wide text at size 40 gets a gradient from
            // (0,0) to (200,40).
            val width = textPaint.measureText(text.toString())
            val textShader: Shader = LinearGradient(
                0f, 0f, width, textSize, intArrayOf(Color.parseColor("#D279FF"), Color.parseColor("#B209C0"),),
                null,
                Shader.TileMode.CLAMP,
            )
            getPaint().shader = textShader
        }
        // Flipping the shared onBoardingAdShown flag before logging keeps the event from being
        // sent again while the flag stays true. The first-run preference chooses the First or
        // Second event name.
        if (!OnBoardingFragment.onBoardingAdShown) {
            OnBoardingFragment.onBoardingAdShown = true
            if (prefHelper.getUserFirstTime()) {
                logEvent(mActivity, "Onboard_two_First")
            } else {
                logEvent(mActivity, "Onboard_two_Second")
            }
        }
        // The three buttons share one action, so whichever one is visible drives the same
        // view-model call.
        binding?.buttonNext?.setOnClickListener {
            viewModel.onNextClick()
        }

        binding?.buttonTop?.setOnClickListener {
            viewModel.onNextClick()
        }

        binding?.buttonBottom?.setOnClickListener {
            viewModel.onNextClick()
        }

        BannerAdLoader.helper.invoke()

        // The large or small native container is chosen up front, but only ad type 1 below uses
        // it.
        val nativeView = if (prefHelper.sharedPreferences.getBoolean("getOnBoardingTwoNativeLarge", false)) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }

        // Type 1 creates a native ad, 2 a banner and 3 a collapsing banner in bannerFrame. The
        // default 0 and any other value show no ad.
        when (prefHelper.sharedPreferences.getInt("getOnBoardingTwoAdType", 0)) {
            1 -> {
                // When the load-control flag is off, the native ad is created with the
                // ONBOARDING_ONE key rather than ONBOARDING_TWO.
                if (prefHelper.sharedPreferences.getBoolean("getOnBoardingTwoNativeLoadControl", false)) {
                    NativeAdManager(mActivity, nativeView, "ONBOARDING_TWO", null)
                } else {
                    NativeAdManager(mActivity, nativeView, "ONBOARDING_ONE", null)
                }
            }
            2 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_TWO_BANNER", null)
            }
            3 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_TWO_COLLAPSING", null)
            }
        }
    }

    companion object {
        @JvmField
        val pageIndex = 0
    }
}
