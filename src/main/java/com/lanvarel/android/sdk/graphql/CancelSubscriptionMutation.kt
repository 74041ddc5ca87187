/*
 * Cancels a customer's subscription plan through a GraphQL mutation and parses the server's reply.
 * The caller builds the operation with an id. The id reaches the request through the variables
 * object, and composeRequestBody pairs it with the minified QUERY_DOCUMENT. Each parse overload
 * ends in the parser, which builds the nested Data, CustomerSubscriptionPlan and Cancel models
 * from their RESPONSE_FIELDS. Each model's RESPONSE_FIELDS must stay in step with the selections
 * in QUERY_DOCUMENT.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * id is the only primary-constructor property, so equals, hashCode and copy depend on it alone;
 * the variables object is left out of them.
 */
data class CancelSubscriptionMutation(val id: String) :
    Mutation<CancelSubscriptionMutation.Data, CancelSubscriptionMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["id"] = id
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The id is written as the ID custom scalar, so its encoding goes through the
                    // scalar type adapters in use rather than being written as a plain string.
                    writer.writeCustom("id", CustomType.ID, id)
                }
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload funnels here. The parser receives this operation, which
        // supplies responseFieldMapper to turn the response's data object into Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh Buffer so the BufferedSource overload can read them;
        // the overloads without adapters use ScalarTypeAdapters.DEFAULT.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // This default body always carries the full query text and never asks for persisted-query
        // handling.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags are passed through unchanged, so the caller decides whether the query text
        // goes into the body.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Data serves as both the parsed type and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * customerSubscriptionPlan is null when the response holds null for that field, because the
     * field is declared optional.
     */
    data class Data(val customerSubscriptionPlan: CustomerSubscriptionPlan?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], customerSubscriptionPlan?.marshaller()) }
        }

        companion object {
            /**
             * Index 0 is used by both invoke and marshaller, so reordering or inserting entries
             * must update both.
             */
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forObject("customerSubscriptionPlan", "customerSubscriptionPlan", null, true, null)
            )

            /**
             * Maps the reader's current ResponseField which represents an object to an instance of
             * Data using the ResponseReader.
             *
             * @param reader the ResponseReader instance which contains the raw response map
             * @return an instance of this model class
             */
            operator fun invoke(reader: ResponseReader): Data {
                // The lambda runs only when the field holds an object; a null field yields a null
                // plan.
                val customerSubscriptionPlan = reader.readObject<CustomerSubscriptionPlan>(RESPONSE_FIELDS[0]) { reader -> CustomerSubscriptionPlan(reader) }
                return Data(customerSubscriptionPlan)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data(reader) }
            }
        }
    }

    /**
     * The __typename default applies only when this is built in code; invoke always passes the
     * value read from the response.
     */
    data class CustomerSubscriptionPlan(
        val __typename: String = "customerSubscriptionPlanMutation",
        val cancel: Cancel?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], cancel?.marshaller())
            }
        }

        companion object {
            /**
             * The cancel entry records that its id argument comes from the operation variable
             * named id, matching cancel(id: $id) in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject(
                "cancel", "cancel", mapOf(
                    "id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "id"
                    )
                ), true, null
            )
            )

            fun Mapper(): ResponseFieldMapper<CustomerSubscriptionPlan> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            operator fun invoke(reader: ResponseReader): CustomerSubscriptionPlan {
                // __typename is declared non-optional, so a missing value throws
                // NullPointerException here instead of yielding a partial model.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A null cancel result is kept as null rather than treated as an error.
                val cancel = reader.readObject<Cancel>(RESPONSE_FIELDS[1]) { reader -> Cancel(reader) }
                return CustomerSubscriptionPlan(
                    __typename,
                    cancel
                )
            }
        }
    }

    data class Cancel(val __typename: String = "CustomerSubscriptionPlan", val id: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array's element type is ResponseField. It holds
                // only while index 1 is built with forCustomType.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            fun Mapper(): ResponseFieldMapper<Cancel> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            operator fun invoke(reader: ResponseReader): Cancel {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The ID goes through the scalar adapters as Any. The !! throws if it is missing,
                // and the String cast throws ClassCastException if the ID adapter produces another
                // type.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String
                return Cancel(
                    __typename,
                    id
                )
            }
        }
    }

    companion object {
        /**
         * operationId() returns this value.
         */
        const val OPERATION_ID = "76d5c4c8922b9cde1adbacfaf8caeebcab47efea1b7c375a8ef1b3721a324245"
        /**
         * Computed once when the class is loaded. The named selections must match the
         * RESPONSE_FIELDS entries, or readers will look for absent keys.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            java.lang.String.join(
                "\n",
                "mutation cancelSubscription(\$id: ID!) {",
                "  customerSubscriptionPlan {",
                "    __typename",
                "    cancel(id: \$id) {",
                "      __typename",
                "      id",
                "    }",
                "  }",
                "}"
            )
        )
        /**
         * The name matches the one declared inside QUERY_DOCUMENT, and name() returns this object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "cancelSubscription"
            }
        }
    }
}
