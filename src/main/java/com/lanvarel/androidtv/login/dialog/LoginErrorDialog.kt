/*
 * Shows the login-failure dialog, where Try again only closes it and Cancel hands the choice to
 * the caller through LoginErrorDialogListener.
 */
package com.lanvarel.androidtv.login.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogLoginErrorBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class LoginErrorDialog(
	context: Context,
	private val listener: LoginErrorDialogListener?
): BaseDialog(context) {

	override val layoutId = R.layout.dialog_login_error

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = DialogLoginErrorBinding.bind(dialogView!!)

		binding.tryAgainButton.setOnClickListener { dismiss() }
		// Cancel does not dismiss here; the listener decides what happens, and with a null
		// listener the button does nothing.
		binding.cancelButton.setOnClickListener { listener?.onCancelClicked() }

        // Gives the D-pad a starting point on Try again.
        binding.tryAgainButton.requestFocus()
    }

	override val firebaseTag = "LoginErrorDialog"
}
