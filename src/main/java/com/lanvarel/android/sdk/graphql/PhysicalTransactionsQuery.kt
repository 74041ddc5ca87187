/*
 * Defines a GraphQL query that fetches the current user's physical transaction history, limited to
 * one page of up to 1000 items, and maps the JSON response onto nested Kotlin data classes.
 * Parsing runs from parse() through SimpleOperationResponseParser into responseFieldMapper(),
 * which builds Data; Data reads Me, Me reads PhysicalTransactions, and that reads a list of Item.
 * Each nested class keeps a private RESPONSE_FIELDS array, and both its invoke reader and its
 * marshaller index that array by position, so entries, reads and writes must stay in the same
 * order. The query takes no variables, so the paging values are fixed in both the query text and
 * the field arguments declared in Me.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionStatusEnum
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both the parsed data type and the wrapped data type are Data, which is why wrapData can hand
 * back its argument unchanged.
 */
class PhysicalTransactionsQuery : Query<PhysicalTransactionsQuery.Data, PhysicalTransactionsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No variables are sent, so paging cannot be changed at call time and only the first page is
   * ever requested.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * SimpleOperationResponseParser uses this mapper to turn the top-level response object into
   * Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data =Data(responseReader)
  }

  /**
   * The other three parse overloads end here: ByteString input is first copied into an okio
   * Buffer, and overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the one below always include the full query text and never use persisted
   * queries; they differ only in which scalar adapters are used.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this@PhysicalTransactionsQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this@PhysicalTransactionsQuery,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  /**
   * The caller chooses the mode here; for example, autoPersistQueries = true with
   * withQueryDocument = false sends the id from operationId() instead of the query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@PhysicalTransactionsQuery,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: PhysicalTransactionsQuery.Data?): PhysicalTransactionsQuery.Data? = data

  /**
   * The "User" default for __typename only applies when a Me is built by hand; invoke always
   * passes the value read from the response.
   */
  data class Me(
    val __typename: String = "User",
    val physicalTransactions: PhysicalTransactions?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Writes follow RESPONSE_FIELDS order; a null physicalTransactions is written as a null
        // object rather than skipped.
        writer.writeString(RESPONSE_FIELDS[0], this@Me.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Me.physicalTransactions?.marshaller())
      }
    }

    companion object {
      /**
       * This argument map mirrors the paging literal in QUERY_DOCUMENT, with the numbers held as
       * strings. Changing the page size means editing both places. With size 1000 and number 1 the
       * server returns at most the first 1000 items, and hasMore reports whether more exist.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("physicalTransactions", "physicalTransactions", mapOf<String, Any>("paging" to mapOf<String, Any>(
              "size" to "1000",
              "number" to "1"
            )), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // __typename is declared non-null, so a missing value throws NullPointerException and
        // fails the whole parse.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        // When the field is null the lambda is not run and physicalTransactions stays null.
        val physicalTransactions: PhysicalTransactions? = reader.readObject<PhysicalTransactions>(RESPONSE_FIELDS[1]) { reader ->
          PhysicalTransactions(reader)
        }
        return Me(__typename, physicalTransactions)
      }

      /**
       * An alternative entry point that builds a Me from a reader already positioned on the
       * object.
       */
      fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
        override fun map(responseReader: ResponseReader): Me =Me(responseReader)
      }
    }
  }

  /**
   * Root of the response tree; me is nullable, so a null user yields Data(null) instead of an
   * error.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.me?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        val me: Me? = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
        return Data(me)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =Data(responseReader)
      }
    }
  }

  data class PhysicalTransactions(
    val __typename: String = "PhysicalTransactionsList",
    val total: Int,
    val hasMore: Boolean,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@PhysicalTransactions.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@PhysicalTransactions.total)
        writer.writeBoolean(RESPONSE_FIELDS[2], this@PhysicalTransactions.hasMore)
        // A null items list writes nothing inside the list. A null element is still written as a
        // null object, so positions are kept; for example [a, null, b] writes three entries.
        writer.writeList(RESPONSE_FIELDS[3], this@PhysicalTransactions.items) { value, listItemWriter ->
          if (value != null) {
            for (_item in value) {
              listItemWriter.writeObject(_item?.marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PhysicalTransactions {
        // total and hasMore are also forced non-null below, so a response missing any of these
        // three fields throws during parsing.
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val total: Int = reader.readInt(RESPONSE_FIELDS[1])!!
        val hasMore: Boolean = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // Each list element is read as an object; a null element stays null in the resulting list,
        // and a null list stays null.
        val items: List<Item?>? = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Item> { reader2 ->
            Item(reader2)
          }
        }
        return PhysicalTransactions(__typename, total, hasMore, items)
      }

      fun Mapper(): ResponseFieldMapper<PhysicalTransactions> = object : ResponseFieldMapper<PhysicalTransactions> {
        override fun map(responseReader: ResponseReader): PhysicalTransactions =PhysicalTransactions(responseReader)
      }
    }
  }

  /**
   * Every field except __typename is nullable, so partial history records still parse.
   */
  data class Item(
    val __typename: String = "TransactionHistoryItem",
    val id: Long?,
    val type: String?,
    val physicalTitleId: Long?,
    val date: Date?,
    val dateRented: Date?,
    val invoiceId: Long?,
    val name: String?,
    val status: PhysicalTransactionStatusEnum?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Item.__typename)
        // The casts are needed because RESPONSE_FIELDS is typed as plain ResponseField. They hold
        // only because indexes 1, 3, 4, 5 and 6 are built with forCustomType; reordering the array
        // would cause a ClassCastException here and in invoke.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Item.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Item.type)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Item.physicalTitleId)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Item.date)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Item.dateRented)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Item.invoiceId)
        writer.writeString(RESPONSE_FIELDS[7], this@Item.name)
        // The enum is written as its rawValue string, which is the same form that invoke reads
        // back.
        writer.writeString(RESPONSE_FIELDS[8], this@Item.status?.rawValue)
      }
    }

    companion object {
      /**
       * Custom scalars use CustomType.LONG for the ids and CustomType.DATETIME for the two dates,
       * so the ScalarTypeAdapters passed to parse decide how these values are decoded.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.LONG, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forCustomType("physicalTitleId", "physicalTitleId", null, true, CustomType.LONG, null),
        ResponseField.forCustomType("date", "date", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("dateRented", "dateRented", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("invoiceId", "invoiceId", null, true, CustomType.LONG, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forEnum("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        val id: Long? = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val type: String? = reader.readString(RESPONSE_FIELDS[2])
        val physicalTitleId: Long? = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val date: Date? = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val dateRented: Date? = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val invoiceId: Long? = reader.readCustomType<Long>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val name: String? = reader.readString(RESPONSE_FIELDS[7])
        // A null or missing status skips safeValueOf and stays null; any other string is converted
        // by that enum method.
        val status: PhysicalTransactionStatusEnum? = reader.readString(RESPONSE_FIELDS[8])?.let {
          PhysicalTransactionStatusEnum.safeValueOf(it)
        }
        return Item(__typename, id, type, physicalTitleId, date, dateRented, invoiceId, name, status)
      }

      fun Mapper(): ResponseFieldMapper<Item> = object : ResponseFieldMapper<Item> {
        override fun map(responseReader: ResponseReader): Item =Item(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used as the query's id when persisted queries are enabled, so
     * it belongs with QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String = "773350da1e5716d55f7409c3b60cc17247c7ab602ff2250828aa94290cbf1372"

    /**
     * trimIndent first removes the shared indentation, then minify compacts the text that
     * composeRequestBody sends when the query document is included.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        query PhysicalTransactions {
          me {
            __typename
            physicalTransactions(paging: {size: 1000, number: 1}) {
              __typename
              total
              hasMore
              items {
                __typename
                id
                type
                physicalTitleId
                date
                dateRented
                invoiceId
                name
                status
              }
            }
          }
        }
        """.trimIndent()
    )

    /**
     * The name matches the operation name declared in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PhysicalTransactions"
    }
  }
}
