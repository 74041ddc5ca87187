/*
 * Converts the submit-order mutation response between JSON and SubmitOrderMutation objects,
 * following the nesting checkout, then submitTitleOrder, then orderNumber. Each fromJson reads
 * only its own field names and passes the nested object to the next adapter through
 * obj().nullable(), which also maps a JSON null to a null property. Every field is nullable, so an
 * empty object parses to Data with a null checkout, and a partial response leaves its missing
 * parts null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.SubmitOrderMutation

object SubmitOrderMutation_ResponseAdapter {
  object Data : Adapter<SubmitOrderMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkout")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitOrderMutation.Data {
      var _checkout: SubmitOrderMutation.Checkout? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"checkout":{"submitTitleOrder":{"orderNumber":"A1"}}} this returns a Checkout
          // whose SubmitTitleOrder has orderNumber "A1"; for {"checkout":null} it returns null.
          0 -> _checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOrderMutation.Data(
        checkout = _checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOrderMutation.Data
    ) {
      writer.name("checkout")
      // obj() writes the braces around the fields that Checkout.toJson emits, because that method
      // writes only names and values.
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  internal object Checkout : Adapter<SubmitOrderMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf("submitTitleOrder")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitOrderMutation.Checkout {
      var _submitTitleOrder: SubmitOrderMutation.SubmitTitleOrder? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submitTitleOrder = SubmitTitleOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOrderMutation.Checkout(
        submitTitleOrder = _submitTitleOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOrderMutation.Checkout
    ) {
      writer.name("submitTitleOrder")
      SubmitTitleOrder.obj().nullable().toJson(writer, customScalarAdapters, value.submitTitleOrder)
    }
  }

  internal object SubmitTitleOrder : Adapter<SubmitOrderMutation.SubmitTitleOrder> {
    val RESPONSE_NAMES: List<String> = listOf("orderNumber")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitOrderMutation.SubmitTitleOrder {
      var _orderNumber: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike quoteId in the fully discounted mutation, orderNumber may be absent or null
          // without failing the parse.
          0 -> _orderNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitOrderMutation.SubmitTitleOrder(
        orderNumber = _orderNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitOrderMutation.SubmitTitleOrder
    ) {
      writer.name("orderNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
    }
  }
}
