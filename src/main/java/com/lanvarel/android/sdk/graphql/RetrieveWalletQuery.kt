/*
 * Defines a GraphQL query that fetches the credit card list nested under me, account and wallet,
 * and maps the JSON reply into nested immutable Kotlin data classes. The query class gives Apollo
 * a fixed document with no variables, plus an id and a name. Parsing goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Each nested type's
 * companion invoke then reads its fields using the descriptors in its RESPONSE_FIELDS array. The
 * marshaller methods walk the same tree the other way with the same descriptors, so reading and
 * writing agree only while each array's indices match its invoke and marshaller.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands the parsed value back
 * unchanged.
 */
class RetrieveWalletQuery : Query<RetrieveWalletQuery.Data, RetrieveWalletQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  /**
   * The document declares no arguments. Adding one would need a real Variables implementation here
   * and a matching change to QUERY_DOCUMENT.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Data(it) resolves to the companion invoke operator, not the constructor, so the whole tree is
   * read from the reader Apollo supplies.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads all end here. The adapters given decode custom scalars such as
   * cardId.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they take the same BufferedSource path as streamed input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The positional flags match the three-argument overload below: autoPersistQueries is false and
   * withQueryDocument is true, so the full query text is sent.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * me is nullable, so a null or missing me yields Data(null) and does not fail the parse.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * The nested lambda builds Me only when the reader finds an object for the field; otherwise
       * me stays null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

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

      /**
       * The descriptor marks __typename as non-null, and the !! throws a NullPointerException
       * during parsing if the reply lacks it. The constructor default "User" applies only to
       * objects built by hand.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        account = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Account(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader ->
        Me.invoke(responseReader)
      }
    }
  }

  data class Account(
    val __typename: String = "Account",
    val wallet: Wallet?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], wallet?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("wallet", "wallet", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Account = Account(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        wallet = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          Wallet(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper { responseReader ->
        Account.invoke(responseReader)
      }
    }
  }

  data class Wallet(
    val __typename: String = "Wallet",
    val creditCards: List<CreditCard?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null card is written as a null list item because it?.marshaller() passes null through. A
      // null list is handed to writeList as is.
      writer.writeList(RESPONSE_FIELDS[1], creditCards) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("creditCards", "creditCards", null, true, null)
      )

      /**
       * Each list element goes through readObject, so elements can come back null, which matches
       * the List<CreditCard?> type.
       */
      operator fun invoke(reader: ResponseReader): Wallet = Wallet(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        creditCards = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject { reader ->
            CreditCard(reader)
          }
        }
      )

      fun Mapper(): ResponseFieldMapper<Wallet> = ResponseFieldMapper { responseReader ->
        Wallet.invoke(responseReader)
      }
    }
  }

  /**
   * Apart from __typename, cardId is the only non-null field, and it arrives as the custom scalar
   * CustomType.LONG.
   */
  data class CreditCard(
    val __typename: String = "CreditCard",
    val cardId: Long,
    val lastFourNumber: String?,
    val name: String?,
    val isPrimary: Boolean?,
    val type: String?,
    val zipCode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField. It succeeds only
      // while index 1 stays the forCustomType entry; reordering the array would make it throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, cardId)
      writer.writeString(RESPONSE_FIELDS[2], lastFourNumber)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeBoolean(RESPONSE_FIELDS[4], isPrimary)
      writer.writeString(RESPONSE_FIELDS[5], type)
      writer.writeString(RESPONSE_FIELDS[6], zipCode)
    }

    companion object {
      /**
       * Indices 0 to 6 are shared by marshaller and invoke. For example, swapping name and type
       * here would silently swap those two values on both read and write.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("cardId", "cardId", null, false, CustomType.LONG, null),
        ResponseField.forString("lastFourNumber", "lastFourNumber", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forBoolean("isPrimary", "isPrimary", null, true, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("zipCode", "zipCode", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreditCard = CreditCard(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        cardId = reader.readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        lastFourNumber = reader.readString(RESPONSE_FIELDS[2]),
        name = reader.readString(RESPONSE_FIELDS[3]),
        isPrimary = reader.readBoolean(RESPONSE_FIELDS[4]),
        type = reader.readString(RESPONSE_FIELDS[5]),
        zipCode = reader.readString(RESPONSE_FIELDS[6])
      )

      fun Mapper(): ResponseFieldMapper<CreditCard> = ResponseFieldMapper { responseReader ->
        CreditCard.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "367cdc3bb371781ec90adf76423f89b73808be8493495edacb12bf11024be376"

    /**
     * trimMargin removes the leading '|' margins and minify then compacts the whitespace. Every
     * field selected here must be read by a RESPONSE_FIELDS entry above, or invoke and the reply
     * would disagree.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query RetrieveWallet {
        |  me {
        |    __typename
        |    account {
        |      __typename
        |      wallet {
        |        __typename
        |        creditCards {
        |          __typename
        |          cardId
        |          lastFourNumber
        |          name
        |          isPrimary
        |          type
        |          zipCode
        |        }
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name returned here matches the operation name written in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RetrieveWallet"
    }
  }
}
