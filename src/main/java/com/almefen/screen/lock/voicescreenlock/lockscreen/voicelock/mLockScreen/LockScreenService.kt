package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mLockScreen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.lock.overlay.VoiceRecognizerHolder
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R

/**
 * Keeps the lock running: SCREEN_ON and SCREEN_OFF reach only a receiver registered at run
 * time, so this foreground service holds a [ScreenBoardCast] for as long as it runs.
 */
class LockScreenService : Service() {

    private var screenReceiver: ScreenBoardCast? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        screenReceiver = ScreenBoardCast()
        registerReceiver(screenReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, buildNotification())
        isRunning = true
        return START_STICKY
    }

    override fun onDestroy() {
        screenReceiver?.let { unregisterReceiver(it) }
        screenReceiver = null
        VoiceRecognizerHolder.dismiss(this)
        isRunning = false
        super.onDestroy()
    }

    private fun buildNotification() = NotificationCompat.Builder(this, CHANNEL_ID).also {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID, getString(R.string.lock_service_channel_name), NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        it.setSmallIcon(R.drawable.ic_ad_small)
        it.setContentTitle(getString(R.string.app_name))
        it.setContentText(getString(R.string.lock_service_running))
        it.setOngoing(true)
    }.build()

    companion object {
        private const val CHANNEL_ID = "lock_screen_service"
        private const val NOTIFICATION_ID = 1001

        @JvmField
        var isRunning = false

        @JvmStatic
        fun stopServiceIfNeeded(context: Context) {
            if (isRunning) context.stopService(Intent(context, LockScreenService::class.java))
        }
    }
}
