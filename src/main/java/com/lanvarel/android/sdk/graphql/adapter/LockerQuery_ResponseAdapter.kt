/*
 * Turns the JSON response of the locker query into LockerQuery value objects and writes them back
 * out. Data holds an optional Me, and Me holds an optional LockerItems. LockerItems holds a paged
 * item list, and each Item holds an optional Images and a list of TitleDetail entries. Each level
 * hands its nested fields to the next adapter through obj(), nullable() and list() wrappers. Every
 * fromJson matches fields by their index in RESPONSE_NAMES, and every toJson writes all its fields
 * in that order, nulls included. customScalarAdapters is passed down unchanged and is consulted
 * only for the Long scalar.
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
import com.lanvarel.android.sdk.graphql.LockerQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

public object LockerQuery_ResponseAdapter {
  public object Data : Adapter<LockerQuery.Data> {
    /**
     * Each position in this list is the index matched by the when branches in fromJson, so adding
     * or reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.Data {
      var _me: LockerQuery.Me? = null
      // selectName yields the index of the next known field in RESPONSE_NAMES, so fields may
      // arrive in any order. Any other result ends the loop, and a field that never appears leaves
      // its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes Me read a whole JSON object, and nullable() turns a JSON null into a null
          // me instead of an error.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LockerQuery.Data(
        me = _me
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.Data
    ) {
      writer.name("me")
      // The key is written even when me is null, giving "me": null.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<LockerQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("lockerItems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.Me {
      var _lockerItems: LockerQuery.LockerItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lockerItems =
              LockerItems.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LockerQuery.Me(
        lockerItems = _lockerItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.Me
    ) {
      writer.name("lockerItems")
      LockerItems.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerItems)
    }
  }

  public object LockerItems : Adapter<LockerQuery.LockerItems> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "hasMore", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.LockerItems {
      var _total: Long? = null
      var _hasMore: Boolean? = null
      var _items: List<LockerQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // total is a custom scalar. The adapter registered for the Long scalar type in
          // customScalarAdapters decides how the JSON value becomes a Long, and nullable() lets a
          // JSON null yield null.
          0 -> _total = customScalarAdapters.responseAdapterFor<Long>(
              com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader,
              customScalarAdapters)
          // hasMore uses the non-nullable BooleanAdapter, so the server must send a real true or
          // false here.
          1 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list has two nullable layers. A JSON null gives a null list, and null entries stay
          // as null elements, so [{...}, null] becomes a two-element list whose second item is
          // null.
          2 -> _items = Item.obj().nullable().list().nullable().fromJson(
              reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on hasMore throws NullPointerException when the response had no hasMore field,
      // because the loop then left it null.
      return LockerQuery.LockerItems(
        total = _total,
        hasMore = _hasMore!!,
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.LockerItems
    ) {
      writer.name("total")
      // Encodes total through the same scalar adapter lookup that fromJson uses for reading.
      customScalarAdapters.responseAdapterFor<Long>(
          com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
          customScalarAdapters, value.total)
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  public object Item : Adapter<LockerQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "productGroupId", "images", "type",
        "titleDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.Item {
      var _name: String? = null
      var _productGroupId: String? = null
      var _images: LockerQuery.Images? = null
      var _type: ProductTypeEnum? = null
      var _titleDetails: List<LockerQuery.TitleDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // The product type is decoded by ProductTypeEnum_ResponseAdapter, and nullable() lets a
          // JSON null leave type null.
          3 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LockerQuery.Item(
        name = _name,
        productGroupId = _productGroupId,
        images = _images,
        type = _type,
        titleDetails = _titleDetails
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, with each key present even when its value is
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.Item
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productGroupId)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("type")
      // Writes type through the same enum adapter, with null written as JSON null.
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
    }
  }

  public object Images : Adapter<LockerQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.Images {
      var _boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // boxArtVertical may be null or absent, and both leave it null.
          0 -> _boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LockerQuery.Images(
        boxArtVertical = _boxArtVertical
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.Images
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtVertical)
    }
  }

  public object TitleDetail : Adapter<LockerQuery.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("isRedboxPlusEligible", "redboxTitleId",
        "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LockerQuery.TitleDetail {
      var _isRedboxPlusEligible: Boolean? = null
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike hasMore, this flag is read with NullableBooleanAdapter, so a null or missing
          // value is kept as null rather than failing.
          0 ->
              _isRedboxPlusEligible = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LockerQuery.TitleDetail(
        isRedboxPlusEligible = _isRedboxPlusEligible,
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LockerQuery.TitleDetail
    ) {
      // All three keys are always written, with null values as JSON null, so the output lists
      // every field the reader expects.
      writer.name("isRedboxPlusEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRedboxPlusEligible)
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }
}
