/*
 * Converts the JSON response of SubscriptionPlanQuery into its Kotlin model classes and writes
 * those classes back to JSON. Data reads the root subscriptionPlan object and hands it to
 * SubscriptionPlan, which delegates to PlanItem and Subscription; Subscription delegates to Plan,
 * Plan to PlanItem1, and PlanItem1 to Benefit, so the adapters nest in the same shape as the
 * response. Each fromJson loops over field names, keeps each value in a local variable, and builds
 * the model once the names run out, while each toJson writes the fields in one fixed order. Date
 * and decimal values go through whatever adapters the caller registered in CustomScalarAdapters
 * for DateTime and Decimal.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.SubscriptionPlanQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.PeriodEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.SubscriptionBenefitTypeEnum_ResponseAdapter
import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Holds no state of its own; each nested object is a singleton adapter for one object type of the
 * response and keeps everything it reads in locals, so one instance serves every call.
 */
public object SubscriptionPlanQuery_ResponseAdapter {
  public object Data : Adapter<SubscriptionPlanQuery.Data> {
    /**
     * The position of each name here is the number its when-branch in fromJson matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.Data {
      var _subscriptionPlan: SubscriptionPlanQuery.SubscriptionPlan? = null

      // selectName gives the index of the next field name found in RESPONSE_NAMES; any other
      // result, as at the end of the object, falls to else and stops the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around
          // SubscriptionPlan.fromJson, and nullable() turns a JSON null into a null plan instead
          // of calling the inner adapter.
          0 -> _subscriptionPlan = SubscriptionPlan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If subscriptionPlan never appeared, the result still builds with a null plan, since the
      // local started as null.
      return SubscriptionPlanQuery.Data(
        subscriptionPlan = _subscriptionPlan
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.Data,
    ) {
      // No beginObject or endObject is called here, so the caller must already have opened the
      // enclosing object before this name is written.
      writer.name("subscriptionPlan")
      SubscriptionPlan.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionPlan)
    }
  }

  public object SubscriptionPlan : Adapter<SubscriptionPlanQuery.SubscriptionPlan> {
    /**
     * Each name's position is its branch number in fromJson: a field named planItems makes
     * selectName return 4, which fills _planItems. Reordering this list without renumbering the
     * branches would store values under the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "effectiveStartDate",
        "effectiveEndDate", "planItems", "subscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.SubscriptionPlan {
      // Each local starts as null, so any field absent from the response stays null in the result.
      var _id: String? = null
      var _description: String? = null
      var _effectiveStartDate:
          Date? = null
      var _effectiveEndDate: Date? = null
      var _planItems: List<SubscriptionPlanQuery.PlanItem?>? = null
      var _subscription: SubscriptionPlanQuery.Subscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter comes from customScalarAdapters and must produce java.util.Date;
          // nullable() lets a JSON null through as null without reaching it.
          2 -> _effectiveStartDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _effectiveEndDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Read from the outside in: the whole array may be null, the array is read as a list,
          // each element may be null, and each non-null element is an object read by PlanItem. For
          // example [{"price": 5}, null] gives a two-element list whose second entry is null.
          4 -> _planItems = PlanItem.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _subscription = Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is read with the non-null StringAdapter and asserted with !!, so a response without id
      // throws NullPointerException here, while every other field may be null.
      return SubscriptionPlanQuery.SubscriptionPlan(
        id = _id!!,
        description = _description,
        effectiveStartDate = _effectiveStartDate,
        effectiveEndDate = _effectiveEndDate,
        planItems = _planItems,
        subscription = _subscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.SubscriptionPlan,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and each value must follow its
      // writer.name call; id uses StringAdapter because the model's id is never null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("effectiveStartDate")
      // Looks up the same DateTime adapter as fromJson, so reading and writing both depend on that
      // one registration.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveStartDate)
      writer.name("effectiveEndDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveEndDate)
      writer.name("planItems")
      PlanItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.planItems)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  /**
   * Reads the planItems entries directly under the top-level plan, which carry only price; the
   * entries under Subscription.plans use PlanItem1 because they hold more fields.
   */
  public object PlanItem : Adapter<SubscriptionPlanQuery.PlanItem> {
    public val RESPONSE_NAMES: List<String> = listOf("price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.PlanItem {
      var _price: Float? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal value is turned into a Float by the adapter registered for Decimal; a
          // missing price stays null.
          0 -> _price = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionPlanQuery.PlanItem(
        price = _price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.PlanItem,
    ) {
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads the subscription that owns the plan, including its list of plans, each decoded by Plan.
   */
  public object Subscription : Adapter<SubscriptionPlanQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "vendor", "plans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.Subscription {
      var _id: String? = null
      var _description: String? = null
      var _vendor: String? = null
      var _plans: List<SubscriptionPlanQuery.Plan?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null: "plans": null leaves _plans null, while
          // [null] gives a one-element list holding null.
          3 -> _plans = Plan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required; missing description, vendor or plans become null.
      return SubscriptionPlanQuery.Subscription(
        id = _id!!,
        description = _description,
        vendor = _vendor,
        plans = _plans
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.Subscription,
    ) {
      // Mirrors fromJson with the same field order and the same adapter for each field.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("vendor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
      writer.name("plans")
      Plan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
    }
  }

  /**
   * Reads one plan of the subscription; its field order puts the dates before description, and its
   * planItems use PlanItem1.
   */
  public object Plan : Adapter<SubscriptionPlanQuery.Plan> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "effectiveStartDate", "effectiveEndDate",
        "description", "planItems")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.Plan {
      var _id: String? = null
      var _effectiveStartDate:
          Date? = null
      var _effectiveEndDate: Date? = null
      var _description: String? = null
      var _planItems: List<SubscriptionPlanQuery.PlanItem1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _effectiveStartDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _effectiveEndDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses PlanItem1, not PlanItem, because these entries also carry billingPeriod and
          // benefits.
          4 -> _planItems = PlanItem1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws NullPointerException if the plan object had no id field.
      return SubscriptionPlanQuery.Plan(
        id = _id!!,
        effectiveStartDate = _effectiveStartDate,
        effectiveEndDate = _effectiveEndDate,
        description = _description,
        planItems = _planItems
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.Plan,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("effectiveStartDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveStartDate)
      writer.name("effectiveEndDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveEndDate)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("planItems")
      PlanItem1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.planItems)
    }
  }

  /**
   * Reads a plan item with price, billing period and benefits; none of its fields is asserted
   * non-null, so a missing field yields null rather than an exception.
   */
  public object PlanItem1 : Adapter<SubscriptionPlanQuery.PlanItem1> {
    public val RESPONSE_NAMES: List<String> = listOf("price", "billingPeriod", "benefits")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.PlanItem1 {
      var _price: Float? = null
      var _billingPeriod: PeriodEnum? = null
      var _benefits: List<SubscriptionPlanQuery.Benefit?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // PeriodEnum values are decoded by PeriodEnum_ResponseAdapter; nullable() keeps a JSON
          // null as null before that adapter is reached.
          1 -> _billingPeriod = PeriodEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each benefit in the array is read as an object by Benefit, and a null array or null
          // element is kept as null.
          2 -> _benefits = Benefit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscriptionPlanQuery.PlanItem1(
        price = _price,
        billingPeriod = _billingPeriod,
        benefits = _benefits
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.PlanItem1,
    ) {
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("billingPeriod")
      PeriodEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.billingPeriod)
      writer.name("benefits")
      Benefit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.benefits)
    }
  }

  /**
   * Reads one benefit: an id that must be present, plus optional description, period, quantity and
   * type.
   */
  public object Benefit : Adapter<SubscriptionPlanQuery.Benefit> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "period", "quantity",
        "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlanQuery.Benefit {
      var _id: String? = null
      var _description: String? = null
      var _period: PeriodEnum? = null
      var _quantity: Int? = null
      var _type: SubscriptionBenefitTypeEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _period = PeriodEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // quantity is read as a nullable Int, so a JSON null gives null rather than zero.
          3 -> _quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = SubscriptionBenefitTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws if the benefit had no id; the other four fields pass through as null when
      // absent.
      return SubscriptionPlanQuery.Benefit(
        id = _id!!,
        description = _description,
        period = _period,
        quantity = _quantity,
        type = _type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlanQuery.Benefit,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("period")
      PeriodEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.period)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      // The type field goes through the same enum adapter that fromJson uses, so reading and
      // writing share one mapping.
      writer.name("type")
      SubscriptionBenefitTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
