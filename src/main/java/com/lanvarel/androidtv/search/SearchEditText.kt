package com.lanvarel.androidtv.search

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.leanback.app.VerticalGridSupportFragment

class SearchEditText : AppCompatEditText {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    var verticalGridSupportFragment : VerticalGridSupportFragment? = null

    // When the keyboard is on screen use the back button to close the keyboard
    // and move focus to the grid fragment's view.
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming BACK here stops it reaching the activity, so the first press only dismisses
        // the keyboard instead of leaving the screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            mgr?.hideSoftInputFromWindow(this.windowToken, 0)
            // Without moving focus the field would keep it and could reopen the keyboard.
            verticalGridSupportFragment?.view?.requestFocus()
            true
        } else false
    }
}
