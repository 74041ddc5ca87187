/*
 * Callback that LoginErrorDialog fires when its Cancel button is pressed.
 */
package com.lanvarel.androidtv.login.dialog

interface LoginErrorDialogListener {
    fun onCancelClicked()
}
