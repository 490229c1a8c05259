/*
 * Observes boolean events on behalf of a PinLockFragment, with invoke forwarding to onResult so
 * the instance works as a plain callback. In mode 0, a true event acts on the fragment's
 * nextAction, either going back or opening the dashboard, and then empties that field. Other modes
 * only create an AppInitializer when the value is true.
 */
package app.clicks

import androidx.navigation.fragment.findNavController
import base.BooleanEvent
import app.init.AppInitializer
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PinLockFragment

class PinLockFragmentObserver(
    val fragment: PinLockFragment, val mode: Int
) : Function1<BooleanEvent, Unit> {

    // Mode 0 runs the fragment's pending navigation; any other mode creates an AppInitializer.
    fun onResult(event: BooleanEvent) {
        when (mode) {
            0 -> {
                // A missing or false value leaves nextAction untouched, so the action waits for a
                // later true event.
                event.value?.let {
                    if (it) {
                        if (fragment.nextAction == "mBackPress") {
                            try {
                                // The visibility check and the destination check keep the pop tied
                                // to the PIN screen. If the controller has already moved on, this
                                // step is skipped.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.pinLockFragment) {
                                    fragment.findNavController().popBackStack()
                                }
                            } catch (e: IllegalArgumentException) {
                                // Only an IllegalArgumentException from navigation is caught and
                                // logged here. Other exceptions are not caught.
                                e.printStackTrace()
                            }
                        } else if (fragment.nextAction == "startDashboard") {
                            try {
                                // This uses the same guard as the back case. navigate would fail
                                // if called from a destination that has no such action.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.pinLockFragment) {
                                    fragment.findNavController()
                                        .navigate(R.id.action_pinLockFragment_to_dashboardFragment)
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        // The reset runs after both branches and also for unrecognized values.
                        // Each true event therefore consumes nextAction at most once.
                        fragment.nextAction = ""
                    }
                }
            }

            else -> event.value?.let {
                // The AppInitializer instance is discarded right after construction.
                if (it) AppInitializer(fragment.mActivity, fragment)
            }
        }
    }

    override fun invoke(event: BooleanEvent) = onResult(event)
}
