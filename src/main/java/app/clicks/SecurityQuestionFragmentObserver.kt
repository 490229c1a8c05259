/*
 * Receives boolean events for a SecurityQuestionFragment through Function1, and invoke hands each
 * event to onResult. For mode 0, a true event carries out the fragment's pendingAction, either a
 * back-stack pop or a move to the dashboard, and then clears it. For any other mode, a true event
 * constructs an AppInitializer with the fragment's activity and the fragment.
 */
package app.clicks

import androidx.navigation.fragment.findNavController
import base.BooleanEvent
import app.init.AppInitializer
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SecurityQuestionFragment

class SecurityQuestionFragmentObserver(
    val fragment: SecurityQuestionFragment, val mode: Int
) : Function1<BooleanEvent, Unit> {

    // Mode 0 runs the fragment's pending navigation; any other mode creates an AppInitializer.
    fun onResult(event: BooleanEvent) {
        when (mode) {
            0 -> {
                // Null or false values produce no navigation and keep pendingAction as it is.
                event.value?.let {
                    if (it) {
                        if (fragment.pendingAction == "mBackPress") {
                            try {
                                // The pop happens only while this fragment is visible and is the
                                // controller's current destination. A stale event after leaving
                                // the screen is therefore skipped.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.securityQuestionFragment) {
                                    fragment.findNavController().popBackStack()
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        } else if (fragment.pendingAction == "startDashBoard") {
                            try {
                                // The same guard applies here, so the dashboard action is fired
                                // only from the security question destination.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.securityQuestionFragment) {
                                    fragment.findNavController()
                                        .navigate(R.id.action_securityQuestionFragment_to_dashboardFragment)
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        // pendingAction is cleared after any true event, whether navigation ran,
                        // was skipped, or threw.
                        fragment.pendingAction = ""
                    }
                }
            }

            else -> event.value?.let {
                // The created AppInitializer is not kept by this observer.
                if (it) AppInitializer(fragment.mActivity, fragment)
            }
        }
    }

    override fun invoke(event: BooleanEvent) = onResult(event)
}
