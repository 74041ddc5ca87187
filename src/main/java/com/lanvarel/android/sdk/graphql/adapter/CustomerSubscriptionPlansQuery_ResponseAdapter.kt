/*
 * Converts the JSON response of the customer subscription plans query into
 * CustomerSubscriptionPlansQuery model objects, and writes those objects back as JSON. Data is the
 * entry point. It reads "me", Me reads the "subscriptionPlans" array, and each SubscriptionPlan
 * reads its nested Plan (with PlanItem and Subscription), CreditCard and BenefitUsageSummary (with
 * Benefit) by calling those adapters through obj(), nullable() and list() wrappers. Every adapter
 * works the same way: fromJson stores fields in local nullable variables as selectName reports
 * their index in RESPONSE_NAMES, then builds the model, and toJson writes every field by name in
 * list order. Custom scalars (DateTime, Decimal and the Long card id) are converted by whatever
 * adapters the shared CustomScalarAdapters holds.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.CustomerSubscriptionPlansQuery
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanBillingStatusEnum
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.CustomerSubscriptionPlanBillingStatusEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.CustomerSubscriptionPlanStatusEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.PeriodEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.SubscriptionBenefitTypeEnum_ResponseAdapter
import java.util.Date

/**
 * Holds one adapter object per selection set of the query. The objects call one another by name,
 * so a nested object is parsed by a recursive call rather than through shared state.
 */
public object CustomerSubscriptionPlansQuery_ResponseAdapter {
  /**
   * Parses one benefit object. Only id is required; the other four fields may be absent or null.
   */
  public object Benefit : Adapter<CustomerSubscriptionPlansQuery.Benefit> {
    /**
     * Positions in this list are the indices the when branches in fromJson match on. Reordering or
     * inserting a name without renumbering the branches would send values into the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "period", "quantity", "type", "description")

    /**
     * Expects the reader to be inside the object already. The obj() wrapper used by
     * BenefitUsageSummary opens the object before this call and closes it afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.Benefit {
      // Each field starts as null, so a key missing from the JSON leaves it null. For id, that
      // null becomes an exception at the !! below.
      var id: String? = null
      var period: PeriodEnum? = null
      var quantity: Int? = null
      var type: SubscriptionBenefitTypeEnum? = null
      var description: String? = null

      // selectName returns the index within RESPONSE_NAMES of the next field name the reader
      // reaches, and any other result falls to else and ends the loop. Example: for
      // {"id":"b1","quantity":3} the reader yields 0 and then 2, so id becomes "b1" and quantity
      // becomes 3, while period, type and description stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, unlike the optional fields, which use the
          // Nullable adapters or a nullable() wrapper.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null yields null instead of being
          // passed to the enum adapter.
          1 -> period = PeriodEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> quantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type =
              SubscriptionBenefitTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the id key never appeared, id!! throws a NullPointerException, so the whole parse fails
      // instead of producing a Benefit without an id.
      return CustomerSubscriptionPlansQuery.Benefit(
        id = id!!,
        period = period,
        quantity = quantity,
        type = type,
        description = description
      )
    }

    /**
     * Writes no object braces itself, because callers reach it through obj(), which adds them
     * around this call. Fields go out in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.Benefit,
    ) {
      // Every field is written, including those whose value is null, so the output always has all
      // five keys.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("period")
      // When period is null, nullable() writes a JSON null instead of calling the enum adapter.
      PeriodEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.period)
      writer.name("quantity")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("type")
      SubscriptionBenefitTypeEnum_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.type)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Pairs a benefit object with its usage count. Neither field is required, so an empty object
   * parses to a summary with both fields null.
   */
  public object BenefitUsageSummary : Adapter<CustomerSubscriptionPlansQuery.BenefitUsageSummary> {
    public val RESPONSE_NAMES: List<String> = listOf("benefit", "numberOfUsages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.BenefitUsageSummary {
      var benefit: CustomerSubscriptionPlansQuery.Benefit? = null
      var numberOfUsages: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Benefit.obj() opens and closes the nested JSON object around Benefit.fromJson. The
          // nullable() outside it lets "benefit": null bypass both steps.
          0 -> benefit = Benefit.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> numberOfUsages = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerSubscriptionPlansQuery.BenefitUsageSummary(
        benefit = benefit,
        numberOfUsages = numberOfUsages
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.BenefitUsageSummary,
    ) {
      writer.name("benefit")
      // Mirrors the wrapper chain used in fromJson, so the output has the same nesting the reader
      // expects.
      Benefit.obj().nullable().toJson(writer, customScalarAdapters,
          value.benefit)
      writer.name("numberOfUsages")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfUsages)
    }
  }

  /**
   * Parses the card attached to a subscription plan. cardId is required and comes through a custom
   * scalar adapter; the rest are optional strings and booleans.
   */
  public object CreditCard : Adapter<CustomerSubscriptionPlansQuery.CreditCard> {
    public val RESPONSE_NAMES: List<String> = listOf("cardId", "accountNumber", "isActive",
        "isPrimary", "lastFourNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.CreditCard {
      var cardId: Long? = null
      var accountNumber: String? = null
      var isActive: Boolean? = null
      var isPrimary: Boolean? = null
      var lastFourNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cardId uses the adapter registered in customScalarAdapters for the schema's Long
          // scalar type, not a built-in one. Unlike the dates, it is not wrapped in nullable(), so
          // a JSON null is handed to that adapter as is.
          0 ->
              cardId =
                  customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).fromJson(reader, customScalarAdapters)
          1 ->
              accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 ->
              isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              lastFourNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cardId!! throws if the key never appeared. The exception is not caught here or in
      // SubscriptionPlan, so it also ends the parse of the enclosing subscription plan.
      return CustomerSubscriptionPlansQuery.CreditCard(
        cardId = cardId!!,
        accountNumber = accountNumber,
        isActive = isActive,
        isPrimary = isPrimary,
        lastFourNumber = lastFourNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.CreditCard,
    ) {
      writer.name("cardId")
      // Uses the same Long scalar adapter as fromJson, so reading and writing share the conversion
      // configured on the client.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).toJson(writer, customScalarAdapters, value.cardId)
      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("lastFourNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourNumber)
    }
  }

  /**
   * Root of the nesting: the response data holds a single "me" field, which may be null.
   */
  public object Data : Adapter<CustomerSubscriptionPlansQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("me")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.Data {
      var me: CustomerSubscriptionPlansQuery.Me? = null

      // The labelled break@loop behaves the same as the plain break in the multi-field adapters.
      // Either form leaves the loop once selectName stops matching a name.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Me.obj() handles the braces of the me object, and nullable() makes "me": null produce
          // Data(me = null) instead of an error.
          0 -> me = Me.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CustomerSubscriptionPlansQuery.Data(
        me = me
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Holds the customer's subscriptionPlans array. Both the array and each of its elements may be
   * null.
   */
  public object Me : Adapter<CustomerSubscriptionPlansQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.Me {
      var subscriptionPlans: List<CustomerSubscriptionPlansQuery.SubscriptionPlan?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: obj() reads one plan object, the inner
          // nullable() allows null entries, list() reads the JSON array, and the outer nullable()
          // allows the whole array to be null. Example: [{"id":"p1"}, null] gives a two-element
          // list whose second element is null.
          0 -> subscriptionPlans =
              SubscriptionPlan.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CustomerSubscriptionPlansQuery.Me(
        subscriptionPlans = subscriptionPlans
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.Me,
    ) {
      writer.name("subscriptionPlans")
      // The same four wrappers write the list, emitting null for a null list or for each null
      // element.
      SubscriptionPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionPlans)
    }
  }

  /**
   * Parses the plan a subscription plan refers to, including its price items and its subscription.
   * Only id is required.
   */
  public object Plan : Adapter<CustomerSubscriptionPlansQuery.Plan> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "effectiveStartDate",
        "effectiveEndDate", "planItems", "subscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.Plan {
      var id: String? = null
      var description: String? = null
      var effectiveStartDate: Date? = null
      var effectiveEndDate: Date? = null
      var planItems: List<CustomerSubscriptionPlansQuery.PlanItem?>? = null
      var subscription: CustomerSubscriptionPlansQuery.Subscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values become java.util.Date through the adapter registered for DateTime in
          // customScalarAdapters. The nullable() wrapper means a JSON null never reaches that
          // adapter.
          2 ->
              effectiveStartDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 ->
              effectiveEndDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Same array pattern as Me.subscriptionPlans: a nullable list of nullable PlanItem
          // objects.
          4 ->
              planItems = PlanItem.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 ->
              subscription = Subscription.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws when id was absent. Every other field keeps whatever was read, or null.
      return CustomerSubscriptionPlansQuery.Plan(
        id = id!!,
        description = description,
        effectiveStartDate = effectiveStartDate,
        effectiveEndDate = effectiveEndDate,
        planItems = planItems,
        subscription = subscription
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, reusing the DateTime lookup and the list and
     * object wrappers from fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.Plan,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("effectiveStartDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveStartDate)
      writer.name("effectiveEndDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveEndDate)
      writer.name("planItems")
      PlanItem.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.planItems)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.subscription)
    }
  }

  /**
   * Reads only the price of a plan item, stored as a Float.
   */
  public object PlanItem : Adapter<CustomerSubscriptionPlansQuery.PlanItem> {
    public val RESPONSE_NAMES: List<String> = listOf("price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.PlanItem {
      var price: Float? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal scalar is mapped to Float by whatever adapter customScalarAdapters
          // registers for Decimal.type. nullable() keeps a JSON null from reaching that adapter.
          0 -> price =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CustomerSubscriptionPlansQuery.PlanItem(
        price = price
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.PlanItem,
    ) {
      writer.name("price")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Reads the subscription referenced by a Plan: a required id plus optional description and
   * vendor strings.
   */
  public object Subscription : Adapter<CustomerSubscriptionPlansQuery.Subscription> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "description", "vendor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.Subscription {
      var id: String? = null
      var description: String? = null
      var vendor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws here. The exception also propagates out of Plan.fromJson, because the
      // call there is not guarded.
      return CustomerSubscriptionPlansQuery.Subscription(
        id = id!!,
        description = description,
        vendor = vendor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.Subscription,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("vendor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
    }
  }

  /**
   * Reads one entry of Me.subscriptionPlans: two status enums, the nested Plan, CreditCard and
   * benefit-usage objects, a price, five dates and a refund flag.
   */
  public object SubscriptionPlan : Adapter<CustomerSubscriptionPlansQuery.SubscriptionPlan> {
    /**
     * The thirteen names map to when branches 0 through 12 in order. For instance,
     * "nextBillingDate" sits at index 9, so a 9 from the reader fills nextBillingDate. Adding a
     * field means appending its name here, adding a branch with the next index, a constructor
     * argument and a write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "billingStatus", "status", "plan",
        "creditCard", "benefitUsageSummaries", "currentPrice", "endDate", "enrollmentDate",
        "nextBillingDate", "renewalDate", "cancellationDate", "isRefundable")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSubscriptionPlansQuery.SubscriptionPlan {
      var id: String? = null
      var billingStatus: CustomerSubscriptionPlanBillingStatusEnum? = null
      var status: CustomerSubscriptionPlanStatusEnum? = null
      var plan: CustomerSubscriptionPlansQuery.Plan? = null
      var creditCard: CustomerSubscriptionPlansQuery.CreditCard? = null
      var benefitUsageSummaries:
          List<CustomerSubscriptionPlansQuery.BenefitUsageSummary?>? = null
      var currentPrice: Float? = null
      var endDate: Date? = null
      var enrollmentDate: Date? = null
      var nextBillingDate: Date? = null
      var renewalDate: Date? = null
      var cancellationDate: Date? = null
      var isRefundable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each status enum is parsed by its own enum adapter, and nullable() handles a JSON null
          // before the enum adapter sees it.
          1 ->
              billingStatus =
                  CustomerSubscriptionPlanBillingStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 ->
              status = CustomerSubscriptionPlanStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Nested objects recurse into the Plan and CreditCard adapters. Each is wrapped so that
          // the object braces and a possible null are handled at this level.
          3 ->
              plan = Plan.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 ->
              creditCard = CreditCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // A nullable list of nullable summaries, read with the same wrapper order as the other
          // arrays.
          5 ->
              benefitUsageSummaries =
                  BenefitUsageSummary.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // currentPrice uses the same Decimal-to-Float adapter as PlanItem.price.
          6 ->
              currentPrice =
                  customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // Each of the five dates does its own responseAdapterFor lookup on customScalarAdapters,
          // so all of them convert with the same DateTime adapter.
          7 ->
              endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 ->
              enrollmentDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 ->
              nextBillingDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 ->
              renewalDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          11 ->
              cancellationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // isRefundable may be absent or null; in either case the model receives null rather than
          // false.
          12 ->
              isRefundable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced to be non-null, so a plan object lacking every other key still parses,
      // with twelve null fields.
      return CustomerSubscriptionPlansQuery.SubscriptionPlan(
        id = id!!,
        billingStatus = billingStatus,
        status = status,
        plan = plan,
        creditCard = creditCard,
        benefitUsageSummaries = benefitUsageSummaries,
        currentPrice = currentPrice,
        endDate = endDate,
        enrollmentDate = enrollmentDate,
        nextBillingDate = nextBillingDate,
        renewalDate = renewalDate,
        cancellationDate = cancellationDate,
        isRefundable = isRefundable
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order. Nested objects and lists use the same
     * wrapper chains as fromJson, so output parsed back through this adapter finds every key it
     * expects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerSubscriptionPlansQuery.SubscriptionPlan,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("billingStatus")
      CustomerSubscriptionPlanBillingStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.billingStatus)
      writer.name("status")
      CustomerSubscriptionPlanStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("plan")
      Plan.obj().nullable().toJson(writer, customScalarAdapters, value.plan)
      writer.name("creditCard")
      CreditCard.obj().nullable().toJson(writer, customScalarAdapters,
          value.creditCard)
      writer.name("benefitUsageSummaries")
      BenefitUsageSummary.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.benefitUsageSummaries)
      writer.name("currentPrice")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.currentPrice)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("enrollmentDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.enrollmentDate)
      writer.name("nextBillingDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nextBillingDate)
      writer.name("renewalDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.renewalDate)
      writer.name("cancellationDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.cancellationDate)
      writer.name("isRefundable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRefundable)
    }
  }
}
