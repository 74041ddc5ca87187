/*
 * Builds one paged GraphQL read of the "me" object and turns its JSON answer into nested Kotlin
 * data classes. A TvLockerQuery holds four integers that become the operation variables, and
 * composeRequestBody packs them with QUERY_DOCUMENT into a request body. On parse, the
 * responseFieldMapper starts at Data, which reads "me". Me reads lockerItems and titlesForMe, and
 * each type reads its own children through a private RESPONSE_FIELDS array, down to three product
 * levels under each locker entry. Every type also has a marshaller that writes the same fields
 * back in the same index order, so RESPONSE_FIELDS, invoke and marshaller must stay aligned with
 * QUERY_DOCUMENT.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

/**
 * The four constructor values are the only state; data-class equality and hashCode compare just
 * these, so two queries with the same paging numbers are equal. Example: TvLockerQuery(2, 20, 10,
 * 5) asks for locker page 2 of size 20, titlesForMe page 2 of size 10, and the first 5 children
 * under each nested child product.
 */
data class TvLockerQuery(
        val pageNumber: Int,
        val pageSize: Int,
        val titlesForMePageSize: Int,
        val episodesCount: Int
) : Query<TvLockerQuery.Data, TvLockerQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed companion string, which is the same for every instance whatever the
   * variables; the per-request inputs travel only through variables().
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Every instance shares the one document built in the companion, so changing a selection there
   * also means changing the matching nested data class.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Always the companion's OPERATION_NAME object, whose name() is "TvLocker", the same name
   * declared in the query text.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed type and the returned type, so the parsed object is handed back as is,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing: the parser hands the root reader to this mapper, which builds Data
   * and, through it, every nested type in this file.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { Data(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Map keys must match the $-variable names in QUERY_DOCUMENT and the variableName entries in
    // the RESPONSE_FIELDS argument maps. For TvLockerQuery(2, 20, 10, 5) this gives pageNumber=2,
    // pageSize=20, titlesForMePageSize=10 and episodesCount=5.
    override fun valueMap(): Map<String, Any> = mapOf(
      "pageNumber" to pageNumber,
      "pageSize" to pageSize,
      "titlesForMePageSize" to titlesForMePageSize,
      "episodesCount" to episodesCount
    )

    // Writes the same four values as valueMap(), in the same order, as JSON integers for the
    // request body. The this@TvLockerQuery labels reach the outer properties from inside the
    // anonymous Variables object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeInt("pageNumber", this@TvLockerQuery.pageNumber)
      writer.writeInt("pageSize", this@TvLockerQuery.pageSize)
      writer.writeInt("titlesForMePageSize", this@TvLockerQuery.titlesForMePageSize)
      writer.writeInt("episodesCount", this@TvLockerQuery.episodesCount)
    }
  }

  /**
   * Sends the full query text with persisted-query mode turned off, using the caller's adapters
   * for any custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Same request body as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = false,
          withQueryDocument = true,
          scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Lets the caller choose whether to use persisted-query mode and whether to include the document
   * text; the other two overloads fix these to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
          operation = this@TvLockerQuery,

          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Parses the response [source] and returns the result.
   *
   * @param [source] The source to read the response from.
   * @param [scalarTypeAdapters] The ScalarTypeAdapters to use to deserialize custom scalar types
   *
   * @return The parsed response
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Parses the response [byteString] and returns the result.
   *
   * @param [byteString] The byteString to read the response from.
   * @param [scalarTypeAdapters] The ScalarTypeAdapters to use to deserialize custom scalar types
   *
   * @return The parsed response
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(source = Buffer().write(byteString), scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Parses the response [source] and returns the result.
   *
   * @param [source] The source to read the response from.
   *
   * @return The parsed response
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Parses the response [byteString] and returns the result.
   *
   * @param [byteString] The byteString to read the response from.
   *
   * @return The parsed response
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Rating object of a top-level locker Item. Rating1, Rating2 and Rating3 have the same shape but
   * are read at other levels of the tree.
   */
  data class Rating(
    val __typename: String = "Rating",
    val name: String?
  ) {
    // Writes __typename and name under the same RESPONSE_FIELDS entries invoke reads, so a written
    // object can be read back into an equal Rating.
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      /**
       * The arguments are response name, schema field name, arguments, optional flag and
       * conditions. Only __typename is marked non-optional, which is why invoke asserts it with
       * !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads fields in RESPONSE_FIELDS order. A null __typename throws NullPointerException at
       * !!, and a null name stays null.
       */
      operator fun invoke(reader: ResponseReader): Rating {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating(
          __typename = __typename,
          name = name
        )
      }

      /**
       * Wraps invoke so callers that expect a ResponseFieldMapper can build a Rating from a
       * reader.
       */
      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper<Rating>({ invoke(it) })
    }
  }

  /**
   * Description of a top-level locker Item; unlike Description1 to Description3, it also carries
   * the shorter text.
   */
  data class Description(
    val __typename: String = "Description",
    val shorterDesc: String?,
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], shorterDesc)
        writer.writeString(RESPONSE_FIELDS[2], longDesc)
      }
    }

    companion object {
      /**
       * The first name is the JSON key the reader looks up and the second is the schema field.
       * Here shorterDesc and longDesc are aliases of the schema fields shorter and long, as
       * written in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("shorterDesc", "shorter", null, true, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      /**
       * Index 0 must be present (!!); both description strings may be null, for example when an
       * item has no short text.
       */
      operator fun invoke(reader: ResponseReader): Description {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val shorterDesc = reader.readString(RESPONSE_FIELDS[1])
        val longDesc = reader.readString(RESPONSE_FIELDS[2])
        return Description(
          __typename = __typename,
          shorterDesc = shorterDesc,
          longDesc = longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description> = ResponseFieldMapper<Description>({ invoke(it) })
    }
  }

  /**
   * Viewing and entitlement state of a top-level locker Item. It is the only LockerContext variant
   * with entitlementQuality and expirationDate.
   */
  data class LockerContext(
    val __typename: String = "lockerContext",
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val viewingComplete: Boolean?,
    val entitlementQuality: String?,
    val entitlementType: String?,
    val expirationDate: Date?
  ) {
    /**
     * expirationDate goes through writeCustom with the DATETIME field, so the Date is turned back
     * into JSON by the scalar adapter set in use.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
      writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
      writer.writeBoolean(RESPONSE_FIELDS[3], viewingComplete)
      writer.writeString(RESPONSE_FIELDS[4], entitlementQuality)
      writer.writeString(RESPONSE_FIELDS[5], entitlementType)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, expirationDate)
    }

    companion object {
      /**
       * Index 6 is a custom-scalar field of CustomType.DATETIME; the cast to CustomTypeField in
       * marshaller and invoke depends on forCustomType creating it here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null),
        ResponseField.forString("entitlementQuality", "entitlementQuality", null, true, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, true,
            CustomType.DATETIME, null)
      )

      /**
       * reader.run lets the read calls skip the reader prefix. The last expression, the
       * LockerContext, is the result.
       */
      operator fun invoke(reader: ResponseReader): LockerContext = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val progressPercentage = readInt(RESPONSE_FIELDS[1])
        val progressSeconds = readInt(RESPONSE_FIELDS[2])
        val viewingComplete = readBoolean(RESPONSE_FIELDS[3])
        val entitlementQuality = readString(RESPONSE_FIELDS[4])
        val entitlementType = readString(RESPONSE_FIELDS[5])
        // The Date comes from the adapter for CustomType.DATETIME in the ScalarTypeAdapters given
        // to parse; a null JSON value gives a null date.
        val expirationDate = readCustomType<Date>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        LockerContext(
          __typename = __typename,
          progressPercentage = progressPercentage,
          progressSeconds = progressSeconds,
          viewingComplete = viewingComplete,
          entitlementQuality = entitlementQuality,
          entitlementType = entitlementType,
          expirationDate = expirationDate
        )
      }

      /**
       * Same mapping as invoke, written as a lambda that calls the companion invoke operator
       * through LockerContext(reader).
       */
      fun Mapper(): ResponseFieldMapper<LockerContext> = ResponseFieldMapper { reader -> LockerContext(reader) }
    }
  }

  /**
   * Rating of a child product (Item1) under a locker entry; same fields and reading rules as
   * Rating.
   */
  data class Rating1(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads __typename first and asserts it non-null, then name, which may be null.
       */
      operator fun invoke(reader: ResponseReader): Rating1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        Rating1(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Rating1> = ResponseFieldMapper { reader -> Rating1(reader) }
    }
  }

  /**
   * Description of a child product (Item1); it has only the long text, read through the longDesc
   * alias.
   */
  data class Description1(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], longDesc)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      /**
       * A missing __typename throws at !!, while a null longDesc passes through.
       */
      operator fun invoke(reader: ResponseReader): Description1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val longDesc = readString(RESPONSE_FIELDS[1])
        Description1(
          __typename = __typename,
          longDesc = longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description1> = ResponseFieldMapper { reader -> Description1(reader)
          }
    }
  }

  /**
   * Lockercontext of a child product (Item1); it carries only entitlementType, with no progress
   * data.
   */
  data class LockerContext1(
    val __typename: String = "lockerContext",
    val entitlementType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], entitlementType)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null)
      )

      /**
       * Reads the two fields in index order; entitlementType may be null.
       */
      operator fun invoke(reader: ResponseReader): LockerContext1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val entitlementType = readString(RESPONSE_FIELDS[1])
        LockerContext1(
          __typename = __typename,
          entitlementType = entitlementType
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext1> = ResponseFieldMapper { reader -> LockerContext1(reader)
          }
    }
  }

  /**
   * Images of a child product (Item1), with small box art and a home still frame; Images1 has the
   * same shape one level deeper.
   */
  data class Images(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
        writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      /**
       * Passes the three values to the constructor by position, so the local order must match the
       * constructor's parameter order.
       */
      operator fun invoke(reader: ResponseReader): Images {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val boxArtSmall = reader.readString(RESPONSE_FIELDS[1])
        val stillFrameHome = reader.readString(RESPONSE_FIELDS[2])
        return Images(
          __typename,
          boxArtSmall,
          stillFrameHome
        )
      }

      /**
       * Delegates to the companion invoke operator through Images.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images> {
        return ResponseFieldMapper.invoke { reader -> Images.invoke(reader) }
      }
    }
  }

  /**
   * Rating of a grandchild product (Item2); same two fields as Rating.
   */
  data class Rating2(
    val __typename: String = "Rating",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * __typename must be present; name may be null.
       */
      operator fun invoke(reader: ResponseReader): Rating2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Rating2(
          __typename,
          name
        )
      }

      fun Mapper(): ResponseFieldMapper<Rating2> {
        return ResponseFieldMapper.invoke { reader -> Rating2.invoke(reader) }
      }
    }
  }

  /**
   * Description of a grandchild product (Item2); long text only.
   */
  data class Description2(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], longDesc)
      }
    }

    companion object {
      // longDesc is read from the response field named "long"
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("longDesc", "long", null, true, null)
      )

      /**
       * Same reading rules as Description1: a missing __typename throws, a null longDesc is kept.
       */
      operator fun invoke(reader: ResponseReader): Description2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val longDesc = reader.readString(RESPONSE_FIELDS[1])
        return Description2(
          __typename,
          longDesc
        )
      }

      fun Mapper(): ResponseFieldMapper<Description2> {
        return ResponseFieldMapper.invoke { reader -> Description2.invoke(reader) }
      }
    }
  }

  /**
   * Lockercontext of a grandchild product (Item2). Unlike LockerContext it has progress and
   * completion values but no entitlementQuality or expirationDate.
   */
  data class LockerContext2(
    val __typename: String = "lockerContext",
    val progressPercentage: Int?,
    val progressSeconds: Int?,
    val viewingComplete: Boolean?,
    val entitlementType: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], progressPercentage)
        writer.writeInt(RESPONSE_FIELDS[2], progressSeconds)
        writer.writeBoolean(RESPONSE_FIELDS[3], viewingComplete)
        writer.writeString(RESPONSE_FIELDS[4], entitlementType)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
        ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
        ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null),
        ResponseField.forString("entitlementType", "entitlementType", null, true, null)
      )

      /**
       * Reads the Int and Boolean fields as nullable; the values are then passed by position, so
       * this order must follow both RESPONSE_FIELDS and the constructor.
       */
      operator fun invoke(reader: ResponseReader): LockerContext2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val progressPercentage = reader.readInt(RESPONSE_FIELDS[1])
        val progressSeconds = reader.readInt(RESPONSE_FIELDS[2])
        val viewingComplete = reader.readBoolean(RESPONSE_FIELDS[3])
        val entitlementType = reader.readString(RESPONSE_FIELDS[4])
        return LockerContext2(
          __typename,
          progressPercentage,
          progressSeconds,
          viewingComplete,
          entitlementType
        )
      }

      fun Mapper(): ResponseFieldMapper<LockerContext2> {
        return ResponseFieldMapper.invoke { reader -> LockerContext2.invoke(reader) }
      }
    }
  }

  /**
   * Images of a grandchild product (Item2); same fields as Images.
   */
  data class Images1(
    val __typename: String = "Images",
    val boxArtSmall: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtSmall)
        writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("boxArtSmall", "boxArtSmall", null, true, null),
        ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      /**
       * The three reads run left to right as constructor arguments, which keeps them in
       * RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): Images1 {
        return Images1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readString(RESPONSE_FIELDS[2])
        )
      }

      /**
       * Builds Images1 from each reader by calling the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<Images1> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Deepest product in the locker tree, listed under an Item1's productList. It is the only level
   * that has airDate, and it has no productList of its own.
   */
  data class Item2(
    val __typename: String = "Product",
    val productGroupId: String?,
    val number: Int?,
    val name: String?,
    val duration: String?,
    val airDate: Date?,
    val rating: Rating2?,
    val description: Description2?,
    val lockerContext: LockerContext2?,
    val images: Images1?
  ) {
    /**
     * Writes ten fields in index order; null nested objects are passed to writeObject as a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], productGroupId)
        writer.writeInt(RESPONSE_FIELDS[2], number)
        writer.writeString(RESPONSE_FIELDS[3], name)
        writer.writeString(RESPONSE_FIELDS[4], duration)
        // airDate uses the DATETIME custom field, just as LockerContext's expirationDate does.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, airDate)
        writer.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], description?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[8], lockerContext?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      }
    }

    companion object {
      /**
       * Indices 6 to 9 are object fields whose readers are Rating2, Description2, LockerContext2
       * and Images1, in that order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forInt("number", "number", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forCustomType("airDate", "airDate", null, true, CustomType.DATETIME, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forObject("images", "images", null, true, null)
      )

      /**
       * All ten reads happen as positional constructor arguments, evaluated left to right. For
       * each object field, a JSON null gives null without calling the nested block.
       */
      operator fun invoke(reader: ResponseReader): Item2 {
        return Item2(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readString(RESPONSE_FIELDS[1]),
          reader.readInt(RESPONSE_FIELDS[2]),
          reader.readString(RESPONSE_FIELDS[3]),
          reader.readString(RESPONSE_FIELDS[4]),
          reader.readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as java.util.Date?,
          reader.readObject(RESPONSE_FIELDS[6]) { reader ->
            Rating2(reader)
          },
          reader.readObject(RESPONSE_FIELDS[7]) { reader ->
            Description2(reader)
          },
          reader.readObject(RESPONSE_FIELDS[8]) { reader ->
            LockerContext2(reader)
          },
          reader.readObject(RESPONSE_FIELDS[9]) { reader ->
            Images1(reader)
          }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper<Item2>.
       */
      fun Mapper(): ResponseFieldMapper<Item2> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * List of grandchild products under an Item1; its items list may itself be null and may contain
   * null entries.
   */
  data class ProductList1(
    val __typename: String = "ProductList",
    val items: List<Item2?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each entry in list order; a null entry is written through a null marshaller
        // rather than skipped.
        writer.writeList(RESPONSE_FIELDS[1], items) { values, listItemWriter ->
          values?.forEach { item ->
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Each list element is read as an object through Item2's invoke. A null items value gives a
       * null list.
       */
      operator fun invoke(reader: ResponseReader): ProductList1 {
        return ProductList1(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList(RESPONSE_FIELDS[1]) { listReader ->
            listReader.readObject { itemReader ->
              Item2(itemReader)
            }
          }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper<ProductList1>.
       */
      fun Mapper(): ResponseFieldMapper<ProductList1> {
        return ResponseFieldMapper {
          invoke(it)
        }
      }
    }
  }

  /**
   * Children of a top-level locker Item. Unlike ProductList1, it holds its items as non-null Item1
   * values.
   */
  data class ProductList(
    val __typename: String = "ProductList",
    val items: List<Item1>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The items are non-null, so each element's marshaller is called directly, with no null
      // handling per element.
      it.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value_ ->
          listItemWriter.writeObject(value_.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forList("items", "items", null, true, null)
      )

      /**
       * The annotation silences the compiler's useless-cast warning for this function.
       */
      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): ProductList = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads each array element as an Item1 object; a null list gives null.
        val items = readList(RESPONSE_FIELDS[1]) {
          it.readObject<Item1> { reader -> Item1(reader) }
        }

        // items?.map { it!! } turns the nullable element list into List<Item1>: a null list stays
        // null, but any null entry in the JSON array throws NullPointerException.
        ProductList(
            __typename = __typename,
            items = items?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper {
        ProductList(it)
      }
    }
  }

  /**
   * Large-art images of a top-level Item; Images3 has the same shape under titlesForMe.
   */
  data class Images2(
    val __typename: String = "Images",
    val boxArtLarge: String?,
    val stillFrameHome: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], boxArtLarge)
      it.writeString(RESPONSE_FIELDS[2], stillFrameHome)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forString("boxArtLarge", "boxArtLarge", null, true, null),
          forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      /**
       * Reads three strings in index order; only __typename is required.
       */
      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): Images2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val boxArtLarge = readString(RESPONSE_FIELDS[1])
        val stillFrameHome = readString(RESPONSE_FIELDS[2])

        Images2(
            __typename = __typename,
            boxArtLarge = boxArtLarge,
            stillFrameHome = stillFrameHome
        )
      }

      fun Mapper(): ResponseFieldMapper<Images2> = ResponseFieldMapper {
        Images2(it)
      }
    }
  }

  /**
   * Child product under a top-level locker Item. Besides its own rating, description, entitlement
   * and images, it carries a productList of its own children, limited by episodesCount.
   */
  data class Item1(
    val __typename: String = "Product",
    val productGroupId: String?,
    val number: Int?,
    val name: String?,
    val releaseYear: String?,
    val duration: String?,
    val rating: Rating1?,
    val description: Description1?,
    val lockerContext: LockerContext1?,
    val images: Images?,
    val productList: ProductList1?
  ) {
    /**
     * Writes eleven fields in index order; indices 6 to 10 are nested objects and may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], productGroupId)
      it.writeInt(RESPONSE_FIELDS[2], number)
      it.writeString(RESPONSE_FIELDS[3], name)
      it.writeString(RESPONSE_FIELDS[4], releaseYear)
      it.writeString(RESPONSE_FIELDS[5], duration)
      it.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
      it.writeObject(RESPONSE_FIELDS[7], description?.marshaller())
      it.writeObject(RESPONSE_FIELDS[8], lockerContext?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], images?.marshaller())
      // productList is written under its response name "productList", the same key invoke reads it
      // from.
      it.writeObject(RESPONSE_FIELDS[10], productList?.marshaller())
    }

    companion object {
      /**
       * The last entry has arguments. Its paging size is a Variable reference that resolves to
       * this query's episodesCount, so with episodesCount=5 each Item1 asks for page 1 holding at
       * most 5 children.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          forString("__typename", "__typename", null, false, null),
          forString("productGroupId", "productGroupId", null, true, null),
          forInt("number", "number", null, true, null),
          forString("name", "name", null, true, null),
          forString("releaseYear", "releaseYear", null, true, null),
          forString("duration", "duration", null, true, null),
          forObject("rating", "rating", null, true, null),
          forObject("description", "description", null, true, null),
          forObject("lockerContext", "lockerContext", null, true, null),
          forObject("images", "images", null, true, null),
          // "children" is read as productList: first page, sized by the episodesCount variable
          forObject("productList", "children", mapOf(
              "paging" to mapOf(
                  "number" to "1",
                  "size" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "episodesCount"
                  )
              )
          ), true, null)
      )

      /**
       * The annotation silences the compiler's useless-cast warning for this function.
       */
      @Suppress("USELESS_CAST")
      operator fun invoke(reader: ResponseReader): Item1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val productGroupId = readString(RESPONSE_FIELDS[1])
        val number = readInt(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val releaseYear = readString(RESPONSE_FIELDS[4])
        val duration = readString(RESPONSE_FIELDS[5])
        // Each readObject below gets the type for that index (Rating1, Description1,
        // LockerContext1, Images), so a type mix-up here breaks parsing for this level only.
        val rating = readObject<Rating1>(RESPONSE_FIELDS[6]) { reader ->
          Rating1(reader)
        }

        val description = readObject<Description1>(RESPONSE_FIELDS[7]) { reader ->
          Description1(reader)
        }

        val lockerContext = readObject<LockerContext1>(RESPONSE_FIELDS[8]) { reader ->
          LockerContext1(reader)
        }

        val images = readObject<Images>(RESPONSE_FIELDS[9]) { reader ->
          Images(reader)
        }

        // The nested ProductList1 is read with Item2 as its element type, which ends the product
        // chain at three levels.
        val productList = readObject<ProductList1>(RESPONSE_FIELDS[10]) { reader ->
          ProductList1(reader)
        }

        // Named arguments, so the constructor order does not matter here, unlike the positional
        // Item2 and Images1 readers.
        Item1(
            __typename = __typename,
            productGroupId = productGroupId,
            number = number,
            name = name,
            releaseYear = releaseYear,
            duration = duration,
            rating = rating,
            description = description,
            lockerContext = lockerContext,
            images = images,
            productList = productList
        )
      }

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper {
        Item1(it)
      }
    }
  }

  /**
   * One entry of the user's locker page, the top product level. It is the only level with genres
   * and a type enum, and its children are read as ProductList with Item1 elements.
   */
  data class Item(
    val __typename: String = "Product",
    val name: String?,
    val productGroupId: String?,
    val releaseYear: String?,
    val duration: String?,
    val studios: List<String?>?,
    val genres: List<String?>?,
    val rating: Rating?,
    val description: Description?,
    val lockerContext: LockerContext?,
    val productList: ProductList?,
    val images: Images2?,
    val type: ProductTypeEnum?
  ) {
    /**
     * The this@Item labels refer to the outer Item properties from inside the writer lambda; the
     * fields are written in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Item.name)
        writer.writeString(RESPONSE_FIELDS[2], this@Item.productGroupId)
        writer.writeString(RESPONSE_FIELDS[3], this@Item.releaseYear)
        writer.writeString(RESPONSE_FIELDS[4], this@Item.duration)
        // A null studios list is passed on as null; a null entry inside the list is written as a
        // null string, keeping its position.
        writer.writeList(RESPONSE_FIELDS[5], this@Item.studios) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(
              item
            )
          }
        }
        // Same handling as studios: each genre string is written in list order, nulls included.
        writer.writeList(RESPONSE_FIELDS[6], this@Item.genres) { value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(
              item
            )
          }
        }
        writer.writeObject(
          RESPONSE_FIELDS[7],
          this@Item.rating?.marshaller()
        )
        writer.writeObject(
          RESPONSE_FIELDS[8],
          this@Item.description?.marshaller()
        )
        writer.writeObject(
          RESPONSE_FIELDS[9],
          this@Item.lockerContext?.marshaller()
        )
        writer.writeObject(
          RESPONSE_FIELDS[10],
          this@Item.productList?.marshaller()
        )
        writer.writeObject(
          RESPONSE_FIELDS[11],
          this@Item.images?.marshaller()
        )
        // Writes the enum's rawValue, so a null type writes a null string.
        writer.writeString(RESPONSE_FIELDS[12], this@Item.type?.rawValue)
      }
    }

    companion object {
      // productList is read from the "children" field of the response
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forObject("productList", "children", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null)
      )

      /**
       * Reads thirteen fields by position. The two string lists keep null entries as null, each
       * object index uses its own type, and type goes from its raw string through
       * ProductTypeEnum.safeValueOf only when the string is non-null.
       */
      operator fun invoke(reader: ResponseReader): Item {
        return Item(
          reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(
            RESPONSE_FIELDS[1]
          ), reader.readString(RESPONSE_FIELDS[2]), reader.readString(
            RESPONSE_FIELDS[3]
          ), reader.readString(RESPONSE_FIELDS[4]), reader.readList(
            RESPONSE_FIELDS[5]
          ) { reader1: ResponseReader.ListItemReader -> reader1.readString() },
          reader.readList(
            RESPONSE_FIELDS[6]
          ) { reader1: ResponseReader.ListItemReader -> reader1.readString() },
          reader.readObject(
            RESPONSE_FIELDS[7]
          ) { reader1: ResponseReader -> Rating.invoke(reader1) },
          reader.readObject(
            RESPONSE_FIELDS[8]
          ) { reader1: ResponseReader -> Description.invoke(reader1) },
          reader.readObject(
            RESPONSE_FIELDS[9]
          ) { reader1: ResponseReader -> LockerContext.invoke(reader1) },
          reader.readObject(
            RESPONSE_FIELDS[10]
          ) { reader1: ResponseReader -> ProductList.invoke(reader1) },
          reader.readObject(
            RESPONSE_FIELDS[11]
          ) { reader1: ResponseReader -> Images2.invoke(reader1) },
          reader.readString(RESPONSE_FIELDS[12])?.let { ProductTypeEnum.safeValueOf(it) }
        )
      }

      /**
       * Wraps Item.invoke as a ResponseFieldMapper<Item>.
       */
      fun Mapper(): ResponseFieldMapper<Item> {
        return ResponseFieldMapper { responseReader ->
          Item.invoke(responseReader)
        }

      }
    }
  }

  /**
   * User's Locker items
   */
  data class LockerItems(
    val __typename: String = "ProductList",
    val total: Long?,
    val hasMore: Boolean,
    val items: List<Item?>?
  ) {
    /**
     * total is written through writeCustom with the LONG field; hasMore is a plain Boolean that is
     * always present.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@LockerItems.__typename)
        // The cast holds because index 1 is created with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@LockerItems.total)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@LockerItems.hasMore)
        writer.writeList(
          RESPONSE_FIELDS[3], this@LockerItems.items
        ) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(
              item?.marshaller()
            )
          }
        }
      }
    }

    companion object {
      /**
       * hasMore is marked non-optional, like __typename, so invoke asserts it with !!. total is a
       * LONG custom scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("total", "total", null, true, CustomType.LONG, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * A null hasMore in the JSON throws NullPointerException. A null items list gives null, and
       * each element is read as an Item object.
       */
      operator fun invoke(reader: ResponseReader): LockerItems {
        return LockerItems(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          reader.readBoolean(RESPONSE_FIELDS[2])!!,
          reader.readList<Item>(
            RESPONSE_FIELDS[3]
          ) { reader1: ResponseReader.ListItemReader ->
            reader1.readObject<Item> { reader2: ResponseReader ->
              Item.invoke(reader2)
            }
          }
        )
      }

      /**
       * Wraps LockerItems.invoke as a ResponseFieldMapper<LockerItems>.
       */
      fun Mapper(): ResponseFieldMapper<LockerItems> {
        return ResponseFieldMapper { responseReader ->
          LockerItems.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Title identifier entry inside an Item3's titleDetails list; its single data field is a
   * nullable string.
   */
  data class TitleDetail(
    val __typename: String = "TitleDetail",
    val redboxTitleId: String?
  ) {
    companion object {
      /**
       * __typename is required and the id string is optional, matching the !! in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null)
      )

      /**
       * Reads the two strings by position; a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): TitleDetail  {
        return TitleDetail(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      /**
       * Wraps the companion invoke as a ResponseFieldMapper<TitleDetail>.
       */
      fun Mapper(): ResponseFieldMapper<TitleDetail> {
        return ResponseFieldMapper.invoke { reader -> TitleDetail(reader) }
      }
    }

    /**
     * Declared after the companion but still reads its private RESPONSE_FIELDS, because a class
     * can reach its companion's private members.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], redboxTitleId)
      }
    }
  }

  /**
   * Images of an Item3 under titlesForMe; same fields and reading rules as Images2.
   */
  data class Images3(
    val __typename: String = "Images",
    val boxArtLarge: String?,
    val stillFrameHome: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("boxArtLarge", "boxArtLarge", null, true, null), 
      ResponseField.forString("stillFrameHome", "stillFrameHome", null, true, null)
      )

      /**
       * Reads three strings by position; only __typename is asserted.
       */
      operator fun invoke(reader: ResponseReader): Images3  {
        return Images3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1]), 
        reader.readString(RESPONSE_FIELDS[2])
        )      }

      fun Mapper(): ResponseFieldMapper<Images3> {
        return ResponseFieldMapper.invoke { reader -> Images3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], boxArtLarge)
        writer.writeString(RESPONSE_FIELDS[2], stillFrameHome)
      }
    }
  }

  /**
   * Rating of an Item3; same shape as Rating.
   */
  data class Rating3(
    val __typename: String = "Rating",
    val name: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads the two strings by position; a missing __typename throws.
       */
      operator fun invoke(reader: ResponseReader): Rating3  {
        return Rating3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      fun Mapper(): ResponseFieldMapper<Rating3> {
        return ResponseFieldMapper.invoke { reader -> Rating3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }
  }

  /**
   * Description of an Item3; long text only, read through the longDesc alias.
   */
  data class Description3(
    val __typename: String = "Description",
    val longDesc: String?
  ) {
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null), 
      ResponseField.forString("longDesc", "long", null, true, null)
      )

      /**
       * Reads two strings by position; a null longDesc is kept.
       */
      operator fun invoke(reader: ResponseReader): Description3  {
        return Description3(
        reader.readString(RESPONSE_FIELDS[0])!!, 
        reader.readString(RESPONSE_FIELDS[1])
        )      }

      fun Mapper(): ResponseFieldMapper<Description3> {
        return ResponseFieldMapper.invoke { reader -> Description3(reader) }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], longDesc)
      }
    }
  }

  /**
   * One product in the titlesForMe list. It has no lockerContext or children, but adds a
   * titleDetails list.
   */
  data class Item3(
    val __typename: String = "Product",
    val name: String?,
    val type: ProductTypeEnum?,
    val studios: List<String?>?,
    val releaseYear: String?,
    val duration: String?,
    val productGroupId: String?,
    val titleDetails: List<TitleDetail?>?,
    val images: Images3?,
    val rating: Rating3?,
    val description: Description3?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, which differs from Item's order: type comes third
     * here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      // Writes the enum's rawValue, so a null type writes a null string.
      writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
      writer.writeList(RESPONSE_FIELDS[3], studios) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeString(RESPONSE_FIELDS[4], releaseYear)
      writer.writeString(RESPONSE_FIELDS[5], duration)
      writer.writeString(RESPONSE_FIELDS[6], productGroupId)
      // A null list is passed as null; a null entry is written through a null marshaller.
      writer.writeList(RESPONSE_FIELDS[7], titleDetails) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], description?.marshaller())
    }

    companion object {
      /**
       * Indices 3 and 7 are lists: the first of strings, the second of TitleDetail objects.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("description", "description", null, true, null)
      )

      /**
       * Reads each field into a local in index order; the enum, list and object reads follow the
       * same null rules as in Item.
       */
      operator fun invoke(reader: ResponseReader): Item3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])
        // The enum is built from the raw string through ProductTypeEnum.safeValueOf only when the
        // string is non-null.
        val type = reader.readString(RESPONSE_FIELDS[2])?.let { ProductTypeEnum.safeValueOf(it) }
        val studios = reader.readList<String>(RESPONSE_FIELDS[3]) { it.readString()!! }
        val releaseYear = reader.readString(RESPONSE_FIELDS[4])
        val duration = reader.readString(RESPONSE_FIELDS[5])
        val productGroupId = reader.readString(RESPONSE_FIELDS[6])
        // Each titleDetails element is read as an object through TitleDetail's invoke; a null list
        // gives null.
        val titleDetails = reader.readList<TitleDetail>(RESPONSE_FIELDS[7]) { listItemReader -> listItemReader.readObject<TitleDetail> { TitleDetail(it) } }
        val images = reader.readObject<Images3>(RESPONSE_FIELDS[8]) { Images3(it) }
        val rating = reader.readObject<Rating3>(RESPONSE_FIELDS[9]) { Rating3(it) }
        val description = reader.readObject<Description3>(RESPONSE_FIELDS[10]) { Description3(it) }
        // Positional arguments: these locals must follow the constructor order, which is also the
        // RESPONSE_FIELDS order.
        return Item3(__typename, name, type, studios, releaseYear, duration, productGroupId, titleDetails, images, rating, description)
      }

      fun Mapper(): ResponseFieldMapper<Item3> = ResponseFieldMapper.invoke { reader -> Item3(reader) }
    }
  }

  /**
   * Page of Item3 products inside titlesForMe. Unlike LockerItems it also has a queryId string.
   */
  data class ProductList2(
    val __typename: String = "ProductList",
    val queryId: String?,
    val total: Long?,
    val hasMore: Boolean,
    val items: List<Item3?>?
  ) {
    /**
     * Writes five fields in index order; total goes through the LONG custom adapter.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], queryId)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, total)
      writer.writeBoolean(RESPONSE_FIELDS[3], hasMore)
      writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
    }

    companion object {
      /**
       * hasMore and __typename are the only non-optional entries, so they are the only ones invoke
       * asserts.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("queryId", "queryId", null, true, null),
        ResponseField.forCustomType("total", "total", null, true, CustomType.LONG, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Reads in index order and passes the values by position to the constructor.
       */
      operator fun invoke(reader: ResponseReader): ProductList2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val queryId = reader.readString(RESPONSE_FIELDS[1])
        val total = reader.readCustomType<Long>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        // A missing hasMore throws NullPointerException at !!.
        val hasMore = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val items = reader.readList<Item3>(RESPONSE_FIELDS[4]) { listItemReader -> listItemReader.readObject<Item3> { Item3(it) } }
        return ProductList2(__typename, queryId, total, hasMore, items)
      }

      /**
       * Wraps the companion invoke as a ResponseFieldMapper<ProductList2>.
       */
      fun Mapper(): ResponseFieldMapper<ProductList2> = ResponseFieldMapper.invoke { reader -> ProductList2(reader) }
    }
  }

  /**
   * The "me" object: it holds the user's locker page and the titlesForMe reel, and either may be
   * null.
   */
  data class Me constructor(
    val __typename: String = "User",
    val lockerItems: LockerItems?,

    val titlesForMe: TvLockerQuery.TitlesForMe?
    ) {

    /**
     * Writes __typename and then the two nested objects; a null object is written through a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], lockerItems?.marshaller()
        )
        writer.writeObject(RESPONSE_FIELDS[2], titlesForMe?.marshaller()
        )
      }
    }

    companion object {
      /**
       * The argument maps mirror QUERY_DOCUMENT. Variable entries resolve by name against
       * valueMap(), so TvLockerQuery(2, 20, 10, 5) gives lockerItems number 2 size 20 and
       * titlesForMe number 2 size 10. The BUNDLE filter lists are constants, not variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("lockerItems", "lockerItems", mapOf<String, Any>(
          "paging" to mapOf(
          "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumber"
          ),
          "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageSize"
          )
      ),
          "filter" to mapOf(
          "exclude" to listOf("BUNDLE"),
          "flatten" to listOf("BUNDLE")
      )
      ), true, null), ResponseField.forObject("titlesForMe", "titlesForMe", mapOf<String, Any>(
          "paging" to mapOf(
          "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumber"
          ),
          "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "titlesForMePageSize"
          )
      )
      ), true, null))

      /**
       * Both objects are read with their own invoke; a JSON null for either leaves that property
       * null.
       */
      operator fun invoke(reader: ResponseReader): Me {
        return Me(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            lockerItems = reader.readObject<LockerItems>(RESPONSE_FIELDS[1]) { reader ->
          LockerItems(
              reader)
        },
            titlesForMe = reader.readObject<TitlesForMe>(RESPONSE_FIELDS[2]) { reader ->
          TitlesForMe(reader)
        }
        )
      }

      /**
       * Wraps the companion invoke as a ResponseFieldMapper<Me>.
       */
      fun Mapper(): ResponseFieldMapper<Me> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * A top level GraphQL type.
   */
  data class Data constructor(
    val me: Me?
    ) : Operation.Data {

    /**
     * The root object has no __typename of its own, so only "me" is written.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller()
        )
      }
    }

    companion object {
      /**
       * The single root field is "me", optional and with no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("me", "me", null, true, null))

      /**
       * Called by the query's responseFieldMapper; a null "me" gives Data(me = null) rather than
       * an exception.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
        )
      }

      /**
       * Same as invoke, exposed as a ResponseFieldMapper<Data>.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * A List of titles that are "For Me"
   */
  data class TitlesForMe constructor(
    val __typename: String = "ProductReel",
    val id: String?,
    val name: String?,
    val productList: ProductList2?
    ) {

    /**
     * id is written through writeCustom with the ID custom field, not as a plain string.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 is created with forCustomType and CustomType.ID.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeObject(RESPONSE_FIELDS[3], productList?.marshaller()
        )
      }
    }

    companion object {
      /**
       * Unlike the Item productList fields, this productList is read from a schema field of the
       * same name, not from "children".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null), ResponseField.forString("name", "name", null, true, null), ResponseField.forObject("productList", "productList", null, true, null))

      /**
       * id goes through the ID custom-scalar adapter into a String; productList is read as
       * ProductList2 holding Item3 elements.
       */
      operator fun invoke(reader: ResponseReader): TitlesForMe {
        return TitlesForMe(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
            name = reader.readString(RESPONSE_FIELDS[2]),
            productList = reader.readObject<ProductList2>(RESPONSE_FIELDS[3]) { reader ->
          ProductList2(
              reader)
        }
        )
      }

      /**
       * Wraps the companion invoke as a ResponseFieldMapper<TitlesForMe>.
       */
      fun Mapper(): ResponseFieldMapper<TitlesForMe> {
        return ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }
  }

  /**
   * Constants shared by every TvLockerQuery instance: the operation id, the query text and the
   * operation name.
   */
  companion object {
    /**
     * Returned by operationId() without change; no instance field changes it.
     */
    const val OPERATION_ID: String =
        "cef60ba753742fa12f66827b6b8fe3e6ee98199bd7ea1a837d212238e9b71ff4"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, so the text declares $pageNumber and
     * the other variables. The minifier compacts the text before it is stored. Aliases such as
     * shorterDesc: shorter and productList: children are the JSON keys that the RESPONSE_FIELDS
     * arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          query TvLocker(${"$"}pageNumber: Int!, ${"$"}pageSize: Int!, ${"$"}titlesForMePageSize: Int!, ${"$"}episodesCount: Int!) {
            me {
              __typename
              lockerItems(paging: {number: ${"$"}pageNumber, size: ${"$"}pageSize}, filter: {exclude: [BUNDLE], flatten: [BUNDLE]}) {
                __typename
                total
                hasMore
                items {
                  __typename
                  name
                  productGroupId
                  releaseYear
                  duration
                  studios
                  genres
                  rating {
                    __typename
                    name
                  }
                  description {
                    __typename
                    shorterDesc: shorter
                    longDesc: long
                  }
                  lockerContext {
                    __typename
                    progressPercentage
                    progressSeconds
                    viewingComplete
                    entitlementQuality
                    entitlementType
                    expirationDate
                  }
                  productList: children {
                    __typename
                    items {
                      __typename
                      productGroupId
                      number
                      name
                      releaseYear
                      duration
                      rating {
                        __typename
                        name
                      }
                      description {
                        __typename
                        longDesc: long
                      }
                      lockerContext {
                        __typename
                        entitlementType
                      }
                      images {
                        __typename
                        boxArtSmall
                        stillFrameHome
                      }
                      productList: children(paging: {number: 1, size: ${"$"}episodesCount}) {
                        __typename
                        items {
                          __typename
                          productGroupId
                          number
                          name
                          duration
                          airDate
                          rating {
                            __typename
                            name
                          }
                          description {
                            __typename
                            longDesc: long
                          }
                          lockerContext {
                            __typename
                            progressPercentage
                            progressSeconds
                            viewingComplete
                            entitlementType
                          }
                          images {
                            __typename
                            boxArtSmall
                            stillFrameHome
                          }
                        }
                      }
                    }
                  }
                  images {
                    __typename
                    boxArtLarge
                    stillFrameHome
                  }
                  type
                }
              }
              titlesForMe(paging: {number: ${"$"}pageNumber, size: ${"$"}titlesForMePageSize}) {
                __typename
                id
                name
                productList {
                  __typename
                  queryId
                  total
                  hasMore
                  items {
                    __typename
                    name
                    type
                    studios
                    releaseYear
                    duration
                    productGroupId
                    titleDetails {
                      __typename
                      redboxTitleId
                    }
                    images {
                      __typename
                      boxArtLarge
                      stillFrameHome
                    }
                    rating {
                      __typename
                      name
                    }
                    description {
                      __typename
                      longDesc: long
                    }
                  }
                }
              }
            }
          }
          """.trimMargin()
    )

    /**
     * Object form of the operation name, returned by name() on every instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "TvLocker"
    }
  }
}
