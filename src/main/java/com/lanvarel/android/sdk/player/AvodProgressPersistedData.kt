/*
 * One saved progress entry: title id, seconds watched, and save time in milliseconds.
 */
package com.lanvarel.android.sdk.player

data class AvodProgressPersistedData(
    val titleId: Int,
    val progressSeconds: Int,
    val lastViewDate: Long
)
