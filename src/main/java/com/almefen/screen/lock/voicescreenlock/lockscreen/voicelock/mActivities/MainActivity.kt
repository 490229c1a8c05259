/*
 * Sets activity_main as the content view, registers an observer on the view model's
 * appOpenLoadListener with this activity as lifecycle owner, and keeps the static isRunning flag
 * true from the end of onCreate until onDestroy starts. The companion fields are @JvmField, so
 * Java code reads and writes them as plain static fields.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.databinding.ActivityMainBinding
import observer.ObserverWrapper
import dispatch.DispatchLambda
import viewmodel.OnBoardingViewModel

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.appOpenLoadListener.observe(this, ObserverWrapper(4, DispatchLambda(this, 4)))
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
