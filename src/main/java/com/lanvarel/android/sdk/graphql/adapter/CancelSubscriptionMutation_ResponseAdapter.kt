/*
 * Converts the response of the cancel subscription mutation between JSON and
 * CancelSubscriptionMutation values, descending from Data through CustomerSubscriptionPlan to
 * Cancel. The outer two levels accept a missing or null object and leave that property null, while
 * Cancel requires its id. Each fromJson collects fields by the index selectName returns, until an
 * unmatched result ends the loop. Each toJson writes every key in RESPONSE_NAMES order.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.CancelSubscriptionMutation

object CancelSubscriptionMutation_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<CancelSubscriptionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelSubscriptionMutation.Data {
      // Stays null when "customerSubscriptionPlan" is absent or null in the response.
      var _customerSubscriptionPlan: CancelSubscriptionMutation.CustomerSubscriptionPlan? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customerSubscriptionPlan =
              CustomerSubscriptionPlan.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CancelSubscriptionMutation.Data(
        customerSubscriptionPlan = _customerSubscriptionPlan
      )
    }

    val RESPONSE_NAMES = listOf(
      "customerSubscriptionPlan"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelSubscriptionMutation.Data
    ) {
      writer.name("customerSubscriptionPlan")
      // The key is always written, so a null plan is emitted as an explicit JSON null.
      CustomerSubscriptionPlan.obj().nullable().toJson(writer, customScalarAdapters,
          value.customerSubscriptionPlan)
    }
  }

  object CustomerSubscriptionPlan :
      com.apollographql.apollo3.api.Adapter<CancelSubscriptionMutation.CustomerSubscriptionPlan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelSubscriptionMutation.CustomerSubscriptionPlan {
      // Stays null when "cancel" is absent or null, giving CustomerSubscriptionPlan(cancel =
      // null).
      var _cancel: CancelSubscriptionMutation.Cancel? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancel =
              Cancel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CancelSubscriptionMutation.CustomerSubscriptionPlan(
        cancel = _cancel
      )
    }

    val RESPONSE_NAMES = listOf(
      "cancel"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelSubscriptionMutation.CustomerSubscriptionPlan
    ) {
      writer.name("cancel")
      Cancel.obj().nullable().toJson(writer, customScalarAdapters, value.cancel)
    }
  }

  object Cancel : com.apollographql.apollo3.api.Adapter<CancelSubscriptionMutation.Cancel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CancelSubscriptionMutation.Cancel {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so a JSON null for id is not mapped to null the
          // way the nullable adapters map it.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! throws a NullPointerException when no "id" key was read. A Cancel object without an
      // id therefore fails the whole parse instead of producing a partial value.
      return CancelSubscriptionMutation.Cancel(
        id = _id!!
      )
    }

    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CancelSubscriptionMutation.Cancel
    ) {
      // id is non-null in Cancel, so it is always written as a string.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
