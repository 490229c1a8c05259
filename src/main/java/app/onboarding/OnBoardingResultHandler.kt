/*
 * Turns a boolean event into onboarding navigation, using the branch chosen by the mode given at
 * construction. The class implements (BooleanEvent) -> Unit, so an instance can be passed wherever
 * such a function is expected, and invoke simply forwards to onResult. Mode 0 moves through the
 * pager according to the type of the current page. Mode 1 always moves one page forward. Any other
 * mode leaves onboarding for a screen picked from stored preference flags. Every branch acts only
 * when the event yields true.
 */
package app.onboarding

import android.provider.Settings
import base.BooleanEvent
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mOnBoarding.OnBoardingFragment

class OnBoardingResultHandler(
    val fragment: OnBoardingFragment,
    val mode: Int,
) : (BooleanEvent) -> Unit {

    override fun invoke(result: BooleanEvent) {
        onResult(result)
    }

    fun onResult(result: BooleanEvent) {
        when (mode) {
            0 -> {
                // A false or null result fails the == true check, so nothing happens and the
                // method returns.
                if (result.getContentIfNotHandled() == true) {
                    fragment.binding?.viewPager?.let { viewPager ->
                        val position = viewPager.currentItem
                        // The page class at the current position decides the step: the first and
                        // second pages advance by one, so position 1 goes to 2, while the third
                        // page closes onboarding. Any other page type is ignored.
                        when (fragment.pagerAdapter.getItem(position)) {
                            is OnBoardingOneFragment -> {
                                fragment.binding?.viewPager?.setCurrentItem(position + 1)
                            }
                            is OnBoardingTwoFragment -> {
                                fragment.binding?.viewPager?.setCurrentItem(position + 1)
                            }
                            is OnBoardingThreeFragment -> {
                                fragment.closeOnBoarding()
                            }
                        }
                    }
                }
                return
            }
            1 -> {
                if (result.getContentIfNotHandled() == true) {
                    fragment.binding?.viewPager?.let { viewPager ->
                        val position = viewPager.currentItem
                        // Advances without checking the page type, so the same one-page step
                        // applies on every page.
                        fragment.binding?.viewPager?.setCurrentItem(position + 1)
                    }
                }
                return
            }
            else -> {
                if (result.getContentIfNotHandled() == true) {
                    fragment.apply {
                        // First-time users are checked against the FirstTime flags and returning
                        // users against the AllTime flags. In each set the order is interest, then
                        // permission, then premium, with the dashboard as the fallback.
                        if (prefHelper.getUserFirstTime()) {
                            if (prefHelper.sharedPreferences.getBoolean("getInterestFirstTime", false)) {
                                navigateToInterest()
                            } else {
                                // The permission screen is skipped when overlay drawing is already
                                // allowed, even if its flag is on, so routing falls through to the
                                // premium check.
                                if (prefHelper.sharedPreferences.getBoolean("getPermissionFirstTime", false) && !Settings.canDrawOverlays(mContext)) {
                                    navigateToPermission()
                                } else {
                                    if (prefHelper.getPremiumFirstTime()) {
                                        navigateToPremium()
                                    } else {
                                        navigateToDashboard()
                                    }
                                }
                            }
                        } else {
                            if (prefHelper.sharedPreferences.getBoolean("getInterestAllTime", false)) {
                                navigateToInterest()
                            } else {
                                if (prefHelper.sharedPreferences.getBoolean("getPermissionAllTime", false) && !Settings.canDrawOverlays(mContext)) {
                                    navigateToPermission()
                                } else {
                                    if (prefHelper.getPremiumAllTime()) {
                                        navigateToPremium()
                                    } else {
                                        navigateToDashboard()
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
