/*
 * Defines a typed GraphQL query that fetches one subscription plan by its ID argument, along with
 * its parent subscription, that subscription's plans and each plan item's benefits. A caller
 * builds the query with a name value, which becomes the $name variable, and composeRequestBody
 * puts the variables and the minified query document into a request body. A response body goes
 * through SimpleOperationResponseParser, which drives responseFieldMapper and then the nested
 * invoke factories from Data down to Benefit. Each factory reads fields by index from its own
 * RESPONSE_FIELDS array. Each nested class also has a marshaller that writes its fields back in
 * the same index order, so the array order, invoke and marshaller must be changed together.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.PeriodEnum
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * The query is a data class over its single name value, so two instances with the same name are
 * equal; that one value feeds both the variable map and the input marshaller.
 */
data class SubscriptionPlanQuery(val name: String) : Query<SubscriptionPlanQuery.Data, SubscriptionPlanQuery.Data, Operation.Variables> {
    /**
     * The JVM transient flag keeps this anonymous Variables object out of Java serialization of
     * the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The map holds exactly one entry, "name", which the query document refers to as $name;
        // the key must match that variable name character for character.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("name", this@SubscriptionPlanQuery.name)
        }

        // Writes name as a custom ID scalar, matching the ID! type declared for $name in the query
        // document, so the scalar adapters given when composing the body decide how it is encoded.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
            writer: InputFieldWriter ->
            writer.writeCustom("name", CustomType.ID, this@SubscriptionPlanQuery.name)
        }

    }

    /**
     * Returns the shared OPERATION_NAME object, whose name() is "SubscriptionPlan", the same name
     * the query document declares.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the fixed constant from the companion object; it stays the same whatever name value
     * the query holds.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document built once in the companion, not the indented source text.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Hands out the single Variables object created along with this query instance.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Builds a mapper that passes the reader to Data.invoke, the root of the nested parsing chain.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reader: ResponseReader ->
        Data.invoke(reader)
    }

    /**
     * The other three parse overloads all end here; the operation itself is passed to
     * SimpleOperationResponseParser, together with the adapters used for the ID, DATETIME and
     * DECIMAL fields.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then delegates
     * to the source-based overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters:
    ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Same default, reached by the ByteString path: ByteString, then Buffer, then the source
     * overload, then the parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Composes a body that always carries the full query document and has autoPersistQueries set
     * to false, using the caller's adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this@SubscriptionPlanQuery,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Same flags as the previous overload, but with ScalarTypeAdapters.DEFAULT encoding the ID
     * variable.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this@SubscriptionPlanQuery,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
            )

    /**
     * The only overload that passes both flags through from the caller unchanged.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this@SubscriptionPlanQuery,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters
            )

    /**
     * Data is both the parsed and the wrapped type of this Query, so the parsed value is returned
     * as it is, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response; subscriptionPlan can be null because RESPONSE_FIELDS[0] declares the
     * field optional.
     */
    data class Data(val subscriptionPlan: SubscriptionPlan?) : Operation.Data {
        /**
         * A null plan makes the safe call yield a null marshaller, so the field is written as null
         * rather than skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
            writer: ResponseWriter ->
            writer.writeObject(RESPONSE_FIELDS[0], this.subscriptionPlan?.marshaller())
        }

        companion object {
            /**
             * The single descriptor carries an argument map that binds the field's id argument to
             * the "name" variable, mirroring subscriptionPlan(id: $name) in the query document;
             * the true flag marks the field optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forObject("subscriptionPlan", "subscriptionPlan", mapOf<String, Any>(
    "id" to mapOf<String, Any>(
    "kind" to "Variable", 
    "variableName" to "name"
  )
), true, null))

            fun invoke(reader: ResponseReader): Data {
                // The lambda builds the nested plan through SubscriptionPlan.invoke, using the
                // reader it is given for that object.
                val subscriptionPlan = reader.readObject<SubscriptionPlan>(RESPONSE_FIELDS[0]) { reader ->
                    SubscriptionPlan.invoke(reader)
                }
                return Data(
                        subscriptionPlan = subscriptionPlan
                )
            }

            /**
             * Standalone mapper with the same behaviour as responseFieldMapper(), for parsing Data
             * on its own.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                reader: ResponseReader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * Top-level plan selection. __typename defaults to "SubscriptionPlan", but invoke always
     * passes the value read from the response. Its planItems use PlanItem, which selects only
     * price.
     */
    data class SubscriptionPlan(
        val __typename: String = "SubscriptionPlan",
        val id: String,
        val description: String?,
        val effectiveStartDate: java.util.Date?,
        val effectiveEndDate: java.util.Date?,
        val planItems: List<PlanItem?>?,
        val subscription: Subscription?
    ) {
        /**
         * Writes the seven fields in RESPONSE_FIELDS order; id and the two dates go through
         * writeCustom, so the registered adapters for ID and DATETIME encode them.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
            writer.writeString(SubscriptionPlan.RESPONSE_FIELDS[0], this@SubscriptionPlan.__typename)
            writer.writeCustom(SubscriptionPlan.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@SubscriptionPlan.id)
            writer.writeString(SubscriptionPlan.RESPONSE_FIELDS[2], this@SubscriptionPlan.description)
            writer.writeCustom(SubscriptionPlan.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@SubscriptionPlan.effectiveStartDate)
            writer.writeCustom(SubscriptionPlan.RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@SubscriptionPlan.effectiveEndDate)
            // Null entries in planItems are skipped rather than written, so a list such as [item,
            // null, item] is written with two elements.
            writer.writeList(SubscriptionPlan.RESPONSE_FIELDS[5], this@SubscriptionPlan.planItems, { list, listItemWriter -> list!!.forEach { 
            if (it != null)
            listItemWriter.writeObject(it.marshaller()) 
              } })
            // The nested subscription is written as an object, or as null when it is absent.
            writer.writeObject(SubscriptionPlan.RESPONSE_FIELDS[6], this@SubscriptionPlan.subscription?.marshaller())
          }
        }

        companion object {
            /**
             * Index order here is what invoke and marshaller rely on: 0 __typename, 1 id, 2
             * description, 3 and 4 the dates, 5 planItems, 6 subscription. Only __typename and id
             * are declared non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("description", "description", null, true, null), ResponseField.forCustomType("effectiveStartDate",
                    "effectiveStartDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forCustomType("effectiveEndDate", "effectiveEndDate", null,
                            true, CustomType.DATETIME, null),
                    ResponseField.forList("planItems", "planItems",
                            null, true, null),
                    ResponseField.forObject("subscription", "subscription",
                            null, true, null))

            fun invoke(reader: ResponseReader): SubscriptionPlan {
                // __typename and id are declared non-null, so a missing value throws a
                // NullPointerException from !! instead of building a plan with a null id.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                val description = reader.readString(RESPONSE_FIELDS[2])

                // The Date comes from the DATETIME adapter in the ScalarTypeAdapters passed to
                // parse; the type argument only states what the caller expects.
                val effectiveStartDate = reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)

                val effectiveEndDate = reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)

                // Each list element is read as a PlanItem object: the outer lambda receives a
                // reader for the list item, and the inner ObjectReader builds the item.
                val planItems = reader.readList<PlanItem>(RESPONSE_FIELDS[5], { reader ->
                    reader.readObject<PlanItem>(object : ResponseReader.ObjectReader<PlanItem> {
                        override fun read(reader: ResponseReader) = PlanItem.invoke(reader) 
                            })  
                        })

                // Subscription is optional, so a null field yields a null subscription.
                val subscription = reader.readObject<Subscription>(RESPONSE_FIELDS[6]) { reader ->
                    Subscription.invoke(reader)
                }


                return SubscriptionPlan(
                        __typename = __typename,
                        id = id,
                        description = description,
                        effectiveStartDate = effectiveStartDate,
                        effectiveEndDate = effectiveEndDate,
                        planItems = planItems,
                        subscription = subscription
                )
            }

            /**
             * Mapper for parsing a SubscriptionPlan on its own; it delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<SubscriptionPlan> = ResponseFieldMapper {
                    reader: ResponseReader ->
                    SubscriptionPlan.invoke(reader)
            }
        }
    }

    /**
     * Parent subscription of the requested plan. Its plans list uses the fuller Plan selection
     * rather than SubscriptionPlan.
     */
    data class Subscription(
            val __typename: String = "Subscription",
            val id: String,
            val description: String?,
            val vendor: String?,
            val plans: List<Plan?>?
    ) {
        /**
         * Writes five fields in descriptor order, with id going through writeCustom for the ID
         * scalar.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Subscription.RESPONSE_FIELDS[0], this@Subscription.__typename)
                writer.writeCustom(Subscription.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Subscription.id)
                writer.writeString(Subscription.RESPONSE_FIELDS[2], this@Subscription.description)
                writer.writeString(Subscription.RESPONSE_FIELDS[3], this@Subscription.vendor)
                // Null plans are dropped from the written list, the same rule the other list
                // writers follow.
                writer.writeList(Subscription.RESPONSE_FIELDS[4], this@Subscription.plans, { list, listItemWriter ->
                    list!!.forEach {
                        if (it != null)
                            listItemWriter.writeObject(it.marshaller())
                    }
                })
            }
        }

        companion object {
            /**
             * Order is 0 __typename, 1 id, 2 description, 3 vendor, 4 plans; vendor is a plain
             * optional string.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forString("vendor", "vendor", null, true, null),
                    ResponseField.forList("plans", "plans", null, true, null))

            fun invoke(reader: ResponseReader): Subscription {
                // A missing __typename or id throws through !!, as in SubscriptionPlan.invoke.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                val description = reader.readString(RESPONSE_FIELDS[2])

                val vendor = reader.readString(RESPONSE_FIELDS[3])

                // Plans are built through Plan.invoke, so each entry carries its own items and
                // benefits.
                val plans = reader.readList<Plan>(RESPONSE_FIELDS[4], { reader ->
                    reader.readObject<Plan>(object : ResponseReader.ObjectReader<Plan> {
                        override fun read(reader: ResponseReader) = Plan.invoke(reader)
                    })
                })

                return Subscription(
                        __typename = __typename,
                        id = id,
                        description = description,
                        vendor = vendor,
                        plans = plans
                )
            }

            /**
             * Standalone mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Subscription> = ResponseFieldMapper {
                reader: ResponseReader ->
                Subscription.invoke(reader)
            }
        }
    }

    /**
     * A plan as listed under the subscription. It is the same GraphQL type as SubscriptionPlan, so
     * __typename defaults to "SubscriptionPlan". Its selection leaves out subscription and uses
     * PlanItem1 items, which carry billing period and benefits.
     */
    data class Plan(
            val __typename: String = "SubscriptionPlan",
            val id: String,
            val effectiveStartDate: java.util.Date?,
            val effectiveEndDate: java.util.Date?,
            val description: String?,
            val planItems: List<PlanItem1?>?
    ) {
        /**
         * Field order differs from SubscriptionPlan: the dates sit at indices 2 and 3 and
         * description at 4, so the indices here must follow this class's own array.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Plan.RESPONSE_FIELDS[0], this@Plan.__typename)
                writer.writeCustom(Plan.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@Plan.id)
                writer.writeCustom(Plan.RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
                        this@Plan.effectiveStartDate)
                writer.writeCustom(Plan.RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
                        this@Plan.effectiveEndDate)
                writer.writeString(Plan.RESPONSE_FIELDS[4], this@Plan.description)
                writer.writeList(Plan.RESPONSE_FIELDS[5], this@Plan.planItems,
                        { list, listItemWriter ->
                            list!!.forEach {
                                // Null plan items are skipped when writing.
                                if (it != null)
                                    listItemWriter.writeObject(it.marshaller())
                            }
                        })
            }
        }

        companion object {
            /**
             * Descriptor order is 0 __typename, 1 id, 2 effectiveStartDate, 3 effectiveEndDate, 4
             * description, 5 planItems, the same order as this selection in the query document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forCustomType("effectiveStartDate",
                            "effectiveStartDate", null, true, CustomType.DATETIME, null),
                    ResponseField.forCustomType("effectiveEndDate", "effectiveEndDate", null,
                            true, CustomType.DATETIME, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forList("planItems", "planItems",
                            null, true, null))

            fun invoke(reader: ResponseReader): Plan {
                // As in the other types, a missing __typename or id fails through !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                val effectiveStartDate = reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)

                val effectiveEndDate = reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)

                val description = reader.readString(RESPONSE_FIELDS[4])

                // Items are read as PlanItem1, the variant that includes billingPeriod and
                // benefits.
                val planItems = reader.readList<PlanItem1>(RESPONSE_FIELDS[5], { reader ->
                    reader.readObject<PlanItem1>(object : ResponseReader.ObjectReader<PlanItem1> {
                        override fun read(reader: ResponseReader) = PlanItem1.invoke(reader)
                    })
                })

                return Plan(
                        __typename = __typename,
                        id = id,
                        effectiveStartDate = effectiveStartDate,
                        effectiveEndDate = effectiveEndDate,
                        description = description,
                        planItems = planItems
                )
            }

            fun Mapper(): ResponseFieldMapper<Plan> = ResponseFieldMapper {
                reader: ResponseReader ->
                Plan.invoke(reader)
            }
        }
    }

    /**
     * Fuller plan item, selected under subscription.plans. It shares the SubscriptionPlanItem type
     * name with PlanItem but also carries billingPeriod and benefits.
     */
    data class PlanItem1(
            val __typename: String = "SubscriptionPlanItem",
            val price: Float?,
            val billingPeriod: PeriodEnum?,
            val benefits: List<Benefit?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(PlanItem1.RESPONSE_FIELDS[0], this@PlanItem1.__typename)
                // Price is written through writeCustom with the DECIMAL descriptor.
                writer.writeCustom(PlanItem1.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PlanItem1.price)
                // The enum is written as its raw string value; a null billingPeriod writes null.
                writer.writeString(PlanItem1.RESPONSE_FIELDS[2], this@PlanItem1.billingPeriod?.rawValue)
                // Null benefits are skipped, so only non-null entries reach the list writer.
                writer.writeList(PlanItem1.RESPONSE_FIELDS[3], this@PlanItem1.benefits, { list, listItemWriter -> list!!.forEach { 
            if (it != null)
            listItemWriter.writeObject(it.marshaller()) 
              } })
            }
        }

        companion object {
            /**
             * price is a DECIMAL custom scalar and billingPeriod an enum field; every field except
             * __typename is optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null),
                    ResponseField.forEnum("billingPeriod", "billingPeriod", null, true, null),
                    ResponseField.forList("benefits", "benefits",
                            null, true, null))

            fun invoke(reader: ResponseReader): PlanItem1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The Float comes from the adapter registered for DECIMAL in the adapters passed
                // to parse.
                val price = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)

                // The enum arrives as a string and is mapped through PeriodEnum.safeValueOf; a
                // null string leaves billingPeriod null without calling it.
                val billingPeriod = reader.readString(RESPONSE_FIELDS[2])?.let { PeriodEnum.safeValueOf(it) }

                // Benefits are read one element at a time through Benefit.invoke.
                val benefits = reader.readList<Benefit>(RESPONSE_FIELDS[3], { reader ->
                    reader.readObject<Benefit>(object : ResponseReader.ObjectReader<Benefit> {
                        override fun read(reader: ResponseReader) = Benefit.invoke(reader)
                    })
                })

                return PlanItem1(
                        __typename = __typename,
                        price = price,
                        billingPeriod = billingPeriod,
                        benefits = benefits
                )
            }

            /**
             * Standalone mapper that delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<PlanItem1> = ResponseFieldMapper {
                reader: ResponseReader ->
                PlanItem1.invoke(reader)
            }
        }
    }

    /**
     * Leaf of the selection: one benefit on a plan item, with its period, quantity and type.
     */
    data class Benefit(
            val __typename: String = "SubscriptionBenefit",
            val id: String,
            val description: String?,
            val period: PeriodEnum?,
            val quantity: Int?,
            val type: SubscriptionBenefitTypeEnum?
    ) {
        /**
         * Writes id through writeCustom, the two enums as raw strings and quantity as an int; a
         * null enum becomes a null string.
         */
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(Benefit.RESPONSE_FIELDS[0], this@Benefit.__typename)
                writer.writeCustom(Benefit.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        this@Benefit.id)
                writer.writeString(Benefit.RESPONSE_FIELDS[2], this@Benefit.description)
                writer.writeString(Benefit.RESPONSE_FIELDS[3], this@Benefit.period?.rawValue)
                writer.writeInt(Benefit.RESPONSE_FIELDS[4], this@Benefit.quantity)
                writer.writeString(Benefit.RESPONSE_FIELDS[5], this@Benefit.type?.rawValue)
            }
        }

        companion object {
            /**
             * Order is 0 __typename, 1 id, 2 description, 3 period, 4 quantity, 5 type; only
             * __typename and id are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forString("description", "description", null, true, null),
                    ResponseField.forEnum("period", "period",
                            null, true, null), ResponseField.forInt("quantity", "quantity", null,
                    true, null),
                    ResponseField.forEnum("type", "type", null, true,
                            null))

            fun invoke(reader: ResponseReader): Benefit {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // id is required, so a null value throws through !!.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                val description = reader.readString(RESPONSE_FIELDS[2])

                // Same string-to-enum route as billingPeriod, using PeriodEnum again.
                val period = reader.readString(RESPONSE_FIELDS[3])?.let { PeriodEnum.safeValueOf(it) }

                val quantity = reader.readInt(RESPONSE_FIELDS[4])

                // type goes through SubscriptionBenefitTypeEnum.safeValueOf; a null string stays
                // null.
                val type = reader.readString(RESPONSE_FIELDS[5])?.let { SubscriptionBenefitTypeEnum.safeValueOf(it) }

                return Benefit(
                        __typename = __typename,
                        id = id,
                        description = description,
                        period = period,
                        quantity = quantity,
                        type = type
                )
            }

            fun Mapper(): ResponseFieldMapper<Benefit> = ResponseFieldMapper {
                reader: ResponseReader ->
                Benefit.invoke(reader)
            }
        }
    }

        /**
         * Minimal plan item, used directly under the requested plan: it has only __typename and
         * price, unlike PlanItem1.
         */
        data class PlanItem(
            val __typename: String = "SubscriptionPlanItem",
            val price: Float?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(PlanItem.RESPONSE_FIELDS[0], this@PlanItem.__typename)
                // price goes through the DECIMAL adapter on write.
                writer.writeCustom(PlanItem.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@PlanItem.price)
            }
        }

        companion object {
            /**
             * Two descriptors: 0 __typename, which is required, and 1 price, an optional DECIMAL.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null))

            fun invoke(reader: ResponseReader): PlanItem {
                // A missing __typename throws through !!.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                val price = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)

                return PlanItem(
                        __typename = __typename,
                        price = price
                )
            }

            fun Mapper(): ResponseFieldMapper<PlanItem> = ResponseFieldMapper {
                    reader: ResponseReader ->
                    PlanItem.invoke(reader)
            }
        }
    }
    

    /**
     * Holds the constants shared by every instance of the query.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId(); nothing about it is computed at runtime.
         */
        const val OPERATION_ID: String = "33b4c3eb1cbd4cba0bf5a31d0163ca637247558b88e75da4c2dd886573c5a2c2"
        /**
         * Built once when the companion loads: trimIndent strips the common indentation, then
         * QueryDocumentMinifier.minify compacts the text. ${'$'} inserts a literal dollar sign so
         * Kotlin does not treat $name as string interpolation. The field order of each nested
         * selection matches the RESPONSE_FIELDS order of the class that reads it.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
            query SubscriptionPlan(${'$'}name: ID!) {
              subscriptionPlan(id: ${'$'}name) {
                __typename
                id
                description
                effectiveStartDate
                effectiveEndDate
                planItems {
                  __typename
                  price
                }
                subscription {
                  __typename
                  id
                  description
                  vendor
                  plans {
                    __typename
                    id
                    effectiveStartDate
                    effectiveEndDate
                    description
                    planItems {
                      __typename
                      price
                      billingPeriod
                      benefits {
                        __typename
                        id
                        description
                        period
                        quantity
                        type
                      }
                    }
                  }
                }
              }
            }
             """.trimIndent())

        /**
         * Anonymous OperationName returned by name(); "SubscriptionPlan" matches the operation
         * name in the document.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SubscriptionPlan"
        }
    }
}
