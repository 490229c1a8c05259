/*
 * Every button does the same thing: the index is stored, and each click asks the fragment's view
 * model for the next page.
 */
package app.onboarding

import android.view.View

/**
 * The first onboarding page's buttons: next 0, top 1, bottom 2. Each asks for the next page.
 */
class OnBoardingClickListener(
    val fragment: OnBoardingOneFragment,
    val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.onNextClick()
    }
}
