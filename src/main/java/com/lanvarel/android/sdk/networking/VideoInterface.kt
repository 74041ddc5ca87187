/*
 * Declares suspend calls that report downloads to the backend: a batch of download actions, one
 * item's completion, and one item's deletion with a reason, each answering Result<Boolean>.
 */
package com.lanvarel.android.sdk.networking

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.model.Action

interface VideoInterface {
    suspend fun updateDownloadActions(actions: Set<Action>): Result<Boolean>
    suspend fun updateDownloadComplete(item: PlaybackItem): Result<Boolean>
    suspend fun updateDownloadDeleted(item: PlaybackItem, removeReason: Enums.DownloadRemoveReason): Result<Boolean>
}
