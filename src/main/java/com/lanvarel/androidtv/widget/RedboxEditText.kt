/*
 * An AppCompat edit field that checks key events before the input method sees them. It hands Back
 * presses to an optional listener.
 */
package com.lanvarel.androidtv.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

class RedboxEditText(
    context: Context,
    attributeSet: AttributeSet
) :
    androidx.appcompat.widget.AppCompatEditText(context, attributeSet) {

    var onKeyPreImeListener: OnKeyPreImeListener? = null

    // Back is consumed and forwarded only while a listener is set.
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        return if (onKeyPreImeListener != null && keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyPreImeListener?.onKeyPreIme(keyCode)
            true
        } else {
            // Returning false lets other keys, and Back with no listener, go through normal
            // dispatch.
            false
        }
    }
}
