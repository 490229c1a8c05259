/*
 * Handles boolean events for an ImportantFragment by implementing Function1, so an instance can be
 * passed wherever a (BooleanEvent) -> Unit callback is expected. invoke forwards to onResult. The
 * mode given to the constructor picks the branch for every event this instance receives.
 */
package app.clicks

import androidx.navigation.fragment.findNavController
import base.BooleanEvent
import app.init.AppInitializer
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.ImportantFragment

class ImportantFragmentObserver(
    val fragment: ImportantFragment,
    val mode: Int
) : Function1<BooleanEvent, Unit> {

    // Mode 0 runs the fragment's pending navigation; any other mode creates an AppInitializer.
    fun onResult(event: BooleanEvent) {
        when (mode) {
            0 -> {
                // A null or false value does nothing, and pendingAction stays set for a later
                // event.
                event.value?.let {
                    if (it) {
                        if (fragment.pendingAction == "buttonDone") {
                            try {
                                // Navigation runs only while the fragment is visible and is still
                                // the current destination. A repeated true event arriving after
                                // the move finds the dashboard instead, so it is skipped rather
                                // than firing an action that the new destination lacks.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.importantFragment) {
                                    fragment.findNavController()
                                        .navigate(R.id.action_importantFragment_to_dashboardFragment)
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        // pendingAction is cleared after every true event, even when no navigation
                        // ran, so the same request is never replayed.
                        fragment.pendingAction = ""
                    }
                }
            }

            else -> event.value?.let {
                if (it) AppInitializer(fragment.mActivity, fragment)
            }
        }
    }

    override fun invoke(event: BooleanEvent) = onResult(event)
}
