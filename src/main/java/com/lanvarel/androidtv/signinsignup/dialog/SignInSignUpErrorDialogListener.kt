package com.lanvarel.androidtv.signinsignup.dialog

/**
 * Receives the try-again and cancel choices from SignInErrorDialog's buttons.
 */
interface SignInSignUpErrorDialogListener {

    fun onTryAgainClicked()

    fun onCancelClicked()
}
