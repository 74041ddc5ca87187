/*
 * Reads and writes the response of ConsentToBillingForSubsciptionMutation as three nested objects:
 * Data holds customerSubscriptionPlan, which holds consentToBilling, which holds id. No adapter
 * here rewinds, so each nested object is read with obj(false), unbuffered. The two outer levels
 * are nullable, while id is required.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.ConsentToBillingForSubsciptionMutation

object ConsentToBillingForSubsciptionMutation_ResponseAdapter {
  object Data : Adapter<ConsentToBillingForSubsciptionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customerSubscriptionPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentToBillingForSubsciptionMutation.Data {
      // Stays null if the key is missing from the response.
      var _customerSubscriptionPlan:
          ConsentToBillingForSubsciptionMutation.CustomerSubscriptionPlan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the plan yields null without calling CustomerSubscriptionPlan.
          0 -> _customerSubscriptionPlan = CustomerSubscriptionPlan.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsentToBillingForSubsciptionMutation.Data(
        customerSubscriptionPlan = _customerSubscriptionPlan
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentToBillingForSubsciptionMutation.Data
    ) {
      writer.name("customerSubscriptionPlan")
      // The key is written even when the plan is null, as JSON null.
      CustomerSubscriptionPlan.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.customerSubscriptionPlan)
    }
  }

  object CustomerSubscriptionPlan :
      Adapter<ConsentToBillingForSubsciptionMutation.CustomerSubscriptionPlan> {
    val RESPONSE_NAMES: List<String> = listOf("consentToBilling")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentToBillingForSubsciptionMutation.CustomerSubscriptionPlan {
      // Stays null when consentToBilling is absent.
      var _consentToBilling:
          ConsentToBillingForSubsciptionMutation.ConsentToBilling? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null consentToBilling is accepted, whereas a present object without id fails below.
          0 -> _consentToBilling = ConsentToBilling.obj(false).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsentToBillingForSubsciptionMutation.CustomerSubscriptionPlan(
        consentToBilling = _consentToBilling
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentToBillingForSubsciptionMutation.CustomerSubscriptionPlan
    ) {
      writer.name("consentToBilling")
      ConsentToBilling.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.consentToBilling)
    }
  }

  object ConsentToBilling :
      Adapter<ConsentToBillingForSubsciptionMutation.ConsentToBilling> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsentToBillingForSubsciptionMutation.ConsentToBilling {
      // StringAdapter rejects a JSON null, so id can only stay null here if the key is missing.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when id was absent, which aborts the whole parse.
      return ConsentToBillingForSubsciptionMutation.ConsentToBilling(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ConsentToBillingForSubsciptionMutation.ConsentToBilling
    ) {
      writer.name("id")
      // StringAdapter takes a non-null String, matching the required id.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
