/*
 * Defines an Apollo GraphQL query that requests one page of digital products, filtered by optional
 * genres, sellable and rentable flags, ratings and sort order, and maps the JSON reply into nested
 * immutable data classes. The query exposes its variables in two forms: a plain map and a
 * marshaller that writes them into the request body. Both forms skip any optional filter left
 * absent and always include the page number and size. A response read from a BufferedSource or
 * ByteString goes through SimpleOperationResponseParser into Data.invoke, which reads
 * browseDigitalProducts and then each Item with its TitleDetail list and Images, each class using
 * its own RESPONSE_FIELDS array, while each class's marshaller writes those fields back in the
 * same index order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import com.lanvarel.android.sdk.graphql.type.GenreEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Each filter is wrapped in Input so that "not sent" stays distinct from "sent as null".
 * pageNumber and pageSize have no default and are required, which matches the Int! variables in
 * QUERY_DOCUMENT. Because this is a data class, two queries built with equal arguments compare
 * equal.
 */
data class BrowseDigitalProductsQuery(
  val genres: Input<List<GenreEnum?>> = Input.absent(),
  val isSellable: Input<Boolean> = Input.absent(),
  val isRentable: Input<Boolean> = Input.absent(),
  val ratings: Input<List<String?>> = Input.absent(),
  val sortBy: Input<String> = Input.absent(),
  val pageNumber: Int,
  val pageSize: Int
) : Query<BrowseDigitalProductsQuery.Data, BrowseDigitalProductsQuery.Data, Operation.Variables>
    {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every response reader goes to Data.invoke, so parsing always starts at the root
   * browseDigitalProducts field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
 Data.invoke(it)
  }

  /**
   * The raw data type and the wrapped type are the same here, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Absent inputs are left out of the map, but a defined Input holding null is kept as a null
      // entry. For example, with only isSellable defined as true, pageNumber 1 and pageSize 20,
      // the result is {isSellable=true, pageNumber=1, pageSize=20}.
      if (genres.defined) {
        result["genres"] = genres.value
      }
      if (isSellable.defined) {
        result["isSellable"] = isSellable.value
      }
      if (isRentable.defined) {
        result["isRentable"] = isRentable.value
      }
      if (ratings.defined) {
        result["ratings"] = ratings.value
      }
      if (sortBy.defined) {
        result["sortBy"] = sortBy.value
      }
      // The page fields are added unconditionally because the query declares them non-null.
      result["pageNumber"] = pageNumber
      result["pageSize"] = pageSize
      return result
    }

    // Writes the same variables as valueMap into the request JSON, using the same rule of skipping
    // absent inputs. If one of the two is changed without the other, the map and the sent body
    // will disagree.
    override fun marshaller(): InputFieldMarshaller {
  return InputFieldMarshaller { writer ->
        if (genres.defined) {
          // Each genre is written as its rawValue string and a null element stays null. A defined
          // but null list reaches writeList as null rather than as an empty list.
          writer.writeList("genres", genres.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { genre -> listItemWriter.writeString(genre?.rawValue) }
            }
          })
        }
        if (isSellable.defined) {
          writer.writeBoolean("isSellable", isSellable.value)
        }
        if (isRentable.defined) {
          writer.writeBoolean("isRentable", isRentable.value)
        }
        if (ratings.defined) {
          // Ratings are plain strings, so each element is written as-is, with the same null
          // handling as genres.
          writer.writeList("ratings", ratings.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { rating -> listItemWriter.writeString(rating) }
            }
          })
        }
        if (sortBy.defined) {
          writer.writeString("sortBy", sortBy.value)
        }
        writer.writeInt("pageNumber", pageNumber)
        writer.writeInt("pageSize", pageSize)
      }
    }
  }

  /**
   * Returns the single variables object created with this query instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * All the other parse overloads end up here. The overloads that take no adapters pass
   * ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body is composed without auto-persisted-query mode and with the full query
   * document included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this , false , true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether the document text is sent.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)


  /**
   * Root of the parsed reply. browseDigitalProducts is nullable, so a null field in the response
   * produces Data(null) rather than an error.
   */
  data class Data(
    val browseDigitalProducts: BrowseDigitalProducts?
  ) : Operation.Data {
   override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        // A null browseDigitalProducts is written as a null object.
        it.writeObject(RESPONSE_FIELDS[0], browseDigitalProducts?.marshaller())
      }


   companion object {
   /**
    * The arguments map mirrors the query: each Variable entry names the variable that fills that
    * argument, grouped under filter and paging as in QUERY_DOCUMENT. The true flag marks the field
    * as nullable.
    */
   private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("browseDigitalProducts" ,
        "browseDigitalProducts", mapOf(
          "filter" to mapOf(
            "genres"
        to mapOf(
              "kind" to "Variable", 
              "variableName" to "genres") ,
            "isSellable"
        to mapOf(
              "kind" to "Variable", 
              "variableName" to "isSellable") ,
            "isRentable"
        to mapOf(
              "kind" to "Variable", 
              "variableName" to "isRentable") ,
            "ratings"
        to mapOf(
              "kind" to "Variable", 
              "variableName" to "ratings") ,
            "sortBy"
        to mapOf(
              "kind" to "Variable", 
              "variableName"
        to "sortBy")) ,
          "paging" to mapOf(
            "number"
        to mapOf(
              "kind" to "Variable", 
              "variableName" to "pageNumber") ,
            "size"
        to mapOf(
              "kind" to "Variable", 
              "variableName"
        to "pageSize"))), true, null))

  /**
   * Reads the root object and hands its contents to BrowseDigitalProducts.invoke. Index 0 must
   * match the field's position in RESPONSE_FIELDS.
   */
  operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(readObject<BrowseDigitalProducts>(RESPONSE_FIELDS[0])  { reader -> 
		BrowseDigitalProducts.invoke(reader) })
      }

    }
  }


  /**
   * One page of results: hasMore is required, while total and items may be null. The __typename
   * default applies only when an instance is built in code; parsed instances take the value the
   * server sends.
   */
  data class BrowseDigitalProducts(
    val __typename: String = "ProductList",
    val hasMore: Boolean,
    val total: Long?,
    val items: List<Item?>?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS index order. Items are written one element at a time,
     * and a null item is written as a null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeBoolean(RESPONSE_FIELDS[1], hasMore)
          // total is a custom scalar, so it needs the CustomTypeField cast for the writer to look
          // up its type adapter.
          it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, total)
          it.writeList(RESPONSE_FIELDS[3], items)  { value, listItemWriter ->

                  value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }
        }


    companion object {
    /**
     * Field order and nullability here drive both invoke and marshaller. __typename and hasMore
     * are declared non-null (false), while total (custom type LONG) and items are nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename" ,
          "__typename", null , false , null),
          ResponseField.forBoolean("hasMore" , "hasMore", null , false , null),
          ResponseField.forCustomType("total" , "total", null , true , CustomType.LONG
          , null),
          ResponseField.forList("items" , "items", null , true , null))

  operator fun invoke(reader: ResponseReader): BrowseDigitalProducts = reader.run {
          // The !! on __typename and hasMore throws a NullPointerException if the server omits
          // either one, in line with their non-null declarations.
          BrowseDigitalProducts(readString(RESPONSE_FIELDS[0])!! ,
          readBoolean(RESPONSE_FIELDS[1])!! ,
          readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField) ,
          readList<Item>(RESPONSE_FIELDS[3])  { reader ->
            reader.readObject<Item>  { reader -> Item.invoke(reader) }
          })
        }

      }
    }

    /**
     * A single product. Every field except __typename is nullable, so missing data parses as null.
     */
    data class Item(
      val __typename: String = "Product",
      val productGroupId: String?,
      val name: String?,
      val titleDetails: List<TitleDetail?>?,
      val images: Images?,
      val genres: List<String?>?,
      val type: ProductTypeEnum?,
      val studios: List<String?>?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], productGroupId)
            it.writeString(RESPONSE_FIELDS[2], name)
            it.writeList(RESPONSE_FIELDS[3], titleDetails)  { value, listItemWriter ->

                    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                  }
            it.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
            it.writeList(RESPONSE_FIELDS[5], genres)  { value, listItemWriter ->

                    value?.forEach { value -> listItemWriter.writeString(value) }
                  }
            // type is written back as its rawValue string, and a null type is written as null.
            it.writeString(RESPONSE_FIELDS[6], type?.rawValue)
            it.writeList(RESPONSE_FIELDS[7], studios)  { value, listItemWriter ->

                    value?.forEach { value -> listItemWriter.writeString(value) }
                  }
          }


      companion object {
      /**
       * The index order of this array is the contract shared with invoke and marshaller. Inserting
       * or reordering an entry shifts every later index used in both methods.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename"
            , "__typename", null , false , null),
            ResponseField.forString("productGroupId" , "productGroupId", null , true , null),
            ResponseField.forString("name" , "name", null , true , null),
            ResponseField.forList("titleDetails" , "titleDetails", null , true , null),
            ResponseField.forObject("images" , "images", null , true , null),
            ResponseField.forList("genres" , "genres", null , true , null),
            ResponseField.forEnum("type" , "type", null , true , null),
            ResponseField.forList("studios" , "studios", null , true , null))

    /**
     * genres are read as plain strings here, not as GenreEnum. type goes through
     * ProductTypeEnum.safeValueOf, and a null type string skips that call and yields null.
     */
    operator fun invoke(reader: ResponseReader): Item = reader.run {
            Item(readString(RESPONSE_FIELDS[0])!! ,
            readString(RESPONSE_FIELDS[1]) ,
            readString(RESPONSE_FIELDS[2]) ,
            readList<TitleDetail>(RESPONSE_FIELDS[3])  { reader ->
              reader.readObject<TitleDetail>  { reader -> TitleDetail.invoke(reader) }
            },
            readObject<Images>(RESPONSE_FIELDS[4])  { reader -> Images.invoke(reader) },
            readList<String>(RESPONSE_FIELDS[5])  { reader -> reader.readString() },
            readString(RESPONSE_FIELDS[6])?.let { ProductTypeEnum.safeValueOf(it) },
            readList<String>(RESPONSE_FIELDS[7])  { reader -> reader.readString() })
          }

        }
      }

      /**
       * Image URLs or keys for a product; only the vertical box art field is selected.
       */
      data class Images(
        val __typename: String = "Images",
        val boxArtVertical: String?
      ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
              it.writeString(RESPONSE_FIELDS[0], __typename)
              it.writeString(RESPONSE_FIELDS[1], boxArtVertical)
            }


        companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename"
              , "__typename", null , false , null),
              ResponseField.forString("boxArtVertical" , "boxArtVertical", null , true , null))

    /**
     * __typename is forced non-null with !!, while boxArtVertical may be null.
     */
    operator fun invoke(reader: ResponseReader): Images = reader.run {
              Images(readString(RESPONSE_FIELDS[0])!! ,
              readString(RESPONSE_FIELDS[1]))
            }

          }
        }

        /**
         * Per-title details for a product. All fields except __typename are nullable, including
         * the eligibility Boolean, so a missing flag parses as null rather than false.
         */
        data class TitleDetail(
          val __typename: String = "TitleDetail",
          val isRedboxPlusEligible: Boolean?,
          val redboxTitleId: String?,
          val mediumType: String?
        ) {
          fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeBoolean(RESPONSE_FIELDS[1], isRedboxPlusEligible)
                it.writeString(RESPONSE_FIELDS[2], redboxTitleId)
                it.writeString(RESPONSE_FIELDS[3], mediumType)
              }


          companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename"
                , "__typename", null , false , null),
                ResponseField.forBoolean("isRedboxPlusEligible" , "isRedboxPlusEligible",
                null , true , null),
                ResponseField.forString("redboxTitleId" , "redboxTitleId", null , true
                , null),
                ResponseField.forString("mediumType" , "mediumType", null , true , null))

    /**
     * Reads the fields in RESPONSE_FIELDS order; only __typename is forced non-null.
     */
    operator fun invoke(reader: ResponseReader): TitleDetail = reader.run {
                TitleDetail(readString(RESPONSE_FIELDS[0])!! ,
                readBoolean(RESPONSE_FIELDS[1]) ,
                readString(RESPONSE_FIELDS[2]) ,
                readString(RESPONSE_FIELDS[3]))
              }

            }
          }

          /**
           * Constants shared by every instance of the query.
           */
          companion object {
            /**
             * Fixed identifier returned by operationId(). It is stored as a literal next to
             * QUERY_DOCUMENT rather than computed from it, so editing the document does not update
             * it.
             */
            const val OPERATION_ID: String =
                    "c396cc9c32dc9b5997f127334cac01501f33ff3342f76f281e74ddcae1c0fde7"

            /**
             * trimMargin strips everything up to each leading '|', and the result is then
             * minified. ${'$'} inserts a literal dollar sign so Kotlin does not treat $genres as a
             * string template. The selections here must stay in step with the RESPONSE_FIELDS
             * arrays and the data classes.
             */
            val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                    """
          |query browseDigitalProducts(${'$'}genres: [GenreEnum], ${'$'}isSellable: Boolean, ${'$'}isRentable: Boolean, ${'$'}ratings: [String], ${'$'}sortBy: String, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!) {
          |  browseDigitalProducts(filter: {genres: ${'$'}genres, isSellable: ${'$'}isSellable, isRentable: ${'$'}isRentable, ratings: ${'$'}ratings, sortBy: ${'$'}sortBy}, paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
          |    __typename
          |    hasMore
          |    total
          |    items {
          |      __typename
          |      productGroupId
          |      name
          |      titleDetails {
          |        __typename
          |        isRedboxPlusEligible
          |        redboxTitleId
          |        mediumType
          |      }
          |      images {
          |        __typename
          |        boxArtVertical
          |      }
          |      genres
          |      type
          |      studios
          |    }
          |  }
          |}
          """.trimMargin()
        )

            /**
             * The name returned by name(); it matches the operation name declared in
             * QUERY_DOCUMENT.
             */
            val OPERATION_NAME: OperationName = object : OperationName {
              override fun name(): String = "browseDigitalProducts"
            }
          }
        }
