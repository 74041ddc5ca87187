/*
 * Converts the JSON of a wish-list query response into WishListQuery model objects and back, with
 * one adapter object for each nesting level. Data holds Me, Me holds Wishlist, Wishlist holds a
 * list of Item, and each Item holds Images. Reading walks down this chain, and each level hands
 * its nested object to the next adapter wrapped in obj() and nullable(), so a JSON null at any
 * level gives a null property. Writing follows the same chain, emitting each field name before its
 * value, and the adapters keep no state beyond their fixed name lists.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.WishListQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

object WishListQuery_ResponseAdapter {
  object Data : Adapter<WishListQuery.Data> {
    /**
     * selectName matches response keys against this list, and a name's position is the index the
     * when branches in fromJson test for, so adding or reordering a name means changing those
     * branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "me",
    )

    /**
     * Fields are matched by name, so they may arrive in any order, and a field missing from the
     * response leaves me at its initial null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Data {
      var me: WishListQuery.Me? = null

      // Any result from selectName other than a listed index ends the loop, and with it the
      // reading of this object's fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WishListQuery.Data(
        me = me
      )
    }

    /**
     * Writes only the name/value pair and not the enclosing braces, so a caller using this
     * directly must open and close the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<WishListQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
      "wishlist",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Me {
      var wishlist: WishListQuery.Wishlist? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wishlist = Wishlist.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WishListQuery.Me(
        wishlist = wishlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Me) {
      writer.name("wishlist")
      Wishlist.obj().nullable().toJson(writer, customScalarAdapters, value.wishlist)
    }
  }

  object Wishlist : Adapter<WishListQuery.Wishlist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Wishlist {
      var items: List<WishListQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() lets single elements be null and the outer one lets the whole
          // list be null; for example, "items": [null, {...}] reads as a two-element list whose
          // first entry is null, while "items": null reads as a null list.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WishListQuery.Wishlist(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Wishlist) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<WishListQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "productGroupId",
      "type",
      "genres",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Item {
      var name: String? = null
      var productGroupId: String? = null
      var type: ProductTypeEnum? = null
      var genres: List<String?>? = null
      var images: WishListQuery.Images? = null

      while(true) {
        // For example, a key "type" matches index 2 and is decoded by the product type enum
        // adapter, while "genres" at index 3 reads a nullable list of strings whose elements may
        // themselves be null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WishListQuery.Item(
        name = name,
        productGroupId = productGroupId,
        type = type,
        genres = genres,
        images = images
      )
    }

    /**
     * Always writes all five keys in this fixed order, and null values are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Item) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Images : Adapter<WishListQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
      "boxArtVertical",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WishListQuery.Images {
      var boxArtVertical: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WishListQuery.Images(
        boxArtVertical = boxArtVertical
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WishListQuery.Images) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }
  }
}
