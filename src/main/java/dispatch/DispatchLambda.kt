/*
 * Routes one function interface to many unrelated behaviours: each instance carries a kind number
 * and a target, and invoke casts both the argument and the target to the types that kind expects
 * before acting. Kinds 4 to 17 pass a boolean event to onBooleanEvent, which drives Android
 * Navigation, toasts and a dialog for the screen held in target. Kinds 0, 21, 23 and 24 go to
 * onError, and kinds 25, 26 and 28 fill a descriptor builder through buildDescriptor. Kind 27, and
 * any kind outside 0 to 28, formats a numbered entry through formatEntry. Kinds 1, 2, 3, 18, 19,
 * 20 and 22 compute and return a value directly inside invoke. A kind paired with a target or
 * argument of the wrong type fails with ClassCastException at the first cast.
 */
package dispatch

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.google.android.gms.tasks.CancellationTokenSource
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mActivities.MainActivity
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.CustomizationFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.HelpFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.LanguageFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PatternStatusFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PremiumFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.PreviewFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SettingFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SplashFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.BackgroundPreviewFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.ButtonStylePreviewFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mTheme.ThemeFragment

import builtins.AnnotatedSerializer
import builtins.DescriptorEntries
import builtins.TextSerializer
import completion.CompletionListener
import descriptors.ContextualKind
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.NamedEntries
import app.util.NoOpLambda
import base.BooleanEvent
import fragmentnav.EntryObserver
import fragmentnav.FragmentNavigation
import app.ui.adapter.ActionClickListener
import navigation.BackStackEntry
import navigation.DeepLink
import app.prefs.AppPreferences as PrefHelper
import ranges.IndexRange
import serial.ContextSerializer
import serial.PolySerializer
import strings.StringRanges
import app.ui.RewardFragment
import app.ui.RewardHost
import types.TypeProjection
import util.AppUtils
import viewutil.ViewNames

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a "name: label" string for index i from two parallel sequences of names and values.
     * Kind 27 reads the value from NamedEntries.values, and every other kind reads it from
     * DescriptorEntries.element(i). For example, with names ["id"] and a first element whose
     * label() returns "Int", i = 0 gives "id: Int". The index is not range-checked here, so an
     * index past either sequence fails in that sequence's own access.
     */
    fun formatEntry(i: Int): String {
        when (kind) {
            27 -> {
                val entries = target as NamedEntries
                return "${entries.names[i]}: ${entries.values[i].label()}"
            }
            else -> {
                // Through invoke, this branch is reached only for kinds outside 0 to 28, because
                // kind 27 takes the branch above.
                val entries = target as DescriptorEntries
                return "${entries.names[i]}: ${entries.element(i).label()}"
            }
        }
    }

    /**
     * Handles a one-shot boolean signal for the screen held in target. A null value is ignored in
     * every kind, and most kinds act only on true. Kinds 5, 8, 10, 11, 13, 14, 15 and 16 read a
     * string key that the screen stored before the event, act on it, and then reset it to "". A
     * repeated event therefore finds nothing to do. Navigation steps check isVisible and that the
     * current destination is still this screen, so a late event after the user has moved on does
     * not navigate from the wrong place.
     */
    fun onBooleanEvent(event: BooleanEvent) {
        when (kind) {
            4 -> {
                // The payload is cast to Boolean?, so a payload of another type throws
                // ClassCastException instead of being skipped.
                val flag = event.value as Boolean?
                if (flag != null) {
                    val activity = target as MainActivity
                    // Unlike the other kinds, false also acts here. True sets the shared static
                    // appOpenBlocked and shows the overlay, and false clears both, which keeps the
                    // flag and the overlay visibility in step.
                    if (flag) {
                        MainActivity.appOpenBlocked = true
                        (activity.binding.overlay as RelativeLayout).visibility = View.VISIBLE
                    } else {
                        MainActivity.appOpenBlocked = false
                        (activity.binding.overlay as RelativeLayout).visibility = View.GONE
                    }
                }
            }
            5 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as CustomizationFragment
                    if (flag) {
                        // Each known key chooses one navigation. An unknown or empty key does
                        // nothing, and placement is still reset below.
                        when (fragment.placement) {
                            "mBackPress" -> {
                                try {
                                    // Both checks stop a navigation once this fragment is no
                                    // longer the current screen; navigating with an action that
                                    // does not start at the current destination would throw
                                    // IllegalArgumentException.
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.customizationFragment) {
                                            NavHostFragment.findNavController(fragment).popBackStack()
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    // A failure of this type is printed and swallowed, so the
                                    // event ends without navigating and placement is still
                                    // cleared.
                                    e.printStackTrace()
                                }
                            }
                            "buttonLockScreenWallpaper" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.customizationFragment) {
                                            NavHostFragment.findNavController(fragment)
                                                .navigate(
                                                    R.id.action_customizationFragment_to_themeFragment,
                                                    null
                                                )
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                            "buttonPreview" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.customizationFragment) {
                                            NavHostFragment.findNavController(fragment)
                                                .navigate(
                                                    R.id.action_customizationFragment_to_previewFragment,
                                                    null
                                                )
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Cleared after every true event, whichever branch ran, so the same key
                        // cannot trigger a second navigation on a later event.
                        fragment.placement = ""
                    }
                }
            }
            6 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as HelpFragment
                    if (flag) {
                        try {
                            if (fragment.isVisible) {
                                val destination =
                                    NavHostFragment.findNavController(fragment).currentDestination
                                // Pops only while helpFragment is on top, so a duplicate event
                                // after the pop does not remove a second screen.
                                if (destination != null && destination.id == R.id.helpFragment) {
                                    NavHostFragment.findNavController(fragment).popBackStack()
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            7 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as LanguageFragment
                    if (flag) {
                        // LanguageFragment chooses its own next screen; this kind only forwards a
                        // true signal to it.
                        fragment.navigateNext()
                    }
                }
            }
            8 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as PatternStatusFragment
                    if (flag) {
                        // "buttonChangePattern" moves forward to the pattern screen, "mBackPress"
                        // pops back, and any other key does nothing before being cleared.
                        when (fragment.pendingAdKey) {
                            "buttonChangePattern" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.patternStatusFragment) {
                                            NavHostFragment.findNavController(fragment).navigate(
                                                R.id.action_patternStatusFragment_to_patternFragment,
                                                null
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    // This branch catches any Exception, which is wider than the
                                    // IllegalArgumentException caught for the back-press branch
                                    // below.
                                    e.printStackTrace()
                                }
                            }
                            "mBackPress" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.patternStatusFragment) {
                                            NavHostFragment.findNavController(fragment).popBackStack()
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Reset whether or not a branch matched, so the key is consumed by the
                        // first true event.
                        fragment.pendingAdKey = ""
                    }
                }
            }
            9 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as PremiumFragment
                    if (flag) {
                        val activity = fragment.mActivity
                        PrefHelper.prepare(activity)
                        // Inflated with no parent and not attached, because the dialog window
                        // becomes the container through setContentView below.
                        val view = activity.layoutInflater
                            .inflate(R.layout.dialog_premium_theme_unlocked, null, false)
                        // Every required child view must exist; otherwise the id of the missing one is reported.
                        var missingId = R.id.buttonClose
                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.buttonClose) != null) {
                            missingId = R.id.buttonContinue
                            // Kept in a local because the click listener is attached to it once
                            // every other view has been found.
                            val buttonContinue = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.buttonContinue)
                            if (buttonContinue != null) {
                                missingId = R.id.buttonLay
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttonLay) != null) {
                                    missingId = R.id.dialogMainText
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.dialogMainText) != null) {
                                        missingId = R.id.dialogTag
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.dialogTag) != null) {
                                            missingId = R.id.largeNative
                                            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.largeNative) != null) {
                                                missingId = R.id.rectangleBannerFrame
                                                if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleBannerFrame) != null
                                                ) {
                                                    missingId = R.id.rectangleLoading
                                                    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.rectangleLoading) != null
                                                    ) {
                                                        missingId = R.id.smallNative
                                                        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.smallNative) != null
                                                        ) {
                                                            // All nine required children were found. The root is
                                                            // cast to RelativeLayout, so a layout whose root is
                                                            // another type throws here.
                                                            val layout = view as RelativeLayout
                                                            val dialog = Dialog(activity)
                                                            dialog.requestWindowFeature(1)
                                                            // Not cancelable, so the back button and touches
                                                            // outside the dialog do not dismiss it.
                                                            dialog.setCancelable(false)
                                                            dialog.setContentView(layout)
                                                            // A ColorDrawable with color 0 has zero alpha, so
                                                            // the window draws no background of its own behind
                                                            // the layout. setDimAmount(0.9f) then darkens the
                                                            // screen behind the dialog.
                                                            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                                            dialog.window?.setDimAmount(0.9f)
                                                            // The listener is given both the fragment and the
                                                            // dialog, which lets the click act on either one.
                                                            buttonContinue.setOnClickListener(
                                                                ActionClickListener(5, fragment, dialog)
                                                            )
                                                            dialog.show()
                                                            // Success returns here. Falling out of the nested
                                                            // checks means one of the views was missing.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // getResourceName turns the id into its package:type/name form for the
                        // message. Throwing is the only outcome when any of the nine views is
                        // absent.
                        val resourceName = view.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
            10 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as PreviewFragment
                    if (flag) {
                        // Only "mBackPress" is handled. Any other key is ignored but is still
                        // cleared below.
                        when (fragment.pendingKey) {
                            "mBackPress" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.previewFragment) {
                                            NavHostFragment.findNavController(fragment).popBackStack()
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        fragment.pendingKey = ""
                    }
                }
            }
            11 -> {
                // Reads contentIfNotHandled instead of value, as kind 12 also does; a null result
                // skips the whole handler.
                val flag = event.contentIfNotHandled as Boolean?
                if (flag != null) {
                    val fragment = target as SettingFragment
                    if (flag) {
                        // The string in selectedLanguage is compared as an action key here, and
                        // only "mBackPress" acts on it.
                        when (fragment.selectedLanguage) {
                            "mBackPress" -> {
                                try {
                                    if (fragment.isVisible) {
                                        val destination =
                                            NavHostFragment.findNavController(fragment).currentDestination
                                        if (destination != null && destination.id == R.id.settingFragment) {
                                            NavHostFragment.findNavController(fragment).popBackStack()
                                        }
                                    }
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Reset after every true event, whichever case matched.
                        fragment.selectedLanguage = ""
                    }
                }
            }
            12 -> {
                val flag = event.contentIfNotHandled as Boolean?
                if (flag != null) {
                    val fragment = target as SplashFragment
                    if (flag) {
                        // Logs a first-run or a repeat-run continue event and then the shared
                        // Splash_Continue event, so every continue produces exactly two log calls.
                        if (fragment.prefHelper.userFirstTime) {
                            AppUtils.logEvent(fragment.mActivity, "Splash_first_Continue")
                        } else {
                            AppUtils.logEvent(fragment.mActivity, "Splash_Second_Continue")
                        }
                        AppUtils.logEvent(fragment.mActivity, "Splash_Continue")
                        // The rewarded ad is loaded only when the premium flag for this run type
                        // is set: premiumFirstTime for a first-time user, premiumAllTime for
                        // everyone else.
                        if (fragment.prefHelper.userFirstTime) {
                            if (fragment.prefHelper.premiumFirstTime) {
                                fragment.loadRewardedAd()
                            }
                        } else {
                            if (fragment.prefHelper.premiumAllTime) {
                                fragment.loadRewardedAd()
                            }
                        }
                        // Picks the first enabled screen in a fixed order: language, onboarding,
                        // interest, permission, premium, then dashboard as the fallback. Some
                        // flags are prefHelper properties and others are read directly from its
                        // SharedPreferences, with false as the default when a key is absent. This
                        // means a fresh install with none of those keys skips the language,
                        // interest and permission screens.
                        if (fragment.prefHelper.userFirstTime) {
                            if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getLanguageFirstTime",
                                    false)
                            ) {
                                // Every destination in this chain receives a bundle with
                                // FROM_SPLASH set to true.
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_languageFragment,
                                    bundle)
                            } else if (fragment.prefHelper.onBoardingFirstTime) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_onBoardingFragment,
                                    bundle)
                            } else if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getInterestFirstTime",
                                    false)
                            ) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_interestFragment,
                                    bundle)
                            } else if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getPermissionFirstTime",
                                    false)
                            ) {
                                // When the permission step is enabled but overlay permission is
                                // already granted, the permission screen is skipped and the chain
                                // falls through to premium or dashboard. For example, a first-time
                                // user with language, onboarding and interest off, permission on,
                                // overlay granted and premiumFirstTime true lands on
                                // premiumFragment.
                                if (!Settings.canDrawOverlays(fragment.mContext)) {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_permissionFragment,
                                        bundle)
                                } else if (fragment.prefHelper.premiumFirstTime) {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_premiumFragment,
                                        bundle)
                                } else {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_dashboardFragment,
                                        bundle)
                                }
                            } else if (fragment.prefHelper.premiumFirstTime) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_premiumFragment,
                                    bundle)
                            } else {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_dashboardFragment,
                                    bundle)
                            }
                        } else {
                            // Same order as the first-time chain, but driven by the AllTime keys,
                            // onBoardingAllTime and premiumAllTime.
                            if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getLanguageAllTime",
                                    false)
                            ) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_languageFragment,
                                    bundle)
                            } else if (fragment.prefHelper.onBoardingAllTime) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_onBoardingFragment,
                                    bundle)
                            } else if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getInterestAllTime",
                                    false)
                            ) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_interestFragment,
                                    bundle)
                            } else if ((fragment.prefHelper.target as SharedPreferences).getBoolean("getPermissionAllTime",
                                    false)
                            ) {
                                // As in the first-time chain, a granted overlay permission
                                // bypasses the permission screen even when its flag is on.
                                if (!Settings.canDrawOverlays(fragment.mContext)) {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_permissionFragment,
                                        bundle)
                                } else if (fragment.prefHelper.premiumAllTime) {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_premiumFragment,
                                        bundle)
                                } else {
                                    val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                    fragment.navigateToDestination(R.id.action_splashFragment_to_dashboardFragment,
                                        bundle)
                                }
                            } else if (fragment.prefHelper.premiumAllTime) {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_premiumFragment,
                                    bundle)
                            } else {
                                val bundle = Bundle().apply { putBoolean("FROM_SPLASH", true) }
                                fragment.navigateToDestination(R.id.action_splashFragment_to_dashboardFragment,
                                    bundle)
                            }
                        }
                    }
                }
            }
            13 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as RewardFragment
                    if (flag) {
                        // An empty key means no preview was requested, so nothing navigates; the
                        // key is cleared in either case.
                        if (fragment.pendingKey != "") {
                            val key = fragment.pendingKey
                            try {
                                if (fragment.isVisible) {
                                    val destination =
                                        NavHostFragment.findNavController(fragment).currentDestination
                                    // The action is defined from themeFragment, so navigation
                                    // requires that destination to be current. The chosen key
                                    // travels to the background preview screen as BACKGROUND_KEY.
                                    if (destination != null && destination.id == R.id.themeFragment) {
                                        NavHostFragment.findNavController(fragment).navigate(
                                            R.id.action_themeFragment_to_backgroundPreviewFragment,
                                            Bundle().apply { putString("BACKGROUND_KEY", key) })
                                    }
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        fragment.pendingKey = ""
                    }
                }
            }
            14 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as BackgroundPreviewFragment
                    if (flag) {
                        // "buttonApply" shows a success toast and then goes back, "mBackPress"
                        // only goes back, and other keys do nothing.
                        when (fragment.interstitialKey) {
                            "buttonApply" -> {
                                val context = fragment.mContext
                                Toast.makeText(context,
                                    context.getString(R.string.theme_set_successfully),
                                    Toast.LENGTH_SHORT).show()
                                fragment.navigateBack()
                            }
                            "mBackPress" -> {
                                fragment.navigateBack()
                            }
                        }
                        // Consumed after every true event so that a repeated signal does not apply
                        // or navigate twice.
                        fragment.interstitialKey = ""
                    }
                }
            }
            15 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as ButtonStylePreviewFragment
                    if (flag) {
                        // Mirrors kind 14 for the button-style preview. The toast string is the
                        // same, and going back uses popBackIfCurrent.
                        when (fragment.adPlacement) {
                            "buttonApply" -> {
                                val context = fragment.mContext
                                Toast.makeText(context,
                                    context.getString(R.string.theme_set_successfully),
                                    Toast.LENGTH_SHORT).show()
                                fragment.popBackIfCurrent()
                            }
                            "mBackPress" -> {
                                fragment.popBackIfCurrent()
                            }
                        }
                        fragment.adPlacement = ""
                    }
                }
            }
            16 -> {
                val flag = event.value as Boolean?
                if (flag != null) {
                    val host = target as RewardHost
                    if (flag) {
                        // Same pattern as kind 13, except that the key reaches the button-style
                        // preview screen as BUTTON_STYLE_KEY.
                        if (host.pendingKey != "") {
                            val key = host.pendingKey
                            try {
                                if (host.isVisible) {
                                    val destination =
                                        NavHostFragment.findNavController(host).currentDestination
                                    if (destination != null && destination.id == R.id.themeFragment) {
                                        NavHostFragment.findNavController(host).navigate(
                                            R.id.action_themeFragment_to_buttonStylePreviewFragment,
                                            Bundle().apply { putString("BUTTON_STYLE_KEY", key) })
                                    }
                                }
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        host.pendingKey = ""
                    }
                }
            }
            else -> {
                // Reached for kind 17 and for any other kind not matched above. The target must be
                // a ThemeFragment, which pops only while themeFragment is the current destination.
                val flag = event.value as Boolean?
                if (flag != null) {
                    val fragment = target as ThemeFragment
                    if (flag) {
                        try {
                            if (fragment.isVisible) {
                                val destination =
                                    NavHostFragment.findNavController(fragment).currentDestination
                                if (destination != null && destination.id == R.id.themeFragment) {
                                    NavHostFragment.findNavController(fragment).popBackStack()
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Completion handler for kinds 0, 21, 23 and 24. Only kind 0 reads the Throwable; the other
     * kinds signal completion whether or not an error is passed.
     */
    fun onError(error: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null error is published as a FinalState before the file is released, and a
                // null error leaves the state untouched.
                if (error != null) {
                    (target as FileStore).state.setValue(FinalState(error))
                }
                val store = target as FileStore
                // The entry, keyed by absolute path, is removed on success and on failure alike.
                // The removal runs under the shared activeFilesLock so that other threads using
                // activeFiles see the change consistently.
                synchronized(FileStore.activeFilesLock) {
                    FileStore.activeFiles.remove(store.file.absolutePath)
                }
            }
            // Resumes the suspended coroutine with success, even when an error was passed in.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (target as kotlin.coroutines.Continuation<Unit>).resumeWith(Result.success(Unit))
            }
            // Kind 23 notifies the listener. The else branch, reached from invoke by kind 24,
            // cancels the CancellationTokenSource held in target.
            23 -> {
                (target as CompletionListener).onComplete()
            }
            else -> {
                (target as CancellationTokenSource).cancel()
            }
        }
    }

    /**
     * Fills a descriptor builder for kinds 25, 26 and 28. Kind 25 copies another serializer's
     * annotations, kind 26 adds two elements and then annotations, and the remaining kind sets
     * annotations only.
     */
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            25 -> {
                // Takes the annotations of the fallback serializer's descriptor. If either the
                // fallback or its descriptor is null, the builder gets an empty list.
                builder.annotations = (target as ContextSerializer).fallback?.descriptor?.annotations ?: emptyList()
            }
            26 -> {
                // Element order is fixed, with "type" described as text first and "value" second.
                builder.element("type", TextSerializer.descriptor)
                val serializer = target as PolySerializer
                // The value element's name wraps the base class's simple name. For example, a base
                // class named Shape gives "kotlinx.serialization.Polymorphic<Shape>", built with
                // ContextualKind and no child descriptors. The base class must be a
                // ClassReference, or the cast throws.
                builder.element("value", com.bumptech.glide.f_2.g(
                    "kotlinx.serialization.Polymorphic<" + (serializer.baseClass as kotlin.jvm.internal.ClassReference).simpleName + ">",
                    ContextualKind.INSTANCE, emptyArray<Descriptor>(), NoOpLambda))
                builder.annotations = serializer.annotations
            }
            else -> {
                // Reached for kind 28 from invoke.
                builder.annotations = (target as AnnotatedSerializer).annotations
            }
        }
    }

    /**
     * Casts value to the type that kind expects and calls the matching handler. Kinds that only
     * cause side effects return Unit, while kinds 1, 2, 3, 18, 19, 20, 22 and 27, and kinds
     * outside 0 to 28, return a computed object.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                onError(value as Throwable?)
                return Unit
            }
            1 -> {
                // Works as a predicate over map entries. It returns true when the transition name
                // of the entry's view appears in the target collection, and that name may be null
                // because the collection admits nulls.
                val entry = value as Map.Entry<*, *>
                @Suppress("UNCHECKED_CAST")
                return (target as Collection<String?>)
                    .contains(ViewNames.transitionName(entry.value as View))
            }
            2 -> {
                // Returns true only when key is absent from the fragment arguments, from every
                // query parameter's args and from the path args combined. For example, with path
                // args [id], one query param holding [page] and no fragment arguments, "page"
                // gives false and "sort" gives true.
                val key = value as String
                val deepLink = target as DeepLink
                val pathArgs = deepLink.pathArgs
                val queryArgs = ArrayList<String>()
                // Flattens the args of every query parameter into one list before the path args
                // are appended.
                for (param in deepLink.queryParams.value.values) {
                    queryArgs.addAll(param.args)
                }
                val allArgs = queryArgs + pathArgs
                return !(deepLink.fragmentArgs.value + allArgs).contains(key)
            }
            3 -> {
                // Each back stack entry gets a new EntryObserver tied to the navigation held in
                // target.
                return EntryObserver(target as FragmentNavigation, value as BackStackEntry)
            }
            // Kinds 4 to 17 share one entry point, and onBooleanEvent switches on kind again to
            // pick the screen.
            4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 -> {
                onBooleanEvent(value as BooleanEvent)
                return Unit
            }
            18 -> {
                // The identity check stops a collection that contains itself from recursing while
                // printing its own elements.
                return if (value === target) "(this Collection)" else value.toString()
            }
            19 -> {
                val projection = value as TypeProjection
                // A null variance stands for a star projection, which prints as "*".
                val variance = projection.variance
                var s: String
                if (variance == null) {
                    s = "*"
                } else {
                    val type = projection.type
                    // Falls back to toString() when the type is not a w_2 or when that call
                    // returns null.
                    s = (type as? kotlin.jvm.internal.w_2)?.a(true) ?: type.toString()
                    // Ordinal 0 leaves the type bare, 1 prefixes "in " and 2 prefixes "out ". For
                    // example, ordinal 2 on a type printed as String yields "out String".
                    when (variance.ordinal) {
                        0 -> {}
                        1 -> s = "in $s"
                        2 -> s = "out $s"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return s
            }
            20 -> {
                val range = value as IndexRange
                // Returns the slice of the target text that the range covers.
                return StringRanges.substring(target as CharSequence, range)
            }
            21 -> {
                // The argument is passed through, but for this kind onError resumes the
                // continuation with success regardless of it.
                onError(value as Throwable?)
                return Unit
            }
            22 -> {
                val error = value as Throwable
                @Suppress("UNCHECKED_CAST")
                val transform = target as Function1<Throwable, Throwable>
                // Returns the transformed Throwable only when its message equals the original
                // message or equals the original's toString(). Otherwise, or if transform throws,
                // it returns null. For example, an original IllegalStateException("boom") with a
                // copy whose message is "boom" keeps the copy, and a copy message of "other" gives
                // null.
                return runCatching {
                    val copy = transform(error)
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
            23 -> {
                onError(value as Throwable?)
                return Unit
            }
            24 -> {
                // Kind 24 reaches onError's else branch, which cancels the token source and
                // ignores the argument.
                onError(value as Throwable?)
                return Unit
            }
            25 -> {
                val builder = value as DescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }
            26 -> {
                val builder = value as DescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }
            27 -> {
                // Any Number is truncated to Int, so 2.7 selects index 2.
                return formatEntry((value as Number).toInt())
            }
            28 -> {
                val builder = value as DescriptorBuilder
                buildDescriptor(builder)
                return Unit
            }
            else -> {
                // Every kind not listed, negative kinds included, formats through the
                // DescriptorEntries branch of formatEntry.
                return formatEntry((value as Number).toInt())
            }
        }
    }
}
