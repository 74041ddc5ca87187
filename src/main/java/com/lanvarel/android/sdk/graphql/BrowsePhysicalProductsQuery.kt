/*
 * Builds one paged GraphQL browse request over physical products and turns its JSON response back
 * into typed Kotlin objects through the Apollo runtime. The query class holds the filter and
 * paging arguments, and its variables object writes them into the request body, skipping each
 * optional filter whose Input is absent; the fixed query text and operation name travel with it.
 * On the way back, SimpleOperationResponseParser drives Data, which reads BrowsePhysicalProducts,
 * then each Item with its TitleDetail and Images children, through their companion invoke
 * functions. Each nested class keeps a RESPONSE_FIELDS array whose positions must match both its
 * reader and its marshaller, which writes the same shape back out.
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
import com.lanvarel.android.sdk.graphql.type.MediumTypeEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every optional filter defaults to Input.absent(), so a caller only has to pass pageNumber and
 * pageSize; two queries with equal arguments compare equal, since the variables property is
 * declared in the body and is left out of equals and hashCode.
 */
data class BrowsePhysicalProductsQuery(
  val formats: Input<List<MediumTypeEnum?>> = Input.absent(),
  val genres: Input<List<GenreEnum?>> = Input.absent(),
  val isSellable: Input<Boolean> = Input.absent(),
  val isRentable: Input<Boolean> = Input.absent(),
  val kioskId: Input<Long> = Input.absent(),
  val ratings: Input<List<kotlin.String?>> = Input.absent(),
  val sortBy: Input<kotlin.String> = Input.absent(),
  val pageNumber: Int,
  val pageSize: Int
) : Query<BrowsePhysicalProductsQuery.Data, BrowsePhysicalProductsQuery.Data, Operation.Variables>
    {
  /**
   * The two default composeRequestBody overloads pass autoPersistQueries = false and
   * withQueryDocument = true, so they always send the full query text alongside this id.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type parameter of Query, so parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * For the top-level response object this hands the reader to Data's companion invoke, which
   * walks all nested fields.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it) }

  /**
   * The scalar adapters decide how custom scalars such as the Long total are decoded; the
   * no-adapter overloads below fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Only the scalar adapters vary here; they decide how kioskId, a custom LONG scalar, is encoded.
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

  /**
   * Passes the caller's persisted-query and document flags to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  /**
   * Returns the same object on every call; its map and writer read the constructor properties each
   * time they run.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A filter appears only when its Input is defined, so an absent filter has no key at all,
    // whereas a defined Input holding null gets a key mapped to null. Enum lists keep their enum
    // objects here; only the marshaller turns them into raw strings.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (formats.defined) {
        result["formats"] = formats.value
      }

      if (genres.defined) {
        result["genres"] = genres.value
      }

      if (isSellable.defined) {
        result["isSellable"] = isSellable.value
      }

      if (isRentable.defined) {
        result["isRentable"] = isRentable.value
      }

      if (kioskId.defined) {
        result["kioskId"] = kioskId.value
      }

      if (ratings.defined) {
        result["ratings"] = ratings.value
      }

      if (sortBy.defined) {
        result["sortBy"] = sortBy.value
      }

      // Both paging values are Int! in the query document, so they are added unconditionally.
      // Example: BrowsePhysicalProductsQuery(pageNumber = 1, pageSize = 20) yields exactly
      // {pageNumber=1, pageSize=20}.
      result["pageNumber"] = pageNumber
      result["pageSize"] = pageSize
      return result
    }

    // Follows the same defined checks as valueMap, so both views agree on which keys exist in the
    // request.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (formats.defined) {
          // A defined null list is written as null rather than as an empty list; otherwise each
          // enum is written by its rawValue, and a null element is written as a null string.
          writer.writeList("formats", if (formats.value != null) { InputFieldWriter.ListWriter {
              _listItemWriter ->
            formats.value?.forEach { _item -> _listItemWriter.writeString(_item?.rawValue) }
          } } else null)
        }

        if (genres.defined) {
          writer.writeList("genres", if (genres.value != null) { InputFieldWriter.ListWriter {
              _listItemWriter ->
            genres.value?.forEach { _item -> _listItemWriter.writeString(_item?.rawValue) }
          } } else null)
        }

        if (isSellable.defined) {
          writer.writeBoolean("isSellable", isSellable.value)
        }

        if (isRentable.defined) {
          writer.writeBoolean("isRentable", isRentable.value)
        }

        if (kioskId.defined) {
          // Encoding goes through whatever adapter the ScalarTypeAdapters given to
          // composeRequestBody holds for CustomType.LONG.
          writer.writeCustom("kioskId", CustomType.LONG, kioskId.value)
        }

        if (ratings.defined) {
          // Ratings are plain strings, so elements are written as they are, with the same
          // null-list handling as formats and genres.
          writer.writeList("ratings", if (ratings.value != null) { InputFieldWriter.ListWriter {
              _listItemWriter ->
            ratings.value?.forEach { _item -> _listItemWriter.writeString(_item) }
          } } else null)
        }

        if (sortBy.defined) {
          writer.writeString("sortBy", sortBy.value)
        }

        // Always written, because the document declares both variables non-null.
        writer.writeInt("pageNumber", pageNumber)
        writer.writeInt("pageSize", pageSize)
      }
    }
  }

  /**
   * Root of the response; browsePhysicalProducts stays null when the server returns null for it.
   */
  data class Data(
    val browsePhysicalProducts: BrowsePhysicalProducts?
  ) : Operation.Data {
    /**
     * A null field is written as a null object, with no marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], browsePhysicalProducts?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument entry of kind Variable names the operation variable that fills it, mirroring
       * the filter and paging objects in QUERY_DOCUMENT; the true flag marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "browsePhysicalProducts", "browsePhysicalProducts", mapOf<String, Any>("filter" to mapOf<String, Any>("formats" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "formats"), "genres" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "genres"), "isSellable" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "isSellable"), "isRentable" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "isRentable"), "kioskId" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "kioskId"), "ratings" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "ratings"), "sortBy" to mapOf<String, Any>("kind"
          to "Variable", "variableName" to "sortBy")), "paging" to mapOf<String, Any>("number"
          to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageNumber"), "size"
          to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize"))), true, null))

      /**
       * Builds BrowsePhysicalProducts from a reader scoped to that object, and only when the
       * object is present.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            browsePhysicalProducts = reader.readObject<BrowsePhysicalProducts>(RESPONSE_FIELDS[0]) {
                BrowsePhysicalProducts(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { invoke(it) }
    }
  }

  /**
   * One page of results; hasMore and total are taken from the server as they come, and nothing
   * here derives them from pageSize.
   */
  data class BrowsePhysicalProducts(
    val __typename: String = "ProductList",
    val hasMore: Boolean,
    val total: Long?,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], hasMore)
        // The field must be cast to CustomTypeField so the writer can look up the LONG scalar
        // adapter for the nullable total.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, total)
        // A null items list is written as null; each element, including a null entry, goes through
        // its own marshaller.
        writer.writeList(RESPONSE_FIELDS[3], items) { _value, _listItemWriter -> _value?.forEach {
            _listItemValue -> _listItemWriter.writeObject(_listItemValue?.marshaller()) } }
      }
    }

    companion object {
      /**
       * Position is the contract here: marshaller and invoke address fields by index 0 to 3, so
       * inserting a field means shifting every index in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("hasMore", "hasMore", null,
          false, null), ResponseField.forCustomType("total", "total", null, true,
          CustomType.LONG, null), ResponseField.forList("items", "items", null, true, null))

      /**
       * __typename and hasMore are non-null in the schema, so the !! makes a response missing
       * either one fail with a NullPointerException rather than yield a partial object; total and
       * items may be null.
       */
      operator fun invoke(reader: ResponseReader): BrowsePhysicalProducts {
        return BrowsePhysicalProducts(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            hasMore = reader.readBoolean(RESPONSE_FIELDS[1])!!,
            total = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
            items = reader.readList<Item>(RESPONSE_FIELDS[3]) { _reader -> _reader.readObject<Item> {
                Item(it) } }
        )
      }

      fun Mapper(): ResponseFieldMapper<BrowsePhysicalProducts> =
          ResponseFieldMapper<BrowsePhysicalProducts> { invoke(it) }
    }
  }

  /**
   * One product in the page; every field except __typename is nullable, and a missing value stays
   * null.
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
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], productGroupId)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeList(RESPONSE_FIELDS[3], titleDetails) { _value, _listItemWriter -> _value?.forEach {
            _listItemValue -> _listItemWriter.writeObject(_listItemValue?.marshaller()) } }
        writer.writeObject(RESPONSE_FIELDS[4], images?.marshaller())
        writer.writeList(RESPONSE_FIELDS[5], genres) { _value, _listItemWriter -> _value?.forEach {
            _listItemValue -> _listItemWriter.writeString(_listItemValue) } }
        // Writing the enum's rawValue means a round trip through the marshaller and invoke gives
        // back the same string.
        writer.writeString(RESPONSE_FIELDS[6], type?.rawValue)
        writer.writeList(RESPONSE_FIELDS[7], studios) { _value, _listItemWriter -> _value?.forEach {
            _listItemValue -> _listItemWriter.writeString(_listItemValue) } }
      }
    }

    companion object {
      /**
       * Eight fields, indexed 0 to 7 in both the marshaller and invoke, so this order must not
       * change on its own.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("productGroupId",
          "productGroupId", null, true, null), ResponseField.forString("name", "name", null,
          true, null), ResponseField.forList("titleDetails", "titleDetails", null, true, null),
          ResponseField.forObject("images", "images", null, true, null),
          ResponseField.forList("genres", "genres", null, true, null),
          ResponseField.forEnum("type", "type", null, true, null),
          ResponseField.forList("studios", "studios", null, true, null))

      /**
       * Scalars are read directly, lists through readList with a per-element reader, and images
       * through readObject; type goes through ProductTypeEnum's safeValueOf only when the raw
       * string is non-null.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            productGroupId = reader.readString(RESPONSE_FIELDS[1]),
            name = reader.readString(RESPONSE_FIELDS[2]),
            titleDetails =
                reader.readList<TitleDetail>(RESPONSE_FIELDS[3]) { _reader -> _reader.readObject<TitleDetail> {
                TitleDetail(it) } },
            images = reader.readObject<Images>(RESPONSE_FIELDS[4]) { Images(it) },
            genres = reader.readList<String>(RESPONSE_FIELDS[5]) { _reader -> _reader.readString() },
            type = reader.readString(RESPONSE_FIELDS[6])?.let { ProductTypeEnum.Companion.safeValueOf(it) },
            studios =
                reader.readList<String>(RESPONSE_FIELDS[7]) { _reader -> _reader.readString() }
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper<Item> { invoke(it) }
    }
  }

  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtVertical)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forString("boxArtVertical",
          "boxArtVertical", null, true, null))

      operator fun invoke(reader: ResponseReader): Images {
        return Images(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Images> = ResponseFieldMapper<Images> { invoke(it) }
    }
  }

  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val isRedboxPlusEligible: Boolean?,
    val redboxTitleId: String?,
    val mediumType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], isRedboxPlusEligible)
        writer.writeString(RESPONSE_FIELDS[2], redboxTitleId)
        writer.writeString(RESPONSE_FIELDS[3], mediumType)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
          "__typename", null, false, null), ResponseField.forBoolean("isRedboxPlusEligible",
          "isRedboxPlusEligible", null, true, null), ResponseField.forString("redboxTitleId",
          "redboxTitleId", null, true, null), ResponseField.forString("mediumType", "mediumType",
          null, true, null))

      /**
       * Fails on a missing __typename, like the other readers, but leaves the three data fields
       * null when they are absent.
       */
      operator fun invoke(reader: ResponseReader): TitleDetail {
        return TitleDetail(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            isRedboxPlusEligible = reader.readBoolean(RESPONSE_FIELDS[1]),
            redboxTitleId = reader.readString(RESPONSE_FIELDS[2]),
            mediumType = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<TitleDetail> = ResponseFieldMapper<TitleDetail> { invoke(it) }
    }
  }

  companion object {
    /**
     * Returned by operationId(); nothing here derives it from the document text.
     */
    const val OPERATION_ID: String =
        "2b8655808432b75595c22cba222deee413405e5205bf7e8d307a472becacb0d0"

    /**
     * Each dollar sign is written as ${'$'} so that GraphQL variable names are not read as Kotlin
     * templates; trimMargin strips the leading bars, and QueryDocumentMinifier then collapses the
     * whitespace. Its variable names and selected fields must match the variables object and every
     * RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query browsePhysicalProducts(${'$'}formats: [MediumTypeEnum], ${'$'}genres: [GenreEnum], ${'$'}isSellable: Boolean, ${'$'}isRentable: Boolean, ${'$'}kioskId: Long, ${'$'}ratings: [String], ${'$'}sortBy: String, ${'$'}pageNumber: Int!, ${'$'}pageSize: Int!) {
      |  browsePhysicalProducts(filter: {formats: ${'$'}formats, genres: ${'$'}genres, isSellable: ${'$'}isSellable, isRentable: ${'$'}isRentable, kioskId: ${'$'}kioskId, ratings: ${'$'}ratings, sortBy: ${'$'}sortBy}, paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}) {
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
     * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "browsePhysicalProducts"
    }
  }
}
