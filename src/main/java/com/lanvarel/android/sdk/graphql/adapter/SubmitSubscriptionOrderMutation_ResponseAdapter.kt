/*
 * Reads and writes the response data of SubmitSubscriptionOrderMutation through three nested
 * object adapters: Data holds checkout, Checkout holds submitSubscriptionOrder, and that holds
 * orderNumber. Each fromJson repeatedly calls selectName with its RESPONSE_NAMES. Index 0 fills a
 * local variable, and any other result ends the loop. A key that never appears leaves its local
 * null. Each nested level is read through obj().nullable(), so a JSON null at that level becomes a
 * null property. toJson follows the same nesting and writes every key even when its value is null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.SubmitSubscriptionOrderMutation

public object SubmitSubscriptionOrderMutation_ResponseAdapter {
  public object Checkout : Adapter<SubmitSubscriptionOrderMutation.Checkout> {
    /**
     * selectName returns a position in this list, and the when branch for that position must be
     * the one that reads this field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("submitSubscriptionOrder")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitSubscriptionOrderMutation.Checkout {
      var submitSubscriptionOrder: SubmitSubscriptionOrderMutation.SubmitSubscriptionOrder? = null
      while (true) {
        // Index 0 maps to submitSubscriptionOrder, and any other result, including the end of the
        // object, breaks out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles beginning and ending the nested JSON object, and nullable() accepts a
          // JSON null in its place.
          0 -> submitSubscriptionOrder =
              SubmitSubscriptionOrder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never matched, the Checkout is built with submitSubscriptionOrder = null.
      return SubmitSubscriptionOrderMutation.Checkout(
        submitSubscriptionOrder = submitSubscriptionOrder
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitSubscriptionOrderMutation.Checkout,
    ) {
      writer.name("submitSubscriptionOrder")
      // A null submitSubscriptionOrder is written as "submitSubscriptionOrder": null rather than
      // being omitted.
      SubmitSubscriptionOrder.obj().nullable().toJson(writer, customScalarAdapters,
          value.submitSubscriptionOrder)
    }
  }

  public object SubmitSubscriptionOrder : Adapter<SubmitSubscriptionOrderMutation.SubmitSubscriptionOrder> {
    public val RESPONSE_NAMES: List<String> = listOf("orderNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitSubscriptionOrderMutation.SubmitSubscriptionOrder {
      var orderNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // orderNumber may be a JSON null, which is kept as a null String.
          0 -> orderNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitSubscriptionOrderMutation.SubmitSubscriptionOrder(
        orderNumber = orderNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitSubscriptionOrderMutation.SubmitSubscriptionOrder,
    ) {
      writer.name("orderNumber")
      // The key is always written, with null written as JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
    }
  }

  /**
   * Root adapter for the response data, whose single field checkout leads into the nested adapters
   * above.
   */
  public object Data : Adapter<SubmitSubscriptionOrderMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkout")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitSubscriptionOrderMutation.Data {
      var checkout: SubmitSubscriptionOrderMutation.Checkout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result is null when checkout is null or its key is absent.
          0 -> checkout = Checkout.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubmitSubscriptionOrderMutation.Data(
        checkout = checkout
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitSubscriptionOrderMutation.Data,
    ) {
      writer.name("checkout")
      Checkout.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkout)
    }
  }
}
