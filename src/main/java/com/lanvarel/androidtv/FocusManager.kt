/*
 * Scales a view up to 1.12 on focus and back to 1.0 on blur over 100 ms; a null view does nothing.
 */
package com.lanvarel.androidtv

import android.view.View

object FocusManager {

    fun onFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            view?.animate()?.scaleX(1.12f)?.setDuration(100)
            view?.animate()?.scaleY(1.12f)?.setDuration(100)
        } else {
            view?.animate()?.scaleX(1.0f)?.setDuration(100)
            view?.animate()?.scaleY(1.0f)?.setDuration(100)
        }
    }
}
