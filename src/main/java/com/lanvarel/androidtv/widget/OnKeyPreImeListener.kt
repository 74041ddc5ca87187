/*
 * Callback that receives the key code an edit field intercepts before the input method handles it.
 */
package com.lanvarel.androidtv.widget

interface OnKeyPreImeListener {
    fun onKeyPreIme(keyCode: Int)
}
