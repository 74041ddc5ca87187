/*
 * Defines a GraphQL query, built on Apollo's Android API, that asks whether the current user may
 * stream a title given a title id and a view content reference. The query supplies the document
 * text, operation id and name, plus a Variables object that writes both ids as string inputs when
 * a request body is composed. Parsing goes through SimpleOperationResponseParser, which reads
 * through responseFieldMapper so Data reads the nullable "me" object and Me reads its typename and
 * nullable streamingAllowed flag. The marshallers walk the same field arrays to write data back
 * out.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StreamingAllowedQuery(
    val redboxTitleId: String,
    val viewContentReference: String,
) : Query<StreamingAllowedQuery.Data, StreamingAllowedQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is both the raw and the wrapped result type here, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader) = Data(
                responseReader = responseReader,
            )
        }

    /**
     * Hands this query to the shared parser, which reads the JSON response and builds Data through
     * responseFieldMapper.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> = SimpleOperationResponseParser.parse(
        source,
        this,
        scalarTypeAdapters,
    )

    /**
     * The ByteString overloads copy the bytes into a fresh okio Buffer and defer to the
     * BufferedSource overload; overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): Response<Data> = parse(
        Buffer().write(byteString),
        scalarTypeAdapters,
    )

    override fun parse(source: BufferedSource): Response<Data> = parse(
        source,
        ScalarTypeAdapters.DEFAULT,
    )

    override fun parse(byteString: ByteString): Response<Data> = parse(
        byteString,
        ScalarTypeAdapters.DEFAULT,
    )

    /**
     * Default body sends the full query document and no persisted-query flag, so the server always
     * receives the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters,
        )

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Lets callers pick the persisted-query mode, for example leaving out the document text and
     * relying on OPERATION_ID.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters,
    ): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters,
    )

    data class Data(
        val me: Me?,
    ) : Operation.Data {

        // Writes me under field index 0; when me is null, a null marshaller is passed so the field
        // is written as null.
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    me?.marshaller(),
                )
            }
        }

        companion object {
            /**
             * The fourth argument marks me as optional and there are no arguments, so a null me
             * from the server yields Data(me = null).
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "me",
                    "me",
                    null,
                    true,
                    null,
                ),
            )

            /**
             * The lambda builds Me from a nested reader scoped to the me object, keeping Me's
             * field indexes separate from Data's.
             */
            operator fun invoke(responseReader: ResponseReader) = Data(
                me = responseReader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
                    Me(
                        responseReader = reader,
                    )
                },
            )

            /**
             * Mapper delegates to invoke, so reading logic lives in one place.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader) = invoke(responseReader)
            }
        }
    }

    /**
     * __typename defaults to "User" only for hand-built instances; parsing always takes the
     * server's value.
     */
    data class Me(
        val __typename: String = "User",
        val streamingAllowed: Boolean?,
    ) {

        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename,
                )
                writer.writeBoolean(
                    RESPONSE_FIELDS[1],
                    streamingAllowed,
                )
            }
        }

        companion object {
            /**
             * Order is significant because marshal and invoke address fields by index 0 and 1. The
             * streamingAllowed argument map refers to operation variables by name, so those names
             * must match the keys in valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null,
                ),
                ResponseField.forBoolean(
                    "streamingAllowed",
                    "streamingAllowed",
                    mapOf(
                        "redboxTitleId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "redboxTitleId",
                        ),
                        "viewContentReference" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "viewContentReference",
                        ),
                    ),
                    true,
                    null,
                ),
            )

            /**
             * __typename is declared non-optional, so !! throws if the server omits it; a missing
             * streamingAllowed stays null.
             */
            operator fun invoke(responseReader: ResponseReader) = Me(
                __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                streamingAllowed = responseReader.readBoolean(RESPONSE_FIELDS[1]),
            )

            fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
                override fun map(responseReader: ResponseReader) = invoke(responseReader)
            }
        }
    }

    /**
     * Built once per instance; valueMap and marshaller both read the outer constructor values, so
     * they always match the data class fields.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf(
            "redboxTitleId" to this@StreamingAllowedQuery.redboxTitleId,
            "viewContentReference" to this@StreamingAllowedQuery.viewContentReference,
        )

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            // Both values are non-null strings, matching the String! variable types in
            // QUERY_DOCUMENT.
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("redboxTitleId", this@StreamingAllowedQuery.redboxTitleId)
                writer.writeString("viewContentReference", this@StreamingAllowedQuery.viewContentReference)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "0458f60bca836e1fa18debd2b1787afc440786269bacdb789ce692b1719cf5a0"

        /**
         * Minified once when the companion initialises; each ${'$'} keeps Kotlin from treating
         * $redboxTitleId and $viewContentReference as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                query StreamingAllowed(${'$'}redboxTitleId: String!, ${'$'}viewContentReference: String!) {
                  me {
                    __typename
                    streamingAllowed(redboxTitleId: ${'$'}redboxTitleId, viewContentReference: ${'$'}viewContentReference)
                  }
                }
            """.trimIndent()
        )

        /**
         * The returned name must match the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "StreamingAllowed"
        }
    }
}
