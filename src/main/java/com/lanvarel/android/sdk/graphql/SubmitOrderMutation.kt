/*
 * Builds an Apollo GraphQL mutation that submits a title order and reads back the resulting order
 * number. On the way out, the private variables object supplies both a plain value map and an
 * input marshaller, and the composeRequestBody overloads pass the whole operation to
 * OperationRequestBodyComposer. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data reads
 * Checkout, and Checkout reads SubmitTitleOrder, each through its own RESPONSE_FIELDS array. The
 * marshallers walk the same tree in the opposite direction, writing the fields in the same index
 * order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.QualityEnum

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * promoCode defaults to Input.absent(), which leaves the key out of the variables entirely; a
 * defined promoCode is sent even when its value is null. All other variables are required and are
 * always sent.
 */
data class SubmitOrderMutation(
        val paymentInstrumentId: Long,
        val promoCode: Input<String> = Input.absent(),
        val purchaseType: PurchaseTypeEnum,
        val quality: QualityEnum,
        val redboxTitleId: String,
        val deviceType: String
) : Mutation<SubmitOrderMutation.Data, SubmitOrderMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Both the raw and the wrapped data types are Data, so the parsed object is passed through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns a single Operation.Variables instance created with this object; its methods read the
     * constructor properties each time they run.
     */
    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mapper rebuilds the whole nested response in one step, because Data.invoke reads
     * Checkout, which in turn reads SubmitTitleOrder.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper<Data> { Data(it) }

    /**
     * The three overloads below all forward here, so this is the one point where a response is
     * actually parsed.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
            parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
            parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and turns automatic persisted queries off, using whichever
     * scalar adapters the caller passes in.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above, but uses the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * The only overload that lets the caller choose whether the body includes the query document
     * and whether persisted queries are used.
     */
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
     * checkout is nullable because its response field is declared optional; a null checkout is
     * written back as a null object.
     */
    data class Data(val checkout: Checkout?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeObject(RESPONSE_FIELDS[0], checkout?.marshaller())
        })

        companion object {
            // Index 0 must stay in step with both invoke and marshaller, since those two methods
            // look up the field by position.
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("checkout", "checkout", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data = Data(
                    checkout = reader.readObject<Checkout>(RESPONSE_FIELDS[0]) { reader ->
                        Checkout.invoke(reader)
                    }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
                Data.invoke(
                        reader = responseReader
                )
            }
        }
    }

    /**
     * __typename defaults to the schema type name, so objects built in code without a response
     * still carry the expected typename.
     */
    data class Checkout(val __typename: String = "CheckoutMutation", val submitTitleOrder: SubmitTitleOrder?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], submitTitleOrder?.marshaller())
        })

        companion object {
            // The arguments map links each field of the order input object to a variable of the
            // same name, matching the query document. Renaming a variable means changing this map,
            // QUERY_DOCUMENT, valueMap and the input marshaller together.
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject(
                            "submitTitleOrder",
                            "submitTitleOrder",
                            mapOf(
                                    "order" to mapOf(
                                            "paymentInstrumentId" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "paymentInstrumentId"),
                                    "promoCode" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "promoCode"),
                                    "purchaseType" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "purchaseType"),
                                    "quality" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "quality"),
                                    "redboxTitleId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "redboxTitleId"),
                                    "deviceType" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "deviceType")
                                    )
                    ), true, null
                    )
            )

            // __typename is declared non-null, so the !! makes parsing throw if the response
            // leaves it out. A missing submitTitleOrder simply becomes null.
            operator fun invoke(reader: ResponseReader): Checkout = Checkout(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            submitTitleOrder = reader.readObject<SubmitTitleOrder>(RESPONSE_FIELDS[1]) { reader ->
                        SubmitTitleOrder.invoke(reader)
                    }
            )

            fun Mapper(): ResponseFieldMapper<Checkout> = ResponseFieldMapper<Checkout> { responseReader ->
                Checkout.invoke(
                        reader = responseReader
                )
            }
        }
    }

    /**
     * orderNumber is optional in the response, so a successful parse can still yield a null order
     * number.
     */
    data class SubmitTitleOrder(val __typename: String = "OrderInfo", val orderNumber: String?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller({ writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], orderNumber)
        })

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("orderNumber", "orderNumber", null, true, null)
            )

            // The same rule holds here: a missing __typename throws, while a missing orderNumber
            // becomes null.
            operator fun invoke(reader: ResponseReader): SubmitTitleOrder = SubmitTitleOrder(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            orderNumber = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<SubmitTitleOrder> =
                    ResponseFieldMapper<SubmitTitleOrder> { responseReader ->
                        SubmitTitleOrder.invoke(
                        reader = responseReader
                )
            }
        }
    }

    private val variables: Operation.Variables = object : Operation.Variables() {
        // For example, with promoCode left absent the map holds five entries; once promoCode is
        // defined it holds six, even if the value is null.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["paymentInstrumentId"] = paymentInstrumentId
            if (promoCode.defined) {
                result["promoCode"] = promoCode.value
            }
            result["purchaseType"] = purchaseType
            result["quality"] = quality
            result["redboxTitleId"] = redboxTitleId
            result["deviceType"] = deviceType
            return result
        }

        // The marshaller emits the same keys as valueMap, but writes each value in its wire form
        // rather than as a raw object.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer ->
                writer.writeCustom("paymentInstrumentId", CustomType.LONG,
                        paymentInstrumentId)
                if (promoCode.defined) {
                    writer.writeString("promoCode", promoCode.value)
                }
                // Enums are sent by their rawValue strings, which must match the schema's enum
                // values.
                writer.writeString("purchaseType", purchaseType.rawValue)
                writer.writeString("quality", quality.rawValue)
                writer.writeString("redboxTitleId", redboxTitleId)
                writer.writeString("deviceType", deviceType)
            }
        }
    }

    companion object {
        /**
         * A fixed identifier returned by operationId(); it is kept separate from the document
         * text.
         */
        const val OPERATION_ID: String =
        "2f5f40e801a57127260fd431b1f79584068cefac9a0765a3dab95c86487f14a9"

        /**
         * The document is minified once, when the companion object is initialised. The escaped \$
         * puts a literal dollar sign into the GraphQL text instead of starting a Kotlin string
         * template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation SubmitOrder(\$paymentInstrumentId: Long!, " +
                        "\$promoCode: String, \$purchaseType: PurchaseTypeEnum!, " +
                        "\$quality: QualityEnum!, \$redboxTitleId: String!, \$deviceType: String!) {\n" +
                        "  checkout {\n" +
                        "    __typename\n" +
                        "    submitTitleOrder(order: {paymentInstrumentId: \$paymentInstrumentId, " +
                        "promoCode: \$promoCode, purchaseType: \$purchaseType, " +
                        "quality: \$quality, redboxTitleId: \$redboxTitleId, " +
                        "deviceType: \$deviceType}) {\n" +
                        "      __typename\n" +
                        "      orderNumber\n" +
                        "    }\n" +
                        "  }\n" +
                        "}"
        )

        /**
         * Must match the operation name declared in QUERY_DOCUMENT, SubmitOrder.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SubmitOrder"
        }
    }
}
