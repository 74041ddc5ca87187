/*
 * Declares a GraphQL query with no variables that fetches the current user's account perks offers,
 * and maps the JSON response onto nested Kotlin data classes. The classes nest as Data → Me →
 * Account → Perks → a list of OffersInfo. Each has a private RESPONSE_FIELDS array, an
 * invoke(reader) that builds the object from a ResponseReader, and a marshaller() that writes it
 * back through a writer. Parsing starts at responseFieldMapper(), which calls Data(reader), and
 * each level then reads its child objects in turn. The query text, operation id and name live in
 * the outer companion and feed the request-body composer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.util.Date

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can hand back its
 * argument unchanged.
 */
class MyPerksOffersInfoQuery : Query<MyPerksOffersInfoQuery.Data, MyPerksOffersInfoQuery.Data, Operation.Variables> {
  /**
   * One perks offer. Every field but __typename is nullable, matching the optional flags in
   * RESPONSE_FIELDS. The "PerksOffer" default applies only when the class is built directly in
   * code, because invoke always passes the value it reads.
   */
  data class OffersInfo(
    val __typename: String = "PerksOffer",
    val callToActionText: String?,
    val code: String?,
    val currentValue: Int?,
    val customerCompletionDate: Date?,
    val description: String?,
    val displayPriority: Int?,
    val endDate: Date?,
    val expirationText: String?,
    val fixedImageUrl: String?,
    val legalText: String?,
    val maxValue: Int?,
    val name: String?,
    val points: String?,
    val scalableImageUrl: String?,
    val socialMediaText: String?,
    val startDate: Date?,
    val status: String?
  ) {
    /**
     * Each write uses the same RESPONSE_FIELDS index as the matching read in invoke, so adding or
     * reordering a field means editing the array, this block and invoke together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], callToActionText)
      writer.writeString(RESPONSE_FIELDS[2], code)
      writer.writeInt(RESPONSE_FIELDS[3], currentValue)
      // Date fields are written as the DATETIME custom scalar, so converting them depends on the
      // adapter registered for CustomType.DATETIME in the ScalarTypeAdapters in use.
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, customerCompletionDate)
      writer.writeString(RESPONSE_FIELDS[5], description)
      writer.writeInt(RESPONSE_FIELDS[6], displayPriority)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, endDate)
      writer.writeString(RESPONSE_FIELDS[8], expirationText)
      writer.writeString(RESPONSE_FIELDS[9], fixedImageUrl)
      writer.writeString(RESPONSE_FIELDS[10], legalText)
      writer.writeInt(RESPONSE_FIELDS[11], maxValue)
      writer.writeString(RESPONSE_FIELDS[12], name)
      writer.writeString(RESPONSE_FIELDS[13], points)
      writer.writeString(RESPONSE_FIELDS[14], scalableImageUrl)
      writer.writeString(RESPONSE_FIELDS[15], socialMediaText)
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, startDate)
      writer.writeString(RESPONSE_FIELDS[17], status)
    }

    companion object {
      /**
       * Order here sets the indices used by marshaller and invoke. Only __typename is marked
       * non-optional (false); every other field is optional (true).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("callToActionText", "callToActionText", null, true, null),
        ResponseField.forString("code", "code", null, true, null),
        ResponseField.forInt("currentValue", "currentValue", null, true, null),
        ResponseField.forCustomType("customerCompletionDate", "customerCompletionDate", null, true,
            CustomType.DATETIME, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forInt("displayPriority", "displayPriority", null, true, null),
        ResponseField.forCustomType("endDate", "endDate", null, true, CustomType.DATETIME, null),
        ResponseField.forString("expirationText", "expirationText", null, true, null),
        ResponseField.forString("fixedImageUrl", "fixedImageUrl", null, true, null),
        ResponseField.forString("legalText", "legalText", null, true, null),
        ResponseField.forInt("maxValue", "maxValue", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("points", "points", null, true, null),
        ResponseField.forString("scalableImageUrl", "scalableImageUrl", null, true, null),
        ResponseField.forString("socialMediaText", "socialMediaText", null, true, null),
        ResponseField.forCustomType("startDate", "startDate", null, true, CustomType.DATETIME, null),
        ResponseField.forString("status", "status", null, true, null)
      )

      /**
       * __typename is forced with !!, so a response that lacks it throws NullPointerException
       * instead of producing an OffersInfo. Any other missing field simply becomes null.
       */
      operator fun invoke(reader: ResponseReader): OffersInfo = OffersInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        callToActionText = reader.readString(RESPONSE_FIELDS[1]),
        code = reader.readString(RESPONSE_FIELDS[2]),
        currentValue = reader.readInt(RESPONSE_FIELDS[3]),
        customerCompletionDate = reader.readCustomType(RESPONSE_FIELDS[4] as
            ResponseField.CustomTypeField),
        description = reader.readString(RESPONSE_FIELDS[5]),
        displayPriority = reader.readInt(RESPONSE_FIELDS[6]),
        endDate = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
        expirationText = reader.readString(RESPONSE_FIELDS[8]),
        fixedImageUrl = reader.readString(RESPONSE_FIELDS[9]),
        legalText = reader.readString(RESPONSE_FIELDS[10]),
        maxValue = reader.readInt(RESPONSE_FIELDS[11]),
        name = reader.readString(RESPONSE_FIELDS[12]),
        points = reader.readString(RESPONSE_FIELDS[13]),
        scalableImageUrl = reader.readString(RESPONSE_FIELDS[14]),
        socialMediaText = reader.readString(RESPONSE_FIELDS[15]),
        startDate = reader.readCustomType(RESPONSE_FIELDS[16] as
            ResponseField.CustomTypeField),
        status = reader.readString(RESPONSE_FIELDS[17])
      )

      /**
       * Gives the reading logic to callers that expect a ResponseFieldMapper rather than calling
       * invoke directly.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<OffersInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The perks node of an account. offersInfo may be null as a whole and may also hold null
   * entries.
   */
  data class Perks(
    val __typename: String = "Perks",
    val offersInfo: List<OffersInfo?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The null check means no items are written when the list itself is null. Each entry is
      // written in order.
      writer.writeList(RESPONSE_FIELDS[1], offersInfo) { value, listItemWriter ->
        if (value != null) {
          for (it in value) {
            // A null entry passes a null marshaller, so a list such as [offerA, null] keeps its
            // null in the second position instead of dropping it.
            listItemWriter.writeObject(it?.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("offersInfo", "offersInfo", null, true, null)
      )

      /**
       * Each list item is read as an object and handed to OffersInfo(objectReader), so the
       * per-offer field rules apply to every element.
       */
      operator fun invoke(reader: ResponseReader): Perks = Perks(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        offersInfo = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<OffersInfo> { objectReader ->
            OffersInfo(objectReader)
          }
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Perks> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Account node holding the optional perks object.
   */
  data class Account(
    val __typename: String = "Account",
    val perks: Perks?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null perks writes a null object for the field instead of calling into Perks.
      writer.writeObject(RESPONSE_FIELDS[1], perks?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("perks", "perks", null, true, null)
      )

      /**
       * Reading perks goes down to Perks.invoke only when the reader supplies an object for that
       * field.
       */
      operator fun invoke(reader: ResponseReader): Account = Account(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        perks = reader.readObject<Perks>(RESPONSE_FIELDS[1]) { objectReader ->
          Perks(objectReader)
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The "me" node, typed User by its default __typename, which holds the optional account.
   */
  data class Me(
    val __typename: String = "User",
    val account: Account?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("account", "account", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { objectReader ->
          Account(objectReader)
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Root of the response. The single optional "me" field has no __typename because the query asks
   * for none at this level.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Marshalling starts here and goes down through me, account, perks and each offer, in the
     * order the fields are declared.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * The entry point for parsing. A missing or null "me" gives Data(me = null) and stops
       * further reading.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { objectReader ->
          Me(objectReader)
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The identity, because the query's data and wrapped types are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String  = QUERY_DOCUMENT

  /**
   * The query declares no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): Operation.Variables  = Operation.EMPTY_VARIABLES

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName  = OPERATION_NAME

  /**
   * Each call makes a new mapper that delegates to Data.invoke, the root of the nested reads.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =  ResponseFieldMapper { Data(it) }

  companion object {
    /**
     * Returned by operationId() and available to the request composer for persisted-query
     * requests.
     */
    const val OPERATION_ID: String =
        "2c77eeeec0d0e8b4d78f78e6aca47d80bf1154a13d8dc13d3d5cfccd9a70151f"

    /**
     * The margin text is trimmed and then minified once, when the companion is first used. Its
     * selection set must match the RESPONSE_FIELDS arrays field for field, or parsed values will
     * come back null or fail on __typename.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query MyPerksOffersInfo {
        |  me {
        |    __typename
        |    account {
        |      __typename
        |      perks {
        |        __typename
        |        offersInfo {
        |          __typename
        |          callToActionText
        |          code
        |          currentValue
        |          customerCompletionDate
        |          description
        |          displayPriority
        |          endDate
        |          expirationText
        |          fixedImageUrl
        |          legalText
        |          maxValue
        |          name
        |          points
        |          scalableImageUrl
        |          socialMediaText
        |          startDate
        |          status
        |        }
        |      }
        |    }
        |  }
        |}""".trimMargin()
        )

    /**
     * The name must match the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String  = "MyPerksOffersInfo"
    }
  }

  /**
   * Every parse overload ends here. The shared parser reads the response JSON from the source and
   * builds Data through responseFieldMapper(), using the given adapters for DATETIME fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser
      .parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that byte input goes through the same source-based path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so a DATETIME adapter
   * has to be passed explicitly wherever the default set lacks one.
   */
  override fun parse(source: BufferedSource): Response<Data>  = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data>  = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags (false, true) send the full query text without automatic persisted-query data.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString
      = OperationRequestBodyComposer
      .compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString  = OperationRequestBodyComposer
      .compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose persisted-query mode and whether to include the document, for example
   * true and false to send only the operation id.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString  = OperationRequestBodyComposer
      .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
}
