/*
 * Converts the UpdatePaymentForSubscriptionMutation response between JSON and Kotlin across three
 * nested levels. Data holds "customerSubscriptionPlan", that holds "updatePaymentInstrument", and
 * that holds a string "id". Reading descends from Data through CustomerSubscriptionPlan to
 * UpdatePaymentInstrument, with each level wrapping the next in obj() and nullable(), and toJson
 * writes the same keys in the same order. The two outer objects may be null or absent, but once an
 * updatePaymentInstrument object is present, its id is required.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.UpdatePaymentForSubscriptionMutation

public object UpdatePaymentForSubscriptionMutation_ResponseAdapter {
  public object Data : Adapter<UpdatePaymentForSubscriptionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customerSubscriptionPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentForSubscriptionMutation.Data {
      // Starts null so that an absent key yields a Data with no plan rather than an error.
      var _customerSubscriptionPlan: UpdatePaymentForSubscriptionMutation.CustomerSubscriptionPlan?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null at this key is returned as null by the nullable wrapper without calling
          // CustomerSubscriptionPlan at all.
          0 -> _customerSubscriptionPlan =
              CustomerSubscriptionPlan.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaymentForSubscriptionMutation.Data(
        customerSubscriptionPlan = _customerSubscriptionPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentForSubscriptionMutation.Data,
    ) {
      writer.name("customerSubscriptionPlan")
      CustomerSubscriptionPlan.obj().nullable().toJson(writer, customScalarAdapters,
          value.customerSubscriptionPlan)
    }
  }

  public object CustomerSubscriptionPlan : Adapter<UpdatePaymentForSubscriptionMutation.CustomerSubscriptionPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("updatePaymentInstrument")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentForSubscriptionMutation.CustomerSubscriptionPlan {
      var _updatePaymentInstrument: UpdatePaymentForSubscriptionMutation.UpdatePaymentInstrument? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same optional rule applies one level down: an instrument that is null or missing
          // leaves _updatePaymentInstrument null.
          0 -> _updatePaymentInstrument =
              UpdatePaymentInstrument.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdatePaymentForSubscriptionMutation.CustomerSubscriptionPlan(
        updatePaymentInstrument = _updatePaymentInstrument
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentForSubscriptionMutation.CustomerSubscriptionPlan,
    ) {
      writer.name("updatePaymentInstrument")
      UpdatePaymentInstrument.obj().nullable().toJson(writer,
          customScalarAdapters, value.updatePaymentInstrument)
    }
  }

  public object UpdatePaymentInstrument : Adapter<UpdatePaymentForSubscriptionMutation.UpdatePaymentInstrument> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdatePaymentForSubscriptionMutation.UpdatePaymentInstrument {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the instrument object has no "id" key, _id is still null and the !! throws
      // NullPointerException. So {"updatePaymentInstrument": {}} fails the whole parse, while
      // {"updatePaymentInstrument": null} succeeds.
      return UpdatePaymentForSubscriptionMutation.UpdatePaymentInstrument(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdatePaymentForSubscriptionMutation.UpdatePaymentInstrument,
    ) {
      // The id is always written, since StringAdapter.toJson takes the model's non-null String.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
