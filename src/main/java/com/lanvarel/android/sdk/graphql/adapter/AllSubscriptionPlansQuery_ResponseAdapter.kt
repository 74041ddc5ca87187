/*
 * Converts between JSON and the result types of AllSubscriptionPlansQuery, with one adapter object
 * per nested result type. Reading runs from Data to SubscriptionPlans, then into each Item of its
 * items list, then into each PlanItem of an item's planItems list. Nested levels are reached by
 * wrapping the inner adapter in obj(), nullable() and list(). Each fromJson gathers fields in
 * local variables until selectName gives an index it does not handle, then builds the result. Each
 * toJson writes the same names back in the same order.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.AllSubscriptionPlansQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

object AllSubscriptionPlansQuery_ResponseAdapter {
  object Data : Adapter<AllSubscriptionPlansQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("subscriptionPlans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllSubscriptionPlansQuery.Data {
      var _subscriptionPlans: AllSubscriptionPlansQuery.SubscriptionPlans? = null
      // Fields may arrive in any order; a field that never appears leaves its variable null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for subscriptionPlans into a null property rather than an
          // error.
          0 -> _subscriptionPlans = SubscriptionPlans.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSubscriptionPlansQuery.Data(
        subscriptionPlans = _subscriptionPlans
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllSubscriptionPlansQuery.Data
    ) {
      // Only the field name and value are written here; the braces around them come from the
      // caller, such as an obj() wrapper.
      writer.name("subscriptionPlans")
      SubscriptionPlans.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionPlans)
    }
  }

  object PlanItem : Adapter<AllSubscriptionPlansQuery.PlanItem> {
    val RESPONSE_NAMES: List<String> = listOf("price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllSubscriptionPlansQuery.PlanItem {
      // Stays null if price is absent or null in the response.
      var _price: kotlin.Float? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal custom scalar is read through the adapter registered for its type
          0 -> _price = customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSubscriptionPlansQuery.PlanItem(
        price = _price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllSubscriptionPlansQuery.PlanItem
    ) {
      writer.name("price")
      customScalarAdapters.responseAdapterFor<kotlin.Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Item : Adapter<AllSubscriptionPlansQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("id", "planItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllSubscriptionPlansQuery.Item {
      // id is read without a nullable wrapper because it is required, while _planItems may stay
      // null.
      var _id: kotlin.String? = null
      var _planItems: List<AllSubscriptionPlansQuery.PlanItem?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: the field may be null, it is a list, and each
          // element may be null. For example, [null, {"price": 1.5}] yields a two-element list
          // whose first entry is null.
          1 -> _planItems = PlanItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSubscriptionPlansQuery.Item(
        id = _id!!,
        planItems = _planItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllSubscriptionPlansQuery.Item
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("planItems")
      // Mirrors the read chain, so a null element in planItems is written back as JSON null.
      PlanItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.planItems)
    }
  }

  object SubscriptionPlans : Adapter<AllSubscriptionPlansQuery.SubscriptionPlans> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllSubscriptionPlansQuery.SubscriptionPlans {
      var _items: List<AllSubscriptionPlansQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through Item.fromJson, so one element without an id makes the whole
          // response fail.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllSubscriptionPlansQuery.SubscriptionPlans(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllSubscriptionPlansQuery.SubscriptionPlans
    ) {
      writer.name("items")
      // Writes null as a JSON null rather than leaving out the items field.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
