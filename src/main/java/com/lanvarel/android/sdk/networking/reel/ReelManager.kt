package com.lanvarel.android.sdk.networking.reel

import com.google.gson.Gson
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.networking.graphql.Apollo3GraphQlClient
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.reel.ProductReel
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollection
import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollectionResponse
import com.lanvarel.android.sdk.networking.model.graphql.widget.StoreFront
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Manager class for fetching reels and reel collections from the GraphQL endpoint.
 */
class ReelManager : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a client must be registered before any fetch
     * runs, not when the manager is built.
     */
    private val graphQlClient: GraphQlClient by inject()
    private val apollo3GraphQlClient: Apollo3GraphQlClient by inject()

    /**
     * Fetches a reel collection by its ID.
     * 
     * @param collectionId The unique identifier for the collection
     * @param useCache Whether to use cached data if available (default: false)
     * @param expireTimeoutInMinutes Cache expiration time in minutes (default: 15)
     * @param pageNumber Page number for paginated results (default: 1)
     * @param pageSize Number of items per page (default: 20)
     * @param pageId Pagination cursor for the next page
     * @param isTv Whether to fetch TV-specific reels
     * @return ReelCollection on success, or an error fault
     */
    suspend fun getReelCollectionById(
        collectionId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15,
        pageNumber: Int = 1,
        pageSize: Int = 20,
        pageId: String? = null,
        isTv: Boolean = false
    ): Result<ReelCollection?> {
        return try {
            val response = graphQlClient.getReelCollectionByIdAsync(
                collectionId = collectionId,
                useCache = useCache,
                expireTimeoutInMinutes = expireTimeoutInMinutes,
                pageNumber = pageNumber,
                pageSize = pageSize,
                pageId = pageId,
                isTv = isTv
            )

            // Only a null data field counts as failure; GraphQL errors returned alongside data are
            // ignored here, unlike in the search path.
            if (response.data != null) {
                val gson = Gson()
                // Round-tripping through JSON converts the generated GraphQL response type into
                // the SDK model by matching field names, so a renamed field on either side
                // silently becomes null rather than failing.
                val collectionResponse = gson.fromJson(
                    gson.toJson(response.data),
                    ReelCollectionResponse::class.java
                )
                // Success may still carry a null collection when the mapped response has no
                // reelCollection field populated.
                Result.Success(collectionResponse?.reelCollection)
            } else {
                // Falls back to a fixed message when the server sent no error list or an empty
                // one.
                Result.Error(
                    Fault(
                        message = response.errors?.firstOrNull()?.message 
                            ?: "Error fetching reel collection"
                    )
                )
            }
        } catch (e: Exception) {
            // Every thrown exception, including parsing failures from the JSON round-trip, is
            // reported as a network error.
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = e.message,
                    cause = e
                )
            )
        }
    }

    /**
     * Fetches a reel by its ID.
     * 
     * @param reelId The unique identifier for the reel
     * @param useCache Whether to use cached data if available (default: false)
     * @param expireTimeoutInMinutes Cache expiration time in minutes (default: 30)
     * @param pageNumber Page number for paginated product results (default: 1)
     * @param pageSize Number of products per page (default: 20)
     * @param isTv Whether to fetch TV-specific reel
     * @return ProductReel on success, or an error fault
     */
    suspend fun getReelById(
        reelId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 30,
        pageNumber: Int = 1,
        pageSize: Int = 20,
        isTv: Boolean = false
    ): Result<ProductReel> {
        return try {
            val response = graphQlClient.getReelByIdAsync(
                reelId = reelId,
                useCache = useCache,
                expireTimeoutInMinutes = expireTimeoutInMinutes,
                pageNumber = pageNumber,
                pageSize = pageSize,
                isTv = isTv
            )

            // Unlike the collection fetch, a response with data but no reel is treated as an
            // error, so Success here is never built from a null reel.
            if (response.data?.reel != null) {
                val gson = Gson()
                val reel = gson.fromJson(
                    gson.toJson(response.data?.reel),
                    ProductReel::class.java
                )
                Result.Success(reel)
            } else {
                Result.Error(
                    Fault(
                        message = response.errors?.firstOrNull()?.message 
                            ?: "Error fetching reel"
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from the call or the mapping ends up as NetworkError with the original
            // exception attached.
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = e.message,
                    cause = e
                )
            )
        }
    }

    /**
     * Fetches one page of a CMS page's widgets, mapped into [StoreFront]. The Apollo 3 client has no
     * HTTP cache, so useCache and cacheTimeoutInMinutes change nothing.
     */
    suspend fun getPageWidgetsById(
        cmsPageId: String,
        useCache: Boolean = false,
        cacheTimeoutInMinutes: Long = 15,
        page: Int = 1,
        pageSize: Int = 20
    ): Result<StoreFront?> = getStoreFront("Error fetching page widgets") {
        apollo3GraphQlClient.getPageWidgetsAsync(cmsPageId, page, pageSize).let { it.data?.storeFront to it.errors }
    }

    /**
     * Fetches a collection widget's store front, mapped into [StoreFront]; the cache arguments
     * change nothing, as above.
     */
    suspend fun getCollectionWidgetById(
        collectionId: String,
        useCache: Boolean = false,
        expireTimeoutInMinutes: Long = 15
    ): Result<StoreFront?> = getStoreFront("Error fetching collection widget") {
        apollo3GraphQlClient.getCollectionWidgetAsync(collectionId).let { it.data?.storeFront to it.errors }
    }

    // Same rule as the reel fetches: data present is Success, mapped through JSON into the model.
    private suspend fun getStoreFront(
        defaultMessage: String,
        fetch: suspend () -> Pair<Any?, List<com.apollographql.apollo3.api.Error>?>
    ): Result<StoreFront?> = try {
        val (storeFront, errors) = fetch()
        if (storeFront != null) {
            val gson = Gson()
            Result.Success(gson.fromJson(gson.toJson(storeFront), StoreFront::class.java))
        } else {
            Result.Error(Fault(message = errors?.firstOrNull()?.message ?: defaultMessage))
        }
    } catch (e: Exception) {
        Result.Error(Fault(code = Fault.ErrorType.NetworkError.value, message = e.message, cause = e))
    }
}
