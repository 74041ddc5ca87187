/*
 * Converts the JSON response of the subscription quote query to and from its typed model, with one
 * nested adapter per object level. Reading starts at Data, which hands "me" to Me, which hands the
 * quote to SubscriptionQuote, which passes its two children to SubscriptionPlan and Totals;
 * writing follows the same path. Each fromJson keeps fields in local variables while selectName
 * matches names from its RESPONSE_NAMES, then builds the model once the loop ends. Nested objects
 * go through obj() and nullable(), so a JSON null gives a null property instead of a nested parse.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.SubscriptionQuoteQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

object SubscriptionQuoteQuery_ResponseAdapter {
object Data: Adapter<SubscriptionQuoteQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuoteQuery.Data {
      
 // Stays null when "me" is absent or null; a repeated key overwrites the earlier value.
 var _me: SubscriptionQuoteQuery.Me? = null
      while(true) {
        // The returned index is a position in RESPONSE_NAMES, so branch 0 means "me"; any other
        // result ends the loop, and the object is built from what was read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionQuoteQuery.Data(
      me = _me
      )
    }

    /**
     * Always writes the "me" key, even when value.me is null, so the output carries an explicit
     * null instead of leaving the field out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuoteQuery.Data) {
      
            writer.name("me")
            Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    /**
     * Order matters: fromJson maps indexes to fields by position, so reordering this list without
     * changing the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")
  }

object Me: Adapter<SubscriptionQuoteQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuoteQuery.Me {
      
 // Works like Data one level down: if "subscriptionQuote" is absent or null, the quote stays null.
 var _subscriptionQuote: SubscriptionQuoteQuery.SubscriptionQuote? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _subscriptionQuote = SubscriptionQuote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionQuoteQuery.Me(
      subscriptionQuote = _subscriptionQuote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuoteQuery.Me) {
      
            writer.name("subscriptionQuote")
            SubscriptionQuote.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionQuote)
    }

    val RESPONSE_NAMES: List<String> = listOf("subscriptionQuote")
  }

object SubscriptionPlan: Adapter<SubscriptionQuoteQuery.SubscriptionPlan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuoteQuery.SubscriptionPlan {
      
 var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The id is required: if no "id" name was matched, the !! throws NullPointerException
      // instead of building a plan without one.
      return SubscriptionQuoteQuery.SubscriptionPlan(
      id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuoteQuery.SubscriptionPlan) {
      
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

/**
 * Both children are optional, so a quote may arrive with neither a plan nor totals.
 */
object SubscriptionQuote: Adapter<SubscriptionQuoteQuery.SubscriptionQuote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuoteQuery.SubscriptionQuote {
      
 var _subscriptionPlan: SubscriptionQuoteQuery.SubscriptionPlan? = null
var _totals: SubscriptionQuoteQuery.Totals? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _subscriptionPlan = SubscriptionPlan.obj().nullable().fromJson(reader, customScalarAdapters)
1 ->  _totals = Totals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionQuoteQuery.SubscriptionQuote(
      subscriptionPlan = _subscriptionPlan,
totals = _totals
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuoteQuery.SubscriptionQuote) {
      
            writer.name("subscriptionPlan")
            SubscriptionPlan.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionPlan)
writer.name("totals")
            Totals.obj().nullable().toJson(writer, customScalarAdapters, value.totals)
    }

    /**
     * Index 0 fills subscriptionPlan and index 1 fills totals; toJson writes the two keys in the
     * same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscriptionPlan", "totals")
  }

object Totals: Adapter<SubscriptionQuoteQuery.Totals> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionQuoteQuery.Totals {
      
 var _adjustmentsAmount: Float? = null
var _discountAmount: Float? = null
var _grossAmount: Float? = null
var _taxAmount: Float? = null
var _totalAmount: Float? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Decimal field is read through the adapter that customScalarAdapters supplies for
          // Decimal.type, typed as Float and looked up again in every branch. Fields that never
          // appear stay null, so an object holding only totalAmount gives a Totals whose other
          // four amounts are null.
          0 ->  _adjustmentsAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
1 ->  _discountAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
2 ->  _grossAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
3 ->  _taxAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
4 ->  _totalAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionQuoteQuery.Totals(
      adjustmentsAmount = _adjustmentsAmount,
discountAmount = _discountAmount,
grossAmount = _grossAmount,
taxAmount = _taxAmount,
totalAmount = _totalAmount
      )
    }

    /**
     * All five keys are written in RESPONSE_NAMES order, nulls included, each through the Decimal
     * adapter taken from customScalarAdapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionQuoteQuery.Totals) {
      
            writer.name("adjustmentsAmount")
            customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.adjustmentsAmount)
writer.name("discountAmount")
            customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.discountAmount)
writer.name("grossAmount")
            customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.grossAmount)
writer.name("taxAmount")
            customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.taxAmount)
writer.name("totalAmount")
            customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }

    val RESPONSE_NAMES: List<String> = listOf("adjustmentsAmount", "discountAmount", "grossAmount", "taxAmount", "totalAmount")
  }
}
