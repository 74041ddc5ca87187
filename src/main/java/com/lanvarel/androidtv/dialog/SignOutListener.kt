/*
 * Notified by the sign-out dialog once sign-out should go ahead.
 */
package com.lanvarel.androidtv.dialog

interface SignOutListener {

    fun onSignOutClicked()
}
