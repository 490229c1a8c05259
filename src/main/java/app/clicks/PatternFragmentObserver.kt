/*
 * Routes boolean events for a PatternFragment through Function1, and invoke forwards each event to
 * onResult. In mode 0, a true event reads the fragment's nextDestination and either pops the back
 * stack or moves to the dashboard, then clears the field. In every other mode, a true event
 * creates an AppInitializer.
 */
package app.clicks

import androidx.navigation.fragment.findNavController
import base.BooleanEvent
import app.init.AppInitializer
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PatternFragment

class PatternFragmentObserver(
    val fragment: PatternFragment,
    val mode: Int
) : Function1<BooleanEvent, Unit> {

    // Mode 0 runs the fragment's pending navigation; any other mode creates an AppInitializer.
    fun onResult(event: BooleanEvent) {
        when (mode) {
            0 -> {
                // A null or false event is ignored, and nextDestination is kept for a later call.
                event.value?.let {
                    if (it) {
                        if (fragment.nextDestination == "mBackPress") {
                            try {
                                // Popping happens only while the fragment is visible and the nav
                                // controller still sits on the pattern screen. For example, a
                                // second true event that arrives after the pop sees another
                                // destination and does nothing.
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.patternFragment) {
                                    fragment.findNavController().popBackStack()
                                }
                            } catch (e: IllegalArgumentException) {
                                // Only IllegalArgumentException is caught and logged.
                                // NavController raises it for an action or destination that cannot
                                // be resolved. Any other exception reaches the caller.
                                e.printStackTrace()
                            }

                        } else if (fragment.nextDestination == "startDashboard") {
                            try {
                                if (fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.patternFragment) {
                                    fragment.findNavController()
                                        .navigate(R.id.action_patternFragment_to_dashboardFragment)
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }

                        }
                        // Any value other than the two handled strings, including empty, skips
                        // navigation but is still reset here.
                        fragment.nextDestination = ""
                    }
                }
            }

            else -> event.value?.let {
                // The new AppInitializer, built from the fragment's mActivity and the fragment
                // itself, is not stored.
                if (it) AppInitializer(fragment.mActivity, fragment)
            }
        }
    }

    override fun invoke(event: BooleanEvent) = onResult(event)
}
