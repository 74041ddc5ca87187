/*
 * Describes one GraphQL mutation that reports a title's download state, with an optional progress
 * percentage, and turns the reply into typed objects. A caller builds the mutation from its three
 * values. The variables object exposes those values as a map and writes them into the request, and
 * composeRequestBody joins them with the minified query text. parse hands each reply level to Data
 * and then to Progress, whose field arrays must list fields in the order they are read and
 * written.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.DownloadStateEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * progressPercentage defaults to absent, so a caller that never sets it sends no such key at all,
 * which is different from sending null.
 */
data class UpdateDownloadProgressMutation(
  val progressPercentage: Input<Int> = Input.absent(),
  val redboxTitleId: String,
  val state: DownloadStateEnum
) : Mutation<UpdateDownloadProgressMutation.Data, UpdateDownloadProgressMutation.Data, Operation.Variables> {
  /**
   * Marked transient, so Java serialization skips it. It is not a constructor property, so equals,
   * hashCode and copy ignore it, and a copy gets a fresh instance bound to the copy's values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the variableName entries in Progress.RESPONSE_FIELDS and the $ names in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only a defined Input is included, so absent leaves the key out. A defined Input holding
      // null still adds the key with a null value.
      if (progressPercentage.defined) {
        result["progressPercentage"] = progressPercentage.value
      }
      result["redboxTitleId"] = redboxTitleId
      result["state"] = state
      return result
    }

    // Writes the same values as valueMap, in the same defined-only way.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (progressPercentage.defined) {
          writer.writeInt("progressPercentage", progressPercentage.value)
        }
        writer.writeString("redboxTitleId", redboxTitleId)
        // The enum is written as its rawValue string here, while valueMap keeps the enum object
        // itself.
        writer.writeString("state", state.rawValue)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Maps the top level of a reply through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends up here.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body carries the full query text and does not use persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * When persisted queries are used without the query text, the server has only operationId to
   * identify the query.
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
   * The id is a fixed string and is not computed from QUERY_DOCUMENT at runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped data type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * progress is null when the reply holds null for that field.
   */
  data class Data(
    val progress: Progress?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null progress writes a null object.
        writer.writeObject(RESPONSE_FIELDS[0], progress?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("progress", "progress", null, true, null)
      )

      /**
       * readObject opens a nested reader on the progress object and passes it to Progress.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val progress = readObject<Progress>(RESPONSE_FIELDS[0]) { reader ->
          Progress(reader)
        }
        Data(
            progress = progress
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }
    }
  }

  /**
   * __typename defaults to "progressMutation" when a Progress is built by hand. When read from a
   * reply, the reply's value is used.
   */
  data class Progress(
    val __typename: String = "progressMutation",
    val updateDownload: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], updateDownload)
      }
    }

    companion object {
      /**
       * The argument map mirrors the query text. Each entry of kind Variable refers by name to a
       * key of valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("updateDownload", "updateDownload", mapOf<String, Any>(
            "state" to mapOf<String, Any>(
              "progressPercentage" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "progressPercentage"
              ),
              "redboxTitleId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "redboxTitleId"
              ),
              "state" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "state"
              )
            )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Progress = reader.run {
        // The field is declared non-optional, so a missing or null __typename throws a
        // NullPointerException here.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val updateDownload = readString(RESPONSE_FIELDS[1])
        Progress(
            __typename = __typename,
            updateDownload = updateDownload
        )
      }

      fun Mapper(): ResponseFieldMapper<Progress> = object : ResponseFieldMapper<Progress> {
        override fun map(responseReader: ResponseReader): Progress = Progress(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "013e1c6c7f33d352951cbaefdbcfefc0fa5c3eeb97e9acb3b09a4c5b20b10fef"

    /**
     * ${'$'} yields a literal $, and trimMargin strips the leading | characters before minify
     * compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation UpdateDownloadProgress(${'$'}progressPercentage: Int, ${'$'}redboxTitleId: String!, ${'$'}state: DownloadStateEnum!) {
        |  progress {
        |    __typename
        |    updateDownload(state: {progressPercentage: ${'$'}progressPercentage, redboxTitleId: ${'$'}redboxTitleId, state: ${'$'}state})
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateDownloadProgress"
    }
  }
}
