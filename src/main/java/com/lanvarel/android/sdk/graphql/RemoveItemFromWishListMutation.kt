/*
 * Defines a GraphQL mutation that removes one product group from the wishlist and reads back the
 * server's reply. The single productGroupId is exposed as a variable map and written as a string
 * input, and composeRequestBody pairs it with the minified query document to build the request.
 * Replies are read through Data, which reads an optional wishlist object, which in turn reads
 * __typename and the nullable deleteItem string. Each nested type also has a marshaller that
 * writes the same fields back in the same order.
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

data class RemoveItemFromWishListMutation(
  val productGroupId: String
) : Mutation<RemoveItemFromWishListMutation.Data, RemoveItemFromWishListMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Marked transient so the variables object is not serialized with the instance. It is built once
   * per instance and reads productGroupId from it.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The valueMap key, the marshaller key and the $productGroupId declared in QUERY_DOCUMENT must
    // all use the same name. Renaming only one of them sends a variable that the query does not
    // declare.
    override fun valueMap(): Map<String, Any?> = mapOf(
        "productGroupId" to productGroupId
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke {
      writer ->
      writer.writeString("productGroupId", productGroupId)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Returned unchanged because this mutation uses Data both as its raw and its wrapped result
   * type.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer and passes it to the BufferedSource overload. The two
   * overloads without adapters below use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full query text and turn automatic persisted queries off. Only
   * the three-argument form lets a caller change these settings.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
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

  data class Data(
    val wishlist: Wishlist?
  ) : Operation.Data {
    // Writes the wishlist object, or null when it is absent; field 0 is declared nullable.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], wishlist?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("wishlist", "wishlist", null, true, null)
      )

      /**
       * readObject calls Wishlist.invoke only when the reply contains a wishlist object; otherwise
       * wishlist stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          wishlist = reader.readObject<Wishlist>(RESPONSE_FIELDS[0]) { reader ->
            Wishlist.invoke(reader)
          }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class Wishlist(
    val `__typename`: String = "wishlistMutation",
    val deleteItem: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      writer.writeString(RESPONSE_FIELDS[1], deleteItem)
    }

    companion object {
      /**
       * The deleteItem argument is a Variable reference, not a literal value. The field's argument
       * therefore takes the productGroupId value from this operation's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString(
              "deleteItem", "deleteItem", mapOf<String, Any>(
              "productGroupId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "productGroupId"
                  )
              ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Wishlist = Wishlist(
          `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
          deleteItem = reader.readString(RESPONSE_FIELDS[1])
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Wishlist> = ResponseFieldMapper.invoke { Wishlist(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It only matters when a caller asks for persisted queries through
     * the three-argument composeRequestBody.
     */
    const val OPERATION_ID: String = "d60a2a2210ed701c004e5a5a6dcab950c2ed0391f7d4cb4cd34685d4fc422816"

    /**
     * trimMargin strips the leading | margins, and ${'$'} produces a literal $ so Kotlin does not
     * treat $productGroupId as a string template. The result is minified once, when the companion
     * object is loaded.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation removeItemFromWishList(${'$'}productGroupId: String!) {
        |  wishlist {
        |    __typename
        |    deleteItem(productGroupId: ${'$'}productGroupId)
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name is returned by name() and matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "removeItemFromWishList"
    }
  }
}
