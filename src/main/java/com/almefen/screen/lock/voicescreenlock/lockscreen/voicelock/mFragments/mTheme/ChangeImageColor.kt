package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R

/**
 * Highlights the tab at the given position: its text takes the selected color and its indicator
 * shows; every other tab is dimmed and its indicator hidden. Both lists share the same order.
 */
object ChangeImageColor {

    fun onHandleStateTransition(texts: ArrayList<TextView>, indicators: ArrayList<View>, position: Int) {
        for (i in texts.indices) {
            val text = texts[i]
            val color = if (i == position) R.color.bind_text else R.color.unSelectedTextColor
            text.setTextColor(ContextCompat.getColor(text.context, color))
            indicators[i].visibility = if (i == position) View.VISIBLE else View.INVISIBLE
        }
    }
}
