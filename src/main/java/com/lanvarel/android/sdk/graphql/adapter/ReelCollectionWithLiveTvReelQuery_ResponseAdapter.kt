/*
 * Converts the JSON response of the reel collection query into its nested Kotlin result objects,
 * and writes those objects back to JSON. Each nested object is an Adapter: fromJson walks one JSON
 * object and routes every field to a local variable by the field's position in RESPONSE_NAMES,
 * then builds the result type, while toJson writes the same fields in the same order. Parsing runs
 * from Data down through ReelCollection, ReelsPagev2, Reel and Item. At Item, the __typename
 * decides whether the LiveTvReelItem or the Product field set is also read, and the leaf adapters
 * such as OnNow, Rating and Images1 finish the tree. The programme times use a custom Long scalar
 * that is looked up in the CustomScalarAdapters passed down every call.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.lanvarel.android.sdk.graphql.ReelCollectionWithLiveTvReelQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

/**
 * Holds one adapter per object type in the result. Each child is referenced by name from its
 * parent's fromJson and toJson, so renaming or removing one breaks its parent.
 */
object ReelCollectionWithLiveTvReelQuery_ResponseAdapter {

  /**
   * Root adapter. The data object has a single field, reelCollection, which may be JSON null; in
   * that case Data is built with a null reelCollection.
   */
  object Data : Adapter<ReelCollectionWithLiveTvReelQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Data {
      // Starts as null, so a response that lacks reelCollection yields a null field instead of
      // failing.
      var _reelCollection: ReelCollectionWithLiveTvReelQuery.ReelCollection? = null
      while(true) {
        // selectName returns the position of the current field name in RESPONSE_NAMES, so the
        // branch numbers must follow that list's order. Names not in the list are passed over by
        // the reader. Once the object has no more fields, the returned value matches no branch and
        // the loop breaks.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around ReelCollection.fromJson, and nullable()
          // first turns a JSON null into a Kotlin null.
          0 -> _reelCollection =
              ReelCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Data(
        reelCollection = _reelCollection
      )
    }

    /**
     * Writes only the field name and its value without opening an object, so a caller must begin
     * and end the enclosing object around this call, as obj() does for the nested adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Data) {
      writer.name("reelCollection")
      ReelCollection.obj().nullable().toJson(writer, customScalarAdapters, value.reelCollection)
    }

    /**
     * The position in this list is the index matched in fromJson, so reelCollection is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("reelCollection")
  }

  /**
   * Reads a collection's name, queryId and one page of reels. Every field is optional, and any
   * field left out of the JSON stays null.
   */
  object ReelCollection : Adapter<ReelCollectionWithLiveTvReelQuery.ReelCollection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.ReelCollection {
      var _name: String? = null
      var _queryId: String? = null
      var _reelsPagev2: ReelCollectionWithLiveTvReelQuery.ReelsPagev2? = null
      while(true) {
        // For {"queryId":"q","name":"n"}, selectName yields 1 and then 0, so the order in which
        // fields arrive does not matter. A repeated name overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reelsPagev2 = ReelsPagev2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.ReelCollection(
        name = _name,
        queryId = _queryId,
        reelsPagev2 = _reelsPagev2
      )
    }

    /**
     * Emits all three fields in RESPONSE_NAMES order, writing JSON null for absent values instead
     * of dropping the field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.ReelCollection) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("reelsPagev2")
      ReelsPagev2.obj().nullable().toJson(writer, customScalarAdapters, value.reelsPagev2)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "queryId", "reelsPagev2")
  }

  /**
   * One page of reels together with nextPageId. Both the reels list and each element in it may be
   * null.
   */
  object ReelsPagev2 : Adapter<ReelCollectionWithLiveTvReelQuery.ReelsPagev2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.ReelsPagev2 {
      var _nextPageId: String? = null
      var _reels: List<ReelCollectionWithLiveTvReelQuery.Reel?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nextPageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrapper chain from the outside in: the outer nullable() accepts a null list,
          // list() reads a JSON array, and the inner nullable() lets single elements be null. For
          // example, [null, {...}] gives a two-element list whose first entry is null.
          1 -> _reels =
              Reel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.ReelsPagev2(
        nextPageId = _nextPageId,
        reels = _reels
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.ReelsPagev2) {
      writer.name("nextPageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageId)
      writer.name("reels")
      // Uses the same wrapper chain as reading, so a list containing null entries is written back
      // as a JSON array with nulls at the same positions.
      Reel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reels)
    }

    val RESPONSE_NAMES: List<String> = listOf("nextPageId", "reels")
  }

  /**
   * A reel with id, name and a list of polymorphic items. The items list and each entry in it may
   * be null.
   */
  object Reel : Adapter<ReelCollectionWithLiveTvReelQuery.Reel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Reel {
      var _id: String? = null
      var _name: String? = null
      var _items: List<ReelCollectionWithLiveTvReelQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can rewind and read it more
          // than once. The rewind calls in Item rely on this buffering.
          2 -> _items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Reel(
        id = _id,
        name = _name,
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Reel) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("items")
      // Uses the same buffered wrapper when writing as when reading.
      Item.obj(
          true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "items")
  }

  /**
   * Polymorphic list element. It always carries __typename, and that name decides which of the two
   * fragment field sets gets filled.
   */
  object Item : Adapter<ReelCollectionWithLiveTvReelQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Item {
      var ___typename: String? = null
      while(true) {
        // This first pass matches only __typename. The other fields of the buffered object are
        // passed over here and read later, after a rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than the nullable variant, so an explicit JSON null here
          // fails instead of being stored.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename cannot be matched to either fragment, so parsing stops with an
      // exception instead of returning an item of unknown type.
      if (___typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes(...).evaluate tests the __typename against the listed type, with the query
      // variables in context. For "LiveTvReelItem" it matches; for "Product" it does not, and
      // onLiveTvReelItem stays null.
      var _onLiveTvReelItem: ReelCollectionWithLiveTvReelQuery.OnLiveTvReelItem? =
          if (possibleTypes("LiveTvReelItem").evaluate(customScalarAdapters.adapterContext.variables(),
              ___typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of the buffered item so OnLiveTvReelItem reads its fields from the
        // beginning. Without the rewind, the reader would already be past them.
        reader.rewind()
        ReelCollectionWithLiveTvReelQuery_ResponseAdapter.OnLiveTvReelItem.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      // Checked on its own rather than as an else branch, so each fragment is decided separately.
      // An item whose __typename is Product gets onProduct filled and onLiveTvReelItem null, and a
      // type matching neither leaves both null.
      var _onProduct: ReelCollectionWithLiveTvReelQuery.OnProduct? = if (possibleTypes("Product").evaluate(customScalarAdapters.adapterContext.variables(),
          ___typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds again, because the first pass or the first fragment has already moved through
        // the object.
        reader.rewind()
        ReelCollectionWithLiveTvReelQuery_ResponseAdapter.OnProduct.fromJson(reader,
            customScalarAdapters)
      } else {
        null
      }
      return ReelCollectionWithLiveTvReelQuery.Item(
        __typename = ___typename,
        onLiveTvReelItem = _onLiveTvReelItem,
        onProduct = _onProduct
      )
    }

    /**
     * Writes __typename first, then the fields of whichever fragments are non-null straight into
     * the same object. No field name is written for a fragment itself, so the output is one flat
     * object like the response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onLiveTvReelItem != null) {
        ReelCollectionWithLiveTvReelQuery_ResponseAdapter.OnLiveTvReelItem.toJson(writer,
            customScalarAdapters, value.onLiveTvReelItem)
      }
      if (value.onProduct != null) {
        ReelCollectionWithLiveTvReelQuery_ResponseAdapter.OnProduct.toJson(writer,
            customScalarAdapters, value.onProduct)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Field set for an Item whose type is LiveTvReelItem. It reads the same buffered object after
   * the rewind and passes over __typename, since that name is not in its list.
   */
  object OnLiveTvReelItem : Adapter<ReelCollectionWithLiveTvReelQuery.OnLiveTvReelItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.OnLiveTvReelItem {
      // id is an Int here, whereas every other id field in this file is a String.
      var _id: Int? = null
      var _name: String? = null
      var _urlId: String? = null
      var _images: ReelCollectionWithLiveTvReelQuery.Images? = null
      var _source: String? = null
      var _onNow: ReelCollectionWithLiveTvReelQuery.OnNow? = null
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _urlId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This Images has the mono and stylized shape of a live TV reel item, which is separate
          // from Images1 used by products.
          3 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // onNow is parsed by the OnNow adapter and may be JSON null.
          5 -> _onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.OnLiveTvReelItem(
        id = _id,
        name = _name,
        urlId = _urlId,
        images = _images,
        source = _source,
        onNow = _onNow,
        url = _url
      )
    }

    /**
     * Writes no __typename, because Item.toJson has already written it. This call only adds the
     * fragment's fields to the object that is already open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.OnLiveTvReelItem) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("urlId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlId)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters, value.onNow)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "urlId", "images", "source",
        "onNow", "url")
  }

  /**
   * Two optional image strings for a LiveTvReelItem.
   */
  object Images : Adapter<ReelCollectionWithLiveTvReelQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Images {
      var _mono: String? = null
      var _stylized: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mono = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stylized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Images(
        mono = _mono,
        stylized = _stylized
      )
    }

    /**
     * Writes both fields, using JSON null when a value is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Images) {
      writer.name("mono")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("stylized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }

    val RESPONSE_NAMES: List<String> = listOf("mono", "stylized")
  }

  /**
   * Nested object under OnLiveTvReelItem with eight optional fields, two of which use the custom
   * Long scalar.
   */
  object OnNow : Adapter<ReelCollectionWithLiveTvReelQuery.OnNow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.OnNow {
      var _id: String? = null
      var _title: String? = null
      // startTime and endTime are typed Long, but the conversion between JSON and Long comes from
      // whatever adapter customScalarAdapters holds for the schema's Long type.
      var _startTime: Long? = null
      var _endTime: Long? = null
      var _contentType: String? = null
      var _rating: String? = null
      var _description: String? = null
      var _studio: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The scalar adapter is looked up every time this field is read. nullable() passes a
          // JSON null through without invoking the registered adapter.
          2 -> _startTime =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
                  .nullable().fromJson(reader, customScalarAdapters)
          // Same lookup and null handling as startTime.
          3 -> _endTime =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
                  .nullable().fromJson(reader, customScalarAdapters)
          4 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.OnNow(
        id = _id,
        title = _title,
        startTime = _startTime,
        endTime = _endTime,
        contentType = _contentType,
        rating = _rating,
        description = _description,
        studio = _studio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.OnNow) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startTime")
      // Uses the same lookup as fromJson, so a value written here reads back through the same
      // conversion.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
          .nullable().toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)
          .nullable().toJson(writer, customScalarAdapters, value.endTime)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("studio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "title", "startTime", "endTime",
        "contentType", "rating", "description", "studio")
  }

  /**
   * Field set for an Item whose type is Product. Like OnLiveTvReelItem, it starts from the rewound
   * buffered object and passes over __typename.
   */
  object OnProduct : Adapter<ReelCollectionWithLiveTvReelQuery.OnProduct> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.OnProduct {
      var _releaseYear: String? = null
      var _duration: String? = null
      // rating and description are nested objects here, unlike the plain string fields of the same
      // names in OnNow.
      var _rating: ReelCollectionWithLiveTvReelQuery.Rating? = null
      var _description: ReelCollectionWithLiveTvReelQuery.Description? = null
      var _productGroupId: String? = null
      var _name: String? = null
      // A nullable list of TitleDetail objects in which each entry may also be null.
      var _titleDetails: List<ReelCollectionWithLiveTvReelQuery.TitleDetail?>? = null
      var _images: ReelCollectionWithLiveTvReelQuery.Images1? = null
      // genres and studios are lists of nullable strings; both the list and any entry in it may be
      // null.
      var _genres: List<String?>? = null
      var _type: ProductTypeEnum? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _genres =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // type goes through the enum adapter for ProductTypeEnum, so the mapping of the string
          // to an enum value is decided there, not here.
          9 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _studios =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.OnProduct(
        releaseYear = _releaseYear,
        duration = _duration,
        rating = _rating,
        description = _description,
        productGroupId = _productGroupId,
        name = _name,
        titleDetails = _titleDetails,
        images = _images,
        genres = _genres,
        type = _type,
        studios = _studios,
        studioSubLabel = _studioSubLabel
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order, nulls included, after the __typename that
     * Item.toJson has already written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.OnProduct) {
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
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
     * Twelve names whose positions 0 to 11 match the when branches in fromJson. Adding a field
     * means appending it here and adding a branch with the new index.
     */
    val RESPONSE_NAMES: List<String> = listOf("releaseYear", "duration", "rating",
        "description", "productGroupId", "name", "titleDetails", "images", "genres", "type",
        "studios", "studioSubLabel")
  }

  /**
   * Product rating as an object with a single optional name.
   */
  object Rating : Adapter<ReelCollectionWithLiveTvReelQuery.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Rating {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Rating(
        name = _name
      )
    }

    /**
     * Always writes the name field, as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Rating) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Per-title details of a product: two optional strings and an optional Boolean.
   */
  object TitleDetail : Adapter<ReelCollectionWithLiveTvReelQuery.TitleDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.TitleDetail {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      var _isRedboxPlusEligible: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or JSON null; a field left out also stays
          // null.
          2 -> _isRedboxPlusEligible = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.TitleDetail(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType,
        isRedboxPlusEligible = _isRedboxPlusEligible
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.TitleDetail) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
      writer.name("isRedboxPlusEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRedboxPlusEligible)
    }

    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType",
        "isRedboxPlusEligible")
  }

  /**
   * Product description with a shorter and a long text. Either may be null.
   */
  object Description : Adapter<ReelCollectionWithLiveTvReelQuery.Description> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Description {
      var _shorterDesc: String? = null
      var _longDesc: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Description(
        shorterDesc = _shorterDesc,
        longDesc = _longDesc
      )
    }

    /**
     * Emits both texts, with JSON null for any text that is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Description) {
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }

    val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
  }

  /**
   * Product image set, separate from Images because the field names differ. All three strings are
   * optional.
   */
  object Images1 : Adapter<ReelCollectionWithLiveTvReelQuery.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionWithLiveTvReelQuery.Images1 {
      var _boxArtVertical: String? = null
      var _boxArtLarge: String? = null
      var _stillFrameHome: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionWithLiveTvReelQuery.Images1(
        boxArtVertical = _boxArtVertical,
        boxArtLarge = _boxArtLarge,
        stillFrameHome = _stillFrameHome
      )
    }

    /**
     * Writes the three image fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReelCollectionWithLiveTvReelQuery.Images1) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    /**
     * The positions here give boxArtVertical 0, boxArtLarge 1 and stillFrameHome 2, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge",
        "stillFrameHome")
  }
}
