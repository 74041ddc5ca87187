/*
 * Asks the user to sign in. Sign-in calls the optional listener before dismissing, which is the
 * reverse of the order the other purchase dialogs use. Cancel dismisses without any callback, so
 * the caller cannot tell a cancel apart from the dialog simply closing.
 */
package com.lanvarel.androidtv.purchase.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogPurchaseLogInBinding
import com.lanvarel.androidtv.dialog.BaseDialog

class PurchaseLogInDialog(
    context: Context,
    val listener: PurchaseLogInListener?
) : BaseDialog(context) {

    override val layoutId = R.layout.dialog_purchase_log_in

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dialogBinding = DialogPurchaseLogInBinding.bind(dialogView!!)

        // The listener is called while the dialog is still showing, and only then is it dismissed.
        dialogBinding.signInButton.setOnClickListener {
            listener?.onLogInClicked()
            dismiss()
        }
        dialogBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        // Focus starts on sign-in, so confirming is the default action.
        dialogBinding.signInButton.requestFocus()
    }

    override val firebaseTag = "PurchaseLogInDialog"
}
