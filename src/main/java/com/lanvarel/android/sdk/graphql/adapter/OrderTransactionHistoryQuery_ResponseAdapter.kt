/*
 * Converts the JSON response of the order transaction history query into nested
 * OrderTransactionHistoryQuery values, and writes those values back out as JSON. Parsing starts at
 * Data and moves down by delegation: Data reads "me" through Me, Me reads "orders" through Orders,
 * and Orders reads a list through Item. Each Item then reads its card, totals and line entries
 * through CreditCard, Totals and Item1. Every fromJson follows the same pattern: its locals start
 * as null, a selectName loop fills in whichever listed keys appear, and the constructor is called
 * once the loop ends. Date and Float values come from the custom scalar adapters registered in
 * customScalarAdapters, and the two enums come from their own generated adapters.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.OrderTransactionHistoryQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import com.lanvarel.android.sdk.graphql.type.PaymentMethod
import com.lanvarel.android.sdk.graphql.type.adapter.OrderItemTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.PaymentMethod_ResponseAdapter
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "DEPRECATION", "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR")
/**
 * Holds one stateless Adapter object per selection level. Nested objects reach each other only
 * through obj(), which opens and closes the JSON object around the inner fromJson and toJson.
 */
public object OrderTransactionHistoryQuery_ResponseAdapter {
  public object Data : Adapter<OrderTransactionHistoryQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * in each fromJson depend on this order. Moving or inserting a name without renumbering the
     * branches sends the value to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Data {

      var me: OrderTransactionHistoryQuery.Me? = null
      // The loop runs until selectName returns something other than a listed index. A key absent
      // from the JSON leaves its local at null, and a key seen twice keeps the last value read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the "me" value and its object may be null, so an explicit JSON null yields me =
          // null, just as a missing key does.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrderTransactionHistoryQuery.Data(
        me = me
      )
    }

    /**
     * Writes only the field name and its value; the enclosing braces come from the caller or from
     * a wrapper such as obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Data
    ) {
      // The name must be written before its value. Each name here is spelled as in RESPONSE_NAMES,
      // so output fed back into fromJson lands in the same fields.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Has the same one-field shape as Data, one level deeper: it unwraps "orders" and hands that
   * object to Orders.
   */
  public object Me : Adapter<OrderTransactionHistoryQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("orders")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Me {

      var orders: OrderTransactionHistoryQuery.Orders? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> orders = Orders.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrderTransactionHistoryQuery.Me(
        orders = orders
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Me
    ) {
      writer.name("orders")
      Orders.obj().nullable().toJson(writer, customScalarAdapters, value.orders)
    }
  }

  public object Orders : Adapter<OrderTransactionHistoryQuery.Orders> {
    public val RESPONSE_NAMES: List<String> = listOf("hasMore", "total", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Orders {
      // The underscore-prefixed locals are the non-nullable fields that get force-unwrapped when
      // the object is built.
      var _hasMore: Boolean? = null
      var _total: Int? = null
      var items: List<OrderTransactionHistoryQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable Item objects. For "items": [null, {…}] the result
          // has two entries with null first, while "items": null gives a null list.
          2 -> items = Item.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // hasMore and total are required. If either key never appeared, its local is still null and
      // !! throws a NullPointerException, so no partly filled Orders is returned.
      return OrderTransactionHistoryQuery.Orders(
        hasMore = _hasMore!!,
        total = _total!!,
        items = items
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order. hasMore and total are written as plain
     * values because the model holds them as non-null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Orders
    ) {
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)

      writer.name("items")
      // A null list and null entries are both written as JSON null, mirroring how fromJson reads
      // them.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * Converts one order. The card, totals and line entries are handed to CreditCard, Totals and
   * Item1, and the payment method goes through the generated PaymentMethod enum adapter.
   */
  public object Item : Adapter<OrderTransactionHistoryQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("orderDate", "orderNumber",
        "invoiceReferenceNumber", "creditCard", "paymentMethod", "totals", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Item {
      var orderDate: Date? = null
      var orderNumber: String? = null
      var invoiceReferenceNumber: String? = null
      var creditCard: OrderTransactionHistoryQuery.CreditCard? = null
      var paymentMethod: PaymentMethod? = null
      var totals: OrderTransactionHistoryQuery.Totals? = null
      // This is the only required field of an order, and unlike the outer list its element type
      // holds no nulls.
      var items: List<OrderTransactionHistoryQuery.Item1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Date is produced by whatever adapter was registered for the DateTime scalar in
          // customScalarAdapters, so that registration, not this code, decides the accepted date
          // format. nullable() passes a JSON null through as null.
          0 ->
              orderDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> orderNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> invoiceReferenceNumber = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> creditCard = CreditCard.obj().nullable().fromJson(reader, customScalarAdapters)
          // Enum decoding is handed to PaymentMethod_ResponseAdapter, and a JSON null gives a null
          // paymentMethod.
          4 -> paymentMethod = PaymentMethod_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> totals = Totals.obj().nullable().fromJson(reader, customScalarAdapters)
          // Neither level of Item1.obj().list() has nullable(), so both the list and its elements
          // are non-null types, unlike Orders.items.
          6 -> items = Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items!! throws when the "items" key was missing, so every built Item carries a line-entry
      // list, though that list may be empty.
      return OrderTransactionHistoryQuery.Item(
        orderDate = orderDate,
        orderNumber = orderNumber,
        invoiceReferenceNumber = invoiceReferenceNumber,
        creditCard = creditCard,
        paymentMethod = paymentMethod,
        totals = totals,
        items = items!!
      )
    }

    /**
     * Uses the same DateTime adapter lookup as fromJson, so a date written here reads back through
     * the same registered adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Item
    ) {
      writer.name("orderDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.orderDate)

      writer.name("orderNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)

      writer.name("invoiceReferenceNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceReferenceNumber)

      writer.name("creditCard")
      CreditCard.obj().nullable().toJson(writer, customScalarAdapters, value.creditCard)

      writer.name("paymentMethod")
      PaymentMethod_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.paymentMethod)

      writer.name("totals")
      Totals.obj().nullable().toJson(writer, customScalarAdapters, value.totals)

      writer.name("items")
      // Writes the required line-entry list with no null handling at either level, matching how
      // fromJson reads it.
      Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Converts one line entry of an order: three nullable strings plus an item type decoded by
   * OrderItemTypeEnum_ResponseAdapter. No field is required, so {} yields an Item1 with all four
   * fields null.
   */
  public object Item1 : Adapter<OrderTransactionHistoryQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("itemId", "description", "pricingPlan",
        "itemType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Item1 {
      var itemId: String? = null
      var description: String? = null
      var pricingPlan: String? = null
      var itemType: OrderItemTypeEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> pricingPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> itemType = OrderItemTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OrderTransactionHistoryQuery.Item1(
        itemId = itemId,
        description = description,
        pricingPlan = pricingPlan,
        itemType = itemType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Item1
    ) {
      writer.name("itemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemId)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("pricingPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pricingPlan)

      writer.name("itemType")
      OrderItemTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.itemType)
    }
  }

  /**
   * Both card fields are nullable strings, so a missing key and a JSON null each end as null. A
   * card that is absent altogether instead leaves creditCard itself null in Item, rather than
   * producing an object with null fields.
   */
  public object CreditCard : Adapter<OrderTransactionHistoryQuery.CreditCard> {
    public val RESPONSE_NAMES: List<String> = listOf("lastFourNumber", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.CreditCard {
      var lastFourNumber: String? = null
      var type: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lastFourNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OrderTransactionHistoryQuery.CreditCard(
        lastFourNumber = lastFourNumber,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.CreditCard
    ) {
      writer.name("lastFourNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourNumber)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads five amounts of the Decimal scalar. Each goes through the adapter registered for Decimal
   * in customScalarAdapters and is held as a Float, and none of them is required.
   */
  public object Totals : Adapter<OrderTransactionHistoryQuery.Totals> {
    public val RESPONSE_NAMES: List<String> = listOf("grossAmount", "taxAmount", "totalAmount",
        "adjustmentsAmount", "discountAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OrderTransactionHistoryQuery.Totals {
      var grossAmount: Float? = null
      var taxAmount: Float? = null
      var totalAmount: Float? = null
      var adjustmentsAmount: Float? = null
      var discountAmount: Float? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each branch looks the Decimal adapter up again in customScalarAdapters; the result is
          // not kept between keys.
          0 ->
              grossAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 ->
              taxAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 ->
              totalAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 ->
              adjustmentsAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 ->
              discountAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No amount is derived from the others: totalAmount is stored exactly as read, not computed
      // from grossAmount, taxAmount, adjustmentsAmount or discountAmount.
      return OrderTransactionHistoryQuery.Totals(
        grossAmount = grossAmount,
        taxAmount = taxAmount,
        totalAmount = totalAmount,
        adjustmentsAmount = adjustmentsAmount,
        discountAmount = discountAmount
      )
    }

    /**
     * Writes all five amounts, nulls included, in RESPONSE_NAMES order, through the same Decimal
     * adapter lookup that fromJson uses.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OrderTransactionHistoryQuery.Totals
    ) {
      writer.name("grossAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.grossAmount)

      writer.name("taxAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.taxAmount)

      writer.name("totalAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.totalAmount)

      writer.name("adjustmentsAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.adjustmentsAmount)

      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.discountAmount)
    }
  }
}
