/*
 * Loads product details, related titles and user reviews through the injected GraphQL client and
 * turns each reply into a Result<Product>. Every method first rejects a null id, then maps the
 * generated product object onto the SDK Product model by a Gson JSON round trip. Two methods check
 * the errors list before looking at data, while getProductDetails and getMoreLikeThis look at data
 * first. Any thrown exception becomes a NetworkError fault.
 */
package com.lanvarel.android.sdk.networking.trailer

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.Product
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProductManager : KoinComponent {
    /**
     * Resolved lazily from Koin on first use, so a GraphQlClient must be registered before any
     * method runs.
     */
    private val graphQlClient: GraphQlClient by inject()


    /**
     * The cache flag, expiry and id type go straight to the client; the id is treated as
     * REDBOXPRODUCTGROUPID unless another type is given.
     */
    suspend fun getProductDetails(
        productId: String?,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15L,
        productType: ProductIdTypeEnum = ProductIdTypeEnum.REDBOXPRODUCTGROUPID
    ): Result<Product> {

        // Only null is rejected here; an empty string is still sent on to the client.
        if (productId == null) {
            return Result.Error(Fault(message = "ProductId must not be null or empty"))
        }

        return try {
            val response =
                graphQlClient.getProductDetailsAsync(productId, useCache, expireTimeoutInMinutes, productType)
            // Data wins over errors: a product returned alongside errors still gives Success, and
            // the errors are dropped.
            if (response.data?.product != null) {
                val productJson = Gson().toJson(response.data?.product)
                val gson = Gson()
                Result.Success(gson.fromJson(productJson, Product::class.java))
            } else {
                val errorMessage =
                    response.errors?.firstOrNull()?.message ?: "Error fetching product details"
                Result.Error(Fault(message = errorMessage))
            }
        } catch (e: Exception) {
            val fault = Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e)
            Result.Error(fault)
        }
    }

    /**
     * The Int id is sent as its decimal string, e.g. 42 becomes "42".
     */
    suspend fun getMoreLikeThisAndUserReviews(productId: Int?): Result<Product> {
        if (productId == null) {
            return Result.Error(Fault(message = "ProductId must not be null or empty"))
        }

        return try {
            val response = graphQlClient.getMoreLikeThisAndUserReviewsAsync(productId.toString())
            // Any error entry fails the call even when a product also came back, unlike
            // getProductDetails.
            if (response.errors.isNullOrEmpty()) {
                // A missing product, whether data or product is null, falls through to the error
                // branch.
                if (response.data?.product != null) {
                    val productJson = Gson().toJson(response.data?.product)
                    val gson = Gson()
                    Result.Success(gson.fromJson(productJson, Product::class.java))
                } else {
                    Result.Error(Fault(message = "Error fetching trailers"))
                }
            } else {
                // The list is non-empty in this branch, so the fallback text appears only when the
                // first error has a null message.
                val errorMessage = response.errors?.firstOrNull()?.message
                    ?: "Error fetching more like this and user reviews"
                Result.Error(Fault(message = errorMessage))
            }
        } catch (e: Exception) {
            val fault = Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e)
            Result.Error(fault)
        }
    }

    /**
     * Same data-first order as getProductDetails, so partial data with errors still succeeds.
     */
    suspend fun getMoreLikeThis(productId: Int?): Result<Product> {
        if (productId == null) {
            return Result.Error(Fault(message = "ProductId must not be null or empty"))
        }

        return try {
            val response = graphQlClient.getMoreLikeThisAsync(productId.toString())
            if (response.data?.product != null) {
                val productJson = Gson().toJson(response.data?.product)
                val gson = Gson()
                Result.Success(gson.fromJson(productJson, Product::class.java))
            } else {
                // With no product and no errors, the generic message is returned.
                val errorMessage =
                    response.errors?.firstOrNull()?.message ?: "Error fetching more like this"
                Result.Error(Fault(message = errorMessage))
            }
        } catch (e: Exception) {
            val fault = Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e)
            Result.Error(fault)
        }
    }

    suspend fun getUserReviews(productId: Int?): Result<Product> {
        if (productId == null) {
            return Result.Error(Fault(message = "ProductId must not be null or empty"))
        }

        return try {
            val response = graphQlClient.geUserReviewsAsync(productId.toString())
            if (response.errors.isNullOrEmpty()) {
                if (response.data?.product != null) {
                    val productJson = Gson().toJson(response.data?.product)
                    val gson = Gson()
                    Result.Success(gson.fromJson(productJson, Product::class.java))
                } else {
                    // Reached when the errors list is null or empty but no product came back.
                    Result.Error(Fault(message = "Error fetching user reviews"))
                }
            } else {
                val errorMessage = response.errors?.firstOrNull()?.message
                    ?: "Error fetching user reviews"
                Result.Error(Fault(message = errorMessage))
            }
        } catch (e: Exception) {
            // As in the other methods, any exception, including a failed Gson mapping, is reported
            // as a NetworkError fault with the original as cause.
            val fault = Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e)
            Result.Error(fault)
        }
    }
}
