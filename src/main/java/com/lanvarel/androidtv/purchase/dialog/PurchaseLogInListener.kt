/*
 * Callback a sign-in prompt uses when the user chooses to sign in.
 */
package com.lanvarel.androidtv.purchase.dialog

interface PurchaseLogInListener {
    fun onLogInClicked()
}
