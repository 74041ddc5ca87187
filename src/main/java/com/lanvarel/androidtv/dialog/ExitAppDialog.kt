/*
 * Asks whether to leave the app. Cancel only closes the dialog, exit hands off to the listener,
 * and focus starts on cancel.
 */
package com.lanvarel.androidtv.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogExitAppBinding

internal class ExitAppDialog(context: Context, private val listener: ExitAppListener?) : BaseDialog(context) {

    override val layoutId: Int
        get() = R.layout.dialog_exit_app

    override val firebaseTag: String
        get() = "ExitAppDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has just set dialogView, so the non-null assertion holds here.
        val binding = DialogExitAppBinding.bind(dialogView!!)
        binding.cancelButton.setOnClickListener { dismiss() }
        // The dialog is not dismissed here; what happens next is up to the listener.
        binding.exitButton.setOnClickListener { listener?.onYesClicked() }

        binding.cancelButton.requestFocus()
    }
}
