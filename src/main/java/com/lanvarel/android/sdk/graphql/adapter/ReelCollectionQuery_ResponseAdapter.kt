/*
 * Converts the JSON response of the reel collection query into its nested Kotlin model objects,
 * and back again. Data is the root adapter and passes each nested object down the chain
 * ReelCollection, ReelsPage, Reel, Item, OnProduct, and then to the leaf adapters Rating,
 * Description, TitleDetail and Images. Each fromJson walks the keys of one JSON object. selectName
 * maps each key to its index in that adapter's RESPONSE_NAMES list. Each toJson writes the same
 * keys back in list order. Item reads its object twice: it reads __typename first, then rewinds to
 * read the product fields, which needs the buffered reader that Reel requests.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.lanvarel.android.sdk.graphql.ReelCollectionQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ReelCollectionQuery_ResponseAdapter {

  /**
   * Reads one element of a product's titleDetails array. Any of its three keys that is absent from
   * the JSON leaves that property null.
   */
  object TitleDetail : Adapter<ReelCollectionQuery.TitleDetail> {
    /**
     * Each position in this list must match the number of its when branch in fromJson. If the list
     * is reordered without changing the branches, values are stored in the wrong properties.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "redboxTitleId",
        "mediumType",
        "isRedboxPlusEligible"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.TitleDetail {
      var redboxTitleId: String? = null
      var mediumType: String? = null
      var isRedboxPlusEligible: Boolean? = null
      // The loop reads keys in whatever order the JSON gives them. For example,
      // {"mediumType":"x","redboxTitleId":null} gives index 1 and then index 0. The third property
      // stays null. Any result without a branch ends the loop.
      while (true) {
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRedboxPlusEligible =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.TitleDetail(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType,
        isRedboxPlusEligible = isRedboxPlusEligible
      )
    }

    /**
     * Writes only the name/value pairs. The obj() wrapper used by callers opens and closes the
     * surrounding object. Null properties are still written as explicit JSON nulls, not skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
      writer.name("isRedboxPlusEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRedboxPlusEligible)
    }
  }

  /**
   * Reads the description object nested inside a product. Its two text fields are each optional
   * and default to null.
   */
  object Description : Adapter<ReelCollectionQuery.Description> {
    val RESPONSE_NAMES: List<String> = listOf(
        "shorterDesc",
        "longDesc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Description {
      var shorterDesc: String? = null
      var longDesc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.Description(
        shorterDesc = shorterDesc,
        longDesc = longDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Description,
    ) {
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }
  }

  /**
   * Reads the single-field rating object. The labelled break exits the while loop just as the
   * unlabelled breaks in the other adapters do.
   */
  object Rating : Adapter<ReelCollectionQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Rating {
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReelCollectionQuery.Rating(
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Rating,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the product's image object. It holds three optional string fields that follow the same
   * null defaults as the other leaf adapters.
   */
  object Images : Adapter<ReelCollectionQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
        "boxArtVertical",
        "boxArtLarge",
        "stillFrameHome"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Images {
      var boxArtVertical: String? = null
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stillFrameHome = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.Images(
        boxArtVertical = boxArtVertical,
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Images,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }
  }

  /**
   * Reads the product fields of an item. Item calls it only after rewinding to the start of the
   * same JSON object that it already scanned for __typename. Because __typename is not in this
   * list, that key gets no branch of its own here.
   */
  object OnProduct : Adapter<ReelCollectionQuery.OnProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
        "releaseYear",
        "duration",
        "rating",
        "description",
        "productGroupId",
        "name",
        "titleDetails",
        "images",
        "genres",
        "type",
        "studios",
        "studioSubLabel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.OnProduct {
      // All twelve locals start as null, so the model is built even when the server omits some of
      // these fields.
      var releaseYear: String? = null
      var duration: String? = null
      var rating: ReelCollectionQuery.Rating? = null
      var description: ReelCollectionQuery.Description? = null
      var productGroupId: String? = null
      var name: String? = null
      var titleDetails: List<ReelCollectionQuery.TitleDetail?>? = null
      var images: ReelCollectionQuery.Images? = null
      var genres: List<String?>? = null
      var type: ProductTypeEnum? = null
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested object's begin and end. nullable() turns a JSON null into a
          // Kotlin null instead of entering the Rating adapter.
          2 -> rating = Rating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> description = Description.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers read from the inside out: each element is an object that may be null,
          // those elements form a list, and the list itself may be null. For example, [null,
          // {...}] yields a two-element list whose first entry is null.
          6 -> titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> images = Images.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Genre arrays may contain null strings, as the element adapter is the nullable one.
          8 -> genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum value is decoded by the generated ProductTypeEnum adapter, and a JSON null
          // here gives a null type.
          9 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          10 -> studios = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.OnProduct(
        releaseYear = releaseYear,
        duration = duration,
        rating = rating,
        description = description,
        productGroupId = productGroupId,
        name = name,
        titleDetails = titleDetails,
        images = images,
        genres = genres,
        type = type,
        studios = studios,
        studioSubLabel = studioSubLabel
      )
    }

    /**
     * Mirrors fromJson key for key, in RESPONSE_NAMES order, using the same wrapper chains. Each
     * value therefore round-trips through the same shape it was read with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.OnProduct,
    ) {
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
    }
  }

  /**
   * Reads one entry of a reel's items array. Only the product fields are captured, and only when
   * the type name matches Product.
   */
  object Item : Adapter<ReelCollectionQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter, unlike every other string in this
          // file.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename cannot be resolved to a type, so parsing stops here instead of
      // building a partial Item.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      var onProduct_0: ReelCollectionQuery.OnProduct? = null
      // This checks the received type name against the single possible type Product. With
      // "Product" it is true and the product fields are parsed. With any other name onProduct
      // stays null and the rest of the object is not read.
      if (possibleTypes("Product").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the start of this item's object so OnProduct can scan
        // all its keys. This works only because Reel reads items through obj(true), which buffers
        // each element.
        reader.rewind()
        onProduct_0 = OnProduct.fromJson(reader, customScalarAdapters)
      }
      return ReelCollectionQuery.Item(
        __typename = __typename,
        onProduct = onProduct_0
      )
    }

    /**
     * The product fields are written into the same JSON object, directly after __typename, rather
     * than nested under a key of their own. When onProduct is null only __typename is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onProduct?.let { OnProduct.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads one reel: its identifier, name and the list of items it contains.
   */
  object Reel : Adapter<ReelCollectionQuery.Reel> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Reel {
      var id: String? = null
      var name: String? = null
      var items: List<ReelCollectionQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Passing true to obj buffers each item object before Item reads it. Item's rewind
          // depends on this, so dropping the flag would break the second pass that reads the
          // product fields.
          2 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.Reel(
        id = id,
        name = name,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Reel,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("items")
      // The write path keeps the same buffered item wrapper as the read path, so both directions
      // use one adapter chain for items.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads the reels page: a nullable page identifier string and the list of reels. Both the list
   * and each entry in it may be null.
   */
  object ReelsPage : Adapter<ReelCollectionQuery.ReelsPage> {
    val RESPONSE_NAMES: List<String> = listOf(
        "nextPageId",
        "reels"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.ReelsPage {
      var nextPageId: String? = null
      var reels: List<ReelCollectionQuery.Reel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nextPageId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each reel element is a plain unbuffered object, because Reel never rewinds.
          1 -> reels =
              Reel.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.ReelsPage(
        nextPageId = nextPageId,
        reels = reels
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.ReelsPage,
    ) {
      writer.name("nextPageId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageId)
      writer.name("reels")
      Reel.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.reels)
    }
  }

  /**
   * Reads the reel collection object returned under the query's single root field. It passes its
   * reelsPage value on to the ReelsPage adapter.
   */
  object ReelCollection : Adapter<ReelCollectionQuery.ReelCollection> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "queryId",
        "reelsPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.ReelCollection {
      var name: String? = null
      var queryId: String? = null
      var reelsPage: ReelCollectionQuery.ReelsPage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or missing reelsPage leaves the collection without reels instead of failing the
          // parse.
          2 -> reelsPage = ReelsPage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReelCollectionQuery.ReelCollection(
        name = name,
        queryId = queryId,
        reelsPage = reelsPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.ReelCollection,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("reelsPage")
      ReelsPage.obj().nullable().toJson(writer, customScalarAdapters,
          value.reelsPage)
    }
  }

  /**
   * Root adapter for the query's data object. It is the entry point from which every other adapter
   * in this object is reached.
   */
  object Data : Adapter<ReelCollectionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "reelCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReelCollectionQuery.Data {
      var reelCollection: ReelCollectionQuery.ReelCollection? = null
      // Only the reelCollection key is recognised here. If the key is absent, the loop ends and
      // Data is built with a null collection.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reelCollection =
              ReelCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ReelCollectionQuery.Data(
        reelCollection = reelCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReelCollectionQuery.Data,
    ) {
      // Serialising mirrors parsing: the whole tree below is written through the ReelCollection
      // adapter, and a null collection is written as JSON null.
      writer.name("reelCollection")
      ReelCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.reelCollection)
    }
  }
}
