/*
 * Converts the JSON response of the browse-digital-products query into nested model objects and
 * back again. Data reads the top-level field and passes it to BrowseDigitalProducts. That adapter
 * reads the paging fields and hands each array entry to Item, and each Item hands its nested
 * object to Images and its list entries to TitleDetail. Every adapter pairs a RESPONSE_NAMES list
 * with a when over selectName indices, so the list order and the branch numbers must change
 * together.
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
import com.lanvarel.android.sdk.graphql.BrowseDigitalProductsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum

object BrowseDigitalProductsQuery_ResponseAdapter {

    object BrowseDigitalProducts : Adapter<BrowseDigitalProductsQuery.BrowseDigitalProducts> {

        /**
         * The position in this list is the index that selectName returns: 0 is hasMore, 1 is total
         * and 2 is items. The when branches below depend on this order.
         */
        val RESPONSE_NAMES = listOf("hasMore", "total", "items")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BrowseDigitalProductsQuery.BrowseDigitalProducts {
            var hasMore: Boolean? = null
            var total: Long? = null
            var items: List<BrowseDigitalProductsQuery.Item?>? = null
            // Fields may arrive in any order. selectName returns the index of the next known name,
            // and any other result ends the loop. Keys that never appear leave their variable
            // null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // total is a custom scalar. Its adapter is looked up on each call from
                    // customScalarAdapters using the schema's Long type, then wrapped so that a
                    // JSON null gives null.
                    1 -> total = customScalarAdapters.responseAdapterFor<Long>(
                        com.lanvarel.android.sdk.graphql.type.Long.type
                    ).nullable().fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the inside out: obj reads one Item object, the first
                    // nullable allows null entries, list reads the array, and the outer nullable
                    // allows the whole field to be null. For example, [null, {...}] gives a
                    // two-element list whose first entry is null.
                    2 -> items = Item.obj()
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // hasMore is the only required field in this object. If the response never supplied
            // it, the variable is still null and the non-null assertion throws a
            // NullPointerException.
            return BrowseDigitalProductsQuery.BrowseDigitalProducts(
                hasMore!!,
                total,
                items,
            )
        }

        /**
         * Writes all three fields in a fixed order, including null ones, using the same adapter
         * chains as fromJson so that its output can be parsed back by fromJson.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrowseDigitalProductsQuery.BrowseDigitalProducts,
        ) {
            writer.name("hasMore")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

            writer.name("total")
            customScalarAdapters.responseAdapterFor<Long>(
                com.lanvarel.android.sdk.graphql.type.Long.type
            ).nullable().toJson(writer, customScalarAdapters, value.total)

            writer.name("items")
            Item.obj()
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Data : Adapter<BrowseDigitalProductsQuery.Data> {

        val RESPONSE_NAMES = listOf("browseDigitalProducts")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BrowseDigitalProductsQuery.Data {
            // Stays null if the key is absent or its value is JSON null; Data accepts a null
            // result.
            var browseDigitalProducts: BrowseDigitalProductsQuery.BrowseDigitalProducts? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> browseDigitalProducts =
                        BrowseDigitalProducts.obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return BrowseDigitalProductsQuery.Data(browseDigitalProducts)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrowseDigitalProductsQuery.Data,
        ) {
            // The key is always written, with a JSON null when value.browseDigitalProducts is
            // null.
            writer.name("browseDigitalProducts")
            BrowseDigitalProducts.obj()
                .nullable()
                .toJson(writer, customScalarAdapters, value.browseDigitalProducts)
        }
    }

    object Images : Adapter<BrowseDigitalProductsQuery.Images> {

        val RESPONSE_NAMES = listOf("boxArtVertical")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BrowseDigitalProductsQuery.Images {
            var boxArtVertical: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null boxArtVertical leaves the property null.
                    0 -> boxArtVertical =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return BrowseDigitalProductsQuery.Images(boxArtVertical)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrowseDigitalProductsQuery.Images,
        ) {
            writer.name("boxArtVertical")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.boxArtVertical
            )
        }
    }

    object Item : Adapter<BrowseDigitalProductsQuery.Item> {

        /**
         * These seven names map to branches 0 through 6 in the when below, so adding or moving a
         * name requires renumbering those branches.
         */
        val RESPONSE_NAMES = listOf(
            "productGroupId",
            "name",
            "titleDetails",
            "images",
            "genres",
            "type",
            "studios"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BrowseDigitalProductsQuery.Item {
            var productGroupId: String? = null
            var name: String? = null
            var titleDetails: List<BrowseDigitalProductsQuery.TitleDetail?>? = null
            var images: BrowseDigitalProductsQuery.Images? = null
            var genres: List<String?>? = null
            var type: ProductTypeEnum? = null
            var studios: List<String?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> productGroupId =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> name =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    // Uses the same wrapper order as items in BrowseDigitalProducts: nullable
                    // TitleDetail objects inside a nullable list.
                    2 -> titleDetails =
                        TitleDetail.obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    3 -> images =
                        Images.obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    // genres and studios are both nullable lists whose entries may each be a null
                    // string.
                    4 -> genres =
                        NullableStringAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    // type is converted by the generated ProductTypeEnum adapter, and a JSON null
                    // gives null.
                    5 -> type =
                        com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
                            .nullable()
                            .fromJson(reader, customScalarAdapters)

                    6 -> studios =
                        NullableStringAdapter.list().nullable()
                            .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            // Every Item field is nullable, so an empty object {} produces an Item with all seven
            // properties null.
            return BrowseDigitalProductsQuery.Item(
                productGroupId,
                name,
                titleDetails,
                images,
                genres,
                type,
                studios
            )
        }

        /**
         * Writes every field in the same order as RESPONSE_NAMES and emits explicit nulls rather
         * than omitting keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrowseDigitalProductsQuery.Item,
        ) {
            writer.name("productGroupId")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.productGroupId
            )

            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("titleDetails")
            TitleDetail.obj()
                .nullable()
                .list()
                .nullable()
                .toJson(writer, customScalarAdapters, value.titleDetails)

            writer.name("images")
            Images.obj()
                .nullable()
                .toJson(writer, customScalarAdapters, value.images)

            writer.name("genres")
            NullableStringAdapter.list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.genres
            )

            writer.name("type")
            com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter.nullable()
                .toJson(writer, customScalarAdapters, value.type)

            writer.name("studios")
            NullableStringAdapter.list().nullable().toJson(
                writer,
                customScalarAdapters,
                value.studios
            )
        }
    }

    object TitleDetail : Adapter<BrowseDigitalProductsQuery.TitleDetail> {
        /**
         * Indices 0 to 2 correspond to the three when branches in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "isRedboxPlusEligible",
            "redboxTitleId",
            "mediumType"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BrowseDigitalProductsQuery.TitleDetail {
            var isRedboxPlusEligible: Boolean? = null
            var redboxTitleId: String? = null
            var mediumType: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Uses the nullable Boolean adapter, unlike hasMore in BrowseDigitalProducts,
                    // so a missing or null flag is kept as null instead of failing.
                    0 -> isRedboxPlusEligible =
                        NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

                    1 -> redboxTitleId =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    2 -> mediumType =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }
            return BrowseDigitalProductsQuery.TitleDetail(
                isRedboxPlusEligible,
                redboxTitleId,
                mediumType
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BrowseDigitalProductsQuery.TitleDetail
        ) {
            // Each of the three properties is written even when it is null.
            writer.name("isRedboxPlusEligible")
            NullableBooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.isRedboxPlusEligible
            )

            writer.name("redboxTitleId")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.redboxTitleId
            )

            writer.name("mediumType")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.mediumType
            )
        }
    }
}
