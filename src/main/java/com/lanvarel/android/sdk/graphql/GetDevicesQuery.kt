/*
 * Defines a GraphQL query, taking no variables, that fetches the current user's devices and turns
 * the JSON response into the nested immutable classes Data, Me and Device. Parsing goes from
 * parse(ByteString) through an okio Buffer to SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data; Data then reads Me, and Me reads each Device. Each class
 * keeps a positional RESPONSE_FIELDS array that its reader and its marshaller both index. The
 * field order must therefore match across those three places, and the query text must select the
 * same fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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
import java.util.Date

class GetDevicesQuery : Query<GetDevicesQuery.Data, GetDevicesQuery.Data, Operation.Variables> {

    companion object {
        const val OPERATION_ID = "2ef0b6b1701100cb7723422ebd831beb717cd3e4abaddf56f311e737438ada06"
        /**
         * The minified text is built once, when the companion is first used, and is sent as the
         * query document; any field added here also needs a RESPONSE_FIELDS entry, a constructor
         * parameter and reader and marshaller lines below, or it is never read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetDevices {\n  me {\n    __typename\n    devices {\n      __typename\n      id\n      nickName\n      deviceType\n      registeredDate\n    }\n  }\n}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "GetDevices"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * The query takes no arguments, so it returns the shared empty variables object, matching the
     * Operation.Variables type parameter.
     */
    override fun variables() = Operation.EMPTY_VARIABLES
    override fun name() = OPERATION_NAME
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    /**
     * The bytes are written into a new okio Buffer so that byte input goes through the same
     * BufferedSource parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    /**
     * These overloads pass ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters, which
     * decide how ID and DATETIME values are converted.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * The flags false and true mean no automatic persisted-query mode and the full query document
     * in the body.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    override fun operationId() = OPERATION_ID
    /**
     * The operation's data type and the wrapped type are both Data, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val me: Me?) : Operation.Data {
        /**
         * A null me is written as a null object, because me?.marshaller() yields null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("me", "me", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): Data {
                // Index 0 is the nullable "me" object field, and a null value in the response
                // gives Data(me = null).
                return Data(me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { Me(it) })
            }
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
        }
    }

    /**
     * The "User" default only applies when Me is built directly in code; when parsing, __typename
     * comes from the response.
     */
    data class Me(val __typename: String = "User", val devices: List<Device?>?) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null devices list writes nothing from the lambda, and null elements are written as
            // null objects through it?.marshaller().
            writer.writeList(RESPONSE_FIELDS[1], devices) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("devices", "devices", null, true, null)
            )
            operator fun invoke(reader: ResponseReader): Me {
                return Me(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    devices = reader.readList<Device>(RESPONSE_FIELDS[1]) { listItemReader ->
                        listItemReader.readObject<Device> { Device(it) }
                    }
                )
            }
            fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { Me(it) }
        }
    }

    data class Device(
        val __typename: String = "Device",
        val id: String?,
        val nickName: String?,
        val deviceType: String?,
        val registeredDate: Date?
    ) {
        fun marshaller() = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The casts to CustomTypeField depend on indices 1 and 4 having been built with
            // forCustomType; moving entries in RESPONSE_FIELDS breaks them.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], nickName)
            writer.writeString(RESPONSE_FIELDS[3], deviceType)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, registeredDate)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                ResponseField.forString("nickName", "nickName", null, true, null),
                ResponseField.forString("deviceType", "deviceType", null, true, null),
                ResponseField.forCustomType("registeredDate", "registeredDate", null, true, CustomType.DATETIME, null)
            )
            operator fun invoke(reader: ResponseReader): Device {
                return Device(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                    nickName = reader.readString(RESPONSE_FIELDS[2]),
                    deviceType = reader.readString(RESPONSE_FIELDS[3]),
                    registeredDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                )
            }
            /**
             * Returns a new mapper on each call that builds a Device from a reader, the same as
             * invoke.
             */
            fun Mapper(): ResponseFieldMapper<Device> = ResponseFieldMapper { Device(it) }
        }
    }
}
