/*
 * Converts the JSON response of the product search query into the SearchProductQuery data classes
 * and back, with one adapter object for each nested object in the response. Data reads the
 * top-level "products" object through Products, which reads each search hit through Item. Item
 * passes its "images", "orderablePricingPlan" and "productList" values to Images,
 * OrderablePricingPlan and ProductList, and ProductList goes down through Item1, ProductList1 and
 * Item2 to OrderablePricingPlan1. Each fromJson fills local variables as field names arrive and
 * builds the result once the object has no more listed names, while each toJson writes every field
 * in a fixed order, nulls included, without the enclosing braces.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.SearchProductQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

object SearchProductQuery_ResponseAdapter {
  object Data : Adapter<SearchProductQuery.Data> {
    /**
     * The position of each name in this list is the index that reader.selectName returns for it,
     * so the when branches below must stay in the same order as these strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Data {
      var products: SearchProductQuery.Products? = null
      // Fields are read in whatever order the JSON holds them. The loop ends as soon as selectName
      // returns a value that is not a listed index, which is how the end of the object is reached.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps Products so that the nested object's braces are consumed around its fields,
          // and nullable turns a JSON null into a null products value instead of handing it to
          // Products.
          0 -> products = Products.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a "products" key still succeeds here and leaves products null.
      return SearchProductQuery.Data(
        products = products
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchProductQuery.Data
    ) {
      // Only the name and value are written; whatever wraps this adapter, such as obj, opens and
      // closes the surrounding object.
      writer.name("products")
      Products.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Products : Adapter<SearchProductQuery.Products> {
    /**
     * For example, reading {"hasMore": false, "queryId": "q1"} makes selectName return 1, then 0,
     * then end the loop, giving hasMore false, queryId "q1" and null total and items.
     */
    val RESPONSE_NAMES: List<String> = listOf("queryId", "hasMore", "total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Products {
      var queryId: String? = null
      var hasMore: Boolean? = null
      var total: Long? = null
      var items: List<SearchProductQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // total has no built-in adapter: the Long scalar is decoded by whatever adapter
          // customScalarAdapters holds for that type, and the nullable wrapper turns a JSON null
          // into null.
          2 -> total = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // Read from the inside out: each array element is an Item object or null, and the whole
          // "items" value may itself be null, so [{"name":"a"}, null] yields a two-element list
          // whose second entry is null.
          3 -> items = Item.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasMore is the only required field in this adapter. BooleanAdapter is not wrapped in
      // nullable, and if the key never appears the !! throws, so the whole response fails to parse
      // instead of defaulting to false.
      return SearchProductQuery.Products(
        queryId = queryId,
        hasMore = hasMore!!,
        total = total,
        items = items
      )
    }

    /**
     * Writes the four fields in the same order as RESPONSE_NAMES, so a parsed value is written
     * back with its keys in that order whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.Products) {
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)

      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("total")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.total)

      writer.name("items")
      Item.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<SearchProductQuery.Item> {
    /**
     * The seven names map to the seven when branches below, from 0 for productGroupId to 6 for
     * productList.
     */
    val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "type", "genres", "images",
        "orderablePricingPlan", "productList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Item {
      var productGroupId: String? = null
      var name: String? = null
      var type: ProductTypeEnum? = null
      var genres: List<String?>? = null
      var images: SearchProductQuery.Images? = null
      var orderablePricingPlan: List<SearchProductQuery.OrderablePricingPlan?>? = null
      var productList: SearchProductQuery.ProductList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded by its own generated adapter, and a JSON null gives a null type.
          2 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // genres may be null as a whole and may also hold null strings, for example ["drama",
          // null].
          3 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> images = Images.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Uses OrderablePricingPlan, not OrderablePricingPlan1, because they are distinct
          // generated types: one for the pricing plans at this level and one for those inside
          // productList.
          5 -> orderablePricingPlan = OrderablePricingPlan.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> productList = ProductList.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Item field is nullable, so an empty object {} gives an Item with all seven fields
      // null.
      return SearchProductQuery.Item(
        productGroupId = productGroupId,
        name = name,
        type = type,
        genres = genres,
        images = images,
        orderablePricingPlan = orderablePricingPlan,
        productList = productList
      )
    }

    /**
     * Null fields are written as JSON null instead of being left out, so the output always has all
     * seven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.Item) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)

      writer.name("images")
      Images.obj(false).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("orderablePricingPlan")
      OrderablePricingPlan.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)

      writer.name("productList")
      ProductList.obj(false).nullable().toJson(writer, customScalarAdapters, value.productList)
    }
  }

  object Images : Adapter<SearchProductQuery.Images> {
    /**
     * Both image fields are optional strings, and a missing key and a JSON null both give null.
     */
    val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Images {
      var boxArtVertical: String? = null
      var boxArtLarge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.Images(
        boxArtVertical = boxArtVertical,
        boxArtLarge = boxArtLarge
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.Images) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)

      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
    }
  }

  object OrderablePricingPlan : Adapter<SearchProductQuery.OrderablePricingPlan> {
    /**
     * It has the same single field as OrderablePricingPlan1, but this adapter builds the type used
     * directly under Item.
     */
    val RESPONSE_NAMES: List<String> = listOf("purchaseType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.OrderablePricingPlan {
      var purchaseType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.OrderablePricingPlan(
        purchaseType = purchaseType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.OrderablePricingPlan) {
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    }
  }

  /**
   * Reads the productList value under Item: an optional array whose elements are read by Item1.
   */
  object ProductList : Adapter<SearchProductQuery.ProductList> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.ProductList {
      var items: List<SearchProductQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item1.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.ProductList(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.ProductList) {
      writer.name("items")
      Item1.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Each Item1 carries only a further productList, read by ProductList1, which gives two levels of
   * product lists beneath a search hit.
   */
  object Item1 : Adapter<SearchProductQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("productList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Item1 {
      var productList: SearchProductQuery.ProductList1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productList = ProductList1.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.Item1(
        productList = productList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.Item1) {
      writer.name("productList")
      ProductList1.obj(false).nullable().toJson(writer, customScalarAdapters, value.productList)
    }
  }

  /**
   * Reads the second-level product list, whose elements are Item2 objects that nest nothing beyond
   * their pricing plans.
   */
  object ProductList1 : Adapter<SearchProductQuery.ProductList1> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.ProductList1 {
      var items: List<SearchProductQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Item2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.ProductList1(
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.ProductList1) {
      writer.name("items")
      Item2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Item2 keeps only orderablePricingPlan, read as an optional list of optional
   * OrderablePricingPlan1 objects.
   */
  object Item2 : Adapter<SearchProductQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf("orderablePricingPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.Item2 {
      var orderablePricingPlan: List<SearchProductQuery.OrderablePricingPlan1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orderablePricingPlan = OrderablePricingPlan1.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.Item2(
        orderablePricingPlan = orderablePricingPlan
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.Item2) {
      writer.name("orderablePricingPlan")
      OrderablePricingPlan1.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.orderablePricingPlan)
    }
  }

  /**
   * This is the innermost adapter in the chain: it reads no nested objects, so parsing stops
   * descending here.
   */
  object OrderablePricingPlan1 : Adapter<SearchProductQuery.OrderablePricingPlan1> {
    val RESPONSE_NAMES: List<String> = listOf("purchaseType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProductQuery.OrderablePricingPlan1 {
      var purchaseType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchProductQuery.OrderablePricingPlan1(
        purchaseType = purchaseType
      )
    }

    /**
     * Like every toJson in this object, it writes purchaseType even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProductQuery.OrderablePricingPlan1) {
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    }
  }
}
