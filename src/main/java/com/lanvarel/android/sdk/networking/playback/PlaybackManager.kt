/*
 * Fetches playable streams and streaming permission for a title through GraphQL clients, and turns
 * each reply into a Result. Callers with an account get streams from getAvailableStreamsAsync,
 * filtered by licence and availability type. Callers without one get AVOD streams by title id
 * only. The first GraphQL error in a reply picks the outcome: an authentication error gives
 * AccountError, and a broken concurrency rule gives a concurrency error code. Any thrown exception
 * becomes a NetworkError.
 */
package com.lanvarel.android.sdk.networking.playback

import android.accounts.AccountsException
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.extensions.isConcurrencyRulesBroken
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlCastClient
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.playback.AvailableStreams
import com.lanvarel.android.sdk.preferences.SdkPreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlaybackManager : KoinComponent {
    /**
     * Both dependencies are resolved lazily from Koin on first access, so Koin must be started
     * before any method here is called.
     */
    private val sdkPreferencesManager: SdkPreferencesManager by inject()
    private val graphQlClient: GraphQlClient by inject()

    /**
     * The TVOD default applies only on the account branch, because the branch without an account
     * ignores both licenceType and streamAvailability.
     */
    suspend fun getAvailableStreams(
        redboxTitleId: String,
        licenceType: LicenceType?,
        streamAvailability: StreamAvailabilityType = StreamAvailabilityType.TVOD
    ): Result<AvailableStreams> {
        try {
            if (sdkPreferencesManager.hasAccount()) {
                val result = graphQlClient.getAvailableStreamsAsync(redboxTitleId, licenceType, streamAvailability)
                // Only the first error is inspected, and any later errors in the list are ignored.
                val error = result.errors?.firstOrNull()

                // The authentication check runs before the concurrency check, so an error matching
                // both yields AccountError.
                if(error != null && error.isAuthenticationError()) {
                    return Result.AccountError(Fault(message = error.message, cause = AccountsException("AUTH_NOT_AUTHORIZED")))
                }

                if(error != null && error.isConcurrencyRulesBroken()) {
                    // Only the code is set here, so the server's error message is not passed on to
                    // the caller.
                    return Result.Error(Fault(code = Fault.ErrorType.ConcurrencyLimitExceeded.value))
                }

                return if (result.data?.me?.availableStreams != null) {
                    // Gson serializes the query's stream data to JSON and parses it back as
                    // AvailableStreams, so fields map by JSON name; any AvailableStreams field
                    // with no matching name stays at Gson's default.
                    val jsonString = Gson().toJson(result.data?.me?.availableStreams)
                    val availableStreams = Gson().fromJson(jsonString, AvailableStreams::class.java)
                    Result.Success(availableStreams)
                } else {
                    // With data missing and no error, the fixed fallback message is used instead.
                    Result.Error(Fault(message = error?.message ?: "Error loading available streams"))
                }
            } else {
                // On this branch, errors are read only when data is null, and no authentication or
                // concurrency check is made.
                val result = graphQlClient.getAvodStreamsAsync(redboxTitleId)
                return if (result.data?.avodStreams != null) {
                    val jsonString = Gson().toJson(result.data?.avodStreams)
                    val availableStreams = Gson().fromJson(jsonString, AvailableStreams::class.java)
                    Result.Success(availableStreams)
                } else {
                    val error = result.errors?.firstOrNull()
                    Result.Error(Fault(message = error?.message ?: "Error loading avod streams"))
                }
            }

        } catch (networkError: Exception) {
            // Exceptions from the client call or from Gson parsing both end up here, with the same
            // NetworkError code.
            return Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = networkError.message, cause = networkError))
        }
    }

    /**
     * Unlike getAvailableStreams, this method queries without checking for an account and does not
     * check for concurrency errors.
     */
    suspend fun getStreamingAllowed(
        redboxTitleId: String,
        viewContentReference: String
    ): Result<Boolean> {
        try {
            val result = graphQlClient.getStreamingAllowedAsync(redboxTitleId, viewContentReference)

            val error = result.errors?.firstOrNull()

            if(error != null && error.isAuthenticationError()) {
                return Result.AccountError(Fault(message = error.message, cause = AccountsException("AUTH_NOT_AUTHORIZED")))
            }

            return if (result.data?.me?.streamingAllowed != null) {
                // A non-null flag maps directly to its value, so false yields Success(false)
                // rather than an Error.
                Result.Success(
                    result.data?.me?.streamingAllowed == true
                )
            } else {
                Result.Error(Fault(message = error?.message ?: "Error checking if streaming is allowed"))
            }
        } catch (networkError: Exception) {
            return Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = networkError.message, cause = networkError))
        }
    }

    /**
     * If graphQlCastClient is null, no request is sent, result stays null, and the method returns
     * an Error with the fallback message.
     */
    internal suspend fun getCastStreamingAllowed(
        graphQlCastClient: GraphQlCastClient?,
        redboxTitleId: String,
        viewContentReference: String
    ): Result<Boolean> {
        try {
            val result = graphQlCastClient?.getStreamingAllowedAsync(redboxTitleId, viewContentReference)

            val error = result?.errors?.firstOrNull()

            if(error != null && error.isAuthenticationError()) {
                return Result.AccountError(Fault(message = error.message, cause = AccountsException("AUTH_NOT_AUTHORIZED")))
            }

            return if (result?.data?.me?.streamingAllowed != null) {
                Result.Success(
                    result.data?.me?.streamingAllowed == true
                )
            } else {
                Result.Error(Fault(message = error?.message ?: "Error checking if streaming is allowed"))
            }
        } catch (networkError: Exception) {
            return Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = networkError.message, cause = networkError))
        }
    }

}
