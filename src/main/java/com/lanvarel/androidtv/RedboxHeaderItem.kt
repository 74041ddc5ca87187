package com.lanvarel.androidtv

import androidx.leanback.widget.HeaderItem

/**
 * Custom HeaderItem class used to show extra properties such as icon states background res.
 */
class RedboxHeaderItem(
    id: Long,
    name: String?,
    val iconStatesBackground: Int = 0
) : HeaderItem(id, name)
