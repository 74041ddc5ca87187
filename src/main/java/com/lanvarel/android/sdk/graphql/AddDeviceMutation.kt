/*
 * Registers a device through a GraphQL mutation built on Apollo's operation API and maps the
 * nested reply into Kotlin data classes. The three constructor strings become the operation's
 * variables. The composeRequestBody overloads send QUERY_DOCUMENT together with those variables.
 * The parse overloads hand the reply to SimpleOperationResponseParser, which descends through
 * Data, DeviceManagement, AddDevice and Device, each reading its own RESPONSE_FIELDS by index.
 * Each marshaller() walks the same chain to write objects back, so the field order in every
 * RESPONSE_FIELDS array must match both its invoke and its marshaller.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

data class AddDeviceMutation(
  val deviceId: String,
  val deviceType: String,
  val nickName: String
) : Mutation<AddDeviceMutation.Data, AddDeviceMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call, and its keys must match the $-variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String,
        Any>().apply {
      put("deviceId", deviceId)
      put("deviceType", deviceType)
      put("nickName", nickName)
    }

    // deviceId is written as the custom ID scalar, so the ScalarTypeAdapters given to
    // composeRequestBody decide how it is encoded; the other two values go out as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("deviceId", CustomType.ID, deviceId)
      writer.writeString("deviceType", deviceType)
      writer.writeString("nickName", nickName)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser uses this mapper to turn the reply's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the full query text is placed in the
   * body.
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

  /**
   * Lets callers turn on Apollo's persisted queries, where the composer adds operationId() as the
   * query hash and may leave out the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun operationId(): String = OPERATION_ID

  /**
   * Data serves as both the wrapped and the unwrapped type parameter, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val deviceManagement: DeviceManagement?
  ) : Operation.Data {
    /**
     * A null deviceManagement is written as a null object rather than being skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], deviceManagement?.marshaller())
    }

    companion object {
      /**
       * The arguments are response name, field name, no arguments, optional = true and no
       * conditions, which is why deviceManagement is nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("deviceManagement", "deviceManagement", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // Apollo runs the lambda only when the field holds an object, and otherwise returns null.
        val deviceManagement = readObject<DeviceManagement>(RESPONSE_FIELDS[0]) { reader ->
          DeviceManagement.invoke(reader)
        }
        Data(
            deviceManagement = deviceManagement
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
    }
  }

  /**
   * The default __typename applies only when the object is built directly; instances made by
   * invoke take the value from the reply.
   */
  data class DeviceManagement(
    val __typename: String = "DeviceMutation",
    val addDevice: AddDevice?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], addDevice?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the deviceInfo input object in QUERY_DOCUMENT, and each leaf
       * names a variable by its name, so Apollo resolves it from variables() when it needs the
       * field's arguments, for example when building cache keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("addDevice", "addDevice", mapOf(
            "deviceInfo" to mapOf(
                "id" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "deviceId"
                    ),
                "deviceType" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "deviceType"
                    ),
                "nickName" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "nickName"
                    )
                )
            ), true, null)
          )

      /**
       * __typename is declared non-optional, so a reply without it throws NullPointerException
       * through the !!.
       */
      operator fun invoke(reader: ResponseReader): DeviceManagement = reader.run {
        DeviceManagement(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        addDevice = readObject<AddDevice>(RESPONSE_FIELDS[1]) { reader ->
              AddDevice.invoke(reader)
            }
      )
      }

      fun Mapper(): ResponseFieldMapper<DeviceManagement> = ResponseFieldMapper.invoke { reader -> DeviceManagement.invoke(reader) }
    }
  }

  data class AddDevice(
    val __typename: String = "DeviceRegistration",
    val device: Device?,
    val token: String?,
    val refreshToken: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], device?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], token)
      writer.writeString(RESPONSE_FIELDS[3], refreshToken)
    }

    companion object {
      /**
       * Indices 0 to 3 are __typename, device, token and refreshToken; both invoke and marshaller
       * depend on this order.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("device", "device", null, true, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forString("refreshToken", "refreshToken", null, true, null)
          )

      /**
       * token and refreshToken may be absent and are then left null.
       */
      operator fun invoke(reader: ResponseReader): AddDevice = reader.run {
        AddDevice(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        device = readObject<Device>(RESPONSE_FIELDS[1]) { reader ->
              Device.invoke(reader)
            },
                        token = readString(RESPONSE_FIELDS[2]),
                        refreshToken = readString(RESPONSE_FIELDS[3])
                        )
      }

      fun Mapper(): ResponseFieldMapper<AddDevice> = ResponseFieldMapper.invoke { reader -> AddDevice.invoke(reader) }
    }
  }

  data class Device(
    val __typename: String = "Device",
    val id: String?,
    val nickName: String?,
    val deviceType: String?,
    val registeredDate: Date?
  ) {
    /**
     * writeCustom takes a CustomTypeField, and the cast holds because forCustomType creates fields
     * of that type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], nickName)
      writer.writeString(RESPONSE_FIELDS[3], deviceType)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, registeredDate)
    }

    companion object {
      /**
       * id is bound to CustomType.ID and registeredDate to CustomType.DATETIME, and everything
       * else is a nullable string.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
          ResponseField.forString("nickName", "nickName", null, true, null),
          ResponseField.forString("deviceType", "deviceType", null, true, null),
          ResponseField.forCustomType("registeredDate", "registeredDate", null, true, CustomType.DATETIME, null)
          )

      /**
       * readCustomType<Date> expects the adapter used for DATETIME to produce a java.util.Date,
       * otherwise the result cannot be cast.
       */
      operator fun invoke(reader: ResponseReader): Device = reader.run {
        Device(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                        nickName = readString(RESPONSE_FIELDS[2]),
                        deviceType = readString(RESPONSE_FIELDS[3]),
                        registeredDate = readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                        )
      }

      fun Mapper(): ResponseFieldMapper<Device> = ResponseFieldMapper.invoke { reader -> Device.invoke(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId() and compared with nothing in this class.
     */
    const val OPERATION_ID: String = "0e025e232abf73f6cfb493f3237796ea92c231dec9f754b8c34cca92f60c507d"

    /**
     * ${'$'} puts a literal $ inside the raw string, trimMargin strips the leading | margins, and
     * minify collapses whitespace. Every selected field matches an entry in one of the
     * RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation AddDevice(${'$'}deviceId: ID!, ${'$'}deviceType: String!, ${'$'}nickName: String!) {
        |  deviceManagement {
        |    __typename
        |    addDevice(deviceInfo: {id: ${'$'}deviceId, deviceType: ${'$'}deviceType, nickName: ${'$'}nickName}) {
        |      __typename
        |      device {
        |        __typename
        |        id
        |        nickName
        |        deviceType
        |        registeredDate
        |      }
        |      token
        |      refreshToken
        |    }
        |  }
        |}
        """.trimMargin()
        )

    /**
     * "AddDevice" matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AddDevice"
    }
  }
}
