/*
 * Defines a GraphQL query that fetches the current user's subscription plans, optionally filtered
 * by vendor, and handles both building the request and parsing the reply. Requests are built by
 * composeRequestBody, which serializes QUERY_DOCUMENT together with the variables derived from the
 * vendor input. Replies go through SimpleOperationResponseParser, which calls responseFieldMapper;
 * from there Data, Me, SubscriptionPlan and Plan are built top-down, each invoke reading its
 * fields by position. Each marshaller walks the same path in reverse and writes the same fields in
 * the same order. Within each nested type, its RESPONSE_FIELDS array is the single index table
 * shared by the reader and the writer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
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
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The vendor default is Input.absent(), which leaves the variable out of the request entirely.
 * Input.fromNullable(null), by contrast, sends an explicit null.
 */
data class MeSubscriptionsQuery(
    val vendor: Input<VendorsEnum> = Input.absent()
) : Query<MeSubscriptionsQuery.Data, MeSubscriptionsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * This is the entry point the parser uses to turn the top-level "data" object into Data,
     * through Data's invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a fresh okio Buffer so the BufferedSource overload can do the
     * actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the next one always send the full query text and never use automatic
     * persisted queries. Use the three-argument overload to change that.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * This is marked transient because the data class would otherwise carry the anonymous object,
     * and with it a reference back to this query, into Java serialization.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The vendor key is added only when the Input is defined. A defined Input holding null
        // yields "vendor" mapped to null, while an absent Input yields an empty map.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this@MeSubscriptionsQuery.vendor.let {
                if (it.defined) {
                    put ("vendor", it.value)
                }
            }
        }

        // This follows the same defined rule as valueMap. The enum is written as its rawValue
        // string, and a defined null is written as a null string.
        override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer: InputFieldWriter ->
            vendor.let {
                if (it.defined) {
                    writer.writeString ("vendor", it.value?.rawValue)
                }
            }
        }
    }

    /**
     * Root of the response. me is nullable, so a missing or null "me" object produces Data(null)
     * rather than an error.
     */
    data class Data(
        val me: Me?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
            writer.writeObject (RESPONSE_FIELDS[0], me?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject ("me", "me", null, true, null)
            )
            /**
             * Reads the single "me" field. The lambda builds Me only when the reader finds a
             * non-null object there.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val me = reader.readObject<Me> (RESPONSE_FIELDS[0], { meReader ->
                    Me(meReader) })
                return Data(me)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper({ responseReader -> Data(responseReader) })
            }
        }
    }

    /**
     * The __typename default is used only when Me is built directly in code. The invoke reader
     * always takes the value from the response.
     */
    data class Me(
        val __typename: String = "User",
        val subscriptionPlans: List<SubscriptionPlan?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString (RESPONSE_FIELDS[0], __typename)
            // A null list is passed through as-is. Null entries inside the list are written as
            // null objects, because listItem?.marshaller() is null for them.
            writer.writeList (RESPONSE_FIELDS[1], subscriptionPlans) { list, listItemWriter ->
                list?.forEach { listItem ->
                    listItemWriter.writeObject (listItem?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString ("__typename", "__typename", null, false, null),
                    ResponseField.forList("subscriptionPlans", "subscriptionPlans", mapOf<String, Any>("filter"
                    to mapOf<String, Any>("vendor" to mapOf<String, Any>("kind" to "Variable", "variableName"
                    to "vendor"))), true, null)
            )
            /**
             * The `!!` throws NullPointerException if __typename is missing, since the field is
             * declared non-nullable. Both the list and its items may be null, and each non-null
             * item is parsed by SubscriptionPlan's invoke.
             */
            operator fun invoke(reader: ResponseReader): Me = Me(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<SubscriptionPlan> (RESPONSE_FIELDS[1]) { reader ->
                reader.readObject<SubscriptionPlan> { reader ->
                    SubscriptionPlan(reader)
                }
            })

            fun Mapper(): ResponseFieldMapper<Me> {
                return ResponseFieldMapper({ responseReader -> Me(responseReader) })
            }
        }
    }

    /**
     * Constructor order is the order in which invoke passes the values read from RESPONSE_FIELDS
     * indices 0 through 9.
     */
    data class SubscriptionPlan(
        val __typename: String = "CustomerSubscriptionPlan",
        val id: String,
        val invoiceReferenceNumber: String?,
        val status: CustomerSubscriptionPlanStatusEnum?,
        val nextBillingDate: Date?,
        val nextBillingPrice: Float?,
        val endDate: Date?,
        val cancellationDate: Date?,
        val enrollmentDate: Date?,
        val plan: Plan?
    ) {
        /**
         * Each write uses the RESPONSE_FIELDS index that matches its property. For example, index
         * 5 is nextBillingPrice, so reordering the array without updating these indices would
         * write values under the wrong keys.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString (RESPONSE_FIELDS[0], __typename)
                // writeCustom requires a CustomTypeField, so the cast is valid only while index 1
                // remains a forCustomType entry. The same holds for indices 4 to 8.
                writer.writeCustom (RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString (RESPONSE_FIELDS[2], invoiceReferenceNumber)
                // status is written as its rawValue string, matching the way invoke reads it back
                // as a string.
                writer.writeString (RESPONSE_FIELDS[3], status?.rawValue)
                writer.writeCustom (RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
                        nextBillingDate)
                writer.writeCustom (RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
                        nextBillingPrice)
                writer.writeCustom (RESPONSE_FIELDS[6] as ResponseField.CustomTypeField,
                        endDate)
                writer.writeCustom (RESPONSE_FIELDS[7] as ResponseField.CustomTypeField,
                        cancellationDate)
                writer.writeCustom (RESPONSE_FIELDS[8] as ResponseField.CustomTypeField,
                        enrollmentDate)
                writer.writeObject (RESPONSE_FIELDS[9], plan?.marshaller())
            }
        }

        companion object {
            /**
             * Ten entries whose order must match both the marshaller and invoke. Only __typename
             * and id are declared non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString ("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType ("id", "id", null, false,
                            CustomType.ID, null),
                    ResponseField.forString ("invoiceReferenceNumber", "invoiceReferenceNumber",
                            null, true, null),
                ResponseField.forEnum ("status", "status", null, true, null),
                    ResponseField.forCustomType ("nextBillingDate", "nextBillingDate", null,
                            true, CustomType.DATETIME, null),
                    ResponseField.forCustomType ("nextBillingPrice", "nextBillingPrice", null,
                            true, CustomType.DECIMAL, null),
                    ResponseField.forCustomType ("endDate", "endDate", null, true,
                            CustomType.DATETIME, null),
                    ResponseField.forCustomType ("cancellationDate", "cancellationDate", null,
                            true, CustomType.DATETIME, null),
                    ResponseField.forCustomType ("enrollmentDate", "enrollmentDate", null,
                            true, CustomType.DATETIME, null),
                    ResponseField.forObject ("plan", "plan", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): SubscriptionPlan {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // id is a custom ID scalar read as String. The `!!` makes a missing id fail
                // parsing instead of producing a plan without one.
                val id = reader.readCustomType<String> (RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!
                val invoiceReferenceNumber = reader.readString(RESPONSE_FIELDS[2])
                // status arrives as a plain string. A null string stays null without calling
                // safeValueOf, and any other string is handed to safeValueOf for conversion.
                val status = reader.readString(RESPONSE_FIELDS[3])?.let {
                    CustomerSubscriptionPlanStatusEnum.safeValueOf(it)
                }
                val nextBillingDate = reader.readCustomType<Date> (RESPONSE_FIELDS[4] as
                        ResponseField.CustomTypeField)
                // DECIMAL is requested as Float, so the result depends on the adapter registered
                // for CustomType.DECIMAL in the ScalarTypeAdapters passed to parse.
                val nextBillingPrice = reader.readCustomType<Float> (RESPONSE_FIELDS[5] as
                        ResponseField.CustomTypeField)
                val endDate = reader.readCustomType<Date> (RESPONSE_FIELDS[6] as
                        ResponseField.CustomTypeField)
                val cancellationDate = reader.readCustomType<Date> (RESPONSE_FIELDS[7] as
                        ResponseField.CustomTypeField)
                val enrollmentDate = reader.readCustomType<Date> (RESPONSE_FIELDS[8] as
                        ResponseField.CustomTypeField)
                // plan is optional. The lambda runs only for a non-null object, and otherwise plan
                // stays null.
                val plan = reader.readObject<Plan> (RESPONSE_FIELDS[9]) { reader ->
                    Plan(reader) }
                return SubscriptionPlan(__typename, id, invoiceReferenceNumber, status,
                        nextBillingDate, nextBillingPrice, endDate, cancellationDate,
                        enrollmentDate, plan)
            }

            fun Mapper(): ResponseFieldMapper<SubscriptionPlan> =
                    ResponseFieldMapper { responseReader ->
                        SubscriptionPlan(responseReader)
                    }
        }
    }

    /**
     * Plan carries only the __typename and id of the plan nested under each SubscriptionPlan,
     * matching the plan selection in the query.
     */
    data class Plan(
        val __typename: String = "SubscriptionPlan",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString (RESPONSE_FIELDS[0], __typename)
                writer.writeCustom (RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString ("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType ("id", "id", null, false,
                            CustomType.ID, null)
            )
            /**
             * Both fields are required, so a null in either one throws at the `!!`.
             */
            operator fun invoke(reader: ResponseReader): Plan {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readCustomType<String> (RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!
                return Plan(__typename, id)
            }

            fun Mapper(): ResponseFieldMapper<Plan> = ResponseFieldMapper { responseReader ->
                Plan(responseReader)
            }
        }
    }

    companion object {
        /**
         * This value is returned by operationId() and is the identifier used when automatic
         * persisted queries are enabled in composeRequestBody.
         */
        const val OPERATION_ID: String =
                "4891034bc56672437031ec68c74478a0ce4377eef6a4c825f2a6ddf332856489"

        /**
         * The readable query text is minified once, when the companion initializes. Its field
         * selections must match the RESPONSE_FIELDS arrays above, or the readers will look for
         * keys that the server never returns.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query MeSubscriptions(\$vendor: VendorsEnum) {\n" +
                    "  me {\n" +
                    "    __typename\n" +
                    "    subscriptionPlans(filter: {vendor: \$vendor}) {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      invoiceReferenceNumber\n" +
                    "      status\n" +
                    "      nextBillingDate\n" +
                    "      nextBillingPrice\n" +
                    "      endDate\n" +
                    "      cancellationDate\n" +
                    "      enrollmentDate\n" +
                    "      plan {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                "}")

        /**
         * The operation name returned by name() must equal the "MeSubscriptions" name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MeSubscriptions"
        }
    }
}
