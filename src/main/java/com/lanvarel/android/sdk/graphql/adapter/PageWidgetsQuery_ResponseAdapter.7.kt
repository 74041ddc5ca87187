package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import java.util.Date

/**
 * Each nested adapter maps one selection set of PageWidgetsQuery to and from JSON. The
 * RESPONSE_NAMES lists and the field order in each toJson are kept in step with the query's
 * selections.
 */
object PageWidgetsQuery_ResponseAdapter {
  object Product1 : 
      Adapter<PageWidgetsQuery.Product1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Product1 {
      var _productGroupId: String? = null
      var _name: String? = null
      var _genres: List<String?>? = null
      var _type: ProductTypeEnum? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      var _releaseYear: String? = null
      var _duration: String? = null
      var _rating: PageWidgetsQuery.Rating3? = null
      var _description: PageWidgetsQuery.Description3? = null
      var _titleDetails: List<PageWidgetsQuery.TitleDetail3?>? = null
      var _images: PageWidgetsQuery.Images4? = null
      while (true) {
        // selectName returns the index of the next key within RESPONSE_NAMES, so each branch
        // number must match that list's order. Reordering the list without renumbering the
        // branches would store values in the wrong fields. Any other result ends the loop and
        // builds the object from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _genres =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _type =
              ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _studios =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _rating = Rating3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _description = Description3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The order of wrappers matters. Each element may be null, and the list itself may be
          // null. For example, [{...}, null] yields a two-entry list whose second entry is null.
          10 -> _titleDetails = TitleDetail3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _images = Images4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON stays null here, so a missing key and an explicit JSON null
      // give the same Product1.
      return PageWidgetsQuery.Product1(
        productGroupId = _productGroupId,
        name = _name,
        genres = _genres,
        type = _type,
        studios = _studios,
        studioSubLabel = _studioSubLabel,
        releaseYear = _releaseYear,
        duration = _duration,
        rating = _rating,
        description = _description,
        titleDetails = _titleDetails,
        images = _images
      )
    }

    /**
     * The keys are written in the same order as RESPONSE_NAMES. Every field is written even when
     * null, so the output always has all twelve keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Product1,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("rating")
      Rating3.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      Description3.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("titleDetails")
      TitleDetail3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images4.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * The index of each name is the branch number used in fromJson above. For example, "rating" is
     * at 8, so selecting it reads a Rating3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "productGroupId",
      "name",
      "genres",
      "type",
      "studios",
      "studioSubLabel",
      "releaseYear",
      "duration",
      "rating",
      "description",
      "titleDetails",
      "images"
    )
  }

  object ProductList : 
      Adapter<PageWidgetsQuery.ProductList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ProductList {
      var _hasMore: Boolean? = null
      var _queryId: String? = null
      var _items: List<PageWidgetsQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasMore is read with the non-null BooleanAdapter, so a JSON null here fails instead of
          // yielding null.
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _items = Item3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if hasMore never appeared in the object, since _hasMore then stays null.
      // queryId and items may be absent and simply stay null.
      return PageWidgetsQuery.ProductList(
        hasMore = _hasMore!!,
        queryId = _queryId,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.ProductList,
    ) {
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("items")
      Item3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "hasMore",
      "queryId",
      "items"
    )
  }

  object Progress : Adapter<PageWidgetsQuery.Progress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Progress {
      var _progressPercentage: Int? = null
      var _progressSeconds: Int? = null
      var _progressModifiedDate: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so the Date adapter comes from customScalarAdapters. If
          // no adapter for DateTime.type was registered, this lookup cannot produce a Date.
          2 -> _progressModifiedDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Progress(
        progressPercentage = _progressPercentage,
        progressSeconds = _progressSeconds,
        progressModifiedDate = _progressModifiedDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Progress,
    ) {
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("progressModifiedDate")
      // This uses the same registered DateTime adapter as fromJson, so a written date reads back
      // through the same conversion.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.progressModifiedDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "progressPercentage",
      "progressSeconds",
      "progressModifiedDate"
    )
  }

  /**
   * Rating, Rating1, Rating2 and Rating3 have identical shapes. Each serves a different selection
   * in the query, so a change to one leaves the others unchanged.
   */
  object Rating : Adapter<PageWidgetsQuery.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating1 : Adapter<PageWidgetsQuery.Rating1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating1 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating1(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating2 : Adapter<PageWidgetsQuery.Rating2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating2 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating2(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating2,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating3 : Adapter<PageWidgetsQuery.Rating3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating3 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating3(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating3,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Reel : Adapter<PageWidgetsQuery.Reel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Reel {
      var _id: String? = null
      var _name: String? = null
      var _productList: PageWidgetsQuery.ProductList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ProductList is wrapped in obj(), so its fields are read inside the nested JSON object
          // for "productList".
          2 -> _productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Reel(
        id = _id,
        name = _name,
        productList = _productList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Reel,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "productList"
    )
  }

  object Reel1 : Adapter<PageWidgetsQuery.Reel1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Reel1 {
      var _name: String? = null
      var _id: String? = null
      var _items: List<PageWidgetsQuery.Item7?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item7 is built with obj(true), unlike the other nested objects here, which use obj().
          // The flag must match between this read and the write in toJson.
          2 -> _items = Item7.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Reel1(
        name = _name,
        id = _id,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Reel1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      // This must use the same obj(true) wrapping as fromJson, or written items would not read
      // back into the same shape.
      Item7.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "id",
      "items"
    )
  }
}
