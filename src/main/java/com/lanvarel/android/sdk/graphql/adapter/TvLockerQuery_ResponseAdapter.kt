/*
 * Converts the JSON response of the TV locker query into TvLockerQuery model objects and back,
 * with one nested adapter object per selection set. Data reads "me", Me splits into the locker
 * page and the titles-for-me block, and those descend through item lists and product lists down to
 * leaf objects for ratings, descriptions, images and locker context. Every fromJson works the same
 * way: nullable locals start at null, a loop asks the reader for the next known field by index,
 * the matching scalar, enum, list or nested adapter reads the value, and the model is built once
 * the loop ends. Every toJson writes each field name and then its value, in the order of that
 * adapter's RESPONSE_NAMES. The adapters keep no mutable state, and the Long and DateTime values
 * depend only on the CustomScalarAdapters passed down through every call.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.TvLockerQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import java.util.Date

/**
 * Silences these warning categories for every nested adapter in the object below; suppression
 * annotations change nothing at runtime.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "UNUSED_PARAMETER")
/**
 * Groups the adapters, each named after the TvLockerQuery model class it reads and writes. A
 * numeric suffix separates selection sets that share a field name but pick different fields. For
 * example, Images reads boxArtSmall while Images2 reads boxArtLarge, so the two cannot share one
 * adapter.
 */
object TvLockerQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object. Its only field is the nullable "me" branch, and
   * every other model in this file is reached through it.
   */
  object Data : Adapter<TvLockerQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must use the same numbering. Here "me" is index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Data {
      // Starts at null so that a response without "me" still produces Data(null) instead of
      // failing.
      var me: TvLockerQuery.Me? = null
      // Runs until selectName gives an index with no branch, which drops into else and leaves the
      // loop; only then is the model built.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Me so that the reader enters the nested JSON object before Me.fromJson
          // runs and leaves it afterwards. nullable() turns a JSON null into a Kotlin null without
          // calling Me at all.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvLockerQuery.Data(me)
    }

    /**
     * Writes only name/value pairs. Opening and closing the surrounding JSON object is left to the
     * caller, in the same way that obj() does it for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Data,
    ) {
      // The field name has to be written before its value; in every toJson below, each name call
      // is paired with exactly one value write.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads the user's two result blocks. Either one can be absent or null on its own, and reading
   * one has no effect on the other.
   */
  object Me : Adapter<TvLockerQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf(
        "lockerItems",
        "titlesForMe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Me {
      var lockerItems: TvLockerQuery.LockerItems? = null
      var titlesForMe: TvLockerQuery.TitlesForMe? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 corresponds to "lockerItems" and index 1 to "titlesForMe", matching their
          // positions in RESPONSE_NAMES above.
          0 -> lockerItems =
              LockerItems.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> titlesForMe =
              TitlesForMe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvLockerQuery.Me(lockerItems, titlesForMe)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Me,
    ) {
      // Both keys are always written, and a null value becomes JSON null, so the output has the
      // same set of keys whatever the content.
      writer.name("lockerItems")
      LockerItems.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerItems)

      writer.name("titlesForMe")
      TitlesForMe.obj().nullable().toJson(writer, customScalarAdapters,
          value.titlesForMe)
    }
  }

  /**
   * Reads one page of locker entries: an optional total count, a required hasMore flag and an
   * optional list of Item entries.
   */
  object LockerItems : Adapter<TvLockerQuery.LockerItems> {
    val RESPONSE_NAMES: List<String> = listOf(
        "total",
        "hasMore",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.LockerItems {
      // Holds the total as kotlin.Long, produced by the custom scalar adapter rather than by a
      // built-in number adapter.
      var total: Long? = null
      // Held as Boolean? only while reading, so the code can notice that the field never arrived;
      // the model field itself is non-null.
      var hasMore: Boolean? = null
      var items: List<TvLockerQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Looks up the adapter registered in customScalarAdapters for the schema's Long scalar
          // type. That type is written fully qualified so it is not confused with kotlin.Long,
          // which is the type argument. How the JSON value becomes a Long depends on the
          // registered adapter.
          0 -> total = customScalarAdapters.responseAdapterFor<Long>(
              com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // Unlike every other field here, this one is read without nullable(), so the JSON value
          // must be an actual boolean.
          1 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out. Each element may be null, and the list itself may
          // be null. For example, [{...}, null] gives a two-element list whose second entry is
          // null, while a JSON null gives a null list.
          2 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasMore!! throws a NullPointerException when the response contained no hasMore field, so
      // such a response fails the whole parse instead of producing a partial model.
      return TvLockerQuery.LockerItems(
        total = total,
        hasMore = hasMore!!,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.LockerItems,
    ) {
      writer.name("total")
      // Uses the same registered Long adapter for writing as fromJson uses for reading, so that
      // adapter has to support both directions.
      customScalarAdapters.responseAdapterFor<Long>(
          com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.total)

      writer.name("hasMore")
      // value.hasMore is non-null, so it is written with the plain BooleanAdapter and never as
      // JSON null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("items")
      // Mirrors the read chain: a null list is written as JSON null, and null elements are written
      // as nulls inside the array.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one top-level locker entry with thirteen fields, all nullable. Its productList leads to
   * Item1, whose productList leads to Item2, so items nest three levels deep, and that depth is
   * fixed by these adapter types.
   */
  object Item : Adapter<TvLockerQuery.Item> {
    /**
     * Indexes 0 to 12 follow this order. Inserting a name in the middle shifts every later index,
     * so the when branches below would have to be renumbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "productGroupId",
        "releaseYear",
        "duration",
        "studios",
        "studioSubLabel",
        "genres",
        "rating",
        "description",
        "lockerContext",
        "productList",
        "images",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Item {
      var name: String? = null
      var productGroupId: String? = null
      var releaseYear: String? = null
      var duration: String? = null
      // studios and genres can each be a null list or a list that contains null strings.
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var genres: List<String?>? = null
      var rating: TvLockerQuery.Rating? = null
      var description: TvLockerQuery.Description? = null
      var lockerContext: TvLockerQuery.LockerContext? = null
      var productList: TvLockerQuery.ProductList? = null
      // Uses the Images2 model, the variant that carries boxArtLarge instead of boxArtSmall.
      var images: TvLockerQuery.Images2? = null
      var type: ProductTypeEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each string in the array is read with NullableStringAdapter, so a null inside the
          // array stays a null element instead of failing.
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> lockerContext = LockerContext.obj().nullable().fromJson(reader, customScalarAdapters)
          // Descends into the second item level through ProductList, which reads a list of Item1.
          10 -> productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> images = Images2.obj().nullable().fromJson(reader, customScalarAdapters)
          // The mapping from the JSON string to a ProductTypeEnum value is left to
          // ProductTypeEnum_ResponseAdapter; nullable() only handles the JSON null case.
          12 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments pass every collected value on unchanged, and any field that never appeared
      // in the response arrives as null.
      return TvLockerQuery.Item(
        name = name,
        productGroupId = productGroupId,
        releaseYear = releaseYear,
        duration = duration,
        studios = studios,
        studioSubLabel = studioSubLabel,
        genres = genres,
        rating = rating,
        description = description,
        lockerContext = lockerContext,
        productList = productList,
        images = images,
        type = type
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, including keys whose values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Item,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("studios")
      // A null list is written as JSON null, and a list is written as an array that can contain
      // nulls.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)

      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("lockerContext")
      LockerContext.obj().nullable().toJson(writer, customScalarAdapters, value.lockerContext)

      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters, value.productList)

      writer.name("images")
      // Written through Images2, the same adapter fromJson reads with, so the boxArtLarge key
      // appears here.
      Images2.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("type")
      // Uses the same enum adapter as fromJson, so reading and writing the type field go through
      // one mapping.
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the rating of a top-level Item; its single nullable field is name.
   */
  object Rating : Adapter<TvLockerQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Rating {
      // Stays null when the rating object has no name field or the value is JSON null.
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvLockerQuery.Rating(name)
    }

    /**
     * Writes the name key even when it is null, so the rating object always contains one key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Rating,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the description of a top-level Item. It is the only description variant in this file
   * that has both shorterDesc and longDesc; the others carry only longDesc.
   */
  object Description : Adapter<TvLockerQuery.Description> {
    val RESPONSE_NAMES: List<String> = listOf(
        "shorterDesc",
        "longDesc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Description {
      var shorterDesc: String? = null
      var longDesc: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either text can be null on its own, for example when only longDesc is present.
      return TvLockerQuery.Description(
        shorterDesc = shorterDesc,
        longDesc = longDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Description,
    ) {
      // Both keys are always written, so a description with no shorterDesc still writes
      // "shorterDesc": null.
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shorterDesc)

      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.longDesc)
    }
  }

  /**
   * Reads the full viewing and entitlement state of a top-level Item: progress as a percentage and
   * in seconds, a completion flag, entitlement quality and type, and an expiration date. The
   * deeper item levels use the smaller LockerContext1 and LockerContext2.
   */
  object LockerContext : Adapter<TvLockerQuery.LockerContext> {
    val RESPONSE_NAMES: List<String> = listOf(
        "progressPercentage",
        "progressSeconds",
        "viewingComplete",
        "entitlementQuality",
        "entitlementType",
        "expirationDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.LockerContext {
      // Each value is optional; for example, a context can carry an entitlement with no progress
      // at all.
      var progressPercentage: Int? = null
      var progressSeconds: Int? = null
      var viewingComplete: Boolean? = null
      var entitlementQuality: String? = null
      var entitlementType: String? = null
      var expirationDate: Date? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON number into an Int, or a JSON null into null.
          0 -> progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> viewingComplete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> entitlementQuality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> entitlementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The expiration date goes through the adapter registered for the schema's DateTime
          // scalar and comes back as a java.util.Date. The accepted string format depends entirely
          // on that registered adapter.
          5 -> expirationDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the context from whatever fields arrived; every missing one stays null.
      return TvLockerQuery.LockerContext(
        progressPercentage = progressPercentage,
        progressSeconds = progressSeconds,
        viewingComplete = viewingComplete,
        entitlementQuality = entitlementQuality,
        entitlementType = entitlementType,
        expirationDate = expirationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.LockerContext,
    ) {
      // Writes the six keys in the same order as RESPONSE_NAMES.
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)

      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressSeconds)

      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)

      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementQuality)

      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementType)

      writer.name("expirationDate")
      // Writing the date uses the same registered DateTime adapter, so that adapter has to be able
      // to turn a Date back into JSON as well as parse it.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  /**
   * Wraps the second-level item list that hangs under a top-level Item.
   */
  object ProductList : Adapter<TvLockerQuery.ProductList> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.ProductList {
      var items: List<TvLockerQuery.Item1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same chain as LockerItems.items: the list may be null and so may each Item1 inside it.
          0 -> items = Item1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A product list with no items field gives ProductList(null), not an empty list.
      return TvLockerQuery.ProductList(items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.ProductList,
    ) {
      writer.name("items")
      // Writes the items array, or JSON null when the list is null.
      Item1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads a second-level entry with ten nullable fields. Compared with Item it adds number, drops
   * studios, genres and type, and uses the smaller LockerContext1 and Description1. Its own
   * productList leads to ProductList1 and then Item2.
   */
  object Item1 : Adapter<TvLockerQuery.Item1> {
    /**
     * This order differs from Item's, with productGroupId first and number second. Each adapter's
     * indexes apply only to its own when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "productGroupId",
        "number",
        "name",
        "releaseYear",
        "duration",
        "rating",
        "description",
        "lockerContext",
        "images",
        "productList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Item1 {
      var productGroupId: String? = null
      var number: Int? = null
      var name: String? = null
      var releaseYear: String? = null
      var duration: String? = null
      var rating: TvLockerQuery.Rating1? = null
      var description: TvLockerQuery.Description1? = null
      var lockerContext: TvLockerQuery.LockerContext1? = null
      var images: TvLockerQuery.Images? = null
      var productList: TvLockerQuery.ProductList1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // number is read as an Int, or as null when it is missing or JSON null.
          1 -> number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> description = Description1.obj().nullable().fromJson(reader, customScalarAdapters)
          // LockerContext1 reads only entitlementType, so no progress or expiration data is kept
          // at this level.
          7 -> lockerContext = LockerContext1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Uses Images, the variant with boxArtSmall.
          8 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // Leads to the third item level through ProductList1 and Item2.
          9 -> productList = ProductList1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep each value tied to its field even though the parameter order follows
      // RESPONSE_NAMES.
      return TvLockerQuery.Item1(
        productGroupId = productGroupId,
        number = number,
        name = name,
        releaseYear = releaseYear,
        duration = duration,
        rating = rating,
        description = description,
        lockerContext = lockerContext,
        images = images,
        productList = productList
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Item1,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productGroupId)

      writer.name("number")
      // number is written as a JSON number, or null when absent.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.releaseYear)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("description")
      Description1.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)

      writer.name("lockerContext")
      LockerContext1.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)

      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("productList")
      // Recurses into ProductList1, which writes the nested Item2 array.
      ProductList1.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }
  }

  /**
   * Reads the images of a second-level Item1: a small box art string and a home still frame, both
   * nullable.
   */
  object Images : Adapter<TvLockerQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
        "boxArtSmall",
        "stillFrameHome"
    )

    /**
     * Either image string may be missing; each one is set only by its own branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Images {
      var boxArtSmall: String? = null
      var stillFrameHome: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtSmall = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model even when both strings are null.
      return TvLockerQuery.Images(
        boxArtSmall = boxArtSmall,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Images,
    ) {
      // Both keys are always written, so the object has a fixed shape.
      writer.name("boxArtSmall")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtSmall)

      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.stillFrameHome)
    }
  }

  /**
   * Reads the reduced locker context of an Item1, which has only an entitlementType field.
   */
  object LockerContext1 : Adapter<TvLockerQuery.LockerContext1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "entitlementType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.LockerContext1 {
      var entitlementType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entitlementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives LockerContext1(null) when the field is missing or JSON null.
      return TvLockerQuery.LockerContext1(entitlementType)
    }

    /**
     * Writes the single entitlementType key, as JSON null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.LockerContext1,
    ) {
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementType)
    }
  }

  /**
   * Reads the description of an Item1. It has only longDesc, unlike Description, which also has
   * shorterDesc.
   */
  object Description1 : Adapter<TvLockerQuery.Description1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "longDesc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Description1 {
      var longDesc: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A description object without longDesc still produces a model, with a null text.
      return TvLockerQuery.Description1(longDesc)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Description1,
    ) {
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.longDesc)
    }
  }

  /**
   * Reads the rating of an Item1. Its fields match Rating, but it stays a separate adapter because
   * the model type is separate.
   */
  object Rating1 : Adapter<TvLockerQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Rating1 {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives Rating1(null) when no name arrives.
      return TvLockerQuery.Rating1(name)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Rating1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a third-level entry. It has no productList field, so nesting stops here. It carries
   * airDate as a DateTime scalar and uses the LockerContext2, Description2, Rating2 and Images1
   * variants.
   */
  object Item2 : Adapter<TvLockerQuery.Item2> {
    /**
     * airDate is index 4 in this list, between duration and rating.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "productGroupId",
        "number",
        "name",
        "duration",
        "airDate",
        "rating",
        "description",
        "lockerContext",
        "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Item2 {
      var productGroupId: String? = null
      var number: Int? = null
      var name: String? = null
      var duration: String? = null
      var airDate: Date? = null
      var rating: TvLockerQuery.Rating2? = null
      var description: TvLockerQuery.Description2? = null
      var lockerContext: TvLockerQuery.LockerContext2? = null
      var images: TvLockerQuery.Images1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Parsed through the registered DateTime adapter into a java.util.Date, exactly as
          // LockerContext.expirationDate is.
          4 -> airDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                  .fromJson(reader, customScalarAdapters)
          5 -> rating = Rating2.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> description = Description2.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> lockerContext = LockerContext2.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is passed on as read; a missing airDate stays null.
      return TvLockerQuery.Item2(
        productGroupId = productGroupId,
        number = number,
        name = name,
        duration = duration,
        airDate = airDate,
        rating = rating,
        description = description,
        lockerContext = lockerContext,
        images = images
      )
    }

    /**
     * Writes the nine keys in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Item2,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productGroupId)

      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("airDate")
      // Uses the same registered DateTime adapter for writing as fromJson uses for reading.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.airDate)

      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("description")
      Description2.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)

      writer.name("lockerContext")
      LockerContext2.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)

      writer.name("images")
      // Images1 writes boxArtSmall and stillFrameHome for this level.
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the images of an Item2. Its fields match Images, but it is bound to the separate Images1
   * model type.
   */
  object Images1 : Adapter<TvLockerQuery.Images1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "boxArtSmall",
        "stillFrameHome"
    )

    /**
     * Each string is set only when its key appears; otherwise it keeps its initial null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Images1 {
      var boxArtSmall: String? = null
      var stillFrameHome: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtSmall = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model from the two optional strings.
      return TvLockerQuery.Images1(
        boxArtSmall = boxArtSmall,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Images1,
    ) {
      // Both keys are always written, in RESPONSE_NAMES order.
      writer.name("boxArtSmall")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtSmall)

      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.stillFrameHome)
    }
  }

  /**
   * Reads the locker context of an Item2: progress percentage and seconds, a completion flag and
   * an entitlement type. Quality and expiration are not read at this level.
   */
  object LockerContext2 : Adapter<TvLockerQuery.LockerContext2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "progressPercentage",
        "progressSeconds",
        "viewingComplete",
        "entitlementType"
    )

    /**
     * Follows the same index pattern as LockerContext, but only up to index 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.LockerContext2 {
      var progressPercentage: Int? = null
      var progressSeconds: Int? = null
      var viewingComplete: Boolean? = null
      var entitlementType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> viewingComplete = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> entitlementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field missing from the response is passed as null.
      return TvLockerQuery.LockerContext2(
        progressPercentage = progressPercentage,
        progressSeconds = progressSeconds,
        viewingComplete = viewingComplete,
        entitlementType = entitlementType
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.LockerContext2,
    ) {
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)

      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressSeconds)

      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)

      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementType)
    }
  }

  /**
   * Reads the description of an Item2, which has only longDesc.
   */
  object Description2 : Adapter<TvLockerQuery.Description2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "longDesc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Description2 {
      var longDesc: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives Description2(null) when longDesc is missing or JSON null.
      return TvLockerQuery.Description2(longDesc)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Description2,
    ) {
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.longDesc)
    }
  }

  /**
   * Reads the rating of an Item2; its single field is name.
   */
  object Rating2 : Adapter<TvLockerQuery.Rating2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Rating2 {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives Rating2(null) when no name arrives.
      return TvLockerQuery.Rating2(name)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Rating2,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the titles-for-me block under Me: an optional id and name, plus a product list read by
   * ProductList2.
   */
  object TitlesForMe : Adapter<TvLockerQuery.TitlesForMe> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "productList"
    )

    /**
     * Unknown fields are never stored; each known field is kept only through its own numbered
     * branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.TitlesForMe {
      var id: String? = null
      var name: String? = null
      var productList: TvLockerQuery.ProductList2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ProductList2 adds paging data (queryId, total, hasMore) on top of the Item3 list.
          2 -> productList = ProductList2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The block is built even when all three fields are null.
      return TvLockerQuery.TitlesForMe(
        id = id,
        name = name,
        productList = productList
      )
    }

    /**
     * Writes id, name and productList in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.TitlesForMe,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("productList")
      ProductList2.obj().nullable().toJson(writer, customScalarAdapters, value.productList)
    }
  }

  /**
   * Wraps the third-level item list under an Item1.
   */
  object ProductList1 : Adapter<TvLockerQuery.ProductList1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.ProductList1 {
      var items: List<TvLockerQuery.Item2?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each Item2 inside it may be null.
          0 -> items = Item2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing items field gives ProductList1(null), not an empty list.
      return TvLockerQuery.ProductList1(items)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.ProductList1,
    ) {
      writer.name("items")
      // Writes the Item2 array, or JSON null when the list is null.
      Item2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads the description of an Item3, which has only longDesc.
   */
  object Description3 : Adapter<TvLockerQuery.Description3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "longDesc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Description3 {
      var longDesc: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives Description3(null) when longDesc is missing or JSON null.
      return TvLockerQuery.Description3(longDesc)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Description3,
    ) {
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.longDesc)
    }
  }

  /**
   * Reads the images of a top-level Item: a large box art string and a home still frame, both
   * nullable.
   */
  object Images2 : Adapter<TvLockerQuery.Images2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "boxArtLarge",
        "stillFrameHome"
    )

    /**
     * Only the two known keys are stored; both default to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Images2 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model from the two optional strings.
      return TvLockerQuery.Images2(
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Images2,
    ) {
      // Both keys are always written, in RESPONSE_NAMES order.
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtLarge)

      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.stillFrameHome)
    }
  }

  /**
   * Reads one page of titles-for-me products. It matches LockerItems, with an added queryId, and
   * it also requires hasMore.
   */
  object ProductList2 : Adapter<TvLockerQuery.ProductList2> {
    val RESPONSE_NAMES: List<String> = listOf(
        "queryId",
        "total",
        "hasMore",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.ProductList2 {
      var queryId: String? = null
      var total: Long? = null
      // Held as Boolean? while reading only so that a missing field can be detected before the
      // non-null model is built.
      var hasMore: Boolean? = null
      var items: List<TvLockerQuery.Item3?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // total goes through the schema's Long custom scalar adapter, written fully qualified to
          // keep it apart from kotlin.Long.
          1 -> total = customScalarAdapters.responseAdapterFor<Long>(
              com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // Read without nullable(), so the JSON value must be an actual boolean.
          2 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> items = Item3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasMore!! throws a NullPointerException when no hasMore field was read, which makes this
      // field required for the page to parse.
      return TvLockerQuery.ProductList2(
        queryId = queryId,
        total = total,
        hasMore = hasMore!!,
        items = items
      )
    }

    /**
     * Writes queryId, total, hasMore and items in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.ProductList2,
    ) {
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.queryId)

      writer.name("total")
      customScalarAdapters.responseAdapterFor<Long>(
          com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.total)

      writer.name("hasMore")
      // Written with the plain BooleanAdapter, since the model value cannot be null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("items")
      // Writes the Item3 array, or JSON null when the list is null.
      Item3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one titles-for-me product with ten nullable fields. It adds a list of TitleDetail
   * entries and uses Images3, Rating3 and Description3, and it has no locker context or product
   * list.
   */
  object Item3 : Adapter<TvLockerQuery.Item3> {
    /**
     * Here type is index 1, unlike in Item, where it is the last index; each adapter's numbering
     * is independent.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "type",
        "studios",
        "releaseYear",
        "duration",
        "productGroupId",
        "titleDetails",
        "images",
        "rating",
        "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Item3 {
      var name: String? = null
      var type: ProductTypeEnum? = null
      var studios: List<String?>? = null
      var releaseYear: String? = null
      var duration: String? = null
      var productGroupId: String? = null
      var titleDetails: List<TvLockerQuery.TitleDetail?>? = null
      var images: TvLockerQuery.Images3? = null
      var rating: TvLockerQuery.Rating3? = null
      var description: TvLockerQuery.Description3? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same enum adapter as Item.type, so both read the string into ProductTypeEnum
          // in the same way.
          1 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable TitleDetail objects; each object inside is opened and
          // closed by obj().
          6 -> titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> images = Images3.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> rating = Rating3.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes every read value on; fields that were never seen stay null.
      return TvLockerQuery.Item3(
        name = name,
        type = type,
        studios = studios,
        releaseYear = releaseYear,
        duration = duration,
        productGroupId = productGroupId,
        titleDetails = titleDetails,
        images = images,
        rating = rating,
        description = description
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, including those whose values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Item3,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)

      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("titleDetails")
      // Mirrors the read chain, with nulls both for the whole list and for individual entries.
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)

      writer.name("images")
      Images3.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("rating")
      Rating3.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("description")
      Description3.obj().nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads one element of Item3.titleDetails; it has a single nullable string field.
   */
  object TitleDetail : Adapter<TvLockerQuery.TitleDetail> {
    val RESPONSE_NAMES: List<String> = listOf(
        "redboxTitleId"
    )

    /**
     * Stays null when that field is missing or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.TitleDetail {
      var redboxTitleId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvLockerQuery.TitleDetail(redboxTitleId)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.redboxTitleId)
    }
  }

  /**
   * Reads the rating of an Item3; its single field is name.
   */
  object Rating3 : Adapter<TvLockerQuery.Rating3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Rating3 {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Gives Rating3(null) when no name arrives.
      return TvLockerQuery.Rating3(name)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Rating3,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the images of an Item3. Its fields match Images2, with boxArtLarge and stillFrameHome,
   * but it is bound to the separate Images3 model type.
   */
  object Images3 : Adapter<TvLockerQuery.Images3> {
    val RESPONSE_NAMES: List<String> = listOf(
        "boxArtLarge",
        "stillFrameHome"
    )

    /**
     * Each string keeps its initial null unless its key appears in the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvLockerQuery.Images3 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model from the two optional strings.
      return TvLockerQuery.Images3(
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TvLockerQuery.Images3,
    ) {
      // Both keys are always written, in RESPONSE_NAMES order.
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtLarge)

      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.stillFrameHome)
    }
  }
}
