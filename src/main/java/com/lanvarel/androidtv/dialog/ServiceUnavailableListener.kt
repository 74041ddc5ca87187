/*
 * Receives the back or try-again choice made in the service-unavailable dialog.
 */
package com.lanvarel.androidtv.dialog

interface ServiceUnavailableListener {

    fun onBackClicked()

    fun onTrayAgainClicked()
}
