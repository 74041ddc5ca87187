/*
 * Reuses the sign-in error layout for a failed sign-up, replacing its title text; it takes no
 * listener, so both buttons simply close the dialog.
 */
package com.lanvarel.androidtv.signinsignup.dialog

import android.content.Context
import android.os.Bundle
import com.lanvarel.androidtv.R
import com.lanvarel.androidtv.databinding.DialogSignInSignUpErrorBinding
import com.lanvarel.androidtv.dialog.BaseDialog

/**
 * Try again dialog shown to the user if the sign up attempt was failed upon the server
 */
class SignUpErrorDialog(context: Context) :
    BaseDialog(context) {

    override val layoutId: Int = R.layout.dialog_sign_in_sign_up_error
    override val target: String = ""
    override val subTarget: String = "sign_up_error"
    override val firebaseTag: String = "SignUpErrorDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSignInSignUpErrorBinding.bind(dialogView!!)
        with(binding) {
            // The shared layout's title is overwritten so the same view reads as a sign-up
            // failure.
            failedTitle.text = context.getString(R.string.sign_up_failed)

            tryAgainButton.setOnClickListener {
                dismiss()
            }
            // Unlike SignInErrorDialog, cancel dismisses here too; with no listener, both buttons
            // behave the same.
            cancelButton.setOnClickListener {
                dismiss()
            }
            tryAgainButton.requestFocus()
        }
    }

}
