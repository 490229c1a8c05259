package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import app.prefs.AppPreferences

/**
 * The PIN screen's checks. Each digit is 0 to 9; -1 marks a slot not filled.
 */
object PinLockUtils {

    /** Success when the four digits equal the stored PIN. */
    fun verifyOldPin(
        digitOne: Int, digitTwo: Int, digitThree: Int, digitFour: Int, prefs: AppPreferences,
        success: () -> Unit, fail: () -> Unit
    ) {
        val stored = prefs.preferences
        if (digitOne == stored.getInt("getLockPinOne", -1) &&
            digitTwo == stored.getInt("getLockPinTwo", -1) &&
            digitThree == stored.getInt("getLockPinThree", -1) &&
            digitFour == stored.getInt("getLockPinFour", -1)
        ) success() else fail()
    }

    /** Success when all four digits of a new PIN are filled. */
    fun handleNormalPinSetting(
        digitOne: Int, digitTwo: Int, digitThree: Int, digitFour: Int,
        success: () -> Unit, fail: () -> Unit
    ) {
        if (listOf(digitOne, digitTwo, digitThree, digitFour).all { it in 0..9 }) success() else fail()
    }

    /** Success when the confirmation repeats the new PIN digit for digit. */
    fun confirmPin(
        digitOne: Int, digitTwo: Int, digitThree: Int, digitFour: Int,
        confirmOne: Int, confirmTwo: Int, confirmThree: Int, confirmFour: Int,
        success: () -> Unit, fail: () -> Unit
    ) {
        if (digitOne in 0..9 && digitOne == confirmOne && digitTwo == confirmTwo &&
            digitThree == confirmThree && digitFour == confirmFour
        ) success() else fail()
    }
}
