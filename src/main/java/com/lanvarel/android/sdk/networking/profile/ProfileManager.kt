/*
 * Loads the current user's profile through the injected GraphQL client and wraps the outcome in a
 * Result. The regular and TV queries follow the same path: a missing profile becomes an Error with
 * the server's first error message, and a present profile is copied into the shared Profile model
 * through a Gson round trip. Profile updates go straight to the client.
 */
package com.lanvarel.android.sdk.networking.profile

import com.apollographql.apollo.ApolloCall
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.ProfileQuery
import com.lanvarel.android.sdk.graphql.TvProfileQuery
import com.lanvarel.android.sdk.graphql.UpdateUserProfileMutation
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.profile.Profile
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileManager : KoinComponent {

    /**
     * Koin resolves the client lazily, on first access.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * Retrieves the [Profile] object for the current user.
     */
    suspend fun getProfile(useCache: Boolean = false): Result<Profile> {
        return try {
            val apiResult = graphQlClient.getProfileAsync(useCache)

            // A null at any level (data of another type, no me, or no profile) counts as a
            // failure. Only then are GraphQL errors read, and only the first one's message is
            // used.
            if ((apiResult.data as? ProfileQuery.Data)?.me?.profile == null) {
                val message = apiResult.errors?.firstOrNull()?.message ?: "Error loading user profile."
                Result.Error(Fault(message = message))
            } else {
                val gson = Gson()
                // Serializing the generated query type and parsing it back as Profile copies
                // values by matching JSON field names.
                Result.Success(gson.fromJson(gson.toJson((apiResult.data as? ProfileQuery.Data)?.me?.profile), Profile::class.java))
            }
        } catch (e: Exception) {
            // Any thrown exception, including one from Gson, is reported as NetworkError.
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }

    /**
     * Retrieves the [Profile] object for the current user.
     */
    suspend fun getTvProfile(useCache: Boolean = false): Result<Profile> {
        return try {
            val apiResult = graphQlClient.getTvProfileAsync(useCache)
            // Same checks as getProfile, but against TvProfileQuery data.
            if ((apiResult.data as? TvProfileQuery.Data)?.me?.profile == null) {
                val message = apiResult.errors?.firstOrNull()?.message ?: "Error loading user profile."
                Result.Error(Fault(message = message))
            } else {
                val gson = Gson()
                Result.Success(gson.fromJson(gson.toJson((apiResult.data as? TvProfileQuery.Data)?.me?.profile), Profile::class.java))
            }
        } catch (e: Exception) {
            Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
        }
    }

    /**
     * Calls the GraphQl client to perform a profile update.
     */
    fun updateProfileAsync(firstName: String, lastName: String, displayName: String, addressLine1: String?, addressLine2: String?, city: String?, dayOfBirth: Int?,
                           email: String, monthOfBirth: Int?, phone: String?, zip: String, state: String?, callback: ApolloCall.Callback<UpdateUserProfileMutation.Data>) {
        // The client is called with the same arguments, and the result arrives through the
        // callback.
        graphQlClient.updateProfileAsync(firstName, lastName, displayName, addressLine1, addressLine2, city, dayOfBirth, email, monthOfBirth, phone, zip, state, callback)
    }
}
