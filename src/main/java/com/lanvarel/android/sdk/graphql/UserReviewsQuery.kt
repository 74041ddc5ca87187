/*
 * Defines one GraphQL query that fetches a product's name, vertical box art and a page of user
 * reviews, together with the typed model its JSON response is read into. The four constructor
 * values are passed to the server in two forms: a plain map and a marshaller that writes them as
 * JSON. The parse overloads all end in SimpleOperationResponseParser, which calls
 * responseFieldMapper and so Data.invoke. Each nested class's invoke reads its fields in the order
 * of its RESPONSE_FIELDS array, and marshaller writes them back in that same order. The field
 * names in those arrays have to match the selections in QUERY_DOCUMENT, or the values will not be
 * found when reading.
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The four constructor properties are the only input to the query, and they are also the only
 * values that take part in the data class's equals and hashCode.
 */
data class UserReviewsQuery(
  val productId: String,
  val idType: ProductIdTypeEnum,
  val pageNumberUserReviews: Int,
  val pageSizeUserReviews: Int
) : Query<UserReviewsQuery.Data, UserReviewsQuery.Data, Operation.Variables> {
  /**
   * Returns the minified text built once in the companion, not the indented source, so every call
   * returns the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new mutable map is built on each call, so callers can change their copy without affecting
    // the query; idType is stored here as the enum itself, not as its raw string.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("productId", productId)
      put("idType", idType)
      put("pageNumberUserReviews", pageNumberUserReviews)
      put("pageSizeUserReviews", pageSizeUserReviews)
    }

    // Writes the variables that go into the request body; the order and keys match valueMap and
    // the $-variables declared in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("productId", productId)
      // The enum is sent as its rawValue, so the server receives the GraphQL enum name rather than
      // the Kotlin constant name.
      writer.writeString("idType", idType.rawValue)
      writer.writeInt("pageNumberUserReviews", pageNumberUserReviews)
      writer.writeInt("pageSizeUserReviews", pageSizeUserReviews)
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each parse starts reading the top-level data object here; the work is handed to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Every other parse overload ends up here; the parser uses this query's responseFieldMapper to
   * build Data from the JSON.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, so one BufferedSource path handles both kinds of input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both one-argument overloads use the default scalar adapters, which is enough here because the
   * query uses no custom scalars.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Default request shape: the full query text is sent and persisted-query mode is off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false,
      true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * All request bodies are built here; both flags are passed through as given, so a caller can ask
   * for a body without the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@UserReviewsQuery,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * The fixed operation id from the companion, handed to the request composer together with the
   * operation.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns its argument unchanged, because this query's raw data type and the result type it
   * exposes are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response; product is null if the server returns null for the product field.
   */
  data class Data(
    val product: Product?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], product?.marshaller())
    }

    companion object {
      /**
       * The arguments map says that product's id and idType come from the operation variables
       * productId and idType, not from literals.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
          "id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "productId"
          ),
          "idType" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "idType"
          )
        ), true, null)
      )

      /**
       * Reads the single product field; if it is null, the nested Product.invoke is never called.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product.invoke(reader)
        }
      )

      /**
       * Returns a mapper that wraps invoke, for code that needs a ResponseFieldMapper object
       * instead of the operator function.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default only applies when the object is built directly in code; invoke always
   * passes the value read from the response.
   */
  data class Product(
    val __typename: String = "Product",
    val name: String?,
    val images: Images?,
    val userReviews: UserReviews?
  ) {
    /**
     * Fields are written in RESPONSE_FIELDS order; nested objects that are null are written as
     * null, not skipped.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      it.writeObject(RESPONSE_FIELDS[2], images?.marshaller())
      it.writeObject(RESPONSE_FIELDS[3], userReviews?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("userReviews", "userReviews", null, true, null)
      )

      /**
       * __typename is declared non-null, so if it is absent or null, `!!` throws
       * NullPointerException and the whole parse fails; name, images and userReviews may each be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Product = Product(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1]),
        images = reader.readObject<Images>(RESPONSE_FIELDS[2]) { reader ->
          Images.invoke(reader)
        },
        userReviews = reader.readObject<UserReviews>(RESPONSE_FIELDS[3]) { reader ->
          UserReviews.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Images.__typename)
      it.writeString(RESPONSE_FIELDS[1], boxArtVertical)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null)
      )

      /**
       * Only __typename is required; boxArtVertical stays null when the server leaves it out.
       */
      operator fun invoke(reader: ResponseReader): Images = Images(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
      )

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class UserReviews(
    val __typename: String = "UserReviews",
    val summary: Summary?,
    val reviewsV2: ReviewsV2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@UserReviews.__typename)
      it.writeObject(RESPONSE_FIELDS[1], summary?.marshaller())
      it.writeObject(RESPONSE_FIELDS[2], reviewsV2?.marshaller())
    }

    companion object {
      /**
       * The paging argument is an input object: its fields number and size are bound to
       * pageNumberUserReviews and pageSizeUserReviews; for example, 2 and 10 ask for the second
       * page of ten.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("summary", "summary", null, true, null),
        ResponseField.forObject("reviewsV2", "reviewsV2", mapOf<String, Any>(
          "paging" to mapOf<String, Any>(
            "number" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageNumberUserReviews"
            ),
            "size" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageSizeUserReviews"
            )
          )
        ), true, null)
      )

      /**
       * summary and reviewsV2 are read independently, so one of them can be null while the other
       * is present.
       */
      operator fun invoke(reader: ResponseReader): UserReviews = UserReviews(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        summary = reader.readObject<Summary>(RESPONSE_FIELDS[1]) { reader ->
          Summary.invoke(reader)
        },
        reviewsV2 = reader.readObject<ReviewsV2>(RESPONSE_FIELDS[2]) { reader ->
          ReviewsV2.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<UserReviews> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * averageRating and totalReviews are non-nullable here, so a summary with no reviews still needs
   * numbers from the server.
   */
  data class Summary(
    val __typename: String = "ReviewSummary",
    val averageRating: Double,
    val totalReviews: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Summary.__typename)
      it.writeDouble(RESPONSE_FIELDS[1], this@Summary.averageRating)
      it.writeInt(RESPONSE_FIELDS[2], this@Summary.totalReviews)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("averageRating", "averageRating", null, false, null),
        ResponseField.forInt("totalReviews", "totalReviews", null, false, null)
      )

      /**
       * Both numeric fields use `!!`, so a null rating or count throws during parsing instead of
       * producing a default of zero.
       */
      operator fun invoke(reader: ResponseReader): Summary = Summary(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        averageRating = reader.readDouble(RESPONSE_FIELDS[1])!!,
        totalReviews = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Summary> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * hasMore and total describe the full review list, while items holds only the page requested by
   * the paging variables.
   */
  data class ReviewsV2(
    val __typename: String = "ApprovedReviewsList",
    val hasMore: Boolean,
    val total: Int,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@ReviewsV2.__typename)
      it.writeBoolean(RESPONSE_FIELDS[1], this@ReviewsV2.hasMore)
      it.writeInt(RESPONSE_FIELDS[2], this@ReviewsV2.total)
      // The list itself may be null, in which case nothing is written for its entries; a null
      // entry is written as a null object.
      it.writeList(RESPONSE_FIELDS[3], this@ReviewsV2.items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Each list element is read as an object through Item.invoke; a null element stays null in
       * the list, so items has type List<Item?>?.
       */
      operator fun invoke(reader: ResponseReader): ReviewsV2 = ReviewsV2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        hasMore = reader.readBoolean(RESPONSE_FIELDS[1])!!,
        total = reader.readInt(RESPONSE_FIELDS[2])!!,
        items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> { reader ->
            Item.invoke(reader)
          }
        }
      )

      fun Mapper(): ResponseFieldMapper<ReviewsV2> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * rating is the only required value besides __typename; body, createdTime and reviewerName may
   * be null, and createdTime is kept as a raw string.
   */
  data class Item(
    val __typename: String = "Review",
    val body: String?,
    val createdTime: String?,
    val rating: Int,
    val reviewerName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
      it.writeString(RESPONSE_FIELDS[1], body)
      it.writeString(RESPONSE_FIELDS[2], createdTime)
      it.writeInt(RESPONSE_FIELDS[3], this@Item.rating)
      it.writeString(RESPONSE_FIELDS[4], reviewerName)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("body", "body", null, true, null),
        ResponseField.forString("createdTime", "createdTime", null, true, null),
        ResponseField.forInt("rating", "rating", null, false, null),
        ResponseField.forString("reviewerName", "reviewerName", null, true, null)
      )

      /**
       * Reads the fields in declaration order; a null rating throws NullPointerException because
       * of `!!`.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        body = reader.readString(RESPONSE_FIELDS[1]),
        createdTime = reader.readString(RESPONSE_FIELDS[2]),
        rating = reader.readInt(RESPONSE_FIELDS[3])!!,
        reviewerName = reader.readString(RESPONSE_FIELDS[4])
      )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bb993822f368ec0919c2797e6e45395d06ffb61e19f98cf8a9bfd56304f20186"

    /**
     * The `${'$'}` escapes put a literal dollar sign into the text so Kotlin does not treat it as
     * a template; after trimMargin the text is minified once and then reused.
     */
    val QUERY_DOCUMENT: String =
        QueryDocumentMinifier.minify("""
        |query UserReviews(${'$'}productId: String!, ${'$'}idType: ProductIdTypeEnum!, ${'$'}pageNumberUserReviews: Int!, ${'$'}pageSizeUserReviews: Int!) {
        |  product(id: ${'$'}productId, idType: ${'$'}idType) {
        |    __typename
        |    name
        |    images {
        |      __typename
        |      boxArtVertical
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
        """.trimMargin())

    /**
     * The name matches the operation name in QUERY_DOCUMENT and is what the request composer sends
     * as operationName.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UserReviews"
    }
  }
}
