/*
 * Defines one GraphQL query that fetches a single product, chosen by id and id type, together with
 * one page of related products. The outer class holds the four request variables, writes them into
 * the request body, and hands back the fixed query text, operation name and id. Parsing moves down
 * a tree of nested response classes: Data reads Product, Product reads Images and MoreLikeThis,
 * MoreLikeThis reads ProductList, and ProductList reads a list of Item, each of which reads
 * Images1. Each nested class reads and writes its fields by position in its own RESPONSE_FIELDS
 * array, so the array, the reader and the writer must keep the same order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** Query More Like This
 */
data class MoreLikeThisQuery(
  val productId: String,
  val idType: ProductIdTypeEnum,
  val pageNumberMoreLikeThis: Int,
  val pageSizeMoreLikeThis: Int
) : Query<MoreLikeThisQuery.Data, MoreLikeThisQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call. It holds idType as the enum object itself, while marshaller()
    // below writes its rawValue string.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also {
      it["productId"] = this@MoreLikeThisQuery.productId
      it["idType"] = this@MoreLikeThisQuery.idType
      it["pageNumberMoreLikeThis"] = this@MoreLikeThisQuery.pageNumberMoreLikeThis
      it["pageSizeMoreLikeThis"] = this@MoreLikeThisQuery.pageSizeMoreLikeThis
    }

    // Writes each of the four variables under the name the query text declares ($productId,
    // $idType, $pageNumberMoreLikeThis, $pageSizeMoreLikeThis). A renamed key here would no longer
    // match its declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("productId", this@MoreLikeThisQuery.productId)
        writer.writeString("idType", this@MoreLikeThisQuery.idType.rawValue)
        writer.writeInt("pageNumberMoreLikeThis", this@MoreLikeThisQuery.pageNumberMoreLikeThis)
        writer.writeInt("pageSizeMoreLikeThis", this@MoreLikeThisQuery.pageSizeMoreLikeThis)
      }
    }
  }

  /**
   * Returns the minified text built once in the companion object, not a new copy on each call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of parsing: the library calls this mapper with a reader over the top-level "data" object,
   * and Data.invoke then reads down through the nested types.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Every parse overload ends here, so the response parser gets this query as its source of the
   * field mapper and variables.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and then reuses the
   * overload above.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters. The same holds for the
   * ByteString overload below.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for auto persisted queries. Only the scalar
   * adapters come from the caller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to send the query text and whether to
   * use auto persisted queries.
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
   * Returns the OPERATION_ID constant. It does not depend on the variables, so every instance
   * reports the same id.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and wrapped type are both Data, so no conversion is needed, and null
   * passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * A Query object to return queries for a specific product
   */
  data class Product(
    val __typename: String = "Product",
    /**
     * Product Group Id
     */
    val productGroupId: String?,
    /**
     * Product Name
     */
    val name: String?,
    val images: Images?,
    /**
     * Query More Like This
     */
    val moreLikeThis: MoreLikeThis?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order. A null images or moreLikeThis passes a
     * null marshaller, so writeObject gets no nested writer for that field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Product.productGroupId)
      writer.writeString(RESPONSE_FIELDS[2], this@Product.name)
      writer.writeObject(RESPONSE_FIELDS[3], this@Product.images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], this@Product.moreLikeThis?.marshaller())
    }

    companion object {
      /**
       * Indexes 0 to 4 here are the positions that invoke and marshaller use. For moreLikeThis,
       * each "Variable" entry names a query variable instead of giving a literal value. With
       * pageNumberMoreLikeThis = 2 and pageSizeMoreLikeThis = 20, the field's arguments stand for
       * paging {number: 2, size: 20}.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "productGroupId",
          fieldName = "productGroupId",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "images",
          fieldName = "images",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "moreLikeThis",
          fieldName = "moreLikeThis",
          arguments = mapOf(
              "paging" to mapOf(
                  "number" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "pageNumberMoreLikeThis"
                    ),
                  "size" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "pageSizeMoreLikeThis"
                    )
                )
            ),
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the fields in array order. __typename is the one non-optional field, and the !!
       * throws NullPointerException if the reader returns null for it. The other fields may be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Product {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val productGroupId = reader.readString(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val images = reader.readObject<Images>(RESPONSE_FIELDS[3]) { reader ->
          Images(reader)
        }
        val moreLikeThis = reader.readObject<MoreLikeThis>(RESPONSE_FIELDS[4]) { reader ->
          MoreLikeThis(reader)
        }
        return Product(
          __typename = __typename,
          productGroupId = productGroupId,
          name = name,
          images = images,
          moreLikeThis = moreLikeThis
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need this type directly. Nothing in
       * this class calls it.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        Product.invoke(reader)
      }
    }
  }

  /**
   * Holds one page of related products for the parent Product. Its paging comes from the arguments
   * on the parent's moreLikeThis field, not from fields of its own.
   */
  data class MoreLikeThis(
    val __typename: String = "ProductReel",
    val productList: ProductList?
  ) {
    /**
     * productList is written as a nested object, or as null when it is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MoreLikeThis.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@MoreLikeThis.productList?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "productList",
          fieldName = "productList",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * As in Product, only __typename is forced non-null. A missing productList stays null.
       */
      operator fun invoke(reader: ResponseReader): MoreLikeThis {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val productList = reader.readObject<ProductList>(RESPONSE_FIELDS[1]) { reader ->
          ProductList(reader)
        }
        return MoreLikeThis(
          __typename = __typename,
          productList = productList
        )
      }

      fun Mapper(): ResponseFieldMapper<MoreLikeThis> = ResponseFieldMapper.invoke { reader ->
        MoreLikeThis.invoke(reader)
      }
    }
  }

  /**
   * The Product List Model
   */
  data class ProductList(
    val __typename: String = "ProductList",
    val queryId: String?,
    val items: List<Item>?
  ) {
    /**
     * writeList gets the nullable items list. If the list is null, forEach does not run, and each
     * element present is written through its own marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ProductList.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@ProductList.queryId)
      writer.writeList(RESPONSE_FIELDS[2], this@ProductList.items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "queryId",
          fieldName = "queryId",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "items",
          fieldName = "items",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * An items list with three entries yields a List of three Item objects. In the map below, a
       * null entry throws at its !!, while a null list stays null.
       */
      operator fun invoke(reader: ResponseReader): ProductList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val queryId = reader.readString(RESPONSE_FIELDS[1])
        // Each list element is itself an object, so the inner reader reads it with readObject and
        // Item's invoke.
        val items = reader.readList<Item>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> {
            Item(it)
          }
        }
        return ProductList(
          __typename = __typename,
          queryId = queryId,
          items = items?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper.invoke { reader ->
        ProductList.invoke(reader)
      }
    }
  }

  data class Item(
    val __typename: String = "Product",
    /**
     * Product Group Id
     */
    val productGroupId: String?,
    /**
     * The genres tied to the product
     */
    val genres: List<String>?,
    /**
     * Product Name
     */
    val name: String?,
    val images: Images1?,
    val type: ProductTypeEnum?
  ) {
    /**
     * Writes the six fields in index order. genres goes out as a list of plain strings, and type
     * goes out as the enum's rawValue string, or null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Item.productGroupId)
      writer.writeList(RESPONSE_FIELDS[2], this@Item.genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], this@Item.name)
      writer.writeObject(RESPONSE_FIELDS[4], this@Item.images?.marshaller())
      writer.writeString(RESPONSE_FIELDS[5], this@Item.type?.rawValue)
    }

    companion object {
      /**
       * type is declared with forEnum, but invoke reads it with readString and converts it there.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "productGroupId",
          fieldName = "productGroupId",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "genres",
          fieldName = "genres",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "name",
          fieldName = "name",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "images",
          fieldName = "images",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forEnum(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads fields 0 to 5 in the same order that marshaller writes them. As with items, a genres
       * list that holds a null string throws at its !!.
       */
      operator fun invoke(reader: ResponseReader): Item {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val productGroupId = reader.readString(RESPONSE_FIELDS[1])
        val genres = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }
        val name = reader.readString(RESPONSE_FIELDS[3])
        val images = reader.readObject<Images1>(RESPONSE_FIELDS[4]) { reader ->
          Images1(reader)
        }
        // Only a non-null string reaches ProductTypeEnum.safeValueOf. A missing type leaves the
        // field null without calling it.
        val type = reader.readString(RESPONSE_FIELDS[5])?.let {
          ProductTypeEnum.safeValueOf(it)
        }
        return Item(
          __typename = __typename,
          productGroupId = productGroupId,
          genres = genres?.map { it!! },
          name = name,
          images = images,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader ->
        Item.invoke(reader)
      }
    }
  }

  /**
   * Image shape for each related Item. It adds boxArtLarge to what Images holds, matching the
   * items selection in QUERY_DOCUMENT.
   */
  data class Images1(
    val __typename: String = "Images",
    /**
     * Vertical Box Art (poster) image for the product
     */
    val boxArtVertical: String?,
    val boxArtLarge: String?
  ) {
    /**
     * Writes __typename, boxArtVertical and boxArtLarge at indexes 0 to 2.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Images1.boxArtVertical)
      writer.writeString(RESPONSE_FIELDS[2], this@Images1.boxArtLarge)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "boxArtVertical",
          fieldName = "boxArtVertical",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "boxArtLarge",
          fieldName = "boxArtLarge",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Same pattern as Images: a non-null __typename, and two optional strings read in array
       * order.
       */
      operator fun invoke(reader: ResponseReader): Images1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        val boxArtLarge = reader.readString(RESPONSE_FIELDS[2])
        return Images1(
          __typename = __typename,
          boxArtVertical = boxArtVertical,
          boxArtLarge = boxArtLarge
        )
      }

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke { reader ->
        Images1.invoke(reader)
      }
    }
  }

  /**
   * Image shape for the top-level Product only. Its single optional field matches the shorter
   * images selection in QUERY_DOCUMENT.
   */
  data class Images(
    val __typename: String = "Images",
    /**
     * Vertical Box Art (poster) image for the product
     */
    val boxArtVertical: String?
  ) {
    /**
     * Writes __typename and boxArtVertical at indexes 0 and 1.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Images.boxArtVertical)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "boxArtVertical",
          fieldName = "boxArtVertical",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads both fields in array order, and the !! makes a missing __typename throw.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        return Images(
          __typename = __typename,
          boxArtVertical = boxArtVertical
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader ->
        Images.invoke(reader)
      }
    }
  }

  /**
   * Top of the response tree. product is null when the response has no product for the given id.
   */
  data class Data(
    /**
     * A Query object to return queries for a specific product
     */
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.product?.marshaller())
    }

    companion object {
      /**
       * The product field's id and idType arguments point to the productId and idType variables,
       * which matches product(id: $productId, idType: $idType) in the query text.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "product",
          fieldName = "product",
          arguments = mapOf(
              "id" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "productId"
                ),
              "idType" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "idType"
                )
            ),
          optional = true,
          conditions = null
        )
      )

      /**
       * Reads the single product field and builds the whole nested tree through Product's invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product(reader)
        }
        return Data(
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Fixed value returned by operationId(). It is kept as a constant apart from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "781bd9d0b4ae3cc2cce80765ad09abf1db09d44ba9ac7f6d35c10609d05d74f5"

    /**
     * Each ${'$'} inserts a literal $, because a bare $ would start a Kotlin string template.
     * trimMargin removes everything up to and including each leading |, and the result is then
     * passed through QueryDocumentMinifier.minify. The fields selected here must match the
     * RESPONSE_FIELDS arrays of the nested classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query MoreLikeThis(${'$'}productId: String!, ${'$'}idType: ProductIdTypeEnum!, ${'$'}pageNumberMoreLikeThis: Int!, ${'$'}pageSizeMoreLikeThis: Int!) {
          |  product(id: ${'$'}productId, idType: ${'$'}idType) {
          |    __typename
          |    productGroupId
          |    name
          |    images {
          |      __typename
          |      boxArtVertical
          |    }
          |    moreLikeThis(paging: {number: ${'$'}pageNumberMoreLikeThis, size: ${'$'}pageSizeMoreLikeThis}) {
          |      __typename
          |      productList {
          |        __typename
          |        queryId
          |        items {
          |          __typename
          |          productGroupId
          |          genres
          |          name
          |          images {
          |            __typename
          |            boxArtVertical
          |            boxArtLarge
          |          }
          |          type
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(). It repeats the name given after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MoreLikeThis"
    }
  }
}
