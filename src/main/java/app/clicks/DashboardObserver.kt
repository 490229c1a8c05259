/*
 * Routes a BooleanEvent for a DashboardFragment, with the branch fixed by kind at construction.
 * Under kind 0, a true value acts on the fragment's selectedItem, mostly by navigating by action
 * id from dashboardFragment to another screen, and then clears it. Under any other kind, a true
 * value acts on pendingBackgroundKey instead. Each of its cases writes false to a preference flag,
 * hides a lock badge, and then navigates or turns the lock on, after which that key is cleared.
 * The fragment sets both keys before the event arrives, and they are cleared only when the value
 * is true.
 */
package app.clicks

import android.content.SharedPreferences
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.prefs.PreferenceWriter
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.DashboardFragment

class DashboardObserver(
    val fragment: DashboardFragment,
    val kind: Int,
) : Function1<BooleanEvent, Unit> {

    override fun invoke(event: BooleanEvent) {
        handleEvent(event)
    }

    fun handleEvent(event: BooleanEvent) {
        // The cast lets null through, and only an exact true passes the checks below, so false and
        // null leave everything untouched, including the pending keys.
        val getLockRewarded = event.value as Boolean?
        if (kind == 0) {
            if (getLockRewarded == true) {
                // "buttonChangeIcon" goes through the fragment's own navigateToGalnoRo, and the
                // other cases navigate by action id. A value that matches no case does nothing but
                // is still cleared afterwards.
                when (fragment.selectedItem) {
                    "buttonChangeIcon" -> fragment.navigateToGalnoRo()
                    "buttonSetLock" -> {
                        try {
                            // Every navigation case repeats one guard: act only while the fragment
                            // is visible and the controller still sits at dashboardFragment. A
                            // second true event after navigation is therefore ignored instead of
                            // firing an action from the wrong destination.
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_selectLockFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            // navigate throws IllegalArgumentException when the action cannot be
                            // resolved from the current destination; the exception is printed and
                            // swallowed, so selectedItem is still cleared.
                            ex.printStackTrace()
                        }
                    }
                    "buttonSetting" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_settingFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonFingerPrint" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_fingerPrintFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonHowToUse" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_helpFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonPreview" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_previewFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonCustomization" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_customizationFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                    "buttonSetTheme" -> {
                        try {
                            if (fragment.isVisible) {
                                val navController = NavHostFragment.findNavController(fragment)
                                if (navController.currentDestination?.id == R.id.dashboardFragment) {
                                    NavHostFragment.findNavController(fragment)
                                        .navigate(R.id.action_dashboardFragment_to_themeFragment, null)
                                }
                            }
                        } catch (ex: IllegalArgumentException) {
                            ex.printStackTrace()
                        }
                    }
                }
                // Cleared only on a true value. For example, selectedItem "buttonSetting" with a
                // false event stays set, and a later true event still opens settingFragment.
                fragment.selectedItem = ""
            }
        } else if (getLockRewarded == true) {
            // Under any nonzero kind, this key picks the feature to unlock; each case writes false
            // to its flag through PreferenceWriter and hides its badge.
            when (fragment.pendingBackgroundKey) {
                "buttonChangeIcon" -> {
                    // The flag is passed to PreferenceWriter.putBoolean before the badge is hidden and navigation
                    // starts.
                    PreferenceWriter.putBoolean(fragment.prefHelper.preferences as SharedPreferences, "getGalnoRoRewarded", false)
                    // binding is nullable: once the view is gone the badge update is skipped, but
                    // the preference write and navigation still run.
                    fragment.binding?.imgGalnoRoLocked?.visibility = View.GONE
                    fragment.navigateToGalnoRo()
                }
                "startVoiceLockFragment" -> {
                    // startVoiceLockFragment and onVoiceLock clear the same getVoiceLockRewarded
                    // flag and the same badge; they differ only in the calls that follow.
                    PreferenceWriter.putBoolean(fragment.prefHelper.preferences as SharedPreferences, "getVoiceLockRewarded", false)
                    fragment.binding?.imgVoiceLocked?.visibility = View.GONE
                    fragment.navigateToVoiceLock()
                    fragment.showScreenLockDisabled()
                }
                "onVoiceLock" -> {
                    PreferenceWriter.putBoolean(fragment.prefHelper.preferences as SharedPreferences, "getVoiceLockRewarded", false)
                    fragment.binding?.imgVoiceLocked?.visibility = View.GONE
                    // The lock state is written through prefHelper before the display changes, so
                    // setLockEnabled(true) has already run when startLockService is called.
                    fragment.prefHelper.setLockEnabled(true)
                    fragment.prefHelper.readSwitchText(true)
                    fragment.showScreenLockEnabled()
                    fragment.startLockService()
                }
            }
            // Cleared for any true event under a nonzero kind, including a key that matched no
            // case.
            fragment.pendingBackgroundKey = ""
        }
    }
}
