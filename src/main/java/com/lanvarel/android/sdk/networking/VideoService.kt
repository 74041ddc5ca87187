/*
 * Reports download completion and removal to the backend through GraphQL and keeps failed reports
 * for a later retry. The single-item methods check the item's viewContentReference, wrap the item
 * into one Action and delegate to updateDownloadActions. That method sends each action separately,
 * collects the ones that failed, and hands them to DownloadUpdatesPersistence before answering
 * with an error.
 */
package com.lanvarel.android.sdk.networking

import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.DownloadStateEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.room.PlaybackItem
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.Action
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class VideoService : VideoInterface, KoinComponent {

    companion object {
        val TAG: String = VideoInterface::class.java.simpleName
    }

    private val graphQlClient: GraphQlClient by inject()
    private val downloadUpdatesPersistence: DownloadUpdatesPersistence by inject()

    /**
     * Without a viewContentReference, no request is made and nothing is persisted; the removal
     * reason travels in the Action's second field.
     */
    override suspend fun updateDownloadDeleted(
        item: PlaybackItem,
        removeReason: Enums.DownloadRemoveReason
    ): Result<Boolean> {

        if (item.viewContentReference == null) {
            return Result.Error(Fault(code = Fault.ErrorType.ViewProductContentNotInitialized.value, message = "viewContentReference null"))
        }

        val actions = setOf(Action(Enums.DownloadAction.REMOVE.value, removeReason.value, item.viewContentReference!!, item.productId))
        return updateDownloadActions(actions)
    }

    /**
     * Completion actions carry no reason, hence the null second argument.
     */
    override suspend fun updateDownloadComplete(item: PlaybackItem): Result<Boolean> {

        if (item.viewContentReference == null) {
            return Result.Error(Fault(code = Fault.ErrorType.ViewProductContentNotInitialized.value, message = "viewContentReference null"))
        }

        val actions = setOf(Action(Enums.DownloadAction.COMPLETE.value, null, item.viewContentReference!!, item.productId))
        return updateDownloadActions(actions)
    }

    /**
     * Returns Success only when every action was accepted. For example, if one action in a set of
     * three fails, that one is saved and an Error is returned even though the other two went
     * through.
     */
    override suspend fun updateDownloadActions(actions: Set<Action>): Result<Boolean> {

        // An empty set is rejected as InvalidRequest without touching persistence.
        if(actions.isEmpty())
            return Result.Error(Fault(code = Fault.ErrorType.InvalidRequest.value, message = "Actions cannot be empty"))

        val actionsNeedToBeProcessedLater = mutableSetOf<Action>()
        actions.forEach { action ->
            val processed = try {
                // Action values other than COMPLETE and REMOVE count as processed, so they are
                // never saved for retry.
                when (action.action) {
                    Enums.DownloadAction.COMPLETE.value -> {
                        val response =
                            graphQlClient.updateDownloadProgressAsync(100, action.productId.toString(), DownloadStateEnum.COMPLETED)
                        // The server must echo the product id: for productId 42, success needs no
                        // GraphQL errors and updateDownload equal to "42". Progress is sent as 100
                        // with state COMPLETED.
                        if (response.errors.isNullOrEmpty() && response.data?.progress?.updateDownload.equals(action.productId.toString()))
                            Result.Success(true)
                        else
                            Result.Error(Fault(message = "Unable to update download progress"))
                    }
                    Enums.DownloadAction.REMOVE.value -> {
                        val response = graphQlClient.removeDownloadAsync(action.productId.toString())
                        if (response.errors.isNullOrEmpty() && response.data?.progress?.removeDownload.equals(action.productId.toString()))
                            Result.Success(true)
                        else
                            Result.Error(Fault(message = "Unable to remove download"))
                    }
                    else -> {
                        Result.Success(true)
                    }
                }
            } catch (exception: Exception) {
                // Catching per action keeps one network failure from aborting the remaining
                // actions; the action is then queued for later.
                Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = exception.message))
            }

            if (processed is Result.Error)
                actionsNeedToBeProcessedLater.add(action)
        }

        if(actionsNeedToBeProcessedLater.isEmpty())
            return Result.Success(true)

        // Only the failed subset is saved; actions that succeeded are not kept.
        downloadUpdatesPersistence.saveDownloadUpdates(actionsNeedToBeProcessedLater)
        return Result.Error(Fault(message = "Unable to update download progress"))
    }
}
