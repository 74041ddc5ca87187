/*
 * Converts the JSON response of ProductsByTitleIdsQuery to and from its Kotlin model classes, with
 * one Adapter object per selection level. Reading starts at Data, which hands productsByTitleIds
 * to ProductsByTitleIds, whose items list goes element by element to Item. Item passes its nested
 * objects to Rating, Images, TitleDetail, Description, Parent and OrderablePricingPlan, and Parent
 * passes its own parent to Parent1 and its Rating1, Images1 and TitleDetail1. Each fromJson
 * collects fields into local nulls and then builds the model, while each toJson writes every field
 * back in a fixed order. The objects keep no mutable state, so one instance serves every call.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.ProductsByTitleIdsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

/**
 * Parent1 has no parent field, so a chain of parents in the response is read at most two levels
 * deep below an Item.
 */
object ProductsByTitleIdsQuery_ResponseAdapter {
  /**
   * Data's fromJson reads names from an object the caller has already opened, since nothing here
   * calls beginObject; the nested levels get that step from obj(), which opens the object before
   * the inner adapter runs and closes it afterwards.
   */
  object Data : Adapter<ProductsByTitleIdsQuery.Data> {
    /**
     * Positions in each RESPONSE_NAMES list are the numbers the when branches match on, so
     * reordering or inserting a name means renumbering the branches to keep them aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf("productsByTitleIds")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Data {
      var _productsByTitleIds: ProductsByTitleIdsQuery.ProductsByTitleIds? = null
      // selectName returns the index in RESPONSE_NAMES of the next field name it meets, skipping
      // the values of names not in the list, and returns -1 once the object has no more fields;
      // any result without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() yields null for a JSON null; otherwise obj() opens the object, lets
          // ProductsByTitleIds read its fields and closes it. If the key appears twice the later
          // value wins, and if it is absent the field stays null.
          0 -> _productsByTitleIds = ProductsByTitleIds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field here is nullable, so an empty object {} still produces Data with
      // productsByTitleIds set to null instead of failing.
      return ProductsByTitleIdsQuery.Data(
        productsByTitleIds = _productsByTitleIds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Data,
    ) {
      // toJson writes only name/value pairs and never opens or closes an object itself, so the
      // caller or an obj() wrapper must surround these calls with beginObject and endObject.
      writer.name("productsByTitleIds")
      // A null value is written as JSON null rather than left out, so the key is always present in
      // the output.
      ProductsByTitleIds.obj().nullable().toJson(writer, customScalarAdapters, value.productsByTitleIds)
    }
  }

  /**
   * Reads the wrapper object that holds the result list.
   */
  object ProductsByTitleIds : Adapter<ProductsByTitleIdsQuery.ProductsByTitleIds> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.ProductsByTitleIds {
      var _items: List<ProductsByTitleIdsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter stack reads from the outside in: the list itself may be null, each element
          // may be null, and each non-null element is an object read by Item. For example,
          // "items": [null, {"name":"A"}] gives a two-element list whose first entry is null and
          // whose second has name A and every other field null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.ProductsByTitleIds(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.ProductsByTitleIds,
    ) {
      writer.name("items")
      // Writes the same layering back: a null list as null, null elements as null entries and the
      // rest as objects, in their original order.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one product entry. It is the widest level, with scalars, an enum, a string list, four
   * nested single objects and two nested lists.
   */
  object Item : Adapter<ProductsByTitleIdsQuery.Item> {
    /**
     * Fourteen names, indexed 0 to 13; the when branches below depend on this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "number", "type", "releaseYear", "duration", "studios", "studioSubLabel", "rating", "images", "titleDetails", "description", "parent", "orderablePricingPlan")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Item {
      // Each local starts as null and is overwritten only when its field is met, so any field
      // missing from the JSON arrives as null in the model.
      var _productGroupId: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _type: ProductTypeEnum? = null
      var _releaseYear: String? = null
      var _duration: String? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      var _rating: ProductsByTitleIdsQuery.Rating? = null
      var _images: ProductsByTitleIdsQuery.Images? = null
      var _titleDetails: List<ProductsByTitleIdsQuery.TitleDetail?>? = null
      var _description: ProductsByTitleIdsQuery.Description? = null
      var _parent: ProductsByTitleIdsQuery.Parent? = null
      var _orderablePricingPlan: List<ProductsByTitleIdsQuery.OrderablePricingPlan?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // number comes back as Int?, while releaseYear and duration at indices 4 and 5 are read
          // as strings, not numbers.
          2 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // For example, a "type" key gives index 3, so its value goes through
          // ProductTypeEnum_ResponseAdapter wrapped in nullable(), which turns a JSON null into a
          // null type and hands anything else to the enum adapter.
          3 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // studios is a nullable list of nullable strings: ["X", null] gives two entries with the
          // second null, while "studios": null leaves the whole list null.
          6 -> _studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          // parent goes to Parent, which can hold one more level through Parent1.
          12 -> _parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          // Uses the same list-of-nullable-objects layering as titleDetails, but each element goes
          // through OrderablePricingPlan, whose name and id are required.
          13 -> _orderablePricingPlan = OrderablePricingPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field at this level is required, so building an Item cannot fail on missing data here;
      // a failure can only come from a nested adapter, such as a pricing plan that lacks name or
      // id.
      return ProductsByTitleIdsQuery.Item(
        productGroupId = _productGroupId,
        name = _name,
        number = _number,
        type = _type,
        releaseYear = _releaseYear,
        duration = _duration,
        studios = _studios,
        studioSubLabel = _studioSubLabel,
        rating = _rating,
        images = _images,
        titleDetails = _titleDetails,
        description = _description,
        parent = _parent,
        orderablePricingPlan = _orderablePricingPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Item,
    ) {
      // Fields are written in RESPONSE_NAMES order, and each one is written even when its value is
      // null, as JSON null.
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("rating")
      // Nested objects go through obj(), which wraps the inner toJson in beginObject and
      // endObject, or through a JSON null when the value is null.
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)
    }
  }

  /**
   * Reads the rating object of an Item, which has a single optional name.
   */
  object Rating : Adapter<ProductsByTitleIdsQuery.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Rating {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.Rating(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Rating,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the two image fields of an Item. Both are plain nullable strings, and no format is
   * checked here.
   */
  object Images : Adapter<ProductsByTitleIdsQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("stillFrameHome", "boxArtLarge")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Images {
      var _stillFrameHome: String? = null
      var _boxArtLarge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.Images(
        stillFrameHome = _stillFrameHome,
        boxArtLarge = _boxArtLarge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Images,
    ) {
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
    }
  }

  /**
   * Reads one element of an Item's titleDetails list, which holds a title id and a medium type,
   * both nullable strings.
   */
  object TitleDetail : Adapter<ProductsByTitleIdsQuery.TitleDetail> {
    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.TitleDetail {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.TitleDetail(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Reads the two description texts of an Item, each of which may be null on its own.
   */
  object Description : Adapter<ProductsByTitleIdsQuery.Description> {
    val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Description {
      var _shorterDesc: String? = null
      var _longDesc: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.Description(
        shorterDesc = _shorterDesc,
        longDesc = _longDesc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Description,
    ) {
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }
  }

  /**
   * Reads the parent of an Item: a name, a number and, at index 2, a further parent that goes to
   * Parent1 rather than back to Parent, so each depth has its own type.
   */
  object Parent : Adapter<ProductsByTitleIdsQuery.Parent> {
    val RESPONSE_NAMES: List<String> = listOf("name", "number", "parent")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Parent {
      var _name: String? = null
      var _number: Int? = null
      var _parent: ProductsByTitleIdsQuery.Parent1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _parent = Parent1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A parent object with no fields yields a Parent whose three properties are all null.
      return ProductsByTitleIdsQuery.Parent(
        name = _name,
        number = _number,
        parent = _parent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Parent,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("parent")
      Parent1.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
    }
  }

  /**
   * Reads one element of an Item's orderablePricingPlan list; it is the only level in this file
   * with required fields.
   */
  object OrderablePricingPlan : Adapter<ProductsByTitleIdsQuery.OrderablePricingPlan> {
    /**
     * The indices are price 0, purchaseType 1, name 2, id 3 and quality 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("price", "purchaseType", "name", "id", "quality")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.OrderablePricingPlan {
      var _price: Double? = null
      var _purchaseType: String? = null
      var _name: String? = null
      var _id: String? = null
      var _quality: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // price is read as Double?, so a JSON number such as 3.99 arrives as 3.99 and a JSON
          // null as null.
          0 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // name and id use the non-null StringAdapter instead of NullableStringAdapter, so a JSON
          // null for either does not become a Kotlin null here.
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The locals are nullable only while reading. The !! on name and id turns a plan that lacks
      // either key into a NullPointerException, which passes up through every enclosing adapter in
      // this file, since none of them catches it. For example, {"price":4.99,"id":"p1"} fails at
      // name = _name!!.
      return ProductsByTitleIdsQuery.OrderablePricingPlan(
        price = _price,
        purchaseType = _purchaseType,
        name = _name!!,
        id = _id!!,
        quality = _quality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.OrderablePricingPlan,
    ) {
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("name")
      // name and id are non-null in the model, so they are written as strings with no null case.
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Reads the second parent level. It repeats Item's first eleven fields but has no description,
   * parent or orderablePricingPlan, so selectName skips a parent key at this depth and the chain
   * ends here.
   */
  object Parent1 : Adapter<ProductsByTitleIdsQuery.Parent1> {
    /**
     * Eleven names, indices 0 to 10, in the same order as the first eleven of Item, so the branch
     * numbers match Item's for the shared fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "number", "type", "releaseYear", "duration", "studios", "studioSubLabel", "rating", "images", "titleDetails")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Parent1 {
      var _productGroupId: String? = null
      var _name: String? = null
      var _number: Int? = null
      var _type: ProductTypeEnum? = null
      var _releaseYear: String? = null
      var _duration: String? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      var _rating: ProductsByTitleIdsQuery.Rating1? = null
      var _images: ProductsByTitleIdsQuery.Images1? = null
      var _titleDetails: List<ProductsByTitleIdsQuery.TitleDetail1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Rating1, Images1 and TitleDetail1 read the same fields as Rating, Images and
          // TitleDetail, but they build separate model types for this level, so values from the
          // two depths have different types.
          8 -> _rating = Rating1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _titleDetails = TitleDetail1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Item, nothing here is required, so missing keys only leave properties null.
      return ProductsByTitleIdsQuery.Parent1(
        productGroupId = _productGroupId,
        name = _name,
        number = _number,
        type = _type,
        releaseYear = _releaseYear,
        duration = _duration,
        studios = _studios,
        studioSubLabel = _studioSubLabel,
        rating = _rating,
        images = _images,
        titleDetails = _titleDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Parent1,
    ) {
      // Writes the eleven fields in RESPONSE_NAMES order, with nested objects and lists wrapped
      // the same way as in fromJson.
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("titleDetails")
      TitleDetail1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
    }
  }

  /**
   * Has the same single optional name as Rating but builds the Parent1-level type.
   */
  object Rating1 : Adapter<ProductsByTitleIdsQuery.Rating1> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Rating1 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.Rating1(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Rating1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Matches Images field for field, for the Parent1 level.
   */
  object Images1 : Adapter<ProductsByTitleIdsQuery.Images1> {
    val RESPONSE_NAMES: List<String> = listOf("stillFrameHome", "boxArtLarge")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.Images1 {
      var _stillFrameHome: String? = null
      var _boxArtLarge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.Images1(
        stillFrameHome = _stillFrameHome,
        boxArtLarge = _boxArtLarge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.Images1,
    ) {
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
    }
  }

  /**
   * Matches TitleDetail for one element of Parent1's titleDetails list.
   */
  object TitleDetail1 : Adapter<ProductsByTitleIdsQuery.TitleDetail1> {
    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): ProductsByTitleIdsQuery.TitleDetail1 {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByTitleIdsQuery.TitleDetail1(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsByTitleIdsQuery.TitleDetail1,
    ) {
      // Both fields are written even when null, as at every other level.
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }
}
