/*
 * Shows a full-screen native ad as another onboarding page and tells the shared onboarding view
 * model when the ad has loaded. onCreateView binds the inflated frame by hand. onViewCreated logs
 * analytics and starts the ad request with this fragment as listener. onLoadResult then posts a
 * result event through the activity-scoped view model. The closeAdShown flag on OnBoardingFragment
 * keeps the page's analytics event to the first visit that finds it unset.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import base.BaseFragment
import base.BooleanEvent
import util.AppUtils as EventLogger
import viewmodel.OnBoardingViewModel
import app.theme.binding.FrameBinding
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdBannerFullScreen
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdStatusListener
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mOnBoarding.OnBoardingFragment
import app.prefs.AppPreferences

class FullNativeTwoFragment : BaseFragment(), NativeAdStatusListener {

    private var binding: FrameBinding? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Throws ClassCastException when attached to a non-Activity context; preferences, logging
        // and the ad loader all use this Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_on_board_full_native_two,
            container,
            false
        )
        // A missing fullNative frame ends view creation with a NullPointerException that names the
        // resource, so the ad loader never gets a null frame from here.
        val fullNative = ViewBindings.findChildViewById(view, R.id.fullNative) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fullNative)
            )
        val binding = FrameBinding(view as FrameLayout, fullNative, 1)
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding?.fullNative is null, and the destroyed view is no longer held.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefHelper = AppPreferences.getPrefInstance(mActivity)
        // Setting the flag first means a second visit logs nothing; the first-time preference only
        // chooses between the two event names.
        if (!OnBoardingFragment.closeAdShown) {
            OnBoardingFragment.closeAdShown = true
            if (prefHelper.userFirstTime) {
                EventLogger.logEvent(mActivity, "Onboard_native_two_First")
            } else {
                EventLogger.logEvent(mActivity, "Onboard_native_two_Second")
            }
        }
        BannerAdLoader.helper.invoke()
        // The ad object is discarded after construction; results come back through onLoadResult on
        // this fragment.
        NativeAdBannerFullScreen(mActivity, binding?.fullNative, "ONBOARD_FULL_TWO", this)
    }

    override fun onLoadResult(adStatus: String) {
        // Results that arrive while the page is not visible are ignored, so only the page on
        // screen can signal the view model.
        if (isVisible) {
            viewModel.adResultEvent.setOrPostValue(BooleanEvent(true))
        }
    }
}
