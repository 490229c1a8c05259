/*
 * Builds the list of page factories once, when the adapter is created, from two preference flags.
 * A flag changed later does not affect an existing adapter. Each full-native page is inserted
 * directly after the page it follows.
 */
package app.onboarding

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.prefs.AppPreferences

/**
 * The onboarding pages: one, two and three, each full-screen native page placed after the page it
 * follows only while its preference flag is on. getItem builds a page of the type at a position.
 */
class OnBoardingPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    context: Context,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Example: with only onBoardingFullNativeOne on, the pages are one, full native one, two and
     * three, so the count is 4. With both flags off the count is 3, and with both on it is 5.
     */
    private val pages: List<() -> Fragment> = AppPreferences.getPrefInstance(context).let { prefHelper ->
        listOfNotNull(
            { OnBoardingOneFragment() },
            if (prefHelper.onBoardingFullNativeOne) ({ FullNativeOneFragment() }) else null,
            { OnBoardingTwoFragment() },
            if (prefHelper.onBoardingFullNativeTwo) ({ FullNativeTwoFragment() }) else null,
            { OnBoardingThreeFragment() },
        )
    }

    /**
     * Calls the factory, so every call returns a new fragment. A position outside 0 to size-1
     * throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Fragment = pages[position]()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = getItem(position)
}
