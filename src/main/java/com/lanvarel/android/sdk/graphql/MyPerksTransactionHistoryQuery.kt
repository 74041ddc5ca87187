/*
 * Defines a GraphQL query, run through the Apollo client, that fetches one page of the signed-in
 * user's perks transaction history. The constructor values become the operation variables, and the
 * fixed query document is sent along with them. The JSON reply is parsed top-down into the nested
 * types Data → Me → Account → Perks → TransactionsHistory. Each of those types also has a
 * marshaller that writes the same fields back out. For every type, the parser and the marshaller
 * share one ordered RESPONSE_FIELDS array.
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

/**
 * pageNumber and pageSize are always sent. perksUsed defaults to Input.absent(), which leaves it
 * out of the variables entirely, while a defined Input sends its value, even a null one.
 */
data class MyPerksTransactionHistoryQuery(
  val pageNumber: Int,
  val pageSize: Int,
  val perksUsed: Input<Boolean?> = Input.absent()
) : Query<MyPerksTransactionHistoryQuery.Data, MyPerksTransactionHistoryQuery.Data,
    Operation.Variables>  {

  override fun queryDocument(): String = QUERY_DOCUMENT

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["pageNumber"] = pageNumber
      result["pageSize"] = pageSize
      // Only a defined Input adds the key. Input.absent() omits "perksUsed", but a defined Input
      // holding null still stores the key with a null value.
      if (perksUsed.defined) {
        result["perksUsed"] = perksUsed.value
      }
      return result
    }
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("pageNumber", this@MyPerksTransactionHistoryQuery.pageNumber)
        writer.writeInt("pageSize", this@MyPerksTransactionHistoryQuery.pageSize)
        // This applies the same defined check as valueMap(), so the serialized variables JSON and
        // the map always agree on whether perksUsed appears.
        if (this@MyPerksTransactionHistoryQuery.perksUsed.defined) {
          writer.writeBoolean("perksUsed", this@MyPerksTransactionHistoryQuery.perksUsed.value)
        }
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at the root Data type. Each level's invoke reads its own fields and hands
   * nested objects to the next type's invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data(responseReader) }

  /**
   * All parse overloads end here. The ByteString variants wrap the bytes in an okio Buffer, and
   * the variants without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads use autoPersistQueries = false and withQueryDocument = true, so the
   * full minified document goes into the request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * The operation's data type and its wrapped type are both Data, so the value is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds one transaction row. transactionDate is non-null because its field is declared
   * non-optional, and the other data fields are nullable to match their optional flags.
   */
  data class TransactionsHistory(
    val __typename: String = "PerksTransaction",
    val kioskName: String?,
    val points: Int?,
    val transactionDate: java.util.Date,
    val typeName: String?
  ) {
    /**
     * This writes fields by the same indexes that invoke reads. The cast is needed because
     * writeCustom only takes a CustomTypeField, which is also why entry 3 must stay a custom-type
     * field.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], kioskName)
        writer.writeInt(RESPONSE_FIELDS[2], points)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, transactionDate)
        writer.writeString(RESPONSE_FIELDS[4], typeName)
      }

    companion object {
      /**
       * The order of this array is a contract. Both marshaller() and invoke address its entries by
       * index, so inserting or reordering entries shifts every read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("kioskName", "kioskName", null, true, null),
          ResponseField.forInt("points", "points", null, true, null),
          ResponseField.forCustomType("transactionDate", "transactionDate", null, false,
              CustomType.DATETIME, null),
          ResponseField.forString("typeName", "typeName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): TransactionsHistory {
        // The !! throws a NullPointerException if the reply lacks __typename, which is declared
        // non-optional.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val kioskName = reader.readString(RESPONSE_FIELDS[1])
        val points = reader.readInt(RESPONSE_FIELDS[2])
        // The DATETIME scalar is converted to java.util.Date through the scalar type adapters
        // given to parse. A null value throws here.
        val transactionDate = reader.readCustomType<java.util.Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val typeName = reader.readString(RESPONSE_FIELDS[4])
        return TransactionsHistory(
            __typename = __typename,
            kioskName = kioskName,
            points = points,
            transactionDate = transactionDate,
            typeName = typeName
        )
      }

      /**
       * Mapper is a function rather than a property, so it builds a new ResponseFieldMapper that
       * delegates to invoke on each call.
       */
      fun Mapper(): ResponseFieldMapper<TransactionsHistory> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  data class Perks(
    val __typename: String = "Perks",
    val transactionsHistory: List<TransactionsHistory?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null list is passed straight to writeList. Inside it, a null element produces
        // value?.marshaller() == null, so that slot is written as a null object.
        writer.writeList(RESPONSE_FIELDS[1], transactionsHistory) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
        }
      }

    companion object {
      /**
       * The transactionsHistory arguments are Variable references: paging.number → pageNumber,
       * paging.size → pageSize, and perksUsed → perksUsed. Apollo resolves these against
       * variables(), so fetches with different paging or filter values produce different argument
       * sets for this field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("transactionsHistory", "transactionsHistory", mapOf<String, Any>(
          "paging" to mapOf<String, Any>(
              "number" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageNumber"), 
              "size" to mapOf<String, Any>("kind" to "Variable", "variableName" to "pageSize")
          ), 
          "perksUsed" to mapOf<String, Any>("kind" to "Variable", "variableName" to "perksUsed")
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Perks {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is read as an object through TransactionsHistory(reader). The list and
        // its elements can be null, which matches List<TransactionsHistory?>?.
        val transactionsHistory = reader.readList<TransactionsHistory>(RESPONSE_FIELDS[1])
            { reader -> 
                reader.readObject<TransactionsHistory> { reader  -> 
                    TransactionsHistory(reader)}
            }
        return Perks(
            __typename = __typename,
            transactionsHistory = transactionsHistory
        )
      }

      fun Mapper(): ResponseFieldMapper<Perks> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Links the user to their perks. perks is nullable because its field is declared optional, so a
   * missing perks object parses as null rather than failing.
   */
  data class Account(
    val __typename: String = "Account",
    val perks: Perks?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], perks?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("perks", "perks", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Account {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject returns the result of the Perks(reader) lambda for the nested object, and
        // null when the field is null.
        val perks = reader.readObject<Perks>(RESPONSE_FIELDS[1]) { reader -> 
            Perks(reader)}
        return Account(
            __typename = __typename,
            perks = perks
        )
      }

      fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Represents the signed-in user node, with a nullable account.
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

      operator fun invoke(reader: ResponseReader): Me {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { reader -> 
            Account(reader)}
        return Me(
            __typename = __typename,
            account = account
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Root of the response. Because me is optional, a null user gives Data(me = null) instead of an
   * exception.
   */
  data class Data(val me: Me?) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
          val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> 
              Me(reader)}
          return Data(
              me = me
          )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(). The request body composer receives the query
     * itself and can read this value through operationId() when persisted queries are enabled.
     */
    const val OPERATION_ID: String =
        "060204739ba101b6de3a3c57d6df33562f08a9427c28f9daf22225e9aad47b92"

    /**
     * Evaluated once when the class loads. ${'$'} puts a literal dollar sign into the raw string,
     * trimMargin strips everything up to and including each leading pipe, and the minifier then
     * compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query MyPerksTransactionHistory(${'$'}pageNumber: Int!, ${'$'}pageSize: Int!, ${'$'}perksUsed: Boolean) {
          |  me {
          |    __typename
          |    account {
          |      __typename
          |      perks {
          |        __typename
          |        transactionsHistory(paging: {number: ${'$'}pageNumber, size: ${'$'}pageSize}, perksUsed: ${'$'}perksUsed) {
          |          __typename
          |          kioskName
          |          points
          |          transactionDate
          |          typeName
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyPerksTransactionHistory"
    }
  }
}
