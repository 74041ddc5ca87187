package com.lanvarel.android.sdk.networking.search

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.MediumTypeGroupEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.ProductList
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Manages product search operations using GraphQL.
 *
 * Supports keyword searches, optional filtering by medium type group
 * and pagination.
 */
class SearchProductManager : KoinComponent {

    /**
     * Injected lazily through Koin, so a missing registration fails at the first search rather
     * than at construction.
     */
    private val graphQlClient: GraphQlClient by inject()

    /**
     * Searches for products by keyword query.
     *
     * @param keyword The search term
     * @param pageNumber Page number for pagination (default: 1)
     * @param pageSize Number of results per page (default: 200)
     * @param mediumTypeGroup Optional filter by medium type group
     * @param isTv Set to true when searching from TV devices
     * @return Result containing ProductList with matching products or error fault
     */
    suspend fun searchProducts(
        keyword: String,
        pageNumber: Int = 1,
        pageSize: Int = 200,
        mediumTypeGroup: MediumTypeGroupEnum? = null,
        isTv: Boolean = false
    ): Result<ProductList> {
        return try {
            val response = graphQlClient.searchProductsByKeywordAsync(
                keyword = keyword,
                pageNumber = pageNumber,
                pageSize = pageSize,
                mediumTypeGroup = mediumTypeGroup,
                isTv = isTv
            )
            // Server errors take priority: even if partial data came back, any non-empty error
            // list yields a failure.
            if (!response.errors.isNullOrEmpty()) {
                val errorMessage = response.errors?.firstOrNull()?.message
                    ?: "Error loading search results"
                Result.Error(Fault(message = errorMessage))
            } else if (response.data?.products != null) {
                val gson = Gson()
                // Serialising the products field and reading it back as ProductList maps it by
                // field name.
                val data = gson.fromJson(
                    gson.toJson(response.data?.products),
                    ProductList::class.java
                )

                Result.Success(data)
            } else {
                // Reached when the server returned neither errors nor products.
                val errorMessage = "Error loading search results"
                Result.Error(
                    Fault(
                        message = errorMessage
                    )
                )
            }
        } catch (exception: Exception) {
            // Any exception, including mapping failures, is reported with the network error code
            // and the original exception kept in the fault.
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = exception.message,
                    cause = exception
                )
            )
        }
    }
}
