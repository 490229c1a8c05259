/*
 * Handles a BooleanEvent for a SelectLockFragment, with the branch fixed by kind at construction.
 * Under kind 0, a true value makes pendingAdKey choose a lock screen to open or a back-stack pop,
 * and the key is then cleared. Under any other kind, a true value ignores pendingAdKey: it hides
 * the voice lock badge, writes false to a preference flag and opens the voice lock. False or null
 * values do nothing in either branch.
 */
package app.clicks

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SelectLockFragment

class SelectLockObserver(
    val fragment: SelectLockFragment,
    val kind: Int,
) : Function1<BooleanEvent, Unit> {

    override fun invoke(event: BooleanEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: BooleanEvent) {
        val getLockRewarded = event.value as Boolean?
        if (kind == 0) {
            if (getLockRewarded == true) {
                // "buttonVoiceLock" defers to the fragment's navigateToVoiceLock. The other cases
                // navigate by action id under the same guard: the fragment must be visible and
                // still at selectLockFragment.
                when (fragment.pendingAdKey) {
                    "buttonCurrentTimeLock" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.selectLockFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_selectLockFragment_to_currentTimeLockFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            // Swallowing IllegalArgumentException keeps a failed navigate from
                            // skipping the key reset below.
                            ex.printStackTrace()
                        }
                    }
                    "mBackPress" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.selectLockFragment) {
                                    NavHostFragment.findNavController(fragment).popBackStack()
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonVoiceLock" -> {
                        fragment.navigateToVoiceLock()
                    }
                    "buttonPatternLock" -> {
                        // A missing or empty stored pattern goes to patternFragment, and any
                        // non-empty value goes to patternStatusFragment. For example, when nothing
                        // is stored, getString returns the default "", so the first branch runs.
                        if (fragment.prefHelper.preferences.getString("getPatternPassword", "") == "") {
                            try {
                                if (fragment.isVisible) {
                                    val navController = NavHostFragment.findNavController(fragment)
                                    if (navController.currentDestination?.id == R.id.selectLockFragment) {
                                        NavHostFragment.findNavController(fragment)
                                            .navigate(R.id.action_selectLockFragment_to_patternFragment, null)
                                    }
                                }
                            } catch (ex: IllegalArgumentException) {
                                ex.printStackTrace()
                            }
                        } else {
                            try {
                                if (fragment.isVisible) {
                                    val navController = NavHostFragment.findNavController(fragment)
                                    if (navController.currentDestination?.id == R.id.selectLockFragment) {
                                        NavHostFragment.findNavController(fragment)
                                            .navigate(R.id.action_selectLockFragment_to_patternStatusFragment, null)
                                    }
                                }
                            } catch (ex: IllegalArgumentException) {
                                ex.printStackTrace()
                            }
                        }
                    }
                    "buttonPinLock" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.selectLockFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_selectLockFragment_to_pinLockFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                }
                // Reset on every true event under kind 0, so the same key cannot trigger
                // navigation a second time.
                fragment.pendingAdKey = ""
            }
        } else if (getLockRewarded == true) {
            // This branch neither checks nor resets any pending key, so every true event repeats
            // the badge hide, the flag write and the navigation.
            fragment.binding?.imgVoiceLocked?.visibility = View.GONE
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read made right after already sees false.
            fragment.prefHelper.preferences.edit()
                .putBoolean("getSetLockVoiceLockRewarded", false).apply()
            fragment.navigateToVoiceLock()
        }
    }
}
