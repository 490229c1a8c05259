/*
 * Shows a full-screen native ad as one onboarding page and tells the shared onboarding view model
 * when the ad has loaded. The view is bound by hand into a FrameBinding in onCreateView. The ad
 * request starts in onViewCreated with this fragment as its listener, and onLoadResult reports
 * back through the activity-scoped view model. A shared flag on OnBoardingFragment limits the
 * page's analytics event to the first visit that finds it unset.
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

class FullNativeOneFragment : BaseFragment(), NativeAdStatusListener {

    private var binding: FrameBinding? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private val viewModel: OnBoardingViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The cast throws ClassCastException if the host context is not an Activity; the ad
        // classes are handed this Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_on_board_full_native_one,
            container,
            false
        )
        // Fails at once, naming the missing resource, when the layout lacks the fullNative frame,
        // rather than passing null on to the ad loader.
        val fullNative = ViewBindings.findChildViewById(view, R.id.fullNative) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fullNative)
            )
        val binding = FrameBinding(view as FrameLayout, fullNative, 0)
        this.binding = binding
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view, so binding?.fullNative reads null from
        // here on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefHelper = AppPreferences.getPrefInstance(mContext)
        // The flag is set before logging, so later visits skip the event; the first-time
        // preference only picks which of the two event names is sent.
        if (!OnBoardingFragment.swipeAdShown) {
            OnBoardingFragment.swipeAdShown = true
            if (prefHelper.userFirstTime) {
                EventLogger.logEvent(mActivity, "Onboard_native_one_First")
            } else {
                EventLogger.logEvent(mActivity, "Onboard_native_one_Second")
            }
        }
        BannerAdLoader.helper.invoke()
        // The ad object is not stored; this fragment gets onLoadResult whatever the adStatus
        // string is.
        NativeAdBannerFullScreen(mActivity, binding?.fullNative, "ONBOARD_FULL_ONE", this)
    }

    override fun onLoadResult(adStatus: String) {

        // Only a visible page posts the event, so a result that arrives while the fragment is
        // hidden or already left is dropped.
        if (isVisible) {
            viewModel.adResultEvent.setOrPostValue(BooleanEvent(true))
        }
    }
}
