/*
 * Converts the response of the fully discounted title order mutation between JSON and
 * SubmitFullyDiscountedTitleOrderMutation objects. Parsing moves down three levels: Data reads
 * checkout, Checkout reads submitFullyDiscountedTitleOrder, and SubmitFullyDiscountedTitleOrder
 * reads quoteId. Each level passes its nested object to the next through obj().nullable(). The two
 * outer levels may be null, but quoteId must be present, and toJson writes the same names in the
 * same nesting.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.SubmitFullyDiscountedTitleOrderMutation

object SubmitFullyDiscountedTitleOrderMutation_ResponseAdapter {
  object Data : Adapter<SubmitFullyDiscountedTitleOrderMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkout")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitFullyDiscountedTitleOrderMutation.Data {
      var _checkout: SubmitFullyDiscountedTitleOrderMutation.Checkout? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for checkout yields Data with a null checkout, and Checkout.fromJson is
          // never called.
          0 -> _checkout = Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFullyDiscountedTitleOrderMutation.Data(
        checkout = _checkout
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitFullyDiscountedTitleOrderMutation.Data
    ) {
      writer.name("checkout")
      Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  internal object Checkout : Adapter<SubmitFullyDiscountedTitleOrderMutation.Checkout> {
    val RESPONSE_NAMES: List<String> = listOf("submitFullyDiscountedTitleOrder")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitFullyDiscountedTitleOrderMutation.Checkout {
      var _submitFullyDiscountedTitleOrder: SubmitFullyDiscountedTitleOrderMutation.SubmitFullyDiscountedTitleOrder? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: SubmitFullyDiscountedTitleOrder.fromJson runs only when
          // the object is present.
          0 -> _submitFullyDiscountedTitleOrder = SubmitFullyDiscountedTitleOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitFullyDiscountedTitleOrderMutation.Checkout(
        submitFullyDiscountedTitleOrder = _submitFullyDiscountedTitleOrder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitFullyDiscountedTitleOrderMutation.Checkout
    ) {
      writer.name("submitFullyDiscountedTitleOrder")
      SubmitFullyDiscountedTitleOrder.obj().nullable().toJson(writer, customScalarAdapters, value.submitFullyDiscountedTitleOrder)
    }
  }

  internal object SubmitFullyDiscountedTitleOrder : Adapter<SubmitFullyDiscountedTitleOrderMutation.SubmitFullyDiscountedTitleOrder> {
    val RESPONSE_NAMES: List<String> = listOf("quoteId")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SubmitFullyDiscountedTitleOrderMutation.SubmitFullyDiscountedTitleOrder {
      // Starts null, so an absent quoteId reaches the !! below and throws NullPointerException;
      // the exception passes up through both outer fromJson calls, and the whole parse fails
      // instead of returning an order without a quote id.
      var _quoteId: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null string adapter, unlike the nullable adapters used for
          // the other leaf fields here.
          0 -> _quoteId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // quoteId is a required field of the response
      return SubmitFullyDiscountedTitleOrderMutation.SubmitFullyDiscountedTitleOrder(
        quoteId = _quoteId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubmitFullyDiscountedTitleOrderMutation.SubmitFullyDiscountedTitleOrder
    ) {
      // The name must be written before its value, because the writer pairs the next value with
      // the last name given.
      writer.name("quoteId")
      StringAdapter.toJson(writer, customScalarAdapters, value.quoteId)
    }
  }
}
