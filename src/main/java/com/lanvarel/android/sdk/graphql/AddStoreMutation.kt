/*
 * Defines a GraphQL mutation that sends one store ID and reads back whether saving that store for
 * the user succeeded. The request body is built from the minified query document plus the
 * variables, where storeId is written as an ID scalar. On response, parsing goes through
 * responseFieldMapper into Data, which reads UserStores, which reads SaveUserStore. Each nested
 * class keeps a RESPONSE_FIELDS array that both its reader factory and its marshaller index by
 * position. Those arrays must stay in step with the selections in QUERY_DOCUMENT.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * storeId is the only input, and because this is a data class, two mutations with the same storeId
 * compare equal.
 */
data class AddStoreMutation(
    val storeId: String
) : Mutation<AddStoreMutation.Data, AddStoreMutation.Data, Operation.Variables> {

    data class Data(
        val userStores: UserStores?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null userStores writes a null object, which the field's optional flag permits.
                it.writeObject(RESPONSE_FIELDS[0], userStores?.marshaller())
            }
        }

        companion object {
            /**
             * The fourth argument, true, marks userStores as optional, so a null response value
             * becomes a null property rather than an error.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject(
                    "userStores",
                    "userStores",
                    null,
                    true,
                    null
                ))
            operator fun invoke(reader: ResponseReader) = Data(
                userStores = reader.readObject(RESPONSE_FIELDS[0]) { reader -> UserStores(reader) }
            )}
    }

    data class UserStores(
        val __typename: String = "CustomerProfileMutation",
        val saveUserStore: SaveUserStore?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeObject(RESPONSE_FIELDS[1], saveUserStore?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is __typename and index 1 is saveUserStore; invoke and marshaller both rely
             * on this order.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "saveUserStore", "saveUserStore", mapOf<String, Any>(
                        "store" to mapOf<String, Any>(
                            "id" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "storeId"
                            )
                        )
                    ), true, null
                )
            )
            operator fun invoke(reader: ResponseReader) = UserStores(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                saveUserStore = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    SaveUserStore(reader)
                }
            )}
    }

    data class SaveUserStore(
        val __typename: String = "UserStoreMutationResponse",
        val successful: Boolean?
    ) {
        /**
         * Writes the same two fields in the same order as invoke reads them, so marshalled output
         * can be parsed back.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], this.__typename)
                it.writeBoolean(RESPONSE_FIELDS[1], this.successful)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("successful", "successful", null, true, null)
            )
            operator fun invoke(reader: ResponseReader) = SaveUserStore(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                successful = reader.readBoolean(RESPONSE_FIELDS[1])
            )}
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Marks the backing JVM field transient, so Java serialization skips this anonymous variables
     * object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            // The raw string goes into valueMap, while marshaller below applies the ID scalar
            // adapter.
            result["storeId"] = storeId
            return result
        }
        override fun marshaller() = InputFieldMarshaller {
            // Uses CustomType.ID so the value is serialized through whatever adapter the supplied
            // ScalarTypeAdapters registers for ID.
            it.writeCustom("storeId", CustomType.ID, this@AddStoreMutation.storeId)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
            // Delegates to the library parser, which reads the data field through
            // responseFieldMapper and so builds Data.
            return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
            // Copies the ByteString into an okio Buffer so both byte-based overloads share the
            // BufferedSource path.
            return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Default body has no persisted-query extension and always includes the full query
        // document.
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
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Data is both the operation's data type and its wrapped type, so it is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        /**
         * A fixed identifier returned by operationId(); it is kept as written and not derived at
         * runtime.
         */
        const val OPERATION_ID: String =
                "f472f89f12891e14abe761d550cace44679370d972a2c3a7bfd0becd574aef3b"
        /**
         * The escaped \$ keeps Kotlin from interpolating, so the literal $storeId reaches the
         * server, and minify collapses the whitespace before sending.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation AddStore(\$storeId: ID!) {\n" +
                "  userStores {\n" +
                "    __typename\n" +
                "    saveUserStore(store: {id: \$storeId}) {\n" +
                "      __typename\n" +
                "      successful\n" +
                "    }\n" +
                "  }\n" +
                "}")
        /**
         * Returns AddStore, matching the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AddStore"
            }
        }
    }
}
