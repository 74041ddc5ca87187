/*
 * Callback through which the program info dialog reports that it is closing.
 */
package com.lanvarel.androidtv.page.livetv.dialog

interface LiveTvProgramInfoDialogListener {
    fun onBackClicked()
}
