/*
 * Builds a paged GraphQL query for the signed-in user's locker items, and holds the typed model
 * its JSON response is read into. The two constructor values become the pageNumber and pageSize
 * variables, which OperationRequestBodyComposer sends along with the minified query text. On the
 * way back, every parse overload ends in SimpleOperationResponseParser, which calls Data.Mapper.
 * Each nested class's invoke then reads its own fields and builds its children in turn: Data, Me,
 * LockerItems, then Item with Images and TitleDetail. Each marshaller walks the same
 * RESPONSE_FIELDS array, in the same index order, to write an instance back out.
 */
package com.lanvarel.android.sdk.graphql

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
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both values are sent exactly as given, with no range check here. The query declares them Int!,
 * so they can never be null. Being a data class, two queries for the same page and size compare
 * equal.
 */
data class LockerQuery(
  val pageNumber: Int,
  val pageSize: Int
) : Query<LockerQuery.Data, LockerQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The anonymous object reads the outer pageNumber and pageSize
   * on each call instead of storing its own values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. Its keys must match the $pageNumber and $pageSize names
    // declared in QUERY_DOCUMENT, or the server gets unbound variables.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["pageNumber"] = pageNumber
      result["pageSize"] = pageSize
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * Writes the same two values as valueMap, under the same keys. For example, LockerQuery(2,
         * 20) writes pageNumber 2 and pageSize 20.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("pageNumber", pageNumber)
          writer.writeInt("pageSize", pageSize)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Reads the JSON response from the source and uses responseFieldMapper to turn its data object
   * into Data. The other three parse overloads all funnel into this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which then govern how the custom LONG field total is
   * converted.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true here, so the body carries the full
   * query text rather than relying on the operation id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer.compose(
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
   * Lets the caller choose whether to use persisted queries and whether to include the query text.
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
   * The parsed type and the wrapped type are both Data, so the value is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * A fixed identifier for this operation. It is sent in place of, or alongside, the query text
   * when persisted queries are enabled.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * me is null when the response's me field is null.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * When me is null, a null marshaller is passed, so the field is written as null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.me?.marshaller())
    }

    companion object {
      /**
       * invoke and marshaller both address fields by their index in this array, so reordering it
       * breaks both.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
         )

      /**
       * readObject yields null for a null field. Otherwise Me(reader) resolves to
       * Me.Companion.invoke, which reads the nested object.
       */
      operator fun invoke(reader: ResponseReader): LockerQuery.Data = reader.run {
        LockerQuery.Data(
          me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
            Me(reader)
          }
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface that the parser expects.
       */
      fun Mapper(): ResponseFieldMapper<LockerQuery.Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The default __typename is never used when parsing, because invoke always passes the value it
   * read.
   */
  data class Me(
    val __typename: String = "User",
    val lockerItems: LockerItems?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this.lockerItems?.marshaller())
    }

    companion object {
      /**
       * The argument map must stay in step with the lockerItems arguments in QUERY_DOCUMENT. Each
       * "Variable" entry is resolved from the query's variables: with pageNumber 3, number becomes
       * 3. The filter lists are fixed literals, not variables.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("lockerItems", "lockerItems",
            mapOf<String, Any>(
          "paging" to mapOf<String, Any>(
            "number" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageNumber"
            ),
            "size" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pageSize"
            )
          ),
          "filter" to mapOf<String, Any>(
            "exclude" to listOf<String>(
              "BUNDLE"
            ),
            "flatten" to listOf<String>(
              "BUNDLE"
            )
          )
        ), true, null)
         )

      /**
       * The !! means a null or missing __typename throws a NullPointerException. lockerItems may
       * be null.
       */
      operator fun invoke(reader: ResponseReader): LockerQuery.Me = reader.run {
        Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          lockerItems = reader.readObject<LockerItems>(RESPONSE_FIELDS[1]) { reader ->
            LockerItems(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerQuery.Me> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * total is nullable and hasMore is required. Both items and each of its entries may be null.
   */
  data class LockerItems(
    val __typename: String = "ProductList",
    val total: Long?,
    val hasMore: Boolean,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast is needed because the array holds plain ResponseField values; it only holds while
      // index 1 stays a forCustomType field.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.total)
      writer.writeBoolean(RESPONSE_FIELDS[2], this.hasMore)
      // A null list is written as null. Null entries are still written, as null objects, so list
      // positions are kept.
      writer.writeList(RESPONSE_FIELDS[3], this.items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      /**
       * total is declared with CustomType.LONG, so its value passes through the scalar type
       * adapters handed to parse.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("total", "total", null, true,
            CustomType.LONG, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
         )

      /**
       * hasMore uses !! and throws if it is null. Each list element is read as an object; a null
       * element stays null in the list.
       */
      operator fun invoke(reader: ResponseReader): LockerQuery.LockerItems = reader.run {
        LockerItems(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          total = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          hasMore = reader.readBoolean(RESPONSE_FIELDS[2])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<Item> { reader ->
              Item(reader)
            }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerQuery.LockerItems> = ResponseFieldMapper { responseReader
          ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Every field except __typename is optional.
   */
  data class Item(
    val __typename: String = "Product",
    val name: String?,
    val productGroupId: String?,
    val images: Images?,
    val type: ProductTypeEnum?,
    val titleDetails: List<TitleDetail?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
      writer.writeString(RESPONSE_FIELDS[2], this.productGroupId)
      writer.writeObject(RESPONSE_FIELDS[3], this.images?.marshaller())
      // Writes the enum's raw string, or null when type is null.
      writer.writeString(RESPONSE_FIELDS[4], this.type?.rawValue)
      writer.writeList(RESPONSE_FIELDS[5], this.titleDetails) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null)
         )

      /**
       * safeValueOf is only called for a non-null string, so a null type field stays null without
       * a lookup.
       */
      operator fun invoke(reader: ResponseReader): LockerQuery.Item = reader.run {
        Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1]),
          productGroupId = reader.readString(RESPONSE_FIELDS[2]),
          images = reader.readObject<Images>(RESPONSE_FIELDS[3]) { reader ->
            Images(reader)
          },
          type = reader.readString(RESPONSE_FIELDS[4])?.let{ ProductTypeEnum.safeValueOf(it) },
          titleDetails = reader.readList<TitleDetail>(RESPONSE_FIELDS[5]) { reader ->
            reader.readObject<TitleDetail> { reader ->
              TitleDetail(reader)
            }
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerQuery.Item> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Every field except __typename may be null. Parsing fails only when __typename is missing.
   */
  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val isRedboxPlusEligible: Boolean?,
    val redboxTitleId: String?,
    val mediumType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this.isRedboxPlusEligible)
      writer.writeString(RESPONSE_FIELDS[2], this.redboxTitleId)
      writer.writeString(RESPONSE_FIELDS[3], this.mediumType)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("isRedboxPlusEligible", "isRedboxPlusEligible", null, true, null),
        ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
        ResponseField.forString("mediumType", "mediumType", null, true, null)
         )

      operator fun invoke(reader: ResponseReader): LockerQuery.TitleDetail = reader.run {
        TitleDetail(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          isRedboxPlusEligible = reader.readBoolean(RESPONSE_FIELDS[1]),
          redboxTitleId = reader.readString(RESPONSE_FIELDS[2]),
          mediumType = reader.readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerQuery.TitleDetail> = ResponseFieldMapper {
          responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Carries a single optional image string next to its type name.
   */
  data class Images(
    val __typename: String = "Images",
    val boxArtVertical: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.boxArtVertical)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtVertical", "boxArtVertical", null, true, null)
         )

      /**
       * As in the other classes, a null __typename throws here, while boxArtVertical may be null.
       */
      operator fun invoke(reader: ResponseReader): LockerQuery.Images = reader.run {
        Images(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          boxArtVertical = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerQuery.Images> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "df9b16518e7319d161113f76693bb86cda186b14e7fa99033bec02b182ee6947"

    /**
     * Minified once, when the companion is initialized. Inside the raw string, ${'$'} yields a
     * literal dollar sign for each GraphQL variable. The field order inside each selection matches
     * the order of the corresponding RESPONSE_FIELDS array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        query Locker(${'$'}pageNumber: Int!, ${'$'}pageSize: Int!) {
          me {
            __typename
            lockerItems(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}, filter: {exclude: [BUNDLE], flatten: [BUNDLE]}) {
              __typename
              total
              hasMore
              items {
                __typename
                name
                productGroupId
                images {
                  __typename
                  boxArtVertical
                }
                type
                titleDetails {
                  __typename
                  isRedboxPlusEligible
                  redboxTitleId
                  mediumType
                }
              }
            }
          }
        }
      """.trimIndent()
    )

    /**
     * Returns "Locker", the same name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Locker"
    }
  }
}
