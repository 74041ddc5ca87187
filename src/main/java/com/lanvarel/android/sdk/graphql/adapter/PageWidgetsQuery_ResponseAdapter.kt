package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragmentImpl_ResponseAdapter

/**
 * Holds one Apollo response adapter per generated model type of PageWidgetsQuery; each adapter
 * reads and writes the JSON shape of that one type.
 */
object PageWidgetsQuery_ResponseAdapter {
    object Data : Adapter<PageWidgetsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Data {
            var storeFront: PageWidgetsQuery.StoreFront? = null
            // selectName returns the index of a known key in RESPONSE_NAMES and anything else ends
            // the loop, so the index cases must stay in step with the order of that list.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> storeFront = StoreFront.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing or null storeFront key leaves storeFront null, which the nullable wrapper
            // permits.
            return PageWidgetsQuery.Data(storeFront)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Data) {
            writer.name("storeFront")
            StoreFront.obj().nullable().toJson(writer, customScalarAdapters, value.storeFront)
        }

        /**
         * The position of each name here is the index matched in fromJson; reordering this list
         * without the cases would put values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("storeFront")
    }

    /**
     * Both fields are nullable, so an object with neither key still yields a BackgroundImage with
     * two nulls.
     */
    object BackgroundImage : Adapter<PageWidgetsQuery.BackgroundImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage(imageUrl, alt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    /**
     * Both descriptions are nullable strings; absent keys give null rather than an error.
     */
    object Description : Adapter<PageWidgetsQuery.Description> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Same shape and keys as BackgroundImage; it is a separate type, so the adapters are not
     * shared.
     */
    object BackgroundImage1 : Adapter<PageWidgetsQuery.BackgroundImage1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage1 {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage1(imageUrl, alt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage1) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    /**
     * Same shape and keys as BackgroundImage and BackgroundImage1, kept as its own type and
     * adapter.
     */
    object BackgroundImage2 : Adapter<PageWidgetsQuery.BackgroundImage2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage2 {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage2(imageUrl, alt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage2) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    object ChannelList : Adapter<PageWidgetsQuery.ChannelList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.ChannelList {
            var hasMore: Boolean? = null
            var items: List<PageWidgetsQuery.Item4?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing hasMore key and an explicit null both leave hasMore null; nothing
                    // here tells them apart.
                    0 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and each element are nullable, so "items": null gives a null
                    // list and [null, {...}] keeps a null entry at index 0.
                    1 -> items = Item4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.ChannelList(hasMore, items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.ChannelList) {
            writer.name("hasMore")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
            writer.name("items")
            // Writes the same nested nullable list shape that fromJson accepts, so a value read
            // back in and written out keeps its null entries.
            Item4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }

        /**
         * Index 0 is hasMore and index 1 is items, matching the cases in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("hasMore", "items")
    }

    /**
     * Child splits one JSON object into its __typename and a SpotlightDetailFragment that both
     * come from the same fields.
     */
    object Child : Adapter<PageWidgetsQuery.Child> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Child {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // The fragment adapter needs its own fields from the same object, so it must run after
            // the rewind; reading it before the __typename loop would leave typename unread.
            val spotlightDetailFragment: SpotlightDetailFragment =
                SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)
            // __typename is read with the non-null StringAdapter, so a response with no __typename
            // key leaves typename null and this assertion throws instead of building a Child.
            return PageWidgetsQuery.Child(typename!!, spotlightDetailFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Child) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its fields go into the same JSON object
            // as __typename rather than into a nested object, matching how fromJson reads them
            // back.
            SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
        }

        /**
         * Only __typename is listed here; every other key of the object is left for the fragment
         * adapter, which reads the object again after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * queryId and reelsPage are each optional; a Collection is built even when both are absent.
     */
    object Collection : Adapter<PageWidgetsQuery.Collection> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Collection {
            var queryId: String? = null
            var reelsPage: PageWidgetsQuery.ReelsPage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // reelsPage is read through the ReelsPage adapter, and a null value is kept as
                    // null.
                    1 -> reelsPage = ReelsPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Collection(queryId, reelsPage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Collection) {
            writer.name("queryId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
            writer.name("reelsPage")
            ReelsPage.obj().nullable().toJson(writer, customScalarAdapters, value.reelsPage)
        }

        /**
         * Index 0 is queryId and index 1 is reelsPage, matching the cases in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("queryId", "reelsPage")
    }

    /**
     * Same keys as Description, read into its own type.
     */
    object Description1 : Adapter<PageWidgetsQuery.Description1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description1 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description1(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description1) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Same keys as Description, read into its own type.
     */
    object Description2 : Adapter<PageWidgetsQuery.Description2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description2 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description2(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description2) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Same keys as Description, read into its own type.
     */
    object Description3 : Adapter<PageWidgetsQuery.Description3> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description3 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description3(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description3) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

}
