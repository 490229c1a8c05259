package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R

/**
 * The PIN screen's navigation actions, as Safe Args would generate them.
 */
class PinLockFragmentDirections private constructor() {
    companion object {
        fun toDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pinLockFragment_to_dashboardFragment)
    }
}
