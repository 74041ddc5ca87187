/*
 * Callback carrying only whether a season list row gained or lost focus.
 */
package com.lanvarel.androidtv.presenter

interface SeasonListRowFocusChangeListener {
    fun onFocusChange(hasFocus: Boolean)
}
