/*
 * Converts the JSON response of the products-by-ids query into the query's nested Kotlin model
 * classes, and back again, using Apollo Kotlin's JsonReader and JsonWriter. Parsing starts at
 * Data, which passes the productsByProductIds object to ProductsByProductIds, whose items go to
 * Item. Each Item's productList leads to Item1, and each Item1's productList leads to Item2, which
 * has no productList, so the tree is at most three item levels deep. Each level has its own
 * title-detail, pricing-plan and locker-context adapters; within each family the fields are the
 * same. Every fromJson fills one local per field from the keys it finds, then builds the model,
 * and every toJson writes all its keys in RESPONSE_NAMES order, nulls included. Values for total
 * and the dates go through adapters looked up in customScalarAdapters, so their JSON form depends
 * on what the caller registered there.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.ProductsByProductIdsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import java.util.Date

/**
 * Groups one adapter object per selection level. The nested objects refer to each other by simple
 * name, so Item1 here means the adapter below; the model classes are always written with the
 * ProductsByProductIdsQuery prefix.
 */
public object ProductsByProductIdsQuery_ResponseAdapter {

  /**
   * Top-level adapter for the operation's data object. Nothing in this file wraps it with obj(),
   * so its fromJson and toJson handle only the keys inside the object, and whoever calls it must
   * open and close the braces around them.
   */
  public object Data : Adapter<ProductsByProductIdsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match on. Adding or reordering names means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productsByProductIds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.Data {
      // Stays null if the key never appears, so a response without productsByProductIds still
      // yields a Data whose field is null rather than an error.
      var _productsByProductIds: ProductsByProductIdsQuery.ProductsByProductIds? = null
      // Each pass asks the reader for the next key matching RESPONSE_NAMES and reads that key's
      // value. Any result that is not a listed index ends the loop, and the collected values are
      // then used.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader open and close the nested JSON object around
          // ProductsByProductIds.fromJson. nullable() turns a JSON null into a Kotlin null without
          // calling the inner adapter.
          0 -> _productsByProductIds = ProductsByProductIds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop has ended, so the returned value reflects the last occurrence of
      // each key that was read.
      return ProductsByProductIdsQuery.Data(
        productsByProductIds = _productsByProductIds
      )
    }

    /**
     * Writes only the name/value pairs. The braces around them come from whoever calls this
     * adapter, which is the same split that obj() handles for the nested types.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.Data,
    ) {
      writer.name("productsByProductIds")
      // A null productsByProductIds is written as a JSON null, so the key is present in the output
      // even when there is no value.
      ProductsByProductIds.obj().nullable().toJson(writer, customScalarAdapters, value.productsByProductIds)
    }
  }

  /**
   * Reads the result wrapper, which holds a total count and the list of matched products.
   */
  public object ProductsByProductIds : Adapter<ProductsByProductIdsQuery.ProductsByProductIds> {
    public val RESPONSE_NAMES: List<String> = listOf("total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.ProductsByProductIds {
      // Declared as kotlin.Long because that is the type requested from the custom scalar adapter
      // below.
      var _total: Long? = null
      var _items: List<ProductsByProductIdsQuery.Item?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Looks up the adapter registered for the schema's Long custom scalar. The schema type
          // is written fully qualified because a bare Long in this file means kotlin.Long, as in
          // the type argument.
          0 -> _total = customScalarAdapters.responseAdapterFor<Long>(
              com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out: Item.obj() parses one product object, the first nullable()
          // allows a null element, list() reads a JSON array, and the outer nullable() allows the
          // whole array to be null. For example, null gives null, [] gives an empty list, and
          // [{...}, null] gives a two-element list whose second entry is null.
          1 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null here. A missing total does not stop items from being returned,
      // and the reverse also holds.
      return ProductsByProductIdsQuery.ProductsByProductIds(
        total = _total,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.ProductsByProductIds,
    ) {
      writer.name("total")
      // Uses the same registered adapter that fromJson uses, so a total read from a response is
      // written back in the same JSON form.
      customScalarAdapters.responseAdapterFor<Long>(
          com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      // Mirrors the read chain, so a null list and null entries inside the list are both written
      // as JSON null.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one top-level product. Its productList field is the entry point to the second item
   * level, Item1.
   */
  public object Item : Adapter<ProductsByProductIdsQuery.Item> {
    /**
     * Eight keys, matched by indexes 0 to 7 in fromJson. The list order and the branch numbers
     * must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "productGroupId",
      "productPage",
      "type",
      "titleDetails",
      "lockerContext",
      "orderablePricingPlan",
      "productList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.Item {
      // Every field starts as null. A key absent from the JSON leaves its local null, and if a key
      // appears twice, the later value overwrites the earlier one.
      var _name: String? = null
      var _productGroupId: String? = null
      var _productPage: String? = null
      var _type: ProductTypeEnum? = null
      var _titleDetails: List<ProductsByProductIdsQuery.TitleDetail?>? = null
      var _lockerContext: ProductsByProductIdsQuery.LockerContext? = null
      var _orderablePricingPlan: List<ProductsByProductIdsQuery.OrderablePricingPlan?>? = null
      var _productList: ProductsByProductIdsQuery.ProductList? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _productPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The product type goes through the enum's own response adapter, wrapped in nullable().
          // How strings that are not enum values are mapped is decided inside that adapter.
          3 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Title details, pricing plans and, further down, the nested product items may be null
          // both as a whole list and as single elements, just like ProductsByProductIds.items.
          4 -> _titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _lockerContext = LockerContext.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _orderablePricingPlan =
              OrderablePricingPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Descends one level: ProductList parses its items with Item1, which can in turn hold a
          // ProductList1 of Item2 entries.
          7 -> _productList = ProductList.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is checked here, so a product object with none of the eight keys still produces
      // an Item in which every field is null.
      return ProductsByProductIdsQuery.Item(
        name = _name,
        productGroupId = _productGroupId,
        productPage = _productPage,
        type = _type,
        titleDetails = _titleDetails,
        lockerContext = _lockerContext,
        orderablePricingPlan = _orderablePricingPlan,
        productList = _productList
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, nulls included, so the output never depends
     * on which keys the source JSON had.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.Item,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("productPage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productPage)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("titleDetails")

          // Uses the same list wrapping as fromJson, so a null list and a list containing null
          // entries both survive a write-then-read round trip.
          TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("lockerContext")
      LockerContext.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)
      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }
  }

  /**
   * Reads the title details attached to a top-level product. Both fields are optional strings, and
   * a missing key simply leaves that field null.
   */
  public object TitleDetail : Adapter<ProductsByProductIdsQuery.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.TitleDetail {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns even when neither key was found, giving an object whose two fields are both null.
      return ProductsByProductIdsQuery.TitleDetail(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Reads entitlement data for a top-level product, including an optional expiry date.
   */
  public object LockerContext : Adapter<ProductsByProductIdsQuery.LockerContext> {
    /**
     * Keys here start with entitlementType, while LockerContext1 and LockerContext2 start with
     * expirationDate. Their branch indexes therefore differ even though the fields are the same.
     */
    public val RESPONSE_NAMES: List<String> = listOf("entitlementType", "entitlementQuality",
        "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.LockerContext {
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      // Date is the Kotlin type that the DateTime custom scalar adapter is requested to produce in
      // the lookup below.
      var _expirationDate: Date? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Parsing of the date value is handed to the registered DateTime adapter. Because it is
          // wrapped in nullable(), a JSON null becomes a null Date without reaching that adapter.
          2 -> _expirationDate = customScalarAdapters.responseAdapterFor<Date>(
              DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.LockerContext(
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality,
        expirationDate = _expirationDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.LockerContext,
    ) {
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementQuality)
      writer.name("expirationDate")
      // The same registered adapter formats the date on output, so the written text follows that
      // adapter's format, not the exact text that was read.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.expirationDate)
    }
  }

  /**
   * Reads one pricing plan for a top-level product. Unlike the other object adapters in this file,
   * it requires id and name to be present.
   */
  public object OrderablePricingPlan : Adapter<ProductsByProductIdsQuery.OrderablePricingPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price",
        "purchaseType", "quality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.OrderablePricingPlan {
      var _basePrice: Double? = null
      // Kept nullable while looping because the key may not have arrived yet. The requirement is
      // enforced only when the model is built.
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      var _purchaseType: String? = null
      var _quality: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is not wrapped in nullable(), so a JSON null in id or name is not
          // accepted here the way it is for purchaseType or quality.
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no id key or no name key, the !! throws a NullPointerException that
      // propagates out of this and every enclosing fromJson. An object holding only id and name
      // builds with the other four fields null.
      return ProductsByProductIdsQuery.OrderablePricingPlan(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.OrderablePricingPlan,
    ) {
      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.basePrice)
      writer.name("id")
      // Written without a null wrapper because the model's id and name come from the non-null
      // values built in fromJson.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Wraps the second item level: an optional list of Item1 entries stored under the key items.
   */
  public object ProductList : Adapter<ProductsByProductIdsQuery.ProductList> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.ProductList {
      var _items: List<ProductsByProductIdsQuery.Item1?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Uses the same two layers of nullability as the top-level items, here with Item1 as the
          // element adapter.
          0 -> _items = Item1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without an items key yields a ProductList whose items is null, not an empty
      // list.
      return ProductsByProductIdsQuery.ProductList(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.ProductList,
    ) {
      writer.name("items")
      Item1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Second item level. Compared with Item, it adds an integer number and drops productPage and
   * type, and its productList leads to the third level.
   */
  public object Item1 : Adapter<ProductsByProductIdsQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "productGroupId",
      "number",
      "titleDetails",
      "orderablePricingPlan",
      "lockerContext",
      "productList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.Item1 {
      var _name: String? = null
      var _productGroupId: String? = null
      // An Int rather than a Long, because number goes through the built-in NullableIntAdapter,
      // not a custom scalar.
      var _number: Int? = null
      var _titleDetails: List<ProductsByProductIdsQuery.TitleDetail1?>? = null
      var _orderablePricingPlan: List<ProductsByProductIdsQuery.OrderablePricingPlan1?>? = null
      var _lockerContext: ProductsByProductIdsQuery.LockerContext1? = null
      var _productList: ProductsByProductIdsQuery.ProductList1? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _titleDetails =
              TitleDetail1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _orderablePricingPlan =
              OrderablePricingPlan1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _lockerContext = LockerContext1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Last descent: ProductList1 reads Item2 entries, and Item2 has no productList, so the
          // tree ends there.
          6 -> _productList = ProductList1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fields not present in the JSON reach the model as null, and nothing here checks that any
      // of them were set.
      return ProductsByProductIdsQuery.Item1(
        name = _name,
        productGroupId = _productGroupId,
        number = _number,
        titleDetails = _titleDetails,
        orderablePricingPlan = _orderablePricingPlan,
        lockerContext = _lockerContext,
        productList = _productList
      )
    }

    /**
     * Output order follows this adapter's RESPONSE_NAMES, which differs from Item:
     * orderablePricingPlan comes before lockerContext here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.Item1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("titleDetails")

          TitleDetail1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)
      writer.name("lockerContext")
      LockerContext1.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
      writer.name("productList")
      ProductList1.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }
  }

  /**
   * Same shape and null handling as TitleDetail, but it produces the second level's model type.
   */
  public object TitleDetail1 : Adapter<ProductsByProductIdsQuery.TitleDetail1> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.TitleDetail1 {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.TitleDetail1(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.TitleDetail1,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Follows the same rules as OrderablePricingPlan: id and name must be present and non-null,
   * while the other four fields may be missing or null.
   */
  public object OrderablePricingPlan1 : Adapter<ProductsByProductIdsQuery.OrderablePricingPlan1> {
    public val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price",
        "purchaseType", "quality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.OrderablePricingPlan1 {
      var _basePrice: Double? = null
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      var _purchaseType: String? = null
      var _quality: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second-level plan without id or name throws here, and the exception leaves this adapter
      // and every enclosing one.
      return ProductsByProductIdsQuery.OrderablePricingPlan1(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.OrderablePricingPlan1,
    ) {
      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.basePrice)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Second-level locker context. It has the same fields as LockerContext, but the date comes first
   * in RESPONSE_NAMES.
   */
  public object LockerContext1 : Adapter<ProductsByProductIdsQuery.LockerContext1> {
    public val RESPONSE_NAMES: List<String> = listOf("expirationDate", "entitlementType",
        "entitlementQuality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.LockerContext1 {
      var _expirationDate: Date? = null
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is expirationDate in this adapter, whereas in LockerContext index 0 is
          // entitlementType.
          0 -> _expirationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.LockerContext1(
        expirationDate = _expirationDate,
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.LockerContext1,
    ) {
      writer.name("expirationDate")
      // Writes the date first, matching this adapter's key order, through the same registered
      // DateTime adapter used when reading.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementQuality)
    }
  }

  /**
   * Holds the third item level. It is built the same way as ProductList, except that the element
   * adapter is Item2.
   */
  public object ProductList1 : Adapter<ProductsByProductIdsQuery.ProductList1> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.ProductList1 {
      var _items: List<ProductsByProductIdsQuery.Item2?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A null items value, an empty array and arrays containing null entries are all
          // accepted, as at the two levels above.
          0 -> _items = Item2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.ProductList1(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.ProductList1,
    ) {
      writer.name("items")
      Item2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Deepest item level: title details, a number, a name, pricing plans and a locker context. It
   * has no productList, so the nesting stops here.
   */
  public object Item2 : Adapter<ProductsByProductIdsQuery.Item2> {
    /**
     * titleDetails is index 0 here, while in Item and Item1 index 0 is name. Branch code copied
     * between item adapters therefore needs renumbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "titleDetails",
      "number",
      "name",
      "orderablePricingPlan",
      "lockerContext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.Item2 {
      var _titleDetails: List<ProductsByProductIdsQuery.TitleDetail2?>? = null
      var _number: Int? = null
      var _name: String? = null
      var _orderablePricingPlan: List<ProductsByProductIdsQuery.OrderablePricingPlan2?>? = null
      var _lockerContext: ProductsByProductIdsQuery.LockerContext2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleDetails =
              TitleDetail2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _number = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _orderablePricingPlan =
              OrderablePricingPlan2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _lockerContext = LockerContext2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field may come back null, including the lists, since no key is required at this
      // level.
      return ProductsByProductIdsQuery.Item2(
        titleDetails = _titleDetails,
        number = _number,
        name = _name,
        orderablePricingPlan = _orderablePricingPlan,
        lockerContext = _lockerContext
      )
    }

    /**
     * Writes the five keys in the order listed above and ends after lockerContext, because this
     * level has no product list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.Item2,
    ) {
      writer.name("titleDetails")

          TitleDetail2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("number")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("orderablePricingPlan")
      OrderablePricingPlan2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)
      writer.name("lockerContext")
      LockerContext2.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
    }
  }

  /**
   * Third-level title details, with the same two optional string fields as TitleDetail and
   * TitleDetail1.
   */
  public object TitleDetail2 : Adapter<ProductsByProductIdsQuery.TitleDetail2> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.TitleDetail2 {
      var _redboxTitleId: String? = null
      var _mediumType: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.TitleDetail2(
        redboxTitleId = _redboxTitleId,
        mediumType = _mediumType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.TitleDetail2,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Third-level pricing plan. As at the other levels, only id and name must be present.
   */
  public object OrderablePricingPlan2 : Adapter<ProductsByProductIdsQuery.OrderablePricingPlan2> {
    public val RESPONSE_NAMES: List<String> = listOf("basePrice", "id", "name", "price",
        "purchaseType", "quality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.OrderablePricingPlan2 {
      var _basePrice: Double? = null
      var _id: String? = null
      var _name: String? = null
      var _price: Double? = null
      var _purchaseType: String? = null
      var _quality: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _basePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _quality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id or name fails here in the same way as at the upper levels, through a
      // NullPointerException from !!.
      return ProductsByProductIdsQuery.OrderablePricingPlan2(
        basePrice = _basePrice,
        id = _id!!,
        name = _name!!,
        price = _price,
        purchaseType = _purchaseType,
        quality = _quality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.OrderablePricingPlan2,
    ) {
      writer.name("basePrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.basePrice)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
      writer.name("quality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  /**
   * Third-level locker context, using the same key order as LockerContext1, with the date at index
   * 0.
   */
  public object LockerContext2 : Adapter<ProductsByProductIdsQuery.LockerContext2> {
    public val RESPONSE_NAMES: List<String> = listOf("expirationDate", "entitlementType",
        "entitlementQuality")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsByProductIdsQuery.LockerContext2 {
      var _expirationDate: Date? = null
      var _entitlementType: String? = null
      var _entitlementQuality: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The date is read through the DateTime adapter registered in customScalarAdapters, and
          // a JSON null gives a null Date.
          0 -> _expirationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _entitlementType = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _entitlementQuality = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductsByProductIdsQuery.LockerContext2(
        expirationDate = _expirationDate,
        entitlementType = _entitlementType,
        entitlementQuality = _entitlementQuality
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductsByProductIdsQuery.LockerContext2,
    ) {
      writer.name("expirationDate")
      // Uses the registered DateTime adapter for output as well, so reading and writing stay
      // consistent only if the same registration is passed to both.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
      writer.name("entitlementQuality")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementQuality)
    }
  }
}
