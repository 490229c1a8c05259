/*
 * Adds Fragment and NavController helpers that turn navigation failures into no-ops: a missing
 * controller becomes null, and an action the current destination lacks is skipped. navigateSafe
 * rebuilds NavOptions from the action's pop-up settings and adds a fade only for DISSOLVE.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

/** How a screen change is animated. */
enum class AnimationType {
    DISSOLVE
}

/** The fragment's NavController, or null when it has none (not attached or not in a nav host). */
fun Fragment.findNavControllerSafely(): NavController? =
    try {
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }

/**
 * Runs the action only when the current destination has it, so a late or repeated call does
 * nothing; the action's own pop-up-to is kept.
 */
fun NavController.navigateSafe(directions: NavDirections, animationType: AnimationType) {
    val action = currentDestination?.getAction(directions.actionId) ?: return
    val actionOptions = action.navOptions
    val options = NavOptions.Builder()
        .setPopUpTo(actionOptions?.popUpTo ?: -1, actionOptions?.isPopUpToInclusive ?: false)
    if (animationType == AnimationType.DISSOLVE) {
        options.setEnterAnim(android.R.anim.fade_in).setExitAnim(android.R.anim.fade_out)
    }
    navigate(directions.actionId, directions.arguments, options.build())
}
