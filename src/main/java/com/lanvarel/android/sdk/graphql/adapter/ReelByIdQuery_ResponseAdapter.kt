/*
 * Converts the JSON response of ReelByIdQuery to and from its Kotlin data classes, with one
 * Adapter object per selection type. Data reads the root "reel" field through Reel, which reads
 * ProductList, which reads a list of Item, and Item in turn delegates to Rating, Description,
 * TitleDetail, Images and the product type enum adapter. Each fromJson walks the fields of an
 * object the caller has already opened, matching each name against its RESPONSE_NAMES by index,
 * and each toJson writes the same fields in the same order. Wrapping a nested adapter in obj()
 * opens and closes the JSON object around it, and nullable() maps JSON null to a Kotlin null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.ReelByIdQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE",
    "UNCHECKED_CAST", "PrivatePropertyName")
object ReelByIdQuery_ResponseAdapter {
    /**
     * Root adapter: it opens no object itself, so the caller must have positioned the reader
     * inside the response's data object before calling fromJson.
     */
    object Data : Adapter<ReelByIdQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.Data {
            // Stays null both when the "reel" key is missing and when it is JSON null, so the two
            // cases end up the same.
            var reel: ReelByIdQuery.Reel? = null
            while (true) {
                // selectName gives the position of the next field name within RESPONSE_NAMES, and
                // 0 means "reel"; any result without a case, including the end of the object,
                // leaves the loop, so the case numbers must match the list order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around Reel.fromJson, and
                    // nullable() returns null for a JSON null without calling Reel at all.
                    0 -> reel = Reel.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Data(
                reel = reel
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReelByIdQuery.Data
        ) {
            // The writer must already be inside an object; the key is always written, with a JSON
            // null when value.reel is null.
            writer.name("reel")
            Reel.obj().nullable().toJson(writer, customScalarAdapters, value.reel)
        }

        /**
         * The when cases in fromJson depend on this index order; reordering the list without
         * renumbering the cases would put values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf("reel")
    }

    object Description : Adapter<ReelByIdQuery.Description> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ReelByIdQuery.Description {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both description fields use the nullable string adapter, so a missing key or
                    // a JSON null leaves the field null rather than failing the parse.
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Description(
                shorterDesc = shorterDesc,
                longDesc = longDesc
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReelByIdQuery.Description
        ) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES = listOf("shorterDesc", "longDesc")
    }

    object Images : Adapter<ReelByIdQuery.Images> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.Images {
            var boxArtVertical: String? = null
            var boxArtLarge: String? = null
            var stillFrameHome: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Image fields are read as nullable strings in the order of RESPONSE_NAMES: 0,
                    // 1 and 2.
                    0 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Images(
                boxArtVertical = boxArtVertical,
                boxArtLarge = boxArtLarge,
                stillFrameHome = stillFrameHome
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelByIdQuery.Images) {
            writer.name("boxArtVertical")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
            writer.name("boxArtLarge")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
            writer.name("stillFrameHome")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
        }

        val RESPONSE_NAMES = listOf("boxArtVertical", "boxArtLarge", "stillFrameHome")
    }

    object Item : Adapter<ReelByIdQuery.Item> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.Item {
            var productGroupId: String? = null
            var name: String? = null
            var releaseYear: String? = null
            var duration: String? = null
            var rating: ReelByIdQuery.Rating? = null
            var description: ReelByIdQuery.Description? = null
            var titleDetails: List<ReelByIdQuery.TitleDetail?>? = null
            var images: ReelByIdQuery.Images? = null
            var genres: List<String?>? = null
            var type: ProductTypeEnum? = null
            var studios: List<String?>? = null
            var studioSubLabel: String? = null
            // For example, the object {"name":"X","genres":["a",null]} yields index 1 and then 8,
            // so name becomes "X", genres becomes a two-element list whose second entry is null,
            // and the other ten fields stay null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The inner nullable lets each element be null and the outer one lets the
                    // whole list be null, matching List<TitleDetail?>?; each non-null element is
                    // read as its own JSON object through obj().
                    6 -> titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    9 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Item(
                productGroupId = productGroupId,
                name = name,
                releaseYear = releaseYear,
                duration = duration,
                rating = rating,
                description = description,
                titleDetails = titleDetails,
                images = images,
                genres = genres,
                type = type,
                studios = studios,
                studioSubLabel = studioSubLabel
            )
        }

        /**
         * Writes all twelve fields in RESPONSE_NAMES order, null ones included, so a serialized
         * Item always carries every key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelByIdQuery.Item) {
            writer.name("productGroupId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("releaseYear")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
            writer.name("duration")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("rating")
            Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
            writer.name("description")
            Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
            writer.name("titleDetails")
            TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
            writer.name("images")
            Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
            writer.name("genres")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
            writer.name("type")
            ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("studios")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)
            writer.name("studioSubLabel")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
        }

        /**
         * The when cases 0 to 11 in fromJson follow this order exactly.
         */
        val RESPONSE_NAMES = listOf("productGroupId", "name", "releaseYear", "duration", "rating", "description", "titleDetails", "images", "genres", "type", "studios", "studioSubLabel")
    }

    object ProductList : Adapter<ReelByIdQuery.ProductList> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ReelByIdQuery.ProductList {
            // hasMore starts as null only so that its absence can be detected; it is required when
            // the ProductList is constructed below.
            var hasMore: Boolean? = null
            var total: Long? = null
            var queryId: String? = null
            var items: List<ReelByIdQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // BooleanAdapter is not the nullable variant, so a JSON null here fails during
                    // reading instead of producing null.
                    0 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // total is a custom scalar: its adapter is looked up in customScalarAdapters
                    // by the schema's Long type, so how the number is decoded depends on what is
                    // registered there, and nullable() maps JSON null to null.
                    1 -> total = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the response had no hasMore key, hasMore is still null here and !! throws
            // NullPointerException, which fails the whole parse.
            return ReelByIdQuery.ProductList(
                hasMore = hasMore!!,
                total = total,
                queryId = queryId,
                items = items
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReelByIdQuery.ProductList
        ) {
            writer.name("hasMore")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
            writer.name("total")
            // Uses the same looked-up scalar adapter as fromJson, so writing and reading total
            // agree.
            customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.total)
            writer.name("queryId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }

        /**
         * Index order matches the four cases in fromJson.
         */
        val RESPONSE_NAMES = listOf("hasMore", "total", "queryId", "items")
    }

    object Rating : Adapter<ReelByIdQuery.Rating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.Rating {
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The rating's name is read as a nullable string; a missing key leaves it
                    // null.
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Rating(
                name = name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelByIdQuery.Rating) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES = listOf("name")
    }

    /**
     * Reads the object that Data.fromJson finds under "reel", and descends into ProductList and
     * from there into Item.
     */
    object Reel : Adapter<ReelByIdQuery.Reel> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.Reel {
            var id: String? = null
            var name: String? = null
            var productList: ReelByIdQuery.ProductList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A null or missing productList leaves the Reel with no products, not an empty
                    // list.
                    2 -> productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.Reel(
                id = id,
                name = name,
                productList = productList
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelByIdQuery.Reel) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("productList")
            ProductList.obj().nullable().toJson(writer, customScalarAdapters, value.productList)
        }

        val RESPONSE_NAMES = listOf("id", "name", "productList")
    }

    object TitleDetail : Adapter<ReelByIdQuery.TitleDetail> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelByIdQuery.TitleDetail {
            var isRedboxPlusEligible: Boolean? = null
            var redboxTitleId: String? = null
            var mediumType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike hasMore in ProductList, this flag uses NullableBooleanAdapter, so a
                    // missing or null value simply stays null.
                    0 -> isRedboxPlusEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ReelByIdQuery.TitleDetail(
                isRedboxPlusEligible = isRedboxPlusEligible,
                redboxTitleId = redboxTitleId,
                mediumType = mediumType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReelByIdQuery.TitleDetail
        ) {
            // Fields are written in RESPONSE_NAMES order, null values included.
            writer.name("isRedboxPlusEligible")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedboxPlusEligible)
            writer.name("redboxTitleId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
            writer.name("mediumType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
        }

        val RESPONSE_NAMES = listOf("isRedboxPlusEligible", "redboxTitleId", "mediumType")
    }
}
