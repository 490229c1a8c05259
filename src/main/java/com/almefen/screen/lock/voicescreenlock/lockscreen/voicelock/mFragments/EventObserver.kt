/*
 * A null event is ignored. When getContentIfNotHandled returns null the block is skipped;
 * otherwise the block gets that Boolean.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import androidx.lifecycle.Observer
import base.BooleanEvent

/**
 * Observes one-shot events: runs the block once per event, with its value, and skips events
 * already handled.
 */
class EventObserver(private val onEvent: (Boolean) -> Unit) : Observer<BooleanEvent> {
    override fun onChanged(event: BooleanEvent?) {
        event?.getContentIfNotHandled()?.let(onEvent)
    }
}
