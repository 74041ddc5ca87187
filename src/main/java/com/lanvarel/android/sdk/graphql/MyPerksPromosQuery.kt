/*
 * Defines a GraphQL query with no variables that fetches the `me` object and its path account →
 * perks → promo-code campaigns → promo codes, and turns the JSON reply into nested Kotlin data
 * classes. Request bodies are built by handing this operation to OperationRequestBodyComposer.
 * Replies go through SimpleOperationResponseParser, which calls responseFieldMapper and from there
 * Data.invoke. Each nested class reads its fields from a ResponseReader by index into its own
 * RESPONSE_FIELDS array, and its marshaller writes them back using the same indices.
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
import java.io.IOException
import java.util.Date

/**
 * Data is both the parsed type and the wrapped type, and no variables are declared, so the third
 * type argument is the plain Operation.Variables.
 */
class MyPerksPromosQuery : Query<MyPerksPromosQuery.Data, MyPerksPromosQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query document declares no variables, so the shared empty instance is returned on every
   * call.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * The parsed and wrapped types are the same, so the value passes through unchanged and null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser calls this mapper for the root `data` object. It delegates to Data.invoke, which
   * reads the rest of the tree from the top down.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT. The ByteString overloads copy
   * the bytes into an okio Buffer and end in the BufferedSource form.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This default body includes the full query document text and turns off automatic persisted
   * queries.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Both flags and the adapters are passed to the composer exactly as the caller gives them.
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
   * Root of the reply. `me` is optional, so a null `me` yields Data(me = null), and the marshaller
   * writes null for it.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * The arguments are response name, field name, no arguments, optional = true, and no
       * conditions. Index 0 is shared by invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject returns null without running the block when the field is null, so Me.invoke
       * only sees objects that are present.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }
      )

      /**
       * Provides the same reading as invoke, wrapped as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data.invoke(reader)
      }
    }
  }

  /**
   * The default `__typename` applies only when the object is built in code. invoke always passes
   * the value read from the reply.
   */
  data class Me(
    val __typename: String = "User",
    val account: Account?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("account", "account", null, true, null)
      )

      /**
       * `__typename` is declared non-optional, and `!!` makes a reply without it fail with a
       * NullPointerException instead of producing a half-filled object.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { reader ->
          Account.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { reader ->
        Me.invoke(reader)
      }
    }
  }

  /**
   * Same shape as Me: a required `__typename` at index 0 and one optional child object at index 1.
   */
  data class Account(
    val __typename: String = "Account",
    val perks: Perks?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], perks?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("perks", "perks", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Account = Account(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        perks = reader.readObject<Perks>(RESPONSE_FIELDS[1]) { reader ->
          Perks.invoke(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Account> = ResponseFieldMapper.invoke { reader ->
        Account.invoke(reader)
      }
    }
  }

  /**
   * Both the list and its entries may be null. Parsing keeps null entries in place instead of
   * dropping them.
   */
  data class Perks(
    val __typename: String = "Perks",
    val promoCodeCampaigns: List<PromoCodeCampaign?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null. Each entry is written in order, so [campaignA, null]
      // writes two items, and the second is a null object.
      it.writeList(RESPONSE_FIELDS[1], promoCodeCampaigns) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("promoCodeCampaigns", "promoCodeCampaigns", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Perks = Perks(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        promoCodeCampaigns = reader.readList<PromoCodeCampaign>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<PromoCodeCampaign> { reader ->
            PromoCodeCampaign.invoke(reader)
          }
        }
      )

      fun Mapper(): ResponseFieldMapper<Perks> = ResponseFieldMapper.invoke { reader ->
        Perks.invoke(reader)
      }
    }
  }

  /**
   * expirationDate is the DATETIME custom scalar read as java.util.Date. Reading it depends on the
   * ScalarTypeAdapters passed to parse having a suitable adapter for CustomType.DATETIME.
   */
  data class PromoCodeCampaign(
    val __typename: String = "PromoCodeCampaign",
    val name: String?,
    val promoCodes: List<PromoCode?>?,
    val expirationDate: Date?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name)
      it.writeList(RESPONSE_FIELDS[2], promoCodes) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      // The cast is needed because the array is typed as ResponseField. Only index 3 is built with
      // forCustomType, so reordering the array would make this cast throw ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[3] as
          com.apollographql.apollo.api.ResponseField.CustomTypeField, expirationDate)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forList("promoCodes", "promoCodes", null, true, null),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, true,
            CustomType.DATETIME, null)
      )

      /**
       * Fields are read by the same indices the marshaller writes. `name`, `promoCodes` and
       * `expirationDate` are optional, and only `__typename` is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): PromoCodeCampaign = PromoCodeCampaign(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1]),
        promoCodes = reader.readList<PromoCode>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<PromoCode> { reader ->
            PromoCode.invoke(reader)
          }
        },
        expirationDate = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<PromoCodeCampaign> = ResponseFieldMapper.invoke { reader ->
        PromoCodeCampaign.invoke(reader)
      }
    }
  }

  /**
   * `id` is the ID custom scalar, read and written as a String through the scalar adapters.
   */
  data class PromoCode(
    val __typename: String = "PromoCode",
    val id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // As with expirationDate, index 1 must stay the forCustomType entry for this cast to hold.
      it.writeCustom(RESPONSE_FIELDS[1] as com.apollographql.apollo.api.ResponseField.CustomTypeField,
          id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): PromoCode = PromoCode(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            com.apollographql.apollo.api.ResponseField.CustomTypeField)
      )

      fun Mapper(): ResponseFieldMapper<PromoCode> = ResponseFieldMapper.invoke { reader ->
        PromoCode.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It is a fixed string, so editing QUERY_DOCUMENT does not change
     * it.
     */
    const val OPERATION_ID: String =
        "e11f44e92a0b9708e9b6a81c89eb425b8e3fa16c45d2eaa79b2857a86c21ec80"

    /**
     * trimMargin removes everything up to each '|', and minify then compacts the whitespace. The
     * selections must match the RESPONSE_FIELDS arrays, and each selection lists `__typename`
     * first, matching index 0 in every array.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query MyPerksPromos {
        |  me {
        |    __typename
        |    account {
        |      __typename
        |      perks {
        |        __typename
        |        promoCodeCampaigns {
        |          __typename
        |          name
        |          promoCodes {
        |            __typename
        |            id
        |          }
        |          expirationDate
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the same name as the `query` keyword line in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MyPerksPromos"
    }
  }
}
