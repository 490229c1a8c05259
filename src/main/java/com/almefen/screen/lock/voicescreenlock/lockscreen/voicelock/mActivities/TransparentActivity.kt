/*
 * On each launch, only the SHOW extra lets the activity continue; any other extra, or none, makes
 * it finish at once. It then chooses the show-when-locked API by SDK level and either waits for a
 * keyguard dismissal result or finishes straight away, and every path ends in finish.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities

import android.app.KeyguardManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * Started by ScreenBoardCast on every screen on with TRANSPARENT_INTENT_CODE=SHOW. Overlay
 * windows stay below the keyguard, so this invisible activity shows over it and asks the system
 * to dismiss it (a secure device shows its own unlock first), then finishes.
 */
class TransparentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("TRANSPARENT_INTENT_CODE") != "SHOW") {
            finish()
            return
        }
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // setShowWhenLocked exists from API 27. Older devices get window flags, and there
        // FLAG_DISMISS_KEYGUARD also removes a non-secure keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
        // requestDismissKeyguard needs API 26, so an API 26 device gets both the window flags and
        // this request. A keyguard that is not locked skips the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && keyguardManager.isKeyguardLocked) {
            keyguardManager.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                override fun onDismissSucceeded() = finish()
                override fun onDismissCancelled() = finish()
                override fun onDismissError() = finish()
            })
        } else {
            finish()
        }
    }
}
