/*
 * Fetches storefront ads through the injected GraphQL client and wraps the outcome in a Result.
 * Returned data is re-mapped into StoreFrontAdsResponse, missing data becomes an error Fault, and
 * any thrown exception becomes a network fault.
 */
package com.lanvarel.android.sdk.networking.storefrontads

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.storefrontads.StoreFrontAdsResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreFrontAdsManager : KoinComponent {
    private val graphQlClient: GraphQlClient by inject()

    suspend fun getStoreFrontAds(): Result<StoreFrontAdsResponse> {
        return try {
            val response = graphQlClient.getStoreFrontAds()
            if (response.data != null) {
                // Gson writes the generated data object to JSON and reads it back as
                // StoreFrontAdsResponse, so fields are matched by JSON name.
                val storeResponseJson = Gson().toJson(response.data)
                val gson = Gson()
                Result.Success(gson.fromJson(storeResponseJson, StoreFrontAdsResponse::class.java))
            } else {
                // Only the first GraphQL error message is kept; a null or empty errors list yields
                // the fixed text.
                val errorMessages = response.errors?.firstOrNull()?.message ?: "Error fetching store front ads"
                Result.Error(Fault(message = errorMessages))
            }
        } catch (e: Exception) {
            val fault = Fault(code = Fault.ErrorType.NetworkError.value, e.message, cause = e)
            Result.Error(fault)
        }
    }
}
