package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mGalnoRo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.galnoro.AppIconManager
import app.galnoro.GalnoRoClickListener
import app.prefs.AppPreferences
import app.ui.adapter.GalnoRoAdapter
import base.BaseFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import listeners.FakeIconDialogListener
import listeners.FakeIconListener
import models.FakeIconItem

/**
 * The fake app icon screen: a tap on an icon marks it, Apply saves it and asks to switch the
 * launcher entry to its alias.
 */
class GalnoRoFragment : BaseFragment(), FakeIconListener, FakeIconDialogListener {

    @JvmField var selectedIconKey: String = ""
    @JvmField var prefHelper: AppPreferences? = null
    @JvmField var mContext: Context? = null
    @JvmField var mActivity: Activity? = null
    @JvmField var iconManager: AppIconManager? = null
    @JvmField var iconHost: AppIconManager? = null
    @JvmField var iconAliases: ArrayList<FakeIconItem> = ArrayList()
    @JvmField var iconsAdapter: RecyclerView.Adapter<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_galno_ro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = AppPreferences.getPrefInstance(requireContext())
        prefHelper = prefs
        val manager = AppIconManager()
        iconManager = manager
        iconHost = manager

        selectedIconKey = prefs.preferences.getString("getSelectedAppIcon", "ICON_DEFAULT") ?: "ICON_DEFAULT"
        iconAliases = ArrayList(ICON_KEYS.map { FakeIconItem(it) })
        AppIconManager.markSelected(selectedIconKey, iconAliases)

        val adapter = GalnoRoAdapter(this, manager)
        adapter.items.addAll(iconAliases)
        iconsAdapter = adapter
        requireChild<RecyclerView>(view, R.id.iconsRV).adapter = adapter

        requireChild<ImageView>(view, R.id.buttonBack).setOnClickListener(GalnoRoClickListener(this, 0))
        view.findViewById<View>(R.id.buttonApply)?.setOnClickListener(GalnoRoClickListener(this, 1))
    }

    private fun <T : View> requireChild(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    companion object {
        /** The 26 icon keys, in the order of AppIconManager's aliases. */
        val ICON_KEYS = listOf(
            "ICON_DEFAULT", "ICON_ALARM", "ICON_CALCULATOR", "ICON_CALENDER", "ICON_CALL",
            "ICON_CLOCK", "ICON_MUSIC", "ICON_NOTES", "ICON_RINGTONE", "ICON_WEATHER",
            "ICON_AUDIO", "ICON_CAMERA", "ICON_CLIPBOARD", "ICON_CONTACT", "ICON_DOWNLOAD",
            "ICON_FILES", "ICON_FOLDER", "ICON_GAME", "ICON_MEGAPHONE", "ICON_MESSAGE",
            "ICON_NOTEBOOK", "ICON_PHONE", "ICON_PLAYER", "ICON_TELEPHONE", "ICON_USER",
            "ICON_VPN"
        )
    }
}
