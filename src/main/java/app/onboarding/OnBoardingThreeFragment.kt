/*
 * Fills the shared onboarding page layout as the third page and wires its buttons and ads from
 * stored preferences. onViewCreated runs in a fixed order: first the static image, texts, dots and
 * the Start labels, then the button chosen by preference, then a gradient that needs the final
 * text. After that come a one-time analytics event, the click handlers and the ad slot. Every
 * button forwards to the activity-scoped OnBoardingViewModel, so the page never navigates by
 * itself. The binding exists only between onCreateView and onDestroyView.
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

class OnBoardingThreeFragment : BaseFragment() {
    var binding: OnBoardPageBinding? = null
    lateinit var mContext: Context
    lateinit var mActivity: Activity
    lateinit var prefHelper: AppPreferences
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The host context must be an Activity, because any other context makes this cast throw
        // ClassCastException.
        this.mActivity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnBoardPageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            onBoardImage.setImageResource(R.drawable.onboard_three)
            (txtOne as TextView).text = mContext.getString(R.string.enhanced_security_using)
            (txtTwo as TextView).text = mContext.getString(R.string.fingerprint_lock_text)
            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
            // Only the third dot is selected, which marks this as the last page.
            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            buttonNext.text = mContext.getText(R.string.start)
            (buttonTop as TextView).text = mContext.getText(R.string.start)
            buttonBottom.text = mContext.getText(R.string.start)
        }
        // Assigned here and not in onAttach, so prefHelper must not be read before onViewCreated
        // runs.
        prefHelper = AppPreferences.getPrefInstance(mContext)
        val buttonType = prefHelper.sharedPreferences.getInt("getOnBoardingButtonType", 0)
        // Makes exactly one button visible: 0 shows the top one, 1 the next one and 2 the bottom
        // one. Any other value, such as 7, falls back to the next button.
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
            // Measured after txtTwo got its string above, so the gradient spans the real text. For
            // example, text 300 px wide at size 48 gets a gradient from (0,0) to (300,48), and
            // CLAMP repeats the end colours beyond that.
            val width = textPaint.measureText(text.toString())
            val textShader: Shader = LinearGradient(
                0f, 0f, width, textSize, intArrayOf(Color.parseColor("#D279FF"), Color.parseColor("#B209C0"),),
                null,
                Shader.TileMode.CLAMP,
            )
            getPaint().shader = textShader
        }
        // The shared flag is set before logging, so while it stays true the event is sent at most
        // once. The event name depends on whether the user is on the first run.
        if (!OnBoardingFragment.skipAdShown) {
            OnBoardingFragment.skipAdShown = true
            if (prefHelper.getUserFirstTime()) {
                logEvent(mActivity, "Onboard_three_First")
            } else {
                logEvent(mActivity, "Onboard_three_Second")
            }
        }
        // All three buttons make the same call, so it does not matter which one the preference
        // made visible.
        binding?.buttonNext?.setOnClickListener {
            viewModel.onNextClick()
        }

        binding?.buttonTop?.setOnClickListener {
            viewModel.onNextClick()
        }

        binding?.buttonBottom?.setOnClickListener {
            viewModel.onNextClick()
        }

        // Calls the function held in BannerAdLoader.helper before this page creates any ad of its
        // own.
        BannerAdLoader.helper.invoke()

        val nativeView = if (prefHelper.sharedPreferences.getBoolean("getOnBoardingThreeNativeLarge", false)) {
            binding?.largeNative
        } else {
            binding?.smallNative
        }

        // 1 loads a native ad into the chosen native view, 2 a banner and 3 a collapsing banner
        // into bannerFrame. 0, which is the default, and any other value load no ad.
        when (prefHelper.sharedPreferences.getInt("getOnBoardingThreeAdType", 0)) {
            1 -> {
                // With the load-control flag off, the native ad uses the ONBOARDING_ONE key
                // instead of this page's own key.
                if (prefHelper.sharedPreferences.getBoolean("getOnBoardingThreeNativeLoadControl", false)) {
                    NativeAdManager(mActivity, nativeView, "ONBOARDING_THREE", null)
                } else {
                    NativeAdManager(mActivity, nativeView, "ONBOARDING_ONE", null)
                }
            }
            2 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_THREE_BANNER", null)
            }
            3 -> {
                BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_THREE_COLLAPSING", null)
            }
        }
    }

    companion object {
        @JvmField
        val pageIndex = 0
    }
}
