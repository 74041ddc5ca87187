/*
 * Shows a locked-account notice from the dialog_account_locked layout, with a back button that
 * only dismisses it, and supplies BaseDialog with its layout and tag values.
 */
package com.lanvarel.androidtv.signinsignup.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogAccountLockedBinding
import com.lanvarel.androidtv.dialog.BaseDialog

/**
 * Dialog that is being displayed to the user in case if an Account is locked
 */
class AccountLockedDialog(context: Context) : BaseDialog(context) {

    override val layoutId: Int = R.layout.dialog_account_locked

    override val target: String = ""

    override val subTarget: String = "account_locked"

    override val firebaseTag: String = "AccountLockedDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dialogView is read with !!, so it must already be non-null here or this line throws a
        // NullPointerException.
        val binding = DialogAccountLockedBinding.bind(dialogView!!)
        with(binding) {
            backButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
