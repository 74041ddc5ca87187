/*
 * Converts the JSON response of MeSubscriptionsQuery into its Data, Me, SubscriptionPlan and Plan
 * model classes, and back again. Each nested object has its own adapter, and a parent reaches its
 * child through the obj(), nullable() and list() wrappers, so data flows from Data to Me, then to
 * a list of SubscriptionPlan, then to Plan. Each fromJson reads field names in a loop into local
 * variables and builds the model after the loop ends. Each toJson writes every field name and then
 * its value, in a fixed order. Date and price fields are handled by adapters looked up in the
 * customScalarAdapters passed in.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.MeSubscriptionsQuery
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.adapter.CustomerSubscriptionPlanStatusEnum_ResponseAdapter
import java.util.Date

object MeSubscriptionsQuery_ResponseAdapter {
  object Data : Adapter<MeSubscriptionsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so index 0 in fromJson
     * means the field "me".
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSubscriptionsQuery.Data {
      var me: MeSubscriptionsQuery.Me? = null
      // Fields are read until selectName returns a value with no matching branch, which breaks the
      // loop; if "me" never appears, it stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper handles the JSON object boundaries around Me's own fromJson, and
          // nullable() turns a JSON null into a null Me.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeSubscriptionsQuery.Data(me
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSubscriptionsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<MeSubscriptionsQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionPlans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSubscriptionsQuery.Me {
      var __subscriptionPlans: List<MeSubscriptionsQuery.SubscriptionPlan?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole list be null and the inner nullable() lets single
          // plans in it be null, matching the type List<SubscriptionPlan?>?.
          0 -> __subscriptionPlans = SubscriptionPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeSubscriptionsQuery.Me(subscriptionPlans = __subscriptionPlans
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSubscriptionsQuery.Me) {
      writer.name("subscriptionPlans")
      SubscriptionPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.subscriptionPlans)
    }
  }

  object SubscriptionPlan : Adapter<MeSubscriptionsQuery.SubscriptionPlan> {
    /**
     * The when branches in fromJson depend on these positions, for example "nextBillingPrice" is
     * index 4. Inserting or reordering a name here means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "invoiceReferenceNumber", "status",
        "nextBillingDate", "nextBillingPrice", "endDate", "cancellationDate", "enrollmentDate",
        "plan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSubscriptionsQuery.SubscriptionPlan {
      var __id: String? = null
      var __invoiceReferenceNumber: String? = null
      var __status: CustomerSubscriptionPlanStatusEnum? = null
      var __nextBillingDate: Date? = null
      var __nextBillingPrice: Float? = null
      var __endDate: Date? = null
      var __cancellationDate: Date? = null
      var __enrollmentDate: Date? = null
      var plan: MeSubscriptionsQuery.Plan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, while invoiceReferenceNumber below uses
          // NullableStringAdapter and accepts JSON null.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __invoiceReferenceNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __status = CustomerSubscriptionPlanStatusEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // The Date adapter for the DateTime scalar is looked up in customScalarAdapters each
          // time a field is read, not stored.
          3 -> __nextBillingDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Decimal values come back as Float through whatever adapter customScalarAdapters holds
          // for the Decimal type.
          4 -> __nextBillingPrice = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> __endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> __cancellationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> __enrollmentDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> plan = Plan.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because of the !!, an object with no "id" field fails with a NullPointerException. Every
      // other absent field simply stays null.
      return MeSubscriptionsQuery.SubscriptionPlan(
        id = __id!!,
        invoiceReferenceNumber = __invoiceReferenceNumber,
        status = __status,
        nextBillingDate = __nextBillingDate,
        nextBillingPrice = __nextBillingPrice,
        endDate = __endDate,
        cancellationDate = __cancellationDate,
        enrollmentDate = __enrollmentDate,
        plan = plan
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order, null values included; each writer.name call
     * must come right before its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSubscriptionsQuery.SubscriptionPlan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("invoiceReferenceNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceReferenceNumber)
      writer.name("status")
      CustomerSubscriptionPlanStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("nextBillingDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nextBillingDate)
      writer.name("nextBillingPrice")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.nextBillingPrice)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("cancellationDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.cancellationDate)
      writer.name("enrollmentDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.enrollmentDate)
      writer.name("plan")
      Plan.obj().nullable().toJson(writer, customScalarAdapters, value.plan)
    }
  }

  object Plan : Adapter<MeSubscriptionsQuery.Plan> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeSubscriptionsQuery.Plan {
      var __id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in SubscriptionPlan, a Plan object without "id" throws at the !!.
      return MeSubscriptionsQuery.Plan(
        id = __id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeSubscriptionsQuery.Plan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
