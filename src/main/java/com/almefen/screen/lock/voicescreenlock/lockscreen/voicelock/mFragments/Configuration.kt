/*
 * Holds one const string, which is inlined wherever Java or Kotlin code reads it.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

/**
 * Tags the fingerprint screen keeps while a permission request is out.
 */
object Configuration {
    const val FINGER_PRINT_TAG = "FINGER_PRINT"
}
