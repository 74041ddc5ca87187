/*
 * Wraps three wish-list GraphQL calls (fetch, add and remove) from an injected client into Result
 * values. Each method sends one request and fails with the first reported error's message when the
 * error list is non-empty. It also fails when data is missing, and turns any thrown exception into
 * a network-error Fault. Fetching also reshapes the user data into the wishlist model and reports
 * authentication errors as an account result.
 */
package com.lanvarel.android.sdk.networking.wishlist

import android.accounts.AccountsException
import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.extensions.isAuthenticationError
import com.lanvarel.android.sdk.graphql.AddItemToWishListMutation
import com.lanvarel.android.sdk.graphql.RemoveItemFromWishListMutation
import com.lanvarel.android.sdk.graphql.WishListQuery
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.Product
import com.lanvarel.android.sdk.networking.model.graphql.wishlist.WishList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WishListManager : KoinComponent {

    /**
     * Resolved from Koin on first access, so a GraphQlClient must be registered before any method
     * runs.
     */
    private val graphQlClient: GraphQlClient by inject()

    suspend fun getWishList(): Result<List<Product>> {
        return try {
            val response = graphQlClient.getWishListAsync()

            if (response.errors.isNullOrEmpty()) {
                val data = response.data ?: return Result.Error(Fault(message = "Error loading wishlist"))

                // Map the GraphQL user data onto the wishlist model through a JSON round-trip
                val gson = Gson()
                // Gson fills only the WishList.Response fields whose JSON names match the
                // serialized user data; unmatched fields stay null.
                val wishListRes = gson.fromJson(gson.toJson(data.me), WishList.Response::class.java)

                // A null response, wishlist or item list yields an empty success, and null entries
                // are dropped, so [a, null, b] becomes [a, b].
                val wishList = wishListRes?.wishlist?.items?.filterNotNull() ?: emptyList()

                return Result.Success(wishList)
            } else {
                val error = response.errors?.firstOrNull()

                // Only the first error decides the outcome: an authentication error there gives
                // AccountError with an AccountsException cause.
                return if (error != null && error.isAuthenticationError()) Result.AccountError(Fault(message = response.errors?.firstOrNull()?.message ?: "Authentication error.", cause = AccountsException("AUTH_NOT_AUTHORIZED")))
                else Result.Error(Fault(message = response.errors?.firstOrNull()?.message ?: "Error loading wishlist"))
            }
        } catch (e: Exception) {
            // Any exception from the request or the mapping is reported as NetworkError.
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun addToWishList(productId: String): Result<Boolean?> {
        return try {
            val response = graphQlClient.addToWishListAsync(productId)

            if (response.errors.isNullOrEmpty()) {
                val data = response.data ?: return Result.Error(Fault(message = "Error adding item to wishlist"))

                // True only when the returned id equals productId, false for another id, and null
                // when wishlist or addItem is absent.
                return Result.Success(data.wishlist?.addItem?.equals(productId))
            } else Result.Error(Fault(message = response.errors?.firstOrNull()?.message ?: "Error adding item to wishlist"))
        } catch (e: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }

    suspend fun removeFromWishList(productId: String): Result<Boolean?> {
        return try {
            val response = graphQlClient.removeFromWishListAsync(productId)

            if (response.errors.isNullOrEmpty()) {
                val data = response.data ?: return Result.Error(Fault(message = "Error removing item from wishlist"))

                // Same rule as adding, using deleteItem.
                return Result.Success(data.wishlist?.deleteItem?.equals(productId))
            } else Result.Error(Fault(message = response.errors?.firstOrNull()?.message ?: "Error removing item from wishlist"))
        } catch (e: Exception) {
            Result.Error(Fault(Fault.ErrorType.NetworkError.value, e.message, cause = e))
        }
    }
}
