/*
 * Turns the JSON response of the browse-physical-products query into the query's nested Data,
 * BrowsePhysicalProducts, Item, Images and TitleDetail models, and writes them back out in the
 * same shape. Each nested object has its own adapter, and a parent reaches its children through
 * Apollo's obj(), nullable() and list() wrappers. The obj() wrapper opens and closes the child's
 * JSON object, so the child's fromJson reads only the fields inside it. Each fromJson keeps one
 * local per field, fills them in whatever order the fields arrive, and builds the model when no
 * known fields remain. Each toJson writes the fields in the order of its RESPONSE_NAMES list.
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
import com.lanvarel.android.sdk.graphql.BrowsePhysicalProductsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object BrowsePhysicalProductsQuery_ResponseAdapter {
  object Data : Adapter<BrowsePhysicalProductsQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list without renumbering the branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("browsePhysicalProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrowsePhysicalProductsQuery.Data {
      var _browsePhysicalProducts: BrowsePhysicalProductsQuery.BrowsePhysicalProducts? = null
      // Loops until selectName returns something other than a listed index, which ends the object.
      // The order of fields in the JSON does not matter, and a field that never appears leaves its
      // local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() turns a JSON null for browsePhysicalProducts into a null property
          // instead of failing.
          0 -> _browsePhysicalProducts =
              BrowsePhysicalProducts.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BrowsePhysicalProductsQuery.Data(
        browsePhysicalProducts = _browsePhysicalProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrowsePhysicalProductsQuery.Data
    ) {
      // Only field names and values are written here; opening and closing the surrounding JSON
      // object is left to the caller.
      writer.name("browsePhysicalProducts")
      BrowsePhysicalProducts.obj().nullable().toJson(writer, customScalarAdapters,
          value.browsePhysicalProducts)
    }
  }

  object BrowsePhysicalProducts : Adapter<BrowsePhysicalProductsQuery.BrowsePhysicalProducts> {
    val RESPONSE_NAMES = listOf("hasMore", "total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrowsePhysicalProductsQuery.BrowsePhysicalProducts {
      var _hasMore: Boolean? = null
      var _total: Long? = null
      var _items: List<BrowsePhysicalProductsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasMore uses the non-null BooleanAdapter, so a JSON null here fails in the reader
          // rather than producing a null.
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // total is the schema's custom Long scalar, whose adapter is looked up in
          // customScalarAdapters at read time. The fully qualified type name keeps it apart from
          // kotlin.Long, which is the Kotlin value type.
          1 -> _total = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // The outer nullable() allows the whole array to be null and the inner one allows each
          // element to be null, so "items": [null, {...}] gives a two-element list whose first
          // entry is null.
          2 ->
              _items =
              Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // hasMore is the only field in these models read with !!: if the response never contained
      // it, _hasMore is still null and the whole parse fails with a NullPointerException.
      return BrowsePhysicalProductsQuery.BrowsePhysicalProducts(
        hasMore = _hasMore!!,
        total = _total,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrowsePhysicalProductsQuery.BrowsePhysicalProducts
    ) {
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("total")
      // Writes through the same looked-up custom scalar adapter as fromJson, so both directions
      // use whatever mapping is registered for the Long scalar.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
          customScalarAdapters, value.total)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<BrowsePhysicalProductsQuery.Item> {
    val RESPONSE_NAMES = listOf("productGroupId", "name", "titleDetails", "images", "genres", "type", "studios")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrowsePhysicalProductsQuery.Item {
      var _productGroupId: String? = null
      var _name: String? = null
      var _titleDetails: List<BrowsePhysicalProductsQuery.TitleDetail?>? = null
      var _images: BrowsePhysicalProductsQuery.Images? = null
      var _genres: List<String?>? = null
      var _type: ProductTypeEnum? = null
      var _studios: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              _titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 ->
              _images =
              Images.obj().nullable().fromJson(reader, customScalarAdapters)
          4 ->
              _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // type goes through the enum's own response adapter, and nullable() lets a JSON null
          // give a null type.
          5 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _studios = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every Item field is nullable, so an empty JSON object {} yields an Item with all seven
      // properties null.
      return BrowsePhysicalProductsQuery.Item(
        productGroupId = _productGroupId,
        name = _name,
        titleDetails = _titleDetails,
        images = _images,
        genres = _genres,
        type = _type,
        studios = _studios
      )
    }

    /**
     * Writes all seven fields even when they are null, so an Item read from a response with
     * missing fields comes back out with explicit nulls for them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrowsePhysicalProductsQuery.Item
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.studios)
    }
  }

  object Images : Adapter<BrowsePhysicalProductsQuery.Images> {
    val RESPONSE_NAMES = listOf("boxArtVertical")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrowsePhysicalProductsQuery.Images {
      var _boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An images object without boxArtVertical still yields a non-null Images whose
      // boxArtVertical is null, unlike "images": null, which leaves the parent Item's images null.
      return BrowsePhysicalProductsQuery.Images(
        boxArtVertical = _boxArtVertical
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrowsePhysicalProductsQuery.Images
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }
  }

  object TitleDetail : Adapter<BrowsePhysicalProductsQuery.TitleDetail> {
    val RESPONSE_NAMES = listOf("isRedboxPlusEligible", "redboxTitleId", "mediumType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BrowsePhysicalProductsQuery.TitleDetail {
      var _isRedboxPlusEligible: Boolean? = null
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter is used here, unlike hasMore above, so a JSON null or a missing
          // field leaves the flag null rather than failing.
          0 -> _isRedboxPlusEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BrowsePhysicalProductsQuery.TitleDetail(
        isRedboxPlusEligible = _isRedboxPlusEligible,
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BrowsePhysicalProductsQuery.TitleDetail
    ) {
      writer.name("isRedboxPlusEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRedboxPlusEligible)
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }
}
