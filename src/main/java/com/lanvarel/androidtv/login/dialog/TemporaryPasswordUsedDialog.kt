/*
 * Shows a notice about a temporary password, with one OK button that just closes the dialog.
 */
package com.lanvarel.androidtv.login.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogTemporaryPasswordUsedBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class TemporaryPasswordUsedDialog(
	context: Context
): BaseDialog(context) {

	override val layoutId = R.layout.dialog_temporary_password_used

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Binding reuses the view the base dialog inflated from layoutId rather than inflating a
		// second copy.
		val binding = DialogTemporaryPasswordUsedBinding.bind(dialogView!!)

		binding.okayButton.setOnClickListener { dismiss() }
	}

	override val firebaseTag = "TemporaryPasswordUsedDialog"
}
