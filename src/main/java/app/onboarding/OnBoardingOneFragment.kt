/*
 * Fills the first onboarding page with its image, two captions, the first of three dots selected,
 * a gradient over the second caption, and one of three next buttons chosen by a stored integer.
 * Button clicks go through OnBoardingClickListener, each with its own index. The analytics event
 * fires only while OnBoardingFragment.splashAdShown is unset. The page then may load a native or
 * banner ad, chosen by another stored integer. Preference reads go straight to the
 * SharedPreferences held in AppPreferences.target.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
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
import util.AppUtils as EventLogger
import viewmodel.OnBoardingViewModel
import app.theme.binding.OnBoardPageBinding
import app.prefs.AppPreferences
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mOnBoarding.OnBoardingFragment

class OnBoardingOneFragment : BaseFragment() {

    private var binding: OnBoardPageBinding? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var prefHelper: AppPreferences
    val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = OnBoardPageBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            onBoardImage.setImageResource(R.drawable.onboard_one)
            (txtOne as TextView).text = mContext.getString(R.string.secure_your_phone_easily_with)
            (txtTwo as TextView).text = mContext.getString(R.string.voice_screen_lock_text)
            dotOne.setBackgroundResource(R.drawable.bg_onboarding_dot_selected)
            dotTwo.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)
            dotThree.setBackgroundResource(R.drawable.bg_onboarding_dot_unselected)

        }

        prefHelper = AppPreferences.getPrefInstance(mContext)
        // A stored 0, or no key at all, shows buttonTop; 1 shows buttonNext, 2 shows buttonBottom,
        // and any other value falls back to buttonNext. Only the chosen button's visibility is
        // changed here.
        when ((prefHelper.target as SharedPreferences).getInt("getOnBoardingButtonType", BUTTON_TYPE_DEFAULT)) {
            BUTTON_TYPE_DEFAULT -> binding?.buttonTop?.visibility = View.VISIBLE
            1 -> binding?.buttonNext?.visibility = View.VISIBLE
            2 -> binding?.buttonBottom?.visibility = View.VISIBLE
            else -> {
                binding?.buttonNext?.visibility = View.VISIBLE
            }
        }
        (binding?.txtTwo as TextView?)?.let { textView ->
            val textWidth = textView.paint.measureText(textView.text.toString())
            val textHeight = textView.textSize

            // The gradient runs from the origin to (text width, text size); text 200 px wide at 40
            // px size ends it at (200, 40), and CLAMP holds the end colours beyond that box.
            val gradient = LinearGradient(
                0f, 0f,
                textWidth, textHeight,
                intArrayOf(Color.parseColor("#D279FF"), Color.parseColor("#B209C0")),
                null,
                Shader.TileMode.CLAMP
            )
            // The shader on the paint tints every glyph this TextView draws; the width was
            // measured from the text set above, so that text must be in place first.
            textView.paint.shader = gradient
        }

        if (!OnBoardingFragment.splashAdShown) {
            OnBoardingFragment.splashAdShown = true
            // The first-time preference only selects which of the two event names is logged.
            if (prefHelper.userFirstTime) {
                EventLogger.logEvent(mActivity, "Onboard_one_First")
            } else {
                EventLogger.logEvent(mActivity, "Onboard_one_Second")
            }
        }
        // buttonNext gets index 0, buttonTop 1 and buttonBottom 2.
        binding?.buttonNext?.setOnClickListener(OnBoardingClickListener(this, 0))
        binding?.buttonTop?.setOnClickListener(OnBoardingClickListener(this, 1))
        binding?.buttonBottom?.setOnClickListener(OnBoardingClickListener(this, 2))
        BannerAdLoader.helper.invoke()
        // The large frame is used only when the boolean is stored as true; a missing key picks the
        // small frame.
        val adFrame =
            if ((prefHelper.target as SharedPreferences).getBoolean("getOnBoardingOneNativeLarge", false)) binding?.largeNative
            else binding?.smallNative
        // Type 1 loads a native ad into the chosen frame, 2 and 3 load banners into bannerFrame
        // under different placement names, and 0, the default, or any other value loads no ad.
        when ((prefHelper.target as SharedPreferences).getInt("getOnBoardingOneAdType", 0)) {
            1 -> NativeAdManager(mActivity, adFrame, "ONBOARDING_ONE", null)
            2 -> BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_ONE_BANNER", null)
            3 -> BannerAdLoader(mActivity, binding?.bannerFrame, "ONBOARD_ONE_COLLAPSING", null)

        }
    }

    companion object {
        const val BUTTON_TYPE_DEFAULT = 0
    }
}
