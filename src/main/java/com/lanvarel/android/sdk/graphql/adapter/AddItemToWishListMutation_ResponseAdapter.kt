/*
 * Converts the add-item-to-wishlist mutation response between JSON and its models. Data reads the
 * wishlist object and passes it to Wishlist, which holds a single nullable string under addItem.
 * Both adapters read keys until selectName reports none from their own name list, leave absent
 * fields null, and on output write every key even when its value is null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.AddItemToWishListMutation

object AddItemToWishListMutation_ResponseAdapter {
    object Data : Adapter<AddItemToWishListMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddItemToWishListMutation.Data {
            var wishlist: AddItemToWishListMutation.Wishlist? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the braces of the nested object, and nullable() turns a JSON
                    // null into a null wishlist without calling Wishlist at all.
                    0 -> wishlist = Wishlist.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddItemToWishListMutation.Data(
                wishlist = wishlist
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddItemToWishListMutation.Data) {
            writer.name("wishlist")
            Wishlist.obj().nullable().toJson(writer, customScalarAdapters, value.wishlist)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "wishlist"
        )
    }

    object Wishlist : Adapter<AddItemToWishListMutation.Wishlist> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddItemToWishListMutation.Wishlist {
            var addItem: String? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and a missing addItem key both leave addItem null here.
                    0 -> addItem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddItemToWishListMutation.Wishlist(
                addItem = addItem
            )
        }

        /**
         * toJson writes a null addItem as an explicit JSON null, so after a round trip a missing
         * key and a null value look the same.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddItemToWishListMutation.Wishlist) {
            writer.name("addItem")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.addItem)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "addItem"
        )
    }
}
