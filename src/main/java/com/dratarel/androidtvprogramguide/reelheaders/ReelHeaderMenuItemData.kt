/*
 * Pairs a header title with the channel row it starts at, defaulting to row 0.
 */
package com.dratarel.androidtvprogramguide.reelheaders

data class ReelHeaderMenuItemData(val title: String, val firstChannelRowPosition: Int = 0)
