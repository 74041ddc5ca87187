/*
 * Serializes the variables of the browse-digital-products query into JSON for a request; reading
 * them back is not supported. Optional filters are written only when they are set, while the two
 * paging numbers are always written.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.BrowseDigitalProductsQuery

object BrowseDigitalProductsQuery_VariablesAdapter : Adapter<BrowseDigitalProductsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrowseDigitalProductsQuery {
        // Variables only travel from client to server, so any attempt to parse them throws an
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrowseDigitalProductsQuery,
    ) {
        // Optional.Absent skips the key entirely, while Optional.Present(null) still writes the
        // key with a JSON null. present() unwraps the Optional before delegating to the inner
        // adapter.
        if (value.genres is Optional.Present) {
            writer.name("genres")
            // Each genre goes through the generated GenreEnum adapter, and both the entries and
            // the list itself may be null.
            com.lanvarel.android.sdk.graphql.type.adapter.GenreEnum_ResponseAdapter
                .nullable()
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.genres)
        }
        if (value.isSellable is Optional.Present) {
            writer.name("isSellable")
            NullableBooleanAdapter
                .present()
                .toJson(writer, customScalarAdapters, value.isSellable)
        }
        if (value.isRentable is Optional.Present) {
            writer.name("isRentable")
            NullableBooleanAdapter
                .present()
                .toJson(writer, customScalarAdapters, value.isRentable)
        }
        if (value.ratings is Optional.Present) {
            writer.name("ratings")
            // ratings is a nullable list of nullable strings, wrapped in the same inside-out order
            // as genres.
            NullableStringAdapter
                .list()
                .nullable()
                .present()
                .toJson(writer, customScalarAdapters, value.ratings)
        }
        if (value.sortBy is Optional.Present) {
            writer.name("sortBy")
            NullableStringAdapter
                .present()
                .toJson(writer, customScalarAdapters, value.sortBy)
        }
        // pageNumber and pageSize are plain non-null Ints, so they are written on every call. For
        // example, pageNumber 1 and pageSize 20 produce "pageNumber":1,"pageSize":20.
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    }
}
