/*
 * Builds and decodes one GraphQL mutation that sends a single string variable, productGroupId, and
 * reads back a wishlist object with its addItem string. The outer class gives the Apollo runtime
 * the query text, name and variables. composeRequestBody turns them into a request body, and parse
 * runs a response through SimpleOperationResponseParser, which uses responseFieldMapper to build
 * Data. Data reads the optional wishlist object and passes its reader to Wishlist, whose
 * RESPONSE_FIELDS fix the order and arguments of the fields it reads. The marshaller methods go
 * the other way, writing the models back out through the same field descriptors.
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

public data class AddItemToWishListMutation(
  public val productGroupId: String
) : Mutation<AddItemToWishListMutation.Data, AddItemToWishListMutation.Data, Operation.Variables> {
  /**
   * Marked transient so the anonymous variables object, which holds a reference to this instance,
   * is left out of Java serialization of the mutation.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    public override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // The key must match the $productGroupId name in QUERY_DOCUMENT and the variableName in
      // Wishlist's RESPONSE_FIELDS; renaming one without the others breaks the binding.
      result["productGroupId"] = productGroupId
      return result
    }

    public override fun marshaller(): InputFieldMarshaller {
      // Captures the enclosing mutation so the marshaller lambda writes its productGroupId when
      // the request body is composed.
      val with = this@AddItemToWishListMutation
      return InputFieldMarshaller { writer ->
        writer.writeString("productGroupId", with.productGroupId)
      }
    }
  }

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = variables

  public override fun name(): OperationName = OPERATION_NAME

  public override
  /**
   * Gives the same mapping as Data.Mapper(): each response reader is turned into Data through
   * Data.invoke.
   */
  fun responseFieldMapper(): ResponseFieldMapper<AddItemToWishListMutation.Data> =
      ResponseFieldMapper.invoke { reader ->
    AddItemToWishListMutation.Data(reader)
  }

  public override
  /**
   * Every parse overload ends here; the others either wrap a ByteString in a Buffer or fill in
   * ScalarTypeAdapters.DEFAULT.
   */
  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddItemToWishListMutation.Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  public override
  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<AddItemToWishListMutation.Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<AddItemToWishListMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString): Response<AddItemToWishListMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The defaults always put the full query text in the body and never request persisted-query
   * mode.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@AddItemToWishListMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@AddItemToWishListMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  public override
  /**
   * Lets the caller choose whether the body carries the query text and whether persisted-query
   * mode is requested.
   */
  fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this@AddItemToWishListMutation,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  public override fun operationId(): String = OPERATION_ID

  public override
  /**
   * The raw and wrapped data types are both Data, so the value passes through unchanged, including
   * null.
   */
  fun wrapData(`data`: AddItemToWishListMutation.Data?): AddItemToWishListMutation.Data? = data

  public data class Wishlist(
    public val __typename: String = "wishlistMutation",
    public val addItem: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Both the read and write paths index RESPONSE_FIELDS by position: 0 is __typename and 1 is
      // addItem.
      writer.writeString(RESPONSE_FIELDS[1], addItem)
    }

    public companion object {
      /**
       * __typename is declared non-optional. addItem is optional and takes its productGroupId
       * argument from the operation variable of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("addItem", "addItem", mapOf<String, Any>(
            "productGroupId" to mapOf<String, Any>(
                    "kind" to "Variable",
          "variableName" to "productGroupId"
          )
          ),
          true, null)
      )

      /**
       * invoke function using a [ResponseReader], to map data to a model object
       */
      public operator fun invoke(reader: ResponseReader): Wishlist {
        // The double-bang throws NullPointerException if the reader yields no __typename, which
        // keeps the non-null property's rule.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val addItem = reader.readString(RESPONSE_FIELDS[1])
        return AddItemToWishListMutation.Wishlist(__typename, addItem)
      }

      /**
       * creates an instance of [ResponseFieldMapper], used to map object of [Wishlist]
       */
      public fun Mapper(): ResponseFieldMapper<Wishlist> = ResponseFieldMapper.invoke { reader ->
        AddItemToWishListMutation.Wishlist(reader)
      }
    }
  }

  public data class Data(
    public val wishlist: Wishlist?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
        writer ->
      writer.writeObject(RESPONSE_FIELDS[0], wishlist?.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("wishlist", "wishlist", null, true, null)
      )

      /**
       * invoke function using a [ResponseReader], to map data to a model object
       */
      public operator fun invoke(reader: ResponseReader): AddItemToWishListMutation.Data {
        // The wishlist field is declared optional, so Data accepts a null wishlist; the lambda
        // hands the nested reader to Wishlist.invoke.
        val wishlist = reader.readObject<Wishlist>(RESPONSE_FIELDS[0]) { reader ->

        AddItemToWishListMutation.Wishlist.invoke(reader)
        }
        return AddItemToWishListMutation.Data(wishlist)
      }

      /**
       * creates an instance of [ResponseFieldMapper], used to map object of [Data]
       */
      public fun Mapper(): ResponseFieldMapper<AddItemToWishListMutation.Data> =
          ResponseFieldMapper.invoke { reader ->
        AddItemToWishListMutation.Data(reader)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "6ee47fc3874081793a5d60c4768d2314680f3cb7110cc8af4f2671cba206656b"

    /**
     * Minified once, when the companion is initialized. The String! type makes productGroupId
     * required, matching the non-null Kotlin property.
     */
    public val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("mutation addItemToWishList(\$productGroupId: String!) {\n  wishlist {\n    __typename\n    addItem(productGroupId: \$productGroupId)\n  }\n}")

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "addItemToWishList"
    }
  }
}
