/*
 * Inflates the fragment_zip layout and returns it as the fragment's view, but only after
 * confirming that backgroundImage, foregroundImage and zip are all present; otherwise it throws a
 * NullPointerException naming the first id that is absent. onAttach stores the context and host
 * activity for later callbacks, and onViewCreated reads the preferences instance through that
 * stored context, so attachment must come first.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import app.prefs.AppPreferences as AppAdConfig
import viewmodel.AppViewModel

class ZipFragment : Fragment() {
    private val viewModel: AppViewModel by activityViewModels()

    lateinit var mContext: Context
    lateinit var mActivity: Activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_zip, container, false)
        // Every required child view must be present, otherwise report the first missing id
        var missingId = R.id.backgroundImage
        if (view.findViewById<ImageView>(R.id.backgroundImage) != null) {
            missingId = R.id.foregroundImage
            if (view.findViewById<ImageView>(R.id.foregroundImage) != null) {
                missingId = R.id.zip
                if (view.findViewById<View>(R.id.zip) != null) {
                    // The cast assumes the layout root is a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return view as FrameLayout
                }
            }
        }
        // getResourceName turns the integer id into its full package:type/name form, so the
        // message names the exact view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on mContext having been set in onAttach; reading it earlier would throw
        // UninitializedPropertyAccessException.
        val prefHelper = AppAdConfig.getPrefInstance(mContext)

    }

}
