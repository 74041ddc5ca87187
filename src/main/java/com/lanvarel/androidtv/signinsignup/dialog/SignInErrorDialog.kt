/*
 * Shows a retry prompt after a failed sign-in, on the layout it shares with SignUpErrorDialog, and
 * passes the user's choice to an optional listener. Try again notifies the listener and then
 * closes the dialog; cancel only notifies and does not dismiss the dialog itself.
 */
package com.lanvarel.androidtv.signinsignup.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogSignInSignUpErrorBinding
import com.lanvarel.androidtv.dialog.BaseDialog

/**
 * Try again dialog shown to the user if the login attempt was failed upon the server
 */
class SignInErrorDialog(
    context: Context,
    private val listener: SignInSignUpErrorDialogListener?
) :
    BaseDialog(context) {

    override val layoutId: Int = R.layout.dialog_sign_in_sign_up_error

    override val target: String = ""

    override val subTarget: String = "login_error"

    override val firebaseTag: String = "LoginErrorDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSignInSignUpErrorBinding.bind(dialogView!!)
        with(binding) {
            tryAgainButton.setOnClickListener {
                // With a null listener this button just dismisses.
                listener?.onTryAgainClicked()
                dismiss()
            }
            cancelButton.setOnClickListener {
                listener?.onCancelClicked()
            }
            // Focus starts on try again, so the first select press retries.
            tryAgainButton.requestFocus()
        }
    }

}
