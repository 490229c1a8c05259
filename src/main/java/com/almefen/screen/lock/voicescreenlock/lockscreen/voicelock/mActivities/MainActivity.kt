package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isRunning = true
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    companion object {
        @JvmField
        var appOpenBlocked = false

        @JvmField
        var isRunning = false
    }
}
