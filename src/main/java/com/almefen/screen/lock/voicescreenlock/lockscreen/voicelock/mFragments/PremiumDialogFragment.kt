package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R
import listeners.AdDismissListener

/**
 * The confirm dialog of the pattern and voice-password screens (the success dialog's layout):
 * Continue tells the listener's positive step; closing it any other way tells its dismissed step.
 */
class PremiumDialogFragment : DialogFragment() {

    private var listener: AdDismissListener? = null
    private var confirmed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_success, container, false)
        view.findViewById<View>(R.id.buttonContinue).setOnClickListener {
            confirmed = true
            listener?.onPositiveClick()
            dismiss()
        }
        view.findViewById<View>(R.id.buttonClose).setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) listener?.onDismissed()
    }

    companion object {
        fun newInstance(listener: AdDismissListener): PremiumDialogFragment =
            PremiumDialogFragment().apply { this.listener = listener }
    }
}
