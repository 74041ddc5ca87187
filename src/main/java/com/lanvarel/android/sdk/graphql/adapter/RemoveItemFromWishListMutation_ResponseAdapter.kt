/*
 * Reads and writes the JSON response of RemoveItemFromWishListMutation. Data holds the wishlist
 * object and delegates it to the Wishlist adapter, which holds the single deleteItem string. Each
 * fromJson walks keys through selectName against its RESPONSE_NAMES list and builds its model once
 * the loop stops. Missing keys simply leave nulls, and toJson emits the same two-level shape.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.RemoveItemFromWishListMutation

@Suppress(
  "NAME_SHADOWING",
  "NestedLambdaShadowedImplicitParameter",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PropertyName",
  "MemberVisibilityCanBePrivate",
  "UNCHECKED_CAST"
)
public object RemoveItemFromWishListMutation_ResponseAdapter {
  public object Data : Adapter<RemoveItemFromWishListMutation.Data> {
    /**
     * selectName matches keys by position in this list, and wishlist is position 0, which is the
     * when branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("wishlist")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemFromWishListMutation.Data {
      var _wishlist: RemoveItemFromWishListMutation.Wishlist? = null
      // Every index other than 0 breaks out, so the loop only collects wishlist. If that key
      // appears more than once, the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null wishlist become a null field, and obj() reads the nested
          // object around the Wishlist adapter.
          0 -> _wishlist = Wishlist.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RemoveItemFromWishListMutation.Data(
        wishlist = _wishlist
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveItemFromWishListMutation.Data,
    ) {
      writer.name("wishlist")
      // If value.wishlist is null, nullable() writes a JSON null for the key instead of calling
      // the Wishlist adapter.
      Wishlist.obj().nullable().toJson(writer, customScalarAdapters, value.wishlist)
    }
  }

  public object Wishlist : Adapter<RemoveItemFromWishListMutation.Wishlist> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveItemFromWishListMutation.Wishlist {
      var _deleteItem: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deleteItem is read as a nullable string; its value is kept as returned, with no
          // further checks.
          0 -> _deleteItem = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveItemFromWishListMutation.Wishlist(
        deleteItem = _deleteItem
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveItemFromWishListMutation.Wishlist,
    ) {
      writer.name("deleteItem")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deleteItem)
    }
  }
}
