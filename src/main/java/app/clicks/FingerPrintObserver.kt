/*
 * Handles a BooleanEvent for a FingerPrintFragment, branching on kind. Under kind 0, a true value
 * with a pendingTag of "mBackPress" pops the back stack, but only while the fragment is visible
 * and still at fingerPrintFragment. The tag is then cleared whatever it held. Under any other
 * kind, a true value constructs an AppInitializer (imported as RewardDialog).
 */
package app.clicks

import androidx.navigation.fragment.NavHostFragment
import app.init.AppInitializer as RewardDialog
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.FingerPrintFragment

class FingerPrintObserver(
    val fragment: FingerPrintFragment,
    val kind: Int,
) : Function1<BooleanEvent, Unit> {

    override fun invoke(event: BooleanEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: BooleanEvent) {
        val getLockRewarded = event.value as Boolean?
        if (kind == 0) {
            if (getLockRewarded == true) {
                if (fragment.pendingTag == "mBackPress") {
                    try {
                        if (fragment.isVisible) {
                            val navController = NavHostFragment.findNavController(fragment)
                            if (navController.currentDestination?.id == R.id.fingerPrintFragment) {
                                NavHostFragment.findNavController(fragment).popBackStack()
                            }
                        }
                    } catch (ex: IllegalArgumentException) {
                        // The exception is swallowed, so pendingTag is still cleared.
                        ex.printStackTrace()
                    }
                }
                fragment.pendingTag = ""
            }
        } else if (getLockRewarded == true) {
            RewardDialog(fragment.mActivity, fragment)
        }
    }
}
