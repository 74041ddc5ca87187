package com.lanvarel.androidtv.presenter.data

/**
 * A search results tab; currentlySelected marks the tab whose results are shown.
 */
data class SearchCardData(val title: String?, var currentlySelected: Boolean = false)
