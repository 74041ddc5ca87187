/*
 * Callback that the exit dialog invokes when its exit button is pressed.
 */
package com.lanvarel.androidtv.dialog

interface ExitAppListener {

    fun onYesClicked()
}
