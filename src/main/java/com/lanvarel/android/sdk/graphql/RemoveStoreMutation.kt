/*
 * Sends a GraphQL mutation that calls removeUserStore with the given storeId nested under
 * userStores, and parses the nullable Boolean it returns. The storeId constructor value feeds the
 * variables object, which the request-body composer serialises next to QUERY_DOCUMENT. Every parse
 * overload funnels into SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper and then UserStores from the nested object. Data and UserStores can also
 * write themselves back through their marshallers, using the same RESPONSE_FIELDS order they read
 * with.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RemoveStoreMutation(val storeId: String) : Mutation<RemoveStoreMutation.Data, RemoveStoreMutation.Data, Operation.Variables> {

    /**
     * Declared in the class body, so it is left out of the data class's equals, hashCode and copy,
     * which compare storeId alone.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // A LinkedHashMap keeps insertion order; here it holds the single storeId entry.
            val map = LinkedHashMap<String, Any>()
            map["storeId"] = storeId
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Written as the ID custom scalar to match the $storeId: ID! declaration, so
                    // any adapter registered for ID does the conversion.
                    writer.writeCustom("storeId", CustomType.ID, storeId)
                }
            }
        }

    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Builds the same result as Data.Mapper(), going through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so byte input reuses the BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Always embeds the full query text and never requests a persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Lets the caller choose, for example, to send the OPERATION_ID hash as an automatic persisted
     * query instead of the document text.
     */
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
     * Data serves as both the raw and the wrapped type, so it passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    data class Data(val userStores: UserStores?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val responseField = RESPONSE_FIELDS[0]
                // A null userStores is written as a null object, matching the field's optional
                // flag.
                writer.writeObject(responseField, userStores?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("userStores", "userStores", null, true, null)
            )

            /**
             * If userStores is null in the response, readObject yields null and the lambda is not
             * called.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        UserStores(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    return@ResponseFieldMapper Data(it)
                }
            }
        }
    }

    data class UserStores(
        val __typename: String = "CustomerProfileMutation",
        val removeUserStore: Boolean?
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS index order: __typename first, then removeUserStore.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], removeUserStore)
            }
        }

        companion object {
            /**
             * The arguments map binds the field's id argument to the storeId variable, mirroring
             * removeUserStore(id: $storeId) in the document.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("removeUserStore", "removeUserStore",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "storeId"
                        )
                    ), true, null)
            )

            /**
             * __typename is declared non-optional, so the !! throws when the response lacks it;
             * removeUserStore may be null.
             */
            operator fun invoke(reader: ResponseReader): UserStores {
                return UserStores(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readBoolean(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<UserStores> {
                return ResponseFieldMapper {
                    return@ResponseFieldMapper UserStores(it)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used as the query identifier when persisted queries are
         * requested.
         */
        const val OPERATION_ID = "1290f0c65d22f0a12a73a8960cbefe24feb1c48c3a086e6a5b6cf22b9885ae86"
        /**
         * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips up to each
         * leading pipe, and minify compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""mutation RemoveStore(${'$'}storeId: ID!) {
  |  userStores {
  |    __typename
  |    removeUserStore(id: ${'$'}storeId)
  |  }
  |}
   """.trimMargin())
        /**
         * Returns "RemoveStore", the same name the mutation declares in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "RemoveStore"
            }
        }
    }
}
