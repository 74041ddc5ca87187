/*
 * Defines the callback a player error dialog fires when closed.
 */
package com.lanvarel.androidtv.player

interface PlayerErrorDialogListener {
    fun onCancelClicked()
}
