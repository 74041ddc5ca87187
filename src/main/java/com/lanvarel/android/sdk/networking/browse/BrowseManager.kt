/*
 * Fetches paged browse results for physical and digital products through a GraphQL client and
 * wraps the outcome in a Result. Each method turns empty filter lists into null, converts filters
 * into the query's argument types, calls the client, then copies the returned object into
 * BrowsePhysicalResponse through a Gson round trip. A missing result becomes an error carrying the
 * first GraphQL error message, and any thrown exception becomes a NetworkError fault. The two
 * methods share only the injected client, so they can be called in any order.
 */
package com.lanvarel.android.sdk.networking.browse

import com.google.gson.Gson
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.graphql.type.GenreEnum
import com.lanvarel.android.sdk.model.Fault
import com.lanvarel.android.sdk.model.configuration.Genre
import com.lanvarel.android.sdk.networking.graphql.GraphQlClient
import com.lanvarel.android.sdk.networking.model.graphql.browse.BrowsePhysicalResponse
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrowseManager : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a GraphQlClient definition must be registered
     * before either browse method runs.
     */
    private val graphQlClient: GraphQlClient by inject()

    suspend fun browsePhysicalProducts(
        pageNumber: Int = 1,
        pageSize: Int = 20,
        formatList: List<Enums.TitleDetailsTypes> = listOf(),
        genreList: List<Genre> = listOf(),
        ratingList: List<Enums.MpaaRating> = listOf(),
        kioskId: String? = null,
        isSellable: Boolean? = null,
        isRentable: Boolean? = null,
        sortOrder: String? = null
    ): Result<BrowsePhysicalResponse> {
        return try {
            // An empty list is passed as null rather than as an empty list, and each format is
            // sent as its mediumType.
            val resultFormatList = if (formatList.isEmpty()) null else formatList.map {it.mediumType}
            // Genres with a null or empty filterName are dropped before conversion, so the !!
            // cannot throw; a non-empty list in which no genre has a filterName yields an empty
            // list, not null.
            val resultGenreList = if (genreList.isEmpty()) null else genreList.filter { !it.filterName.isNullOrEmpty() }.map { GenreEnum.safeValueOf(it.filterName!!) }
            val resultRatingList = if (ratingList.isEmpty()) null else ratingList.map { it.value }
            // A non-numeric id such as "K12" makes toLong throw NumberFormatException, which the
            // catch below reports as a NetworkError fault.
            val resultKioskId = if (kioskId.isNullOrEmpty()) null else kioskId.toLong()

            val response = graphQlClient.browsePhysicalProducts(
                pageNumber = pageNumber,
                pageSize = pageSize,
                formatList = resultFormatList,
                genreList = resultGenreList,
                ratingList = resultRatingList,
                kioskId = resultKioskId,
                isSellable = isSellable,
                isRentable = isRentable,
                sortOrder = sortOrder
            )

            // Any non-null result counts as success even if errors are also present; only with no
            // result does the first error message become the fault.
            if (response.data?.browsePhysicalProducts != null) {
                // Serializing and re-parsing maps the generated type onto BrowsePhysicalResponse
                // by matching JSON field names; fields without a match are left unset.
                val gson = Gson()
                val responseJson = gson.toJson(response.data?.browsePhysicalProducts)
                val data = gson.fromJson(responseJson, BrowsePhysicalResponse::class.java)
                Result.Success(data)
            } else {
                // The fixed message is used when errors is null or empty.
                Result.Error(Fault(
                    message = response.errors?.firstOrNull()?.message ?: "Error fetching browse results"
                ))
            }

        } catch (e: Exception) {
            // Every exception, including a bad kioskId or a Gson failure, gets the NetworkError
            // code, and the exception is kept as cause.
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
     * Works like browsePhysicalProducts but without format or kiosk filters, and the digital
     * result is also read into BrowsePhysicalResponse.
     */
    suspend fun browseDigitalProducts(
        pageNumber: Int = 1,
        pageSize: Int = 20,
        genreList: List<Genre> = listOf(),
        ratingList: List<Enums.MpaaRating> = listOf(),
        isSellable: Boolean? = null,
        isRentable: Boolean? = null,
        sortOrder: String? = null
    ): Result<BrowsePhysicalResponse> {
        return try {
            // Uses the same genre rule as the physical path: entries without a filterName are
            // skipped.
            val resultGenreList =
                if (genreList.isEmpty()) null else genreList.filter { !it.filterName.isNullOrEmpty() }
                    .map { GenreEnum.safeValueOf(it.filterName!!) }
            val resultRatingList =
                if (ratingList.isEmpty()) null else ratingList.map { it.value }

            val response = graphQlClient.browseDigitalProducts(
                pageNumber = pageNumber,
                pageSize = pageSize,
                genreList = resultGenreList,
                ratingList = resultRatingList,
                isSellable = isSellable,
                isRentable = isRentable,
                sortOrder = sortOrder
            )

            // As in the physical path, a non-null result is a success even when errors are also
            // present.
            if (response.data?.browseDigitalProducts != null) {
                val gson = Gson()
                val responseJson = gson.toJson(response.data?.browseDigitalProducts)
                val data = gson.fromJson(responseJson, BrowsePhysicalResponse::class.java)
                Result.Success(data)
            } else {
                Result.Error(Fault(
                    message = response.errors?.firstOrNull()?.message ?: "Error fetching browse results"
                ))
            }

        } catch (e: Exception) {
            Result.Error(
                Fault(
                    code = Fault.ErrorType.NetworkError.value,
                    message = e.message,
                    cause = e
                )
            )
        }
    }
}
