/*
 * Describes one GraphQL query that fetches the current user's subscription plans, for the Apollo
 * Android runtime. The outer data class holds the four query variables. Its variables object turns
 * them into a value map and into JSON input, which the request body composer sends along with
 * QUERY_DOCUMENT. On the way back, parse hands the bytes to SimpleOperationResponseParser, which
 * calls responseFieldMapper. From there Data reads Me, Me reads each SubscriptionPlan, and each
 * plan reads its Plan, CreditCard and BenefitUsageSummary objects, down to Benefit, Subscription
 * and PlanItem. Each nested class reads and writes its fields by index into its own
 * RESPONSE_FIELDS array, whose names and conditions must line up with QUERY_DOCUMENT.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Condition
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanBillingStatusEnum
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanFilterScopeEnum
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

data class CustomerSubscriptionPlansQuery(val vendor: Input<VendorsEnum> = Input.absent(), val subscriptionId: Input<String> = Input.absent(), val scopedTo: Input<CustomerSubscriptionPlanFilterScopeEnum> = Input.absent(), val detailed: Boolean) : Query<CustomerSubscriptionPlansQuery.Data, CustomerSubscriptionPlansQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map from whichever inputs are defined. For example, vendor absent,
    // subscriptionId holding "s1", scopedTo absent and detailed true gives {subscriptionId=s1,
    // detailed=true}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The check is defined, not non-null, so an input that is defined but holds null still adds
      // the key with a null value; only absent inputs drop the key.
      if (vendor.defined) {
        result["vendor"] = vendor.value
      }
      if (subscriptionId.defined) {
        result["subscriptionId"] = subscriptionId.value
      }
      if (scopedTo.defined) {
        result["scopedTo"] = scopedTo.value
      }
      // No defined check is needed because detailed is a non-null Boolean, matching the Boolean!
      // type in the query, so the key is always present.
      result["detailed"] = detailed
      return result
    }

    // Writes the same variables as JSON input. Enum inputs go out as their rawValue strings rather
    // than Kotlin enum names, and a defined but null enum writes a null string. The skip rules for
    // absent inputs match valueMap above.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@CustomerSubscriptionPlansQuery.vendor.defined) {
        writer.writeString("vendor", this@CustomerSubscriptionPlansQuery.vendor.value?.rawValue)
      }
      if (this@CustomerSubscriptionPlansQuery.subscriptionId.defined) {
        writer.writeString("subscriptionId", this@CustomerSubscriptionPlansQuery.subscriptionId.value)
      }
      if (this@CustomerSubscriptionPlansQuery.scopedTo.defined) {
        writer.writeString("scopedTo", this@CustomerSubscriptionPlansQuery.scopedTo.value?.rawValue)
      }
      writer.writeBoolean("detailed", this@CustomerSubscriptionPlansQuery.detailed)
    }
  }

  /**
   * Returns the minified text built once in the companion object.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes data through unchanged, so the result type callers see is Data itself.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper for the root object. It hands the reader to Data's
   * invoke operator, which starts the nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * All four parse overloads end here. The ByteString forms wrap their bytes in a Buffer first,
   * and the forms without adapters fill in ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = this.parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The Date? and Float? casts in the readers below hold only if the adapters in use turn the
   * DATETIME and DECIMAL custom scalars into those exact JVM types.
   */
  override fun parse(source: BufferedSource): Response<Data> = this.parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = this.parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Automatic persisted queries are off and the full query text is included, so the server
   * receives the document rather than just an id.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, with the default scalar adapters filled in.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes the caller's flags to the composer unchanged, so this is the only overload that can
   * leave out the document or turn on persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Returns the constant OPERATION_ID declared in the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Root of the response. me is nullable, so a null user object yields a Data whose me is null
   * rather than a failure.
   */
  data class Data(
    val me: Me?,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null me passes a null marshaller, so the writer emits null for the field.
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }

    companion object {
      /**
       * Single entry, with no arguments or conditions; index 0 is shared by the reader and the
       * marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Reads the "me" object and builds Me from a nested reader over that object's fields.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * The "User" default applies only when code builds a Me directly. The reader always supplies
   * __typename from the response.
   */
  data class Me(
    val __typename: String = "User",
    val subscriptionPlans: List<SubscriptionPlan?>?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is passed on as null, and null items inside it are written as null objects,
        // keeping each item's position.
        writer.writeList(RESPONSE_FIELDS[1], subscriptionPlans) { value, listItemWriter -> value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        } }
      }
    }

    companion object {
      /**
       * The argument map ties the filter's vendor, subscriptionId and scopedTo to query variables
       * by name. Here "kind" to "Variable" means the value comes from the variable map at runtime
       * instead of being written in literally.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("subscriptionPlans", "subscriptionPlans", mapOf<String, Any>("filter"
            to mapOf<String, Any>("vendor" to mapOf<String, Any>("kind" to "Variable",
            "variableName" to "vendor"), "subscriptionId" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "subscriptionId"), "scopedTo" to mapOf<String, Any>("kind"
            to "Variable", "variableName" to "scopedTo"))), true, null)
      )

      /**
       * The !! throws a NullPointerException if __typename is missing; the field is declared
       * non-null in RESPONSE_FIELDS.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          subscriptionPlans = reader.readList<SubscriptionPlan>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<SubscriptionPlan> { reader ->
              SubscriptionPlan(reader)
            }
          }
      )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Fields from creditCard (index 5) through isRefundable (index 13) carry the detailed condition.
   * They are declared nullable because they come back as null whenever detailed is false.
   */
  data class SubscriptionPlan(
    val __typename: String = "CustomerSubscriptionPlan",
    val id: String,
    val billingStatus: CustomerSubscriptionPlanBillingStatusEnum?,
    val status: CustomerSubscriptionPlanStatusEnum?,
    val plan: Plan?,
    val creditCard: CreditCard?,
    val benefitUsageSummaries: List<BenefitUsageSummary?>?,
    val currentPrice: Float?,
    val endDate: Date?,
    val enrollmentDate: Date?,
    val nextBillingDate: Date?,
    val renewalDate: Date?,
    val cancellationDate: Date?,
    val isRefundable: Boolean?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // id is an ID custom scalar held as a String, so it is written through the custom-type
        // path with the scalar adapters rather than as a plain string.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        // Enums are written back as their raw string values; a null enum writes null.
        writer.writeString(RESPONSE_FIELDS[2], billingStatus?.rawValue)
        writer.writeString(RESPONSE_FIELDS[3], status?.rawValue)
        writer.writeObject(RESPONSE_FIELDS[4], plan?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], creditCard?.marshaller())
        writer.writeList(RESPONSE_FIELDS[6], benefitUsageSummaries) { value, listItemWriter ->
            value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        } }
        // currentPrice is a DECIMAL custom scalar, so the adapter registered for that type turns
        // the Float back into response form.
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, currentPrice)
        writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, endDate)
        writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, enrollmentDate)
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, nextBillingDate)
        writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, renewalDate)
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, cancellationDate)
        writer.writeBoolean(RESPONSE_FIELDS[13], isRefundable)
      }
    }

    companion object {
      /**
       * The index of each entry is fixed by position. Inserting or reordering an entry shifts
       * every RESPONSE_FIELDS[n] use in this class's reader and marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("billingStatus", "billingStatus", null, true, null),
        ResponseField.forEnum("status", "status", null, true, null),
        ResponseField.forObject("plan", "plan", null, true, null),
        ResponseField.forObject("creditCard", "creditCard", null, true, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forList("benefitUsageSummaries", "benefitUsageSummaries", null, true, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("currentPrice", "currentPrice", null, true, CustomType.DECIMAL, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("enrollmentDate", "enrollmentDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("nextBillingDate", "nextBillingDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("renewalDate", "renewalDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("cancellationDate", "cancellationDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forBoolean("isRefundable", "isRefundable", null, true, listOf(Condition.Companion.booleanCondition("detailed", inverted = false)))
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. Both id and __typename must be present or the !!
       * throws, while every other field may come back null.
       */
      operator fun invoke(reader: ResponseReader): SubscriptionPlan = SubscriptionPlan(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          billingStatus = reader.readString(RESPONSE_FIELDS[2])?.let { CustomerSubscriptionPlanBillingStatusEnum.Companion.safeValueOf(it)
              },
          status = reader.readString(RESPONSE_FIELDS[3])?.let { CustomerSubscriptionPlanStatusEnum.Companion.safeValueOf(it)
              },
          plan = reader.readObject<Plan>(RESPONSE_FIELDS[4]) { reader ->
            Plan(reader)
          },
          creditCard = reader.readObject<CreditCard>(RESPONSE_FIELDS[5]) { reader ->
            CreditCard(reader)
          },
          benefitUsageSummaries = reader.readList<BenefitUsageSummary>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<BenefitUsageSummary> { reader ->
              BenefitUsageSummary(reader)
            }
          },
          currentPrice = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as
              ResponseField.CustomTypeField) as Float?,
          endDate = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
              as Date?,
          enrollmentDate = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as
              ResponseField.CustomTypeField) as Date?,
          nextBillingDate = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as
              ResponseField.CustomTypeField) as Date?,
          renewalDate = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as
              ResponseField.CustomTypeField) as Date?,
          cancellationDate = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as
              ResponseField.CustomTypeField) as Date?,
          isRefundable = reader.readBoolean(RESPONSE_FIELDS[13])
      )

      fun Mapper(): ResponseFieldMapper<SubscriptionPlan> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Of these fields, only effectiveStartDate, effectiveEndDate and subscription depend on
   * detailed; planItems and description are always requested.
   */
  data class Plan(
    val __typename: String = "SubscriptionPlan",
    val id: String,
    val description: String?,
    val effectiveStartDate: Date?,
    val effectiveEndDate: Date?,
    val planItems: List<PlanItem?>?,
    val subscription: Subscription?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], description)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, effectiveStartDate)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, effectiveEndDate)
        writer.writeList(RESPONSE_FIELDS[5], planItems) { value, listItemWriter -> value?.forEach {
            value ->
          listItemWriter.writeObject(value?.marshaller())
        } }
        writer.writeObject(RESPONSE_FIELDS[6], subscription?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forCustomType("effectiveStartDate", "effectiveStartDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forCustomType("effectiveEndDate", "effectiveEndDate", null, true, CustomType.DATETIME, listOf(Condition.Companion.booleanCondition("detailed", inverted = false))),
        ResponseField.forList("planItems", "planItems", null, true, null),
        ResponseField.forObject("subscription", "subscription", null, true, listOf(Condition.Companion.booleanCondition("detailed", inverted = false)))
      )

      /**
       * Builds a Plan by reading each field in index order; nested planItems and subscription get
       * their own readers.
       */
      operator fun invoke(reader: ResponseReader): Plan = Plan(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          description = reader.readString(RESPONSE_FIELDS[2]),
          effectiveStartDate = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as
              ResponseField.CustomTypeField) as Date?,
          effectiveEndDate = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
              ResponseField.CustomTypeField) as Date?,
          planItems = reader.readList<PlanItem>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<PlanItem> { reader ->
              PlanItem(reader)
            }
          },
          subscription = reader.readObject<Subscription>(RESPONSE_FIELDS[6]) { reader ->
            Subscription(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Plan> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Reached only when detailed is true, because the creditCard field on SubscriptionPlan is
   * conditional. Its own fields have no conditions.
   */
  data class CreditCard(
    val __typename: String = "CreditCard",
    val cardId: Long,
    val accountNumber: String?,
    val isActive: Boolean?,
    val isPrimary: Boolean?,
    val lastFourNumber: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, cardId)
        writer.writeString(RESPONSE_FIELDS[2], accountNumber)
        writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
        writer.writeBoolean(RESPONSE_FIELDS[4], isPrimary)
        writer.writeString(RESPONSE_FIELDS[5], lastFourNumber)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("cardId", "cardId", null, false, CustomType.LONG, null),
        ResponseField.forString("accountNumber", "accountNumber", null, true, null),
        ResponseField.forBoolean("isActive", "isActive", null, true, null),
        ResponseField.forBoolean("isPrimary", "isPrimary", null, true, null),
        ResponseField.forString("lastFourNumber", "lastFourNumber", null, true, null)
      )

      /**
       * Reads each field into a local in RESPONSE_FIELDS order, then builds the object. The result
       * is the same as the single-expression readers in the other classes.
       */
      operator fun invoke(reader: ResponseReader): CreditCard {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // cardId is a LONG custom scalar and must be present; the !! throws if the adapter yields
        // null.
        val cardId = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val accountNumber = reader.readString(RESPONSE_FIELDS[2])
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])
        val isPrimary = reader.readBoolean(RESPONSE_FIELDS[4])
        val lastFourNumber = reader.readString(RESPONSE_FIELDS[5])
        return CreditCard(
            __typename = __typename, cardId = cardId, accountNumber = accountNumber,
        isActive = isActive, isPrimary = isPrimary, lastFourNumber = lastFourNumber
        )
      }

      fun Mapper(): ResponseFieldMapper<CreditCard> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Requested only under detailed, because the parent field benefitUsageSummaries is conditional;
   * benefit and numberOfUsages are requested whenever the parent is.
   */
  data class BenefitUsageSummary(
    val __typename: String = "BenefitUsageSummary",
    val benefit: Benefit?,
    val numberOfUsages: Int?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], benefit?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[2], numberOfUsages)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("benefit", "benefit", null, true, null),
        ResponseField.forInt("numberOfUsages", "numberOfUsages", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BenefitUsageSummary = BenefitUsageSummary(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          benefit = reader.readObject<Benefit>(RESPONSE_FIELDS[1]) { reader ->
            Benefit(reader)
          },
          numberOfUsages = reader.readInt(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<BenefitUsageSummary> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Read from within a BenefitUsageSummary; both enum fields are converted from raw strings with
   * safeValueOf, and only id and __typename are required.
   */
  data class Benefit(
    val __typename: String = "SubscriptionBenefit",
    val id: String,
    val period: PeriodEnum?,
    val quantity: Int?,
    val type: SubscriptionBenefitTypeEnum?,
    val description: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], period?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[3], quantity)
        writer.writeString(RESPONSE_FIELDS[4], type?.rawValue)
        writer.writeString(RESPONSE_FIELDS[5], description)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forEnum("period", "period", null, true, null),
        ResponseField.forInt("quantity", "quantity", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forString("description", "description", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Benefit = Benefit(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          period = reader.readString(RESPONSE_FIELDS[2])?.let { PeriodEnum.Companion.safeValueOf(it)
              },
          quantity = reader.readInt(RESPONSE_FIELDS[3]),
          type = reader.readString(RESPONSE_FIELDS[4])?.let { SubscriptionBenefitTypeEnum.Companion.safeValueOf(it)
              },
          description = reader.readString(RESPONSE_FIELDS[5])
      )

      fun Mapper(): ResponseFieldMapper<Benefit> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * vendor here is a plain String, unlike the VendorsEnum used for the query variable, so no enum
   * conversion happens on read or write.
   */
  data class Subscription(
    val __typename: String = "Subscription",
    val id: String,
    val description: String?,
    val vendor: String?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], description)
        writer.writeString(RESPONSE_FIELDS[3], vendor)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("vendor", "vendor", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Subscription = Subscription(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          description = reader.readString(RESPONSE_FIELDS[2]),
          vendor = reader.readString(RESPONSE_FIELDS[3])
      )

      fun Mapper(): ResponseFieldMapper<Subscription> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Each plan item carries only a DECIMAL price, which is read through the custom scalar adapter
   * and cast to Float?.
   */
  data class PlanItem(
    val __typename: String = "SubscriptionPlanItem",
    val price: Float?,
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, price)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null)
      )

      operator fun invoke(reader: ResponseReader): PlanItem = PlanItem(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          price = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as
              Float?
      )

      fun Mapper(): ResponseFieldMapper<PlanItem> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId. The composer receives it along with the full document.
     */
    const val OPERATION_ID: String =
        "66524c5ab7ca81cc229adb1aa8db990aa9e11a3b52262c00555f6ad8cb5c6a34"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query CustomerSubscriptionPlans(${'$'}vendor: VendorsEnum, ${'$'}subscriptionId: String, ${'$'}scopedTo: CustomerSubscriptionPlanFilterScopeEnum, ${'$'}detailed: Boolean!) {
          |  me {
          |    __typename
          |    subscriptionPlans(filter: {vendor: ${'$'}vendor, subscriptionId: ${'$'}subscriptionId, scopedTo: ${'$'}scopedTo}) {
          |      __typename
          |      id
          |      billingStatus
          |      status
          |      plan {
          |        __typename
          |        id
          |        description
          |        effectiveStartDate @include (if: ${'$'}detailed)
          |        effectiveEndDate @include (if: ${'$'}detailed)
          |        planItems {
          |          __typename
          |          price
          |        }
          |        subscription @include (if: ${'$'}detailed) {
          |          __typename
          |          id
          |          description
          |          vendor
          |        }
          |      }
          |      creditCard @include (if: ${'$'}detailed) {
          |        __typename
          |        cardId
          |        accountNumber
          |        isActive
          |        isPrimary
          |        lastFourNumber
          |      }
          |      benefitUsageSummaries @include (if: ${'$'}detailed) {
          |        __typename
          |        benefit {
          |          __typename
          |          id
          |          period
          |          quantity
          |          type
          |          description
          |        }
          |        numberOfUsages
          |      }
          |      currentPrice @include (if: ${'$'}detailed)
          |      endDate @include (if: ${'$'}detailed)
          |      enrollmentDate @include (if: ${'$'}detailed)
          |      nextBillingDate @include (if: ${'$'}detailed)
          |      renewalDate @include (if: ${'$'}detailed)
          |      cancellationDate @include (if: ${'$'}detailed)
          |      isRefundable @include (if: ${'$'}detailed)
          |    }
          |  }
          |}
          """.trimMargin())

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerSubscriptionPlans"
    }
  }
}
