/*
 * Defines a GraphQL query that fetches one product by id and id type, together with one page of
 * similar products and one page of user reviews, and maps the JSON response into nested immutable
 * data classes. The six constructor values feed the variables object, which both exposes them as a
 * map and writes them into the request. composeRequestBody sends those variables with
 * QUERY_DOCUMENT, and parse hands the response to SimpleOperationResponseParser, which walks it
 * through Data.Mapper. Each nested class reads its fields in the order of its own RESPONSE_FIELDS
 * array and writes them back through marshaller with the same indices. That array, the reader, the
 * writer and the matching selection in QUERY_DOCUMENT must therefore change together.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 *  @param productId Id of the product to query.
 *  @param idType Type of id provided for product.
 *  @param pageNumberUserReviews Page number requested.
 *  @param pageSizeUserReviews Size of the returned UserReviews page.
 *  @param pageNumberMoreLikeThis Page number requested.
 *  @param pageSizeMoreLikeThis Size of the returned MoreLikeThis page.
 */
data class MoreLikeThisAndUserReviewsQuery(
  val productId: String,
  val idType: ProductIdTypeEnum,
  val pageNumberUserReviews: Int,
  val pageSizeUserReviews: Int,
  val pageNumberMoreLikeThis: Int,
  val pageSizeMoreLikeThis: Int
) : Query<MoreLikeThisAndUserReviewsQuery.Data, MoreLikeThisAndUserReviewsQuery.Data, Operation.Variables> {
  /**
   * Returns the same constant for every instance, whatever the variables are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the response type and the wrapped type in the Query signature, so the parsed
   * value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the object built once per instance, so repeated calls don't rebuild it.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-variable names declared in QUERY_DOCUMENT and the variableName entries
    // in the RESPONSE_FIELDS argument maps; idType goes in as the enum itself, while the
    // marshaller below sends its rawValue.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply { 
      
          put("productId", productId)
          put("idType", idType)
          put("pageNumberUserReviews", pageNumberUserReviews)
          put("pageSizeUserReviews", pageSizeUserReviews)
          put("pageNumberMoreLikeThis", pageNumberMoreLikeThis)
          put("pageSizeMoreLikeThis", pageSizeMoreLikeThis)
         }

    // Writes the same six variables into the request JSON, in the same order as valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      
          writer.writeString("productId", productId)
          // The enum is sent as its rawValue string to match the ProductIdTypeEnum! variable; the
          // page numbers and sizes below are written as plain Ints with no range check, so zero or
          // negative values reach the server unchanged.
          writer.writeString("idType", idType.rawValue)
          writer.writeInt("pageNumberUserReviews", pageNumberUserReviews)
          writer.writeInt("pageSizeUserReviews", pageSizeUserReviews)
          writer.writeInt("pageNumberMoreLikeThis", pageNumberMoreLikeThis)
          writer.writeInt("pageSizeMoreLikeThis", pageSizeMoreLikeThis)
         }
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at Data; the nested classes are reached only through Data.invoke and the invoke
   * calls of their parents.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Uses the default scalar adapters, since the document uses only built-in scalars and enums.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Every parse overload ends here: SimpleOperationResponseParser reads the JSON, uses this
   * operation's responseFieldMapper to build Data and returns it inside a Response; an IOException
   * from the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default body leaves persisted queries off and includes the full query text, so the server
   * receives QUERY_DOCUMENT plus the variables written by the marshaller.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Caller-controlled variant; when withQueryDocument is false, QUERY_DOCUMENT is left out of the
   * body.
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
   * Root of the response tree; product is declared nullable, so a null product is kept as null
   * rather than failing the parse.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors product(id: $productId, idType: $idType) in the document, and
       * each Variable entry names a key of valueMap; the server argument is id while the variable
       * is productId, so renaming a variable means changing the document, valueMap, the marshaller
       * and this map together.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("product", "product",  mapOf<String, Any>("id" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "productId"), "idType" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "idType")), true,
            null)
      )

      /**
       * Reads the single product field and delegates its object to Product.invoke; Mapper wraps
       * this, and responseFieldMapper() returns that Mapper to the parser.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product.invoke(reader)
        }

        return Data(
          product = product
        )
      }

      /**
       * Wraps invoke as the ResponseFieldMapper that responseFieldMapper() hands to the parser.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * The requested product; the __typename default applies only to hand-built instances, because
   * parsing always passes the value read from the response.
   */
  data class Product(
    val __typename: String = "Product",
    val productGroupId: String?,
    val name: String?,
    val images: Images?,
    val moreLikeThis: MoreLikeThis?,
    val userReviews: UserReviews?
  ) {
    /**
     * Writes fields by the same indices invoke reads them with; a null nested object is written as
     * null through the safe call on its marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], productGroupId)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeObject(RESPONSE_FIELDS[3], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], moreLikeThis?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[5], userReviews?.marshaller())
    }

    companion object {
      /**
       * Index order here fixes the order in which invoke reads and marshaller writes; only
       * __typename is non-nullable, and the moreLikeThis entry nests a paging object {number,
       * size} bound to pageNumberMoreLikeThis and pageSizeMoreLikeThis, as in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true,
            null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("moreLikeThis", "moreLikeThis",  mapOf<String, Any>("paging" to  mapOf<String, Any>("number" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "pageNumberMoreLikeThis"), "size" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSizeMoreLikeThis"))), true,
            null),
        ResponseField.forObject("userReviews", "userReviews", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Product = reader.run {
        // __typename is non-null in the schema, so a response without it throws from !! and the
        // whole parse fails.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val productGroupId = readString(RESPONSE_FIELDS[1])
        val name = readString(RESPONSE_FIELDS[2])
        // Nested objects go through their own class's invoke, forming the trees Product to
        // MoreLikeThis to ProductList to Item to Images1, and Product to UserReviews to Summary
        // and ReviewsV2 to Item1.
        val images = readObject<Images>(RESPONSE_FIELDS[3]) { reader ->
          Images.invoke(reader)
        }

        val moreLikeThis = readObject<MoreLikeThis>(RESPONSE_FIELDS[4]) { reader ->
          MoreLikeThis.invoke(reader)
        }

        val userReviews = readObject<UserReviews>(RESPONSE_FIELDS[5]) { reader ->
          UserReviews.invoke(reader)
        }

      
        Product(
          __typename = __typename,
          productGroupId = productGroupId,
          name = name,
          images = images,
          moreLikeThis = moreLikeThis,
          userReviews = userReviews
        )
      }

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Image selection for the queried product itself, with only boxArtVertical; Images1 is a
   * separate, wider selection for list items, so the two can't be merged without changing one of
   * the selections.
   */
  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], boxArtVertical)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true,
            null)
      )

      operator fun invoke(reader: ResponseReader): Images = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = readString(RESPONSE_FIELDS[1])
      
        Images(
          __typename = __typename,
          boxArtVertical = boxArtVertical
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Wrapper for moreLikeThis, whose GraphQL type is ProductReel per the __typename default; the
   * page of similar products sits one level down in productList.
   */
  data class MoreLikeThis(
    val __typename: String = "ProductReel",
    val productList: ProductList?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], productList?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("productList", "productList", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): MoreLikeThis = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val productList = readObject<ProductList>(RESPONSE_FIELDS[1]) { reader ->
          ProductList.invoke(reader)
        }

      
        MoreLikeThis(
          __typename = __typename,
          productList = productList
        )
      }

      fun Mapper(): ResponseFieldMapper<MoreLikeThis> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * items is nullable both as a list and per element, matching List<Item?>?, so a null list and an
   * empty list stay distinct.
   */
  data class ProductList(
    val __typename: String = "ProductList",
    val queryId: String?,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], queryId)
      // Each element is written as an object, with null elements written as null so list positions
      // are kept; the safe call on values covers a null list.
      writer.writeList(RESPONSE_FIELDS[2], items, { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("queryId", "queryId", null, true, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProductList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val queryId = readString(RESPONSE_FIELDS[1])
        // Each list element is read as an object through Item.invoke, in response order.
        val items = readList<Item>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Item> {
            Item.invoke(it)
          }
        }

      
        ProductList(
          __typename = __typename,
          queryId = queryId,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * summary takes no arguments, so it doesn't depend on the user-review page variables; only
   * reviewsV2 is paged.
   */
  data class UserReviews(
    val __typename: String = "UserReviews",
    val summary: Summary?,
    val reviewsV2: ReviewsV2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], summary?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], reviewsV2?.marshaller())
    }

    companion object {
      /**
       * reviewsV2 carries the paging map bound to pageNumberUserReviews and pageSizeUserReviews;
       * with pageNumberUserReviews 2 and pageSizeUserReviews 10, the server receives number 2 and
       * size 10 for this field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("summary", "summary", null, true, null),
        ResponseField.forObject("reviewsV2", "reviewsV2",  mapOf<String, Any>("paging" to  mapOf<String, Any>("number" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "pageNumberUserReviews"), "size" to  mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSizeUserReviews"))), true,
            null)
      )

      operator fun invoke(reader: ResponseReader): UserReviews = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val summary = readObject<Summary>(RESPONSE_FIELDS[1]) { reader ->
          Summary.invoke(reader)
        }

        val reviewsV2 = readObject<ReviewsV2>(RESPONSE_FIELDS[2]) { reader ->
          ReviewsV2.invoke(reader)
        }

      
        UserReviews(
          __typename = __typename,
          summary = summary,
          reviewsV2 = reviewsV2
        )
      }

      fun Mapper(): ResponseFieldMapper<UserReviews> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * A similar product from the moreLikeThis page; it shares the Product GraphQL type with the root
   * but has a different selection, so it needs its own class.
   */
  data class Item(
    val __typename: String = "Product",
    val productGroupId: String?,
    val genres: List<String?>?,
    val name: String?,
    val images: Images1?,
    val type: ProductTypeEnum?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], productGroupId)
      // Genre strings are written one at a time, and a null genre is written as null in its slot.
      writer.writeList(RESPONSE_FIELDS[2], genres, { values, listItemWriter ->
        values?.forEach { listItemWriter.writeString(it) }
      })
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
      // type is written back as its rawValue, the same string form it was read from.
      writer.writeString(RESPONSE_FIELDS[5], type?.rawValue)
    }

    companion object {
      /**
       * type is declared with forEnum, yet invoke reads it with readString and converts it itself.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true,
            null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val productGroupId = readString(RESPONSE_FIELDS[1])
        // Each genre element is read as a plain string and may be null on its own.
        val genres = readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }

        val name = readString(RESPONSE_FIELDS[3])
        val images = readObject<Images1>(RESPONSE_FIELDS[4]) { reader ->
          Images1.invoke(reader)
        }

        // A null type stays null without calling safeValueOf; a present string is converted by
        // ProductTypeEnum.safeValueOf, so that function decides how values this client doesn't
        // know are handled.
        val type = readString(RESPONSE_FIELDS[5])?.let({
            ProductTypeEnum.safeValueOf(it) })
      
        Item(
          __typename = __typename,
          productGroupId = productGroupId,
          genres = genres,
          name = name,
          images = images,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Image selection for moreLikeThis list items; it adds boxArtLarge to the boxArtVertical that
   * Images carries.
   */
  data class Images1(
    val __typename: String = "Images",
    val boxArtVertical: String?,
    val boxArtLarge: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], boxArtVertical)
      writer.writeString(RESPONSE_FIELDS[2], boxArtLarge)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true,
            null),
        ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Images1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val boxArtVertical = readString(RESPONSE_FIELDS[1])
        val boxArtLarge = readString(RESPONSE_FIELDS[2])
      
        Images1(
          __typename = __typename,
          boxArtVertical = boxArtVertical,
          boxArtLarge = boxArtLarge
        )
      }

      fun Mapper(): ResponseFieldMapper<Images1> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * Review summary; averageRating and totalReviews are non-null in both the schema and the Kotlin
   * types, so they have no ? and need !! when read.
   */
  data class Summary(
    val __typename: String = "ReviewSummary",
    val averageRating: Double,
    val totalReviews: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], averageRating)
      writer.writeInt(RESPONSE_FIELDS[2], totalReviews)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("averageRating", "averageRating", null, false,
            null),
        ResponseField.forInt("totalReviews", "totalReviews", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Summary = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null or missing averageRating or totalReviews throws from !! and fails the parse
        // instead of producing a partial Summary.
        val averageRating = readDouble(RESPONSE_FIELDS[1])!!
        val totalReviews = readInt(RESPONSE_FIELDS[2])!!
      
        Summary(
          __typename = __typename,
          averageRating = averageRating,
          totalReviews = totalReviews
        )
      }

      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * One page of approved reviews; hasMore and total are required, while items may be null as a
   * whole or per element.
   */
  data class ReviewsV2(
    val __typename: String = "ApprovedReviewsList",
    val hasMore: Boolean,
    val total: Int,
    val items: List<Item1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], hasMore)
      writer.writeInt(RESPONSE_FIELDS[2], total)
      // Same list handling as ProductList: null elements are written as null objects, and a null
      // list writes nothing.
      writer.writeList(RESPONSE_FIELDS[3], items, { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      })
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ReviewsV2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // hasMore and total are non-null, so a missing value fails the parse in the same way a
        // missing __typename does.
        val hasMore = readBoolean(RESPONSE_FIELDS[1])!!
        val total = readInt(RESPONSE_FIELDS[2])!!
        val items = readList<Item1>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item1> {
            Item1.invoke(it)
          }
        }

      
        ReviewsV2(
          __typename = __typename,
          hasMore = hasMore,
          total = total,
          items = items
        )
      }

      fun Mapper(): ResponseFieldMapper<ReviewsV2> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  /**
   * A single review; rating is its only non-null field besides __typename, so one review with a
   * null rating fails the whole response parse.
   */
  data class Item1(
    val __typename: String = "Review",
    val body: String?,
    val createdTime: String?,
    val rating: Int,
    val reviewerName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], body)
      writer.writeString(RESPONSE_FIELDS[2], createdTime)
      writer.writeInt(RESPONSE_FIELDS[3], rating)
      writer.writeString(RESPONSE_FIELDS[4], reviewerName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("body", "body", null, true, null),
        ResponseField.forString("createdTime", "createdTime", null, true, null),
        ResponseField.forInt("rating", "rating", null, false, null),
        ResponseField.forString("reviewerName", "reviewerName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val body = readString(RESPONSE_FIELDS[1])
        val createdTime = readString(RESPONSE_FIELDS[2])
        val rating = readInt(RESPONSE_FIELDS[3])!!
        val reviewerName = readString(RESPONSE_FIELDS[4])
      
        Item1(
          __typename = __typename,
          body = body,
          createdTime = createdTime,
          rating = rating,
          reviewerName = reviewerName
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * A raw string in which ${'$'} yields the literal $ of each GraphQL variable; trimMargin
     * strips the indentation and leading | of each line, and the minifier compacts whitespace
     * before sending. Every field selected here needs a matching RESPONSE_FIELDS entry in the
     * class at the same nesting level, and every $-variable needs a matching valueMap key.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query MoreLikeThisAndUserReviews(${'$'}productId: String!, ${'$'}idType: ProductIdTypeEnum!, ${'$'}pageNumberUserReviews: Int!, ${'$'}pageSizeUserReviews: Int!, ${'$'}pageNumberMoreLikeThis: Int!, ${'$'}pageSizeMoreLikeThis: Int!) {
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
      |    userReviews {
      |      __typename
      |      summary {
      |        __typename
      |        averageRating
      |        totalReviews
      |      }
      |      reviewsV2(paging: {number: ${'$'}pageNumberUserReviews, size: ${'$'}pageSizeUserReviews}) {
      |        __typename
      |        hasMore
      |        total
      |        items {
      |          __typename
      |          body
      |          createdTime
      |          rating
      |          reviewerName
      |        }
      |      }
      |    }
      |  }
      |}
      """.trimMargin("|")
    )

    /**
     * Fixed identifier returned by operationId(); it is a constant and isn't computed at runtime
     * from QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "92b0439510ece597d806d28c79efe0303304565dcaa278aa3721c41c221ff7a1"

    /**
     * Returned by name(); the string matches the operation name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MoreLikeThisAndUserReviews"
    }
  }
}
