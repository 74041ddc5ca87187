/*
 * Defines a GraphQL mutation for the Apollo runtime that sends one string variable, redboxTitleId,
 * and reads back an optional progress object whose removeDownload field is an optional string. On
 * the request side, variables() supplies the value both as a map and through a marshaller, and the
 * composeRequestBody overloads hand the operation to OperationRequestBodyComposer. On the response
 * side, every parse overload ends in SimpleOperationResponseParser, which builds the result
 * through responseFieldMapper(), Data.invoke and then Progress.invoke. The marshaller() methods
 * write the same fields back, in the order their RESPONSE_FIELDS arrays list them.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch")
data class RemoveDownloadMutation(
  val redboxTitleId: String
) : Mutation<RemoveDownloadMutation.Data, RemoveDownloadMutation.Data, Operation.Variables> {
  /**
   * The object captures this instance, so its field is marked transient and is left out of Java
   * serialization; it is not a constructor parameter, so it also plays no part in the data class's
   * equals or hashCode.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match the $redboxTitleId variable declared in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["redboxTitleId"] = this@RemoveDownloadMutation.redboxTitleId
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("redboxTitleId", this@RemoveDownloadMutation.redboxTitleId)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads end here: a ByteString is first wrapped in an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This passes false for autoPersistQueries and true for withQueryDocument, so the full query
   * text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString {
    return this.composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The operation's data type and wrapped type are both Data, so the value is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Progress(
    val __typename: String = "progressMutation",
    val removeDownload: String?
  ) {
    /**
     * Index 0 is __typename and index 1 is removeDownload, matching the RESPONSE_FIELDS array
     * below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Progress.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Progress.removeDownload)
    }

    companion object {
      /**
       * __typename is declared non-optional and removeDownload optional; removeDownload's argument
       * map binds its redboxTitleId argument to the operation variable of that name.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("removeDownload", "removeDownload", mapOf<String, Any>(
          "redboxTitleId" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "redboxTitleId"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Progress {
        // The !! throws a NullPointerException if the reader returns no __typename; removeDownload
        // may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val removeDownload = reader.readString(RESPONSE_FIELDS[1])
        return Progress(
          __typename = __typename,
          removeDownload = removeDownload
        )
      }

      fun Mapper(): ResponseFieldMapper<Progress> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Data(
    val progress: Progress?
  ) : Operation.Data {
    /**
     * A null progress passes a null marshaller to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.progress?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("progress", "progress", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The lambda builds the nested Progress from the child reader that readObject supplies.
        val progress = reader.readObject<Progress>(RESPONSE_FIELDS[0]) { reader ->
          Progress(reader)
        }
        return Data(
          progress = progress
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "f3c5ad6fe2e47b25f8f6156ed46523cea10a6cb03de6c79fabfdaf3e7877d657"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin strips the leading '|'
     * margins before the text is minified, once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation RemoveDownload(${'$'}redboxTitleId: String!) {
        |  progress {
        |    __typename
        |    removeDownload(redboxTitleId: ${'$'}redboxTitleId)
        |  }
        |}
        """.trimMargin()
        )

    /**
     * This name matches the one declared in QUERY_DOCUMENT's mutation header.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveDownload"
    }
  }
}
