/*
 * Fetches live TV reel collections through LiveTvGraphQlClient and wraps the outcome in Result.
 * Each method converts the generated query data into LiveTvReelCollection. GraphQL errors, missing
 * data and thrown exceptions all become Result.Error with a Fault. The regular call fails on any
 * GraphQL error, while the EPG call succeeds whenever a collection is present.
 */
package com.lanvarel.android.sdk.networking.livetv

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.LiveTvGraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.livetv.LiveTvReelCollection
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LiveTvManager : KoinComponent {
    private val graphQlClient: LiveTvGraphQlClient by inject()

    suspend fun getLiveTvReels(
        reelId: String = LiveTvGraphQlClient.LIVE_TV_REEL_ID
    ): Result<LiveTvReelCollection> {
        return try {
            val response = graphQlClient.getLiveTvReelsAsync(reelId)
            when {
                // Any GraphQL error wins even if data also came back; the first error's message is
                // used, or the fixed text when it has none.
                response.errors.isNullOrEmpty().not() -> {
                    Result.Error(
                        Fault(
                            message = response.errors?.firstOrNull()?.message ?: "Error fetching live tv reels"
                        )
                    )
                }
                // This branch checks reelCollection, so a null collection falls through to the
                // error branch.
                response.data?.reelCollection != null -> {
                    // Convert the generated query model to the app model through a JSON round trip.
                    val gson = Gson()
                    // A new Gson is made on each call, and values reach the app model only where
                    // field names match between the two classes.
                    val reelCollection = gson.fromJson(
                        gson.toJson(response.data?.reelCollection),
                        LiveTvReelCollection::class.java
                    )
                    Result.Success(reelCollection)
                }
                else -> {
                    Result.Error(
                        Fault(message = "Error fetching live tv reels")
                    )
                }
            }
        } catch (e: Exception) {
            // Every exception, including one thrown during the Gson conversion, is reported as a
            // NetworkError carrying the exception's message.
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message,
                    cause = e
                )
            )
        }
    }

    suspend fun getLiveTvEPGReels(
        reelId: String = LiveTvGraphQlClient.LIVE_TV_REEL_ID
    ): Result<LiveTvReelCollection> {
        return try {
            val response = graphQlClient.getLiveTvEPGReelsAsync(reelId)
            when {
                // Data takes priority here: a collection is returned even when errors are also
                // present.
                response.data?.reelCollection != null -> {
                    val gson = Gson()
                    val reelCollection = gson.fromJson(
                        gson.toJson(response.data?.reelCollection),
                        LiveTvReelCollection::class.java
                    )
                    Result.Success(reelCollection)
                }
                else -> {
                    // Reached only when reelCollection is null; with errors ["Timeout"] the Fault
                    // message is Timeout, and with no errors it is the fixed EPG text.
                    Result.Error(Fault(message = response.errors?.firstOrNull()?.message
                            ?: "Error fetching EPG reels"))
                }
            }
        } catch (e: Exception) {
            Result.Error(
                Fault(
                    Fault.ErrorType.NetworkError.value,
                    e.message,
                    cause = e
                )
            )
        }
    }
}
