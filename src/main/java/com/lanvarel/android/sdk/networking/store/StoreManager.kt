/*
 * Wraps the GraphQL store queries and mutations in Result values so callers never see a raw
 * response or a thrown exception. Each method calls the injected client, checks one expected
 * payload field, and on success turns it into an SDK model or a true flag. When that field is
 * missing, the first GraphQL error becomes an AccountError if it is an authentication error, and a
 * plain Error otherwise. Anything thrown becomes an Error tagged as a network error. The client is
 * the only state, and every method reads it.
 */
package com.lanvarel.android.sdk.networking.store

import android.accounts.AccountsException
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.store.NearbyStores
import com.lanvarel.android.sdk.networking.model.graphql.store.Store
import com.lanvarel.android.sdk.networking.model.graphql.store.UserStoreList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Manager to handle Store operations
 */
class StoreManager : KoinComponent {
    /**
     * Koin resolves this lazily on first access, which happens inside each method's try block, so
     * the GraphQlClient definition must be registered before any method is called.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * The useCache flag is passed straight through to the client, so passing false asks the client
     * for fresh favorites rather than cached ones.
     */
    suspend fun getFavoriteStores(useCache: Boolean = true): Result<UserStoreList> {
        try {
            val response = graphQlClient.getFavoriteStoresAsync(useCache)
            return if (response.data?.me?.stores != null) {
                val gson = Gson()
                // Serializing to JSON and parsing back copies the stores into UserStoreList by
                // matching field names; fields that UserStoreList lacks are dropped, and fields it
                // has that are absent from the JSON stay null or at their defaults.
                val jsonString = gson.toJson(response.data?.me?.stores)
                val storeList = gson.fromJson(jsonString, UserStoreList::class.java)
                Result.Success(storeList)
            } else {
                // Check for authentication errors in GraphQL response
                val firstError = response.errors?.firstOrNull()

                // Only the first error is inspected, so an authentication error listed second
                // comes back as a plain Error.
                if (firstError != null && firstError.isAuthenticationError()) {
                    // The AccountsException cause lets callers tell an authorization failure apart
                    // from other faults without parsing the message.
                    Result.AccountError(
                        Fault(
                            message = firstError.message ?: "Authentication error while loading favorite stores",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    // This branch also covers the case of no data and no errors at all, which
                    // yields the fixed fallback message.
                    Result.Error(
                        Fault(message = response.errors?.firstOrNull()?.message ?: "Error loading favorite stores")
                    )
                }
            }
        } catch (e: Exception) {
            // Gson conversion failures are caught here too, so a malformed payload is reported
            // with the network error type.
            return Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun getNearbyStores(
        latitude: Float,
        longitude: Float,
        productId: String
    ): Result<NearbyStores> {
        try {
            val response = graphQlClient.getNearbyStoresAsync(latitude, longitude, productId)
            // Success only requires data to be non-null, so a response that has data alongside
            // errors still counts as success.
            return if (response.data != null) {
                val gson = Gson()
                val jsonString = gson.toJson(response.data)
                val storeList = gson.fromJson(jsonString, NearbyStores::class.java)
                Result.Success(storeList)
            } else {
                // Unlike the other methods, this one has no authentication check, so an
                // authorization failure here arrives as a plain Error.
                Result.Error(
                    Fault(message = response.errors?.firstOrNull()?.message ?: "Error loading nearby stores.")
                )
            }
        } catch (e: Exception) {
            return Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun getStoreById(storeId: String): Result<Store> {
        try {
            val response = graphQlClient.getStoreByIdAsync(storeId)
            // Success requires the nested store field itself, so a null store with no errors falls
            // to the generic message below.
            return if (response.data?.store != null) {
                val gson = Gson()
                val jsonString = gson.toJson(response.data?.store)
                val store = gson.fromJson(jsonString, Store::class.java)
                Result.Success(store)
            } else {
                // Check for authentication errors in GraphQL response
                val firstError = response.errors?.firstOrNull()

                if (firstError != null && firstError.isAuthenticationError()) {
                    Result.AccountError(
                        Fault(
                            message = firstError.message ?: "Authentication error while loading store by id",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    Result.Error(
                        Fault(message = response.errors?.firstOrNull()?.message ?: "Error loading store by id")
                    )
                }
            }
        } catch (e: Exception) {
            // A thrown exception never produces an AccountError, even if it is auth-related; only
            // a GraphQL error entry can.
            return Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun addStore(storeId: Int): Result<Boolean> {
        try {
            val response = graphQlClient.addStoreAsync(storeId)
            // The comparison with true also covers a null result: a missing successful flag, or
            // any missing level on the path to it, goes to the error branch.
            return if (response.data?.userStores?.saveUserStore?.successful == true) {
                Result.Success(true)
            } else {
                // Check for authentication errors in GraphQL response
                val firstError = response.errors?.firstOrNull()

                if (firstError != null && firstError.isAuthenticationError()) {
                    Result.AccountError(
                        Fault(
                            message = firstError.message ?: "Authentication error while adding store",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    Result.Error(
                        Fault(message = response.errors?.firstOrNull()?.message ?: "Error adding store")
                    )
                }
            }
        } catch (e: Exception) {
            return Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun removeStore(storeId: Int): Result<Boolean> {
        try {
            val response = graphQlClient.removeStoreAsync(storeId)
            // A false result with no errors reports "Error removing store", the same as a missing
            // field.
            return if (response.data?.userStores?.removeUserStore == true) {
                Result.Success(true)
            } else {
                // Check for authentication errors in GraphQL response
                val firstError = response.errors?.firstOrNull()

                if (firstError != null && firstError.isAuthenticationError()) {
                    Result.AccountError(
                        Fault(
                            message = firstError.message ?: "Authentication error while removing store",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    Result.Error(
                        Fault(message = response.errors?.firstOrNull()?.message ?: "Error removing store")
                    )
                }
            }
        } catch (e: Exception) {
            // Like the other methods, the exception's own message is kept, and it may be null.
            return Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }
}
