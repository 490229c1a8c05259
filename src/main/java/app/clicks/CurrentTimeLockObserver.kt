/*
 * Reacts to a BooleanEvent for a CurrentTimeLockFragment, with the branch fixed by kind at
 * construction. Under kind 0, a true value makes the fragment's pendingAdKey pick the step:
 * "buttonEnable" navigates to the dashboard, "mBackPress" pops the back stack, and the key is
 * cleared afterwards. Under any other kind, a true value constructs an AppInitializer (imported as
 * RewardDialog) from the fragment's activity and the fragment. A false or null value does nothing
 * in either branch.
 */
package app.clicks

import androidx.navigation.fragment.NavHostFragment
import app.init.AppInitializer as RewardDialog
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.CurrentTimeLockFragment

class CurrentTimeLockObserver(
    val fragment: CurrentTimeLockFragment,
    val kind: Int,
) : Function1<BooleanEvent, Unit> {

    override fun invoke(event: BooleanEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: BooleanEvent) {
        val getLockRewarded = event.value as Boolean?
        if (kind == 0) {
            if (getLockRewarded == true) {
                val tag = fragment.pendingAdKey
                if (tag == "buttonEnable") {
                    try {
                        // The fragment must be visible and the controller must still be at
                        // currentTimeLockFragment, so a repeated true event cannot navigate twice
                        // or act from another screen.
                        if (fragment.isVisible) {
                            val navController = NavHostFragment.findNavController(fragment)
                            if (navController.currentDestination?.id == R.id.currentTimeLockFragment) {
                                NavHostFragment.findNavController(fragment)
                                    .navigate(R.id.action_currentTimeLockFragment_to_dashboardFragment, null)
                            }
                        }
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                    }
                } else if (tag == "mBackPress") {
                    try {
                        if (fragment.isVisible) {
                            val navController = NavHostFragment.findNavController(fragment)
                            if (navController.currentDestination?.id == R.id.currentTimeLockFragment) {
                                NavHostFragment.findNavController(fragment).popBackStack()
                            }
                        }
                    } catch (ex: IllegalArgumentException) {
                        ex.printStackTrace()
                    }
                }
                // Cleared on every true event under kind 0, even when the key matched neither
                // case.
                fragment.pendingAdKey = ""
            }
        } else if (getLockRewarded == true) {
            RewardDialog(fragment.mActivity, fragment)
        }
    }
}
