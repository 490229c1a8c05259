/*
 * Declares AdStateListener and AdFlags as second names for two ad types.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses

typealias AdStateListener = AdLoadListener

typealias AdFlags = NativeAdManager
