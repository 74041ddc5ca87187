/*
 * Fetches the user's locker through the injected GraphQL client and turns each response into a
 * Result. Both methods follow the same path: request one page, check the GraphQL errors list, then
 * re-serialize part of the data with Gson and parse it into the domain type. The first error
 * decides between an account error for authentication failures and a plain error. Any thrown
 * exception becomes a network error.
 */
package com.lanvarel.android.sdk.networking.locker

import android.accounts.AccountsException
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.Locker
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.ProductList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This class fetches the locker from the server.
 * It then deserializes it to the internal domain model.
 */
class LockerManager : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must be able to provide a GraphQlClient
     * before either method runs.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * Gets the locker from the API.
     *
     * @param pageNumber The page number of the locker that we want.
     * @param pageSize The page size of the locker.
     */
    suspend fun getLocker(
        pageNumber: Int = 1,
        pageSize: Int = 1000
    ): Result<List<Product>> {
        return try {
            val response =
                graphQlClient.getLockerAsync(pageNumber = pageNumber, pageSize = pageSize)
            val errors = response.errors

            // A null or empty errors list counts as success, and only then is data read.
            if (errors.isNullOrEmpty()) {
                // If data is null, the let block is skipped and the elvis operator yields a
                // generic error instead.
                response.data?.let {
                    val gson = Gson()
                    val data = response.data
                    // Round-trips lockerItems through JSON so Gson can map the GraphQL model onto
                    // ProductList by field name. A null lockerItems serializes to "null", which
                    // parses back to null.
                    val lockerJson = gson.toJson(data?.me?.lockerItems)
                    val productList =
                        gson.fromJson(lockerJson, ProductList::class.java)
                    // Null items and null entries are dropped, so a missing locker still gives
                    // Success with an empty list; for example, [p1, null, p2] becomes [p1, p2].
                    Result.Success(productList?.items?.filterNotNull() ?: emptyList())
                }
                    ?: Result.Error(Fault(message = "Error loading locker"))

            } else {

                val error = errors.firstOrNull()

                // Only the first error is inspected. An authentication failure becomes
                // AccountError carrying an AccountsException, and any other error becomes Error
                // with the server's message.
                if (error?.isAuthenticationError() == true) {
                    Result.AccountError(
                        Fault(
                            message = errors.firstOrNull()?.message ?: "Authentication error.",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    Result.Error(Fault(message = errors.firstOrNull()?.message ?: "Error loading locker"))
                }
            }

        } catch (exception: Exception) {
            // Every caught exception is tagged with the network error type and keeps its own
            // message and cause.
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

    /**
     * Follows the same flow as getLocker, but parses the whole me object into Locker rather than
     * only its items.
     */
    suspend fun getTvLocker(
        pageNumber: Int = 1,
        pageSize: Int = 1000
    ): Result<Locker> {
        return try {
            val response =
                graphQlClient.getTvLockerAsync(pageNumber = pageNumber, pageSize = pageSize)
            val errors = response.errors

            if (errors.isNullOrEmpty()) {
                response.data?.let {
                    val gson = Gson()
                    val data = response.data
                    // No null filtering happens here, unlike the list path in getLocker.
                    val lockerJson = gson.toJson(data?.me)
                    val tvLocker = gson.fromJson(lockerJson, Locker::class.java)
                    Result.Success(tvLocker)
                }
                    ?: Result.Error(Fault(message = "Error loading tv locker"))

            } else {

                val error = errors.firstOrNull()

                if (error?.isAuthenticationError() == true) {
                    Result.AccountError(
                        Fault(
                            message = errors.firstOrNull()?.message ?: "Authentication error.",
                            cause = AccountsException("AUTH_NOT_AUTHORIZED")
                        )
                    )
                } else {
                    Result.Error(Fault(message = errors.firstOrNull()?.message ?: "Error loading locker"))
                }
            }

        } catch (exception: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, exception.message, cause = exception))
        }
    }

}
