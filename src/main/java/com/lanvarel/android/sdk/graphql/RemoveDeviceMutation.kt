/*
 * Sends a GraphQL mutation that removes one device by its ID, and parses the typed response
 * through the Apollo runtime. A caller builds the mutation from a deviceId, and the variables
 * object writes that ID into the request body next to the minified query text. Each parse overload
 * ends in SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data then
 * builds DeviceManagement from a nested reader. Both classes also write themselves back out
 * through marshallers that share the same RESPONSE_FIELDS tables as their readers.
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

data class RemoveDeviceMutation(
    val deviceId: String
) : Mutation<RemoveDeviceMutation.Data, RemoveDeviceMutation.Data, Operation.Variables> {

    /**
     * Equality and hashing of this data class depend only on deviceId, because this property is
     * not in the primary constructor; it is rebuilt from deviceId and excluded from Java
     * serialization.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap() = mapOf(
            "deviceId" to deviceId
        )

        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // The value goes through the adapter registered for the ID scalar, taken from
                // whichever ScalarTypeAdapters the body is composed with.
                writer.writeCustom("deviceId", CustomType.ID, deviceId)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "395d27f18bacbb54c646ea33fc654d7c2959553d0f9d01e68327461b031b5ed5"

        /**
         * Minified once, when the class loads; the ${"$"} template puts a literal dollar sign into
         * the text for the GraphQL variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation RemoveDevice(${"$"}deviceId: ID!) {\n" +
                "  deviceManagement {\n" +
                "    __typename\n" +
                "    removeDevice(id: ${"$"}deviceId)\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "RemoveDevice"
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        object : ResponseFieldMapper<Data> {
            // A fresh Data is built for each response, reading from the top-level reader.
            override fun map(responseReader: ResponseReader): Data = Data(responseReader)
        }
    /**
     * Every other parse overload funnels into this one; a ByteString is first copied into an okio
     * Buffer.
     */
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query document and turns automatic persisted queries off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        composeRequestBody(ScalarTypeAdapters.DEFAULT)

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
     * The operation's data type and the wrapped type are the same, so the data passes through
     * unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val deviceManagement: DeviceManagement?
    ) : Operation.Data {
        companion object {
            /**
             * The object field takes no arguments and is optional, so deviceManagement may be
             * null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "deviceManagement",
                    "deviceManagement",
                    null,
                    true,
                    null
                )
            )

            /**
             * Reads deviceManagement by its position in RESPONSE_FIELDS and hands the nested
             * reader to DeviceManagement's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                Data(
                    deviceManagement = readObject(
                        RESPONSE_FIELDS[0]) { reader ->
                            DeviceManagement(reader)
                        }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }

        /**
         * When deviceManagement is null, a null object is written under the field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeObject(
                RESPONSE_FIELDS[0],
                deviceManagement?.marshaller()
            )
        }
    }

    data class DeviceManagement(
        val __typename: String = "DeviceMutation",
        val removeDevice: String?
    ) {
        companion object {
            /**
             * The array's order matters, because invoke and marshaller index it by position: 0 is
             * __typename and 1 is removeDevice. The removeDevice entry sends the deviceId variable
             * as its id argument.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    responseName = "removeDevice",
                    fieldName = "removeDevice",
                    arguments = mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "deviceId"
                        )
                    ),
                    optional = true,
                    scalarType = CustomType.ID,
                    conditions = null
                )
                )

            /**
             * __typename is non-optional, so a null read fails with a NullPointerException, while
             * a null removeDevice is kept as null.
             */
            operator fun invoke(reader: ResponseReader): DeviceManagement = reader.run {
                DeviceManagement(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    removeDevice = this.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
                )
            }

            fun Mapper(): ResponseFieldMapper<DeviceManagement> = ResponseFieldMapper { DeviceManagement(it) }
        }

        /**
         * Writes the fields in the same order and with the same field definitions that invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, removeDevice)
        }
    }
}
