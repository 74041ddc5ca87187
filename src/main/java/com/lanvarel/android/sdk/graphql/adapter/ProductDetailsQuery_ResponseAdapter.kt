/*
 * Converts the JSON response of ProductDetailsQuery into its nested Kotlin result types, and
 * writes those types back out as JSON, through one Apollo Adapter object per result type. Reading
 * starts at Data, which hands the "product" object to Product. Product passes each object-valued
 * field to the matching adapter, down through ProductList to Item, then through ProductList1 to
 * Item1, where nesting stops because Item1 selects no product list. Types with a numeric suffix
 * carry a different field selection at a deeper level, so Images, Images1 and Images2 read
 * different keys. No adapter keeps state between calls: each fromJson collects values in local
 * variables and builds its result after the loop, and each toJson writes every key in its list,
 * nulls included.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.LicenceType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter
import java.util.Date

/**
 * Groups all the adapters as nested objects so they can refer to one another by short name, as
 * Product does with Rating.obj(). Each nested object is a Kotlin singleton, so the same adapter
 * instance serves every read and write. This works only because none of them holds mutable state.
 */
object ProductDetailsQuery_ResponseAdapter {

  /**
   * Adapter for the top-level result, whose only selected field is the product object. A response
   * without that key yields Data with product = null rather than an error.
   */
  object Data : Adapter<ProductDetailsQuery.Data> {
    /**
     * The position of each name in this list is the number matched by fromJson's when branch. The
     * list and the branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("product")

    /**
     * Works on an object that the caller has already opened. It asks selectName for the next key
     * from RESPONSE_NAMES, reads that key's value, and leaves the loop on any result that is not a
     * listed index. Closing the object is also the caller's job, which obj() does for the nested
     * adapters below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Data {
      // Starts as null so that a response lacking the key still produces a Data, with its product
      // left null.
      var _product: ProductDetailsQuery.Product? = null
      // Runs once per matched key. If a key appears twice in the JSON, it is read twice and the
      // later value replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Product.fromJson. nullable()
          // turns a JSON null into a Kotlin null without calling Product at all.
          0 -> _product = Product.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Data(
        product = _product
      )
    }

    /**
     * Writes into an object that the caller has opened. The product key is always emitted, as JSON
     * null when value.product is null, so a Data read from {} is written back as {"product":
     * null}.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Data
    ) {
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters,
          value.product)
    }
  }

  /**
   * Holds the widest selection in the file: plain strings, string lists, flags, an enum, a
   * custom-scalar date, and nine object or list-of-object fields handed to other adapters here
   * (rating, images, description, titleDetails, credits, lockerContext, orderablePricingPlan,
   * progress, productList).
   */
  object Product : Adapter<ProductDetailsQuery.Product> {
    /**
     * Holds 26 keys at indices 0 to 25, and the when in fromJson must use the same numbering. For
     * example, selectName returning 17 means "rating" and routes the value to Rating. Inserting a
     * name anywhere but the end shifts every later index, so every later branch must be renumbered
     * with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "productGroupId", "productPage", "studios",
        "studioSubLabel", "trailers", "genres", "duration", "type", "releaseYear",
        "redboxReleaseDate", "physicalTitleMessage", "canPurchasePhysical", "originalLanguages",
        "soundFormats", "closedCaptions", "screenFormats", "rating", "images", "description",
        "titleDetails", "credits", "lockerContext", "orderablePricingPlan", "progress",
        "productList")

    /**
     * All 26 locals start as null and are filled only when their key appears. Every field of the
     * Product result is therefore nullable, and a missing key stays null. Nothing here is
     * required, unlike the ids checked in OrderablePricingPlan.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Product {
      var _name: String? = null
      var _productGroupId: String? = null
      var _productPage: String? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      var _trailers: List<String?>? = null
      var _genres: List<String?>? = null
      var _duration: String? = null
      var _type: ProductTypeEnum? = null
      var _releaseYear: String? = null
      var _redboxReleaseDate: Date? = null
      var _physicalTitleMessage: String? = null
      var _canPurchasePhysical: Boolean? = null
      var _originalLanguages: List<String?>? = null
      var _soundFormats: List<String?>? = null
      var _closedCaptions: Boolean? = null
      var _screenFormats: List<String?>? = null
      var _rating: ProductDetailsQuery.Rating? = null
      var _images: ProductDetailsQuery.Images? = null
      var _description: ProductDetailsQuery.Description? = null
      var _titleDetails: List<ProductDetailsQuery.TitleDetail?>? = null
      var _credits: List<ProductDetailsQuery.Credit?>? = null
      var _lockerContext: ProductDetailsQuery.LockerContext? = null
      var _orderablePricingPlan: List<ProductDetailsQuery.OrderablePricingPlan?>? = null
      var _progress: ProductDetailsQuery.Progress? = null
      var _productList: ProductDetailsQuery.ProductList? = null
      // Keys may arrive in any order because selectName matches by name rather than by position.
      // The loop ends on the first result that is not one of the 26 indices.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _productPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() over NullableStringAdapter accepts three shapes: JSON null gives a
          // null list, [] gives an empty list, and ["a", null] gives a two-element list that keeps
          // the null.
          3 -> _studios = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _studioSubLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _trailers = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null for type becomes a null
          // field. How a string value maps to a ProductTypeEnum constant is decided inside
          // ProductTypeEnum_ResponseAdapter.
          8 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters by DateTime.type on every read.
          // Whatever adapter is registered there decides which date text it parses, because this
          // file fixes no format.
          10 -> _redboxReleaseDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _physicalTitleMessage = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Read as a nullable Boolean, so the field can be true, false or null. A missing key and
          // an explicit null both end up as null, and the result cannot tell them apart.
          12 -> _canPurchasePhysical = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _originalLanguages = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _soundFormats = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _closedCaptions = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _screenFormats = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _rating = Rating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Names the Images adapter defined further down, which reads three image keys at the
          // product level. It is the same object a bare Images would name here.
          18 -> _images = ProductDetailsQuery_ResponseAdapter.Images.obj().nullable().fromJson(reader,
              customScalarAdapters)
          19 -> _description = Description.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Two nullable() layers: the inner one lets a single element be null, and the outer one
          // lets the whole list be null. For example, [{...}, null] becomes a two-element list
          // whose second entry is null.
          20 -> _titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          21 -> _credits = Credit.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> _lockerContext = LockerContext.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Each pricing-plan element must carry id and name. One element lacking either makes the
          // whole Product read fail, not just that element.
          23 -> _orderablePricingPlan = OrderablePricingPlan.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          24 -> _progress = Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Descends one nesting level. ProductList's items are read by Item, and an Item may hold
          // a ProductList1 of Item1 entries.
          25 -> _productList = ProductList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop ends, so no partly filled Product is ever returned. An exception
      // from any field adapter leaves the method before this point.
      return ProductDetailsQuery.Product(
        name = _name,
        productGroupId = _productGroupId,
        productPage = _productPage,
        studios = _studios,
        studioSubLabel = _studioSubLabel,
        trailers = _trailers,
        genres = _genres,
        duration = _duration,
        type = _type,
        releaseYear = _releaseYear,
        redboxReleaseDate = _redboxReleaseDate,
        physicalTitleMessage = _physicalTitleMessage,
        canPurchasePhysical = _canPurchasePhysical,
        originalLanguages = _originalLanguages,
        soundFormats = _soundFormats,
        closedCaptions = _closedCaptions,
        screenFormats = _screenFormats,
        rating = _rating,
        images = _images,
        description = _description,
        titleDetails = _titleDetails,
        credits = _credits,
        lockerContext = _lockerContext,
        orderablePricingPlan = _orderablePricingPlan,
        progress = _progress,
        productList = _productList
      )
    }

    /**
     * Writes all 26 keys in RESPONSE_NAMES order, each through the same adapter chain fromJson
     * uses for it. Reading and writing therefore treat every field alike, apart from whatever the
     * registered Date and enum adapters do.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Product
    ) {
      // Each value is written straight after its name, which pairs them as one object entry.
      // Dropping or moving a name call attaches the following value to the wrong key.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("productPage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productPage)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("trailers")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.trailers)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("redboxReleaseDate")
      // The lookup goes through the same registry as reading, so whatever Date adapter is
      // registered formats the output too. A null date is written as JSON null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.redboxReleaseDate)
      writer.name("physicalTitleMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.physicalTitleMessage)
      writer.name("canPurchasePhysical")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canPurchasePhysical)
      writer.name("originalLanguages")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.originalLanguages)
      writer.name("soundFormats")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.soundFormats)
      writer.name("closedCaptions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.closedCaptions)
      writer.name("screenFormats")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.screenFormats)
      writer.name("rating")
      // obj() begins and ends the nested JSON object around Rating.toJson. nullable() writes a
      // plain null instead when value.rating is null.
      Rating.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("images")
      ProductDetailsQuery_ResponseAdapter.Images.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("titleDetails")
      // A null list is written as null. A list containing null entries is written as an array with
      // null elements in the same places.
      TitleDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
      writer.name("credits")
      Credit.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.credits)
      writer.name("lockerContext")
      LockerContext.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderablePricingPlan)
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters,
          value.progress)
      writer.name("productList")
      // Writes the product list and, through Item, any nested ProductList1 and its Item1 entries.
      // This is the deepest chain of writes in the file.
      ProductList.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }
  }

  /**
   * Title detail selection used at the product level. TitleDetail1 and TitleDetail2 further down
   * select only three of these six keys and leave out the comingSoon, eligibility and subtitles
   * fields.
   */
  object TitleDetail : Adapter<ProductDetailsQuery.TitleDetail> {
    /**
     * Six keys at indices 0 to 5. comingSoon (index 2) and perksRedemptionPlans (index 5) are the
     * two list-of-object entries.
     */
    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType", "comingSoon",
        "isRedboxPlusEligible", "subtitles", "perksRedemptionPlans")

    /**
     * Every field is optional. The two lists of objects are handed to ComingSoon and
     * PerksRedemptionPlan one element at a time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.TitleDetail {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      var _comingSoon: List<ProductDetailsQuery.ComingSoon?>? = null
      var _isRedboxPlusEligible: Boolean? = null
      var _subtitles: List<String?>? = null
      var _perksRedemptionPlans: List<ProductDetailsQuery.PerksRedemptionPlan?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the array goes through ComingSoon inside its own obj() wrapper. A null
          // element is kept as null instead of being passed to ComingSoon.
          2 -> _comingSoon = ComingSoon.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _isRedboxPlusEligible = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _subtitles = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Each element must itself have purchaseType and redemptionTypeId. If one element lacks
          // either, reading that element fails, and the TitleDetail read fails with it.
          5 -> _perksRedemptionPlans = PerksRedemptionPlan.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.TitleDetail(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType,
        comingSoon = _comingSoon,
        isRedboxPlusEligible = _isRedboxPlusEligible,
        subtitles = _subtitles,
        perksRedemptionPlans = _perksRedemptionPlans
      )
    }

    /**
     * Writes the six keys in list order, nulls included. That includes null comingSoon and
     * perksRedemptionPlans lists.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.TitleDetail
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
      writer.name("comingSoon")
      ComingSoon.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.comingSoon)
      writer.name("isRedboxPlusEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isRedboxPlusEligible)
      writer.name("subtitles")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.subtitles)
      writer.name("perksRedemptionPlans")
      PerksRedemptionPlan.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.perksRedemptionPlans)
    }
  }

  /**
   * Pairs a purchase type with a date. Unlike in PerksRedemptionPlan, the purchase type here goes
   * through nullable(), so a null or missing value is allowed.
   */
  object ComingSoon : Adapter<ProductDetailsQuery.ComingSoon> {
    /**
     * Two keys: purchaseType at index 0 and the date at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("purchaseType", "redboxReleaseDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.ComingSoon {
      var _purchaseType: PurchaseTypeEnum? = null
      var _redboxReleaseDate: Date? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseType = PurchaseTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Uses the same DateTime lookup as the product-level date, so both fields depend on one
          // registered adapter.
          1 -> _redboxReleaseDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.ComingSoon(
        purchaseType = _purchaseType,
        redboxReleaseDate = _redboxReleaseDate
      )
    }

    /**
     * Writes the enum through nullable() and the date through the registered adapter, so each is
     * emitted as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.ComingSoon
    ) {
      writer.name("purchaseType")
      PurchaseTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.purchaseType)
      writer.name("redboxReleaseDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.redboxReleaseDate)
    }
  }

  /**
   * The first adapter in the file whose result has required fields: purchaseType and
   * redemptionTypeId are non-null, and quality stays optional.
   */
  object PerksRedemptionPlan : Adapter<ProductDetailsQuery.PerksRedemptionPlan> {
    /**
     * Three keys. Indices 0 and 1 are the required ones and index 2 is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("purchaseType", "redemptionTypeId", "quality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.PerksRedemptionPlan {
      var _purchaseType: PurchaseTypeEnum? = null
      var _redemptionTypeId: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper, so a JSON null here goes straight to the enum adapter
          // instead of becoming null first.
          0 -> _purchaseType = PurchaseTypeEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Read with StringAdapter rather than the nullable variant, to match the non-null
          // redemptionTypeId in the result.
          1 -> _redemptionTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks fail when a required key never appeared. An element such as {"quality":
      // "HD"} reaches this point with purchaseType still null, throws NullPointerException, and
      // ends the whole response read.
      return ProductDetailsQuery.PerksRedemptionPlan(
        purchaseType = _purchaseType!!,
        redemptionTypeId = _redemptionTypeId!!,
        quality = _quality
      )
    }

    /**
     * Writes the two required values with no null handling, since the result type guarantees they
     * are present. quality is written through the nullable adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.PerksRedemptionPlan
    ) {
      writer.name("purchaseType")
      PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("redemptionTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Reads only the rating name. Rating1 and Rating2 repeat this one-key shape for the deeper item
   * levels.
   */
  object Rating : Adapter<ProductDetailsQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * An object with no "name" key, such as {}, still gives a Rating whose name is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Rating {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Rating(
        name = _name
      )
    }

    /**
     * Emits {"name": null} for a Rating with no name. The key is written rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Rating
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Product-level image set of three keys. Images1 adds boxArtSmall, and Images2 keeps only
   * boxArtSmall and stillFrameHome.
   */
  object Images : Adapter<ProductDetailsQuery.Images> {
    /**
     * boxArtSmall, which Images1 and Images2 read, is not in this list. This adapter therefore
     * never reads a small box-art value.
     */
    val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge", "stillFrameHome")

    /**
     * Fills up to three strings, each independently optional. An empty object gives Images with
     * all three fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Images {
      var _boxArtVertical: String? = null
      var _boxArtLarge: String? = null
      var _stillFrameHome: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stillFrameHome = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Images(
        boxArtVertical = _boxArtVertical,
        boxArtLarge = _boxArtLarge,
        stillFrameHome = _stillFrameHome
      )
    }

    /**
     * Writes the three keys in list order. The output contains only these three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Images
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
   * Only the long description. Description2 also reads shorterDesc.
   */
  object Description : Adapter<ProductDetailsQuery.Description> {
    val RESPONSE_NAMES: List<String> = listOf("longDesc")

    /**
     * A missing longDesc key and an explicit null both give a Description whose longDesc is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Description {
      var _longDesc: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Description(
        longDesc = _longDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Description
    ) {
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }
  }

  /**
   * Reads the name and type of one credit. Product receives credits as a list whose elements may
   * each be null.
   */
  object Credit : Adapter<ProductDetailsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type")

    /**
     * Both strings are optional, so {"name": "X"} gives a Credit with type null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Credit {
      var _name: String? = null
      var _type: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Credit(
        name = _name,
        type = _type
      )
    }

    /**
     * Writes name then type, each as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Credit
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * The widest locker selection: two progress numbers, two dates, a flag, two entitlement strings
   * and a nested TitleConcurrency. LockerContext1 and LockerContext2 read subsets of these.
   */
  object LockerContext : Adapter<ProductDetailsQuery.LockerContext> {
    /**
     * Eight keys at indices 0 to 7. firstViewDate (index 2) and expirationDate (index 6) are the
     * two custom-scalar dates.
     */
    val RESPONSE_NAMES: List<String> = listOf("progressPercentage", "progressSeconds", "firstViewDate", "viewingComplete", "entitlementType", "entitlementQuality", "expirationDate", "titleConcurrency")

    /**
     * All eight fields are optional. Only titleConcurrency goes one level deeper, through
     * TitleConcurrency and then DeviceUsage and Device.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.LockerContext {
      var _progressPercentage: Int? = null
      var _progressSeconds: Int? = null
      var _firstViewDate: Date? = null
      var _viewingComplete: Boolean? = null
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      var _expirationDate: Date? = null
      var _titleConcurrency: ProductDetailsQuery.TitleConcurrency? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // progressPercentage and progressSeconds are read independently. Nothing here relates
          // them, and nothing checks that the percentage lies between 0 and 100.
          0 -> _progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstViewDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _viewingComplete = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The second date in this object goes through the same registered DateTime adapter as
          // firstViewDate.
          6 -> _expirationDate =
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Reaches the deepest chain under LockerContext: TitleConcurrency, then a list of
          // DeviceUsage, then Device.
          7 -> _titleConcurrency = TitleConcurrency.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.LockerContext(
        progressPercentage = _progressPercentage,
        progressSeconds = _progressSeconds,
        firstViewDate = _firstViewDate,
        viewingComplete = _viewingComplete,
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality,
        expirationDate = _expirationDate,
        titleConcurrency = _titleConcurrency
      )
    }

    /**
     * Writes the eight keys in list order, with both dates formatted by the registered DateTime
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.LockerContext
    ) {
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("firstViewDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.firstViewDate)
      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementQuality)
      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.expirationDate)
      writer.name("titleConcurrency")
      TitleConcurrency.obj().nullable().toJson(writer, customScalarAdapters,
          value.titleConcurrency)
    }
  }

  /**
   * Two optional capability flags and a list of per-device usages. DeviceUsage handles the list
   * one element at a time.
   */
  object TitleConcurrency : Adapter<ProductDetailsQuery.TitleConcurrency> {
    val RESPONSE_NAMES: List<String> = listOf("canDownload", "canStream", "deviceUsage")

    /**
     * An absent deviceUsage key gives a null list, and [] gives an empty one. The result keeps
     * this difference.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.TitleConcurrency {
      var _canDownload: Boolean? = null
      var _canStream: Boolean? = null
      var _deviceUsage: List<ProductDetailsQuery.DeviceUsage?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canDownload = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _canStream = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as its own object by DeviceUsage, and null elements are
          // kept.
          2 -> _deviceUsage = DeviceUsage.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.TitleConcurrency(
        canDownload = _canDownload,
        canStream = _canStream,
        deviceUsage = _deviceUsage
      )
    }

    /**
     * Writes both flags, then the device list, emitting null for any absent value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.TitleConcurrency
    ) {
      writer.name("canDownload")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canDownload)
      writer.name("canStream")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canStream)
      writer.name("deviceUsage")
      DeviceUsage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.deviceUsage)
    }
  }

  /**
   * Joins a Device object to a LicenceType enum value. Either one may be null.
   */
  object DeviceUsage : Adapter<ProductDetailsQuery.DeviceUsage> {
    val RESPONSE_NAMES: List<String> = listOf("device", "usage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.DeviceUsage {
      var _device: ProductDetailsQuery.Device? = null
      var _usage: LicenceType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _device = Device.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a null usage is accepted.
          // LicenceType_ResponseAdapter decides which strings map to which constants.
          1 -> _usage = LicenceType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.DeviceUsage(
        device = _device,
        usage = _usage
      )
    }

    /**
     * Writes the nested device object first, then the usage enum, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.DeviceUsage
    ) {
      writer.name("device")
      Device.obj().nullable().toJson(writer, customScalarAdapters,
          value.device)
      writer.name("usage")
      LicenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.usage)
    }
  }

  /**
   * A leaf adapter with no nested objects: three strings and a date.
   */
  object Device : Adapter<ProductDetailsQuery.Device> {
    /**
     * Four keys. registeredDate, at index 3, is the only custom scalar.
     */
    val RESPONSE_NAMES: List<String> = listOf("deviceType", "id", "nickName", "registeredDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Device {
      var _deviceType: String? = null
      var _id: String? = null
      var _nickName: String? = null
      var _registeredDate: Date? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deviceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Parsed by the Date adapter registered for DateTime.type. A JSON null gives a null date
          // without calling that adapter.
          3 -> _registeredDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Device(
        deviceType = _deviceType,
        id = _id,
        nickName = _nickName,
        registeredDate = _registeredDate
      )
    }

    /**
     * Writes the four keys in list order. registeredDate goes through the same registry lookup as
     * when reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Device
    ) {
      writer.name("deviceType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickName)
      writer.name("registeredDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.registeredDate)
    }
  }

  /**
   * A pricing option with two required keys, id and name, and four optional ones. The same shape
   * repeats as OrderablePricingPlan1 and OrderablePricingPlan2.
   */
  object OrderablePricingPlan : Adapter<ProductDetailsQuery.OrderablePricingPlan> {
    /**
     * Six keys. id (index 1) and name (index 2) are the only ones read without nullable handling.
     */
    val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price", "purchaseType",
        "quality")

    /**
     * Prices are kept as Double. basePrice and price are stored separately and never compared or
     * combined, so a plan read with basePrice 5.99 and price 3.99 keeps both numbers as given.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.OrderablePricingPlan {
      var _basePrice: Double? = null
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      // purchaseType here is a plain String, not the PurchaseTypeEnum used in the perks redemption
      // plans, so no enum mapping is applied.
      var _purchaseType: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // StringAdapter expects a string value here, matching the non-null id in the result
          // type.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An element without an id or name key reaches this point with that local still null. !!
      // then throws NullPointerException, which aborts the enclosing list and the whole read.
      return ProductDetailsQuery.OrderablePricingPlan(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    /**
     * Writes all six keys in list order. id and name go through the non-null StringAdapter because
     * the result type guarantees them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.OrderablePricingPlan
    ) {
      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.basePrice)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Viewing progress read alongside lockerContext. Product reads the two objects independently, so
   * their shared fields, such as progressSeconds, may differ, and nothing here reconciles them.
   */
  object Progress : Adapter<ProductDetailsQuery.Progress> {
    /**
     * progressSeconds comes first here, while LockerContext's list starts with progressPercentage.
     * Each adapter's indices follow only its own list.
     */
    val RESPONSE_NAMES: List<String> = listOf("progressSeconds", "progressPercentage", "firstViewDate", "viewingComplete")

    /**
     * Four optional fields. An empty object gives a Progress with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Progress {
      var _progressSeconds: Int? = null
      var _progressPercentage: Int? = null
      var _firstViewDate: Date? = null
      var _viewingComplete: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressPercentage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _firstViewDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _viewingComplete = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Progress(
        progressSeconds = _progressSeconds,
        progressPercentage = _progressPercentage,
        firstViewDate = _firstViewDate,
        viewingComplete = _viewingComplete
      )
    }

    /**
     * Writes the keys in this adapter's own list order, which differs from the order LockerContext
     * uses for the same names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Progress
    ) {
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)
      writer.name("firstViewDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.firstViewDate)
      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)
    }
  }

  /**
   * Wraps the product's items list. Each element goes to Item, which can itself hold a
   * ProductList1.
   */
  object ProductList : Adapter<ProductDetailsQuery.ProductList> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * An object without an items key gives a ProductList whose items is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.ProductList {
      var _items: List<ProductDetailsQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by Item inside its own obj() wrapper. A null element stays null
          // in the list.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.ProductList(
        items = _items
      )
    }

    /**
     * Writes only the items key. A null list is written as null rather than as an empty array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.ProductList
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * An entry of the product's list, with its own nested rating, title details, description,
   * credits, pricing, locker, progress, images and a further product list. Its child types all
   * carry the suffix 1.
   */
  object Item : Adapter<ProductDetailsQuery.Item> {
    /**
     * Holds 16 keys. productList is at index 15 and routes to ProductList1, whose items go to
     * Item1, the last level of nesting.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "releaseYear", "duration", "productGroupId",
        "airDate", "genres", "number", "rating", "titleDetails", "description", "credits",
        "orderablePricingPlan", "lockerContext", "progress", "images", "productList")

    /**
     * All 16 fields are optional. Unlike Product, there is no closedCaptions field, and the number
     * key is an Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Item {
      var _name: String? = null
      var _releaseYear: String? = null
      var _duration: String? = null
      var _productGroupId: String? = null
      var _airDate: Date? = null
      var _genres: List<String?>? = null
      var _number: Int? = null
      var _rating: ProductDetailsQuery.Rating1? = null
      var _titleDetails: List<ProductDetailsQuery.TitleDetail1?>? = null
      var _description: ProductDetailsQuery.Description1? = null
      var _credits: List<ProductDetailsQuery.Credit1?>? = null
      var _orderablePricingPlan: List<ProductDetailsQuery.OrderablePricingPlan1?>? = null
      var _lockerContext: ProductDetailsQuery.LockerContext1? = null
      var _progress: ProductDetailsQuery.Progress1? = null
      var _images: ProductDetailsQuery.Images1? = null
      var _productList: ProductDetailsQuery.ProductList1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // airDate uses the same DateTime registry lookup as the other dates. Nothing at this
          // level makes it agree with releaseYear, which is a string.
          4 -> _airDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // Read as a nullable Int. A missing number key gives null, not 0.
          6 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _rating = Rating1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _titleDetails = TitleDetail1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _description = Description1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _credits = Credit1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // The list elements use OrderablePricingPlan1, which keeps id and name required. One bad
          // element fails the whole Item.
          11 -> _orderablePricingPlan = OrderablePricingPlan1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _lockerContext = LockerContext1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _progress = Progress1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> _images = Images1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Goes one level deeper. ProductList1 reads Item1 entries, which select no product list
          // of their own.
          15 -> _productList = ProductList1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Built after the loop ends, so the Item is complete when it is returned. Any exception from
      // a nested adapter leaves the method before this point.
      return ProductDetailsQuery.Item(
        name = _name,
        releaseYear = _releaseYear,
        duration = _duration,
        productGroupId = _productGroupId,
        airDate = _airDate,
        genres = _genres,
        number = _number,
        rating = _rating,
        titleDetails = _titleDetails,
        description = _description,
        credits = _credits,
        orderablePricingPlan = _orderablePricingPlan,
        lockerContext = _lockerContext,
        progress = _progress,
        images = _images,
        productList = _productList
      )
    }

    /**
     * Writes the 16 keys in list order. Each nested object goes through its suffix-1 adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Item
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("airDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.airDate)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("titleDetails")
      TitleDetail1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
      writer.name("description")
      Description1.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("credits")
      Credit1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.credits)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderablePricingPlan)
      writer.name("lockerContext")
      LockerContext1.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
      writer.name("progress")
      Progress1.obj().nullable().toJson(writer, customScalarAdapters,
          value.progress)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("productList")
      ProductList1.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }
  }

  /**
   * Title detail at the item level. It selects only the title id, the medium type and the perks
   * redemption plans.
   */
  object TitleDetail1 : Adapter<ProductDetailsQuery.TitleDetail1> {

    /**
     * Three keys. perksRedemptionPlans is index 2 here but index 5 in TitleDetail, so the branch
     * numbers of the two adapters cannot be swapped.
     */
    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType", "perksRedemptionPlans")

    /**
     * All three fields are optional, though each element of the plans list has required fields of
     * its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.TitleDetail1 {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      var _perksRedemptionPlans: List<ProductDetailsQuery.PerksRedemptionPlan1?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements go to PerksRedemptionPlan1. A missing purchaseType or redemptionTypeId in any
          // element fails this read.
          2 -> _perksRedemptionPlans = PerksRedemptionPlan1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.TitleDetail1(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType,
        perksRedemptionPlans = _perksRedemptionPlans
      )
    }

    /**
     * Writes the three keys in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.TitleDetail1
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
      writer.name("perksRedemptionPlans")
      PerksRedemptionPlan1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.perksRedemptionPlans)
    }
  }

  /**
   * The same single-key rating shape as Rating, used for Item.
   */
  object Rating1 : Adapter<ProductDetailsQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * A missing name gives a Rating1 with name null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Rating1 {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Rating1(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Rating1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Item-level redemption plan. purchaseType and redemptionTypeId are again required, and quality
   * is optional.
   */
  object PerksRedemptionPlan1 : Adapter<ProductDetailsQuery.PerksRedemptionPlan1> {
    val RESPONSE_NAMES: List<String> = listOf("purchaseType", "redemptionTypeId", "quality")

    /**
     * Reads the enum and redemptionTypeId without nullable handling, as PerksRedemptionPlan does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.PerksRedemptionPlan1 {
      var _purchaseType: PurchaseTypeEnum? = null
      var _redemptionTypeId: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseType = PurchaseTypeEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _redemptionTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If either required key was absent from the element, !! throws NullPointerException here
      // and the read stops.
      return ProductDetailsQuery.PerksRedemptionPlan1(
        purchaseType = _purchaseType!!,
        redemptionTypeId = _redemptionTypeId!!,
        quality = _quality
      )
    }

    /**
     * Writes the required pair directly and quality through the nullable adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.PerksRedemptionPlan1
    ) {
      writer.name("purchaseType")
      PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("redemptionTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Item-level description that selects only longDesc.
   */
  object Description1 : Adapter<ProductDetailsQuery.Description1> {
    val RESPONSE_NAMES: List<String> = listOf("longDesc")

    /**
     * An object without longDesc gives a Description1 whose longDesc is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Description1 {
      var _longDesc: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Description1(
        longDesc = _longDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Description1
    ) {
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }
  }

  /**
   * Item-level credit that reads the same name and type pair as Credit.
   */
  object Credit1 : Adapter<ProductDetailsQuery.Credit1> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type")

    /**
     * Both strings are optional. {} gives a Credit1 with both fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Credit1 {
      var _name: String? = null
      var _type: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Credit1(
        name = _name,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Credit1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Three of LockerContext's fields, with expirationDate first. No progress numbers, flag or
   * concurrency are read at this level.
   */
  object LockerContext1 : Adapter<ProductDetailsQuery.LockerContext1> {
    /**
     * expirationDate is index 0 here, not 6 as in LockerContext. Each list is numbered on its own.
     */
    val RESPONSE_NAMES: List<String> = listOf("expirationDate", "entitlementType", "entitlementQuality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.LockerContext1 {
      var _expirationDate: Date? = null
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsed by the Date adapter registered for DateTime.type. JSON null gives a null date.
          0 -> _expirationDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.LockerContext1(
        expirationDate = _expirationDate,
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality
      )
    }

    /**
     * Writes the date first, then the two entitlement strings, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.LockerContext1
    ) {
      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.expirationDate)
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementQuality)
    }
  }

  /**
   * Item-level pricing plan with the same six keys and the same two required fields as
   * OrderablePricingPlan.
   */
  object OrderablePricingPlan1 : Adapter<ProductDetailsQuery.OrderablePricingPlan1> {
    val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price", "purchaseType",
        "quality")

    /**
     * Reads basePrice and price as separate Doubles, and purchaseType as a plain string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.OrderablePricingPlan1 {
      var _basePrice: Double? = null
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      var _purchaseType: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An element missing id or name throws NullPointerException here, and the enclosing Item
      // read fails with it.
      return ProductDetailsQuery.OrderablePricingPlan1(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    /**
     * Writes all six keys in list order. id and name are written as non-null strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.OrderablePricingPlan1
    ) {
      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.basePrice)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Item-level progress with the same four keys, in the same order, as Progress.
   */
  object Progress1 : Adapter<ProductDetailsQuery.Progress1> {
    val RESPONSE_NAMES: List<String> = listOf("progressSeconds", "progressPercentage", "firstViewDate", "viewingComplete")

    /**
     * Four optional fields. Nothing ties progressSeconds to progressPercentage.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Progress1 {
      var _progressSeconds: Int? = null
      var _progressPercentage: Int? = null
      var _firstViewDate: Date? = null
      var _viewingComplete: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressPercentage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _firstViewDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _viewingComplete = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Progress1(
        progressSeconds = _progressSeconds,
        progressPercentage = _progressPercentage,
        firstViewDate = _firstViewDate,
        viewingComplete = _viewingComplete
      )
    }

    /**
     * Writes the four keys in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Progress1
    ) {
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)
      writer.name("firstViewDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.firstViewDate)
      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)
    }
  }

  /**
   * Item-level image set. It is the only image adapter with all four keys, adding boxArtSmall to
   * the three Images reads.
   */
  object Images1 : Adapter<ProductDetailsQuery.Images1> {
    /**
     * boxArtSmall is index 0 here, while boxArtVertical is 3. In Images, boxArtVertical is index
     * 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("boxArtSmall", "boxArtLarge", "stillFrameHome",
        "boxArtVertical")

    /**
     * All four image strings are optional and read independently.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Images1 {
      var _boxArtSmall: String? = null
      var _boxArtLarge: String? = null
      var _stillFrameHome: String? = null
      var _boxArtVertical: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtSmall = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stillFrameHome = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Images1(
        boxArtSmall = _boxArtSmall,
        boxArtLarge = _boxArtLarge,
        stillFrameHome = _stillFrameHome,
        boxArtVertical = _boxArtVertical
      )
    }

    /**
     * Writes the four keys in this adapter's list order, which puts boxArtVertical last.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Images1
    ) {
      writer.name("boxArtSmall")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtSmall)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.boxArtVertical)
    }
  }

  /**
   * Product list inside an Item. Its elements use Item1, which has no product list, so nesting
   * ends one level below.
   */
  object ProductList1 : Adapter<ProductDetailsQuery.ProductList1> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * A missing items key gives a ProductList1 whose items is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.ProductList1 {
      var _items: List<ProductDetailsQuery.Item1?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by Item1 inside its own obj() wrapper. Null elements stay in the
          // list.
          0 -> _items = Item1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.ProductList1(
        items = _items
      )
    }

    /**
     * Writes only the items key, as null when the list is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.ProductList1
    ) {
      writer.name("items")
      Item1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * The deepest item type. It selects no productList, so the ProductList chain stops here, and it
   * adds closedCaptions, which Item lacks.
   */
  object Item1 : Adapter<ProductDetailsQuery.Item1> {

    /**
     * Holds 14 keys, with titleDetails first at index 0. The order differs from Item's, so branch
     * numbers cannot be copied between the two adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleDetails", "number", "name", "releaseYear", "genres",
        "rating", "images", "description", "duration", "airDate", "closedCaptions",
        "orderablePricingPlan", "lockerContext", "progress")

    /**
     * All 14 fields are optional. Nested objects go to the suffix-2 adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Item1 {
      var _titleDetails: List<ProductDetailsQuery.TitleDetail2?>? = null
      var _number: Int? = null
      var _name: String? = null
      var _releaseYear: String? = null
      var _genres: List<String?>? = null
      var _rating: ProductDetailsQuery.Rating2? = null
      var _images: ProductDetailsQuery.Images2? = null
      var _description: ProductDetailsQuery.Description2? = null
      var _duration: String? = null
      var _airDate: Date? = null
      var _closedCaptions: Boolean? = null
      var _orderablePricingPlan: List<ProductDetailsQuery.OrderablePricingPlan2?>? = null
      var _lockerContext: ProductDetailsQuery.LockerContext2? = null
      var _progress: ProductDetailsQuery.Progress2? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleDetails = TitleDetail2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _rating = Rating2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _images = Images2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _description = Description2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // duration is read as a string, not parsed into a number or time value.
          8 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _airDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _closedCaptions = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Elements use OrderablePricingPlan2, which keeps id and name required. A plan without
          // them fails the Item1 read.
          11 -> _orderablePricingPlan =
            OrderablePricingPlan2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _lockerContext = LockerContext2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> _progress = Progress2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Built after the loop, once every listed key present in the object has been read.
      return ProductDetailsQuery.Item1(
        titleDetails = _titleDetails,
        number = _number,
        name = _name,
        releaseYear = _releaseYear,
        genres = _genres,
        rating = _rating,
        images = _images,
        description = _description,
        duration = _duration,
        airDate = _airDate,
        closedCaptions = _closedCaptions,
        orderablePricingPlan = _orderablePricingPlan,
        lockerContext = _lockerContext,
        progress = _progress
      )
    }

    /**
     * Writes the 14 keys in list order, starting with titleDetails. No productList key is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Item1
    ) {

      writer.name("titleDetails")
      TitleDetail2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("rating")
      Rating2.obj().nullable().toJson(writer, customScalarAdapters,
          value.rating)
      writer.name("images")
      Images2.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("description")
      Description2.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("airDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.airDate)
      writer.name("closedCaptions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.closedCaptions)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderablePricingPlan)
      writer.name("lockerContext")
      LockerContext2.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
      writer.name("progress")
      Progress2.obj().nullable().toJson(writer, customScalarAdapters,
          value.progress)
    }
  }

  /**
   * Title detail for the deepest items, with the same three keys as TitleDetail1.
   */
  object TitleDetail2 : Adapter<ProductDetailsQuery.TitleDetail2> {

    /**
     * Three keys. perksRedemptionPlans at index 2 routes to PerksRedemptionPlan2.
     */
    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType", "perksRedemptionPlans")

    /**
     * All three fields are optional. The plans list may be null, empty, or contain null elements.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.TitleDetail2 {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      var _perksRedemptionPlans: List<ProductDetailsQuery.PerksRedemptionPlan2?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _perksRedemptionPlans = PerksRedemptionPlan2.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.TitleDetail2(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType,
        perksRedemptionPlans = _perksRedemptionPlans
      )
    }

    /**
     * Writes the three keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.TitleDetail2
    ) {

      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
      writer.name("perksRedemptionPlans")
      PerksRedemptionPlan2.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.perksRedemptionPlans)
    }
  }

  /**
   * One-key rating for the deepest items.
   */
  object Rating2 : Adapter<ProductDetailsQuery.Rating2> {

    val RESPONSE_NAMES: List<String> = listOf("name")

    /**
     * A missing name gives a Rating2 with name null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Rating2 {
      var _name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Rating2(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Rating2
    ) {

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Redemption plan for the deepest items. purchaseType and redemptionTypeId are required, as at
   * the other two levels.
   */
  object PerksRedemptionPlan2 : Adapter<ProductDetailsQuery.PerksRedemptionPlan2> {

    val RESPONSE_NAMES: List<String> = listOf("purchaseType", "redemptionTypeId", "quality")

    /**
     * Reads the enum and redemptionTypeId without nullable handling.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.PerksRedemptionPlan2 {
      var _purchaseType: PurchaseTypeEnum? = null
      var _redemptionTypeId: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _purchaseType = PurchaseTypeEnum_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _redemptionTypeId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing required key leaves its local null, and !! throws NullPointerException, ending
      // the whole read.
      return ProductDetailsQuery.PerksRedemptionPlan2(
        purchaseType = _purchaseType!!,
        redemptionTypeId = _redemptionTypeId!!,
        quality = _quality
      )
    }

    /**
     * Writes the required pair directly and quality as nullable.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.PerksRedemptionPlan2
    ) {

      writer.name("purchaseType")
      PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("redemptionTypeId")
      StringAdapter.toJson(writer, customScalarAdapters, value.redemptionTypeId)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * The only description adapter that reads shorterDesc alongside longDesc.
   */
  object Description2 : Adapter<ProductDetailsQuery.Description2> {

    /**
     * Two keys: longDesc at index 0 and shorterDesc at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("longDesc", "shorterDesc")

    /**
     * Either description may be missing on its own. {"shorterDesc": "X"} gives longDesc null and
     * shorterDesc "X".
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Description2 {
      var _longDesc: String? = null
      var _shorterDesc: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shorterDesc = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Description2(
        longDesc = _longDesc,
        shorterDesc = _shorterDesc
      )
    }

    /**
     * Writes both keys, each as null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Description2
    ) {

      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
    }
  }

  /**
   * The smallest image set, with just boxArtSmall and stillFrameHome.
   */
  object Images2 : Adapter<ProductDetailsQuery.Images2> {

    /**
     * Two keys. boxArtLarge and boxArtVertical are not read at this level.
     */
    val RESPONSE_NAMES: List<String> = listOf("boxArtSmall", "stillFrameHome")

    /**
     * Both strings are optional, and {} gives an Images2 with both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Images2 {
      var _boxArtSmall: String? = null
      var _stillFrameHome: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtSmall = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _stillFrameHome = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Images2(
        boxArtSmall = _boxArtSmall,
        stillFrameHome = _stillFrameHome
      )
    }

    /**
     * Writes only the two selected keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Images2
    ) {

      writer.name("boxArtSmall")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtSmall)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }
  }

  /**
   * Locker selection for the deepest items. It has both dates and both progress numbers, but no
   * viewingComplete flag and no concurrency object.
   */
  object LockerContext2 : Adapter<ProductDetailsQuery.LockerContext2> {

    /**
     * Six keys, with expirationDate at index 0 and firstViewDate at index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("expirationDate", "progressPercentage", "progressSeconds",
        "entitlementType", "entitlementQuality", "firstViewDate")

    /**
     * All six fields are optional. The two dates use the same registered DateTime adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.LockerContext2 {
      var _expirationDate: Date? = null
      var _progressPercentage: Int? = null
      var _progressSeconds: Int? = null
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      var _firstViewDate: Date? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expirationDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _progressPercentage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // firstViewDate goes through the same registry lookup as expirationDate above.
          5 -> _firstViewDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.LockerContext2(
        expirationDate = _expirationDate,
        progressPercentage = _progressPercentage,
        progressSeconds = _progressSeconds,
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality,
        firstViewDate = _firstViewDate
      )
    }

    /**
     * Writes the six keys in list order, both dates through the registered adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.LockerContext2
    ) {

      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.expirationDate)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.entitlementQuality)
      writer.name("firstViewDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.firstViewDate)
    }
  }

  /**
   * Pricing plan for the deepest items, with the same six-key shape as OrderablePricingPlan.
   */
  object OrderablePricingPlan2 : Adapter<ProductDetailsQuery.OrderablePricingPlan2> {

    /**
     * id (index 1) and name (index 2) are the required keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price", "purchaseType",
        "quality")

    /**
     * basePrice and price stay separate Doubles, and purchaseType stays a plain string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.OrderablePricingPlan2 {
      var _basePrice: Double? = null
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      var _purchaseType: String? = null
      var _quality: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A plan missing id or name throws NullPointerException here, which stops the Item1 read and
      // everything above it.
      return ProductDetailsQuery.OrderablePricingPlan2(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    /**
     * Writes all six keys in list order, with id and name as non-null strings.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.OrderablePricingPlan2
    ) {

      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.basePrice)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Progress for the deepest items, with the same four keys as Progress and Progress1.
   */
  object Progress2 : Adapter<ProductDetailsQuery.Progress2> {

    /**
     * progressSeconds is index 0 and viewingComplete is index 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("progressSeconds", "progressPercentage", "firstViewDate",
        "viewingComplete")

    /**
     * All four fields are optional. An empty object gives a Progress2 with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductDetailsQuery.Progress2 {
      var _progressSeconds: Int? = null
      var _progressPercentage: Int? = null
      var _firstViewDate: Date? = null
      var _viewingComplete: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressPercentage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _firstViewDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _viewingComplete = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ProductDetailsQuery.Progress2(
        progressSeconds = _progressSeconds,
        progressPercentage = _progressPercentage,
        firstViewDate = _firstViewDate,
        viewingComplete = _viewingComplete
      )
    }

    /**
     * Writes the four keys in list order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductDetailsQuery.Progress2
    ) {

      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.progressPercentage)
      writer.name("firstViewDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.firstViewDate)
      writer.name("viewingComplete")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.viewingComplete)
    }
  }
}
