/*
 * Callback fired when the exit button of the Live TV player error dialog is pressed.
 */
package com.lanvarel.androidtv.page.livetv

interface LiveTvPlayerErrorDialogListener {

    fun onExitClicked()

}
