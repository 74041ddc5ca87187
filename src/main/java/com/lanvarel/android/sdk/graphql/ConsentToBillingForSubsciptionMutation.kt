/*
 * Wraps one GraphQL mutation for the Apollo runtime. It holds the id and platform arguments and
 * supplies the minified document, operation name and hash id, and it builds request bodies.
 * Requests are built by OperationRequestBodyComposer using the variables' marshaller. Responses
 * run from SimpleOperationResponseParser through responseFieldMapper to Data.invoke, then
 * CustomerSubscriptionPlan.invoke, then ConsentToBilling.invoke, and each step reads its own
 * RESPONSE_FIELDS by index. Each marshaller writes the same fields in the same order, so each
 * RESPONSE_FIELDS array and its invoke and marshaller must stay aligned by index.
 */
package com.lanvarel.android.sdk.graphql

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.PlatformEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ConsentToBillingForSubsciptionMutation(
    val id: String,
    val platform: PlatformEnum
) : Mutation<ConsentToBillingForSubsciptionMutation.Data, ConsentToBillingForSubsciptionMutation.Data, Operation.Variables> {
    /**
     * The hash identifies this document in requests that send the id in place of the full query
     * text.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data.invoke(it) }

    /**
     * The parser calls back into responseFieldMapper, so the Data.invoke chain decides which
     * fields are read and how.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString is written into a fresh okio Buffer so that it can be read as a
     * BufferedSource through the same parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * With autoPersistQueries false and withQueryDocument true, the body carries the full document
     * text rather than only the hash.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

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
     * Data is both the raw and the wrapped type here, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val customerSubscriptionPlan: CustomerSubscriptionPlan?
    ) : Operation.Data {
        /**
         * A null customerSubscriptionPlan is written as a null object rather than being skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], customerSubscriptionPlan?.marshaller())
        }

        companion object {
            /**
             * Optional is true, so the field may be absent or null in a response, and readObject
             * then yields null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "customerSubscriptionPlan",
                    "customerSubscriptionPlan",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    customerSubscriptionPlan = reader.readObject(RESPONSE_FIELDS[0]) {
                        CustomerSubscriptionPlan.invoke(
                            it
                        )
                    }
                )

            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { Data.invoke(it) }
        }
    }

    data class CustomerSubscriptionPlan(
        val __typename: String = "customerSubscriptionPlanMutation",
        val consentToBilling: ConsentToBilling?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], consentToBilling?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    responseName = "consentToBilling",
                    fieldName = "consentToBilling",
                    arguments = mapOf(
                        "parameters" to mapOf(
                            "id" to mapOf("kind" to "Variable", "variableName" to "id"),
                            "platform" to mapOf("kind" to "Variable", "variableName" to "platform")
                        )
                    ),
                    optional = true,
                    conditions = null
                )
            )

            operator fun invoke(reader: ResponseReader): CustomerSubscriptionPlan =
                CustomerSubscriptionPlan(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    consentToBilling = reader.readObject(RESPONSE_FIELDS[1]) { ConsentToBilling.invoke(it) }
                )

            fun Mapper(): ResponseFieldMapper<CustomerSubscriptionPlan> =
                ResponseFieldMapper { CustomerSubscriptionPlan.invoke(it) }
        }
    }

    data class ConsentToBilling(
        val __typename: String = "CustomerSubscriptionPlan",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast relies on index 1 being the field made by forCustomType, so reordering the
            // array would make it throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): ConsentToBilling =
                ConsentToBilling(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )

            fun Mapper(): ResponseFieldMapper<ConsentToBilling> =
                ResponseFieldMapper { ConsentToBilling.invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID =
            "b34e6e0a10c3cb9e52575c4702e4835244017e4a8d9c6d44003ada08119310af"
        /**
         * The document is minified once when the class is loaded, and the escaped dollar signs
         * keep Kotlin from treating $id and $platform as string templates.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation consentToBillingForSubsciption(\$id: ID!, \$platform: PlatformEnum!) {\n" +
                    "  customerSubscriptionPlan {\n" +
                    "    __typename\n" +
                    "    consentToBilling(parameters: {id: \$id, platform: \$platform}) {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        val OPERATION_NAME = object : OperationName {
            override fun name() = "consentToBillingForSubsciption"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The value map holds the PlatformEnum object itself, while the marshaller below sends
        // only its rawValue string.
        override fun valueMap() =
            mutableMapOf<String, Any>().apply {
                put("id", id)
                put("platform", platform)
            }

        override fun marshaller() = InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)
            writer.writeString("platform", platform.rawValue)
        }
    }
}
