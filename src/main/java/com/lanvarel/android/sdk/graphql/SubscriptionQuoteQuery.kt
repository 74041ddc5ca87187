/*
 * Defines a single GraphQL query that asks the current user for a subscription price quote, given
 * a device type, a payment instrument id and a plan id, and maps the JSON reply into nested
 * immutable Kotlin objects. The three constructor values become the operation variables, which are
 * written into the request body together with the query text. Replies come back through the parse
 * overloads, which all end in SimpleOperationResponseParser; that parser drives Data.invoke, which
 * reads me, then subscriptionQuote, then subscriptionPlan and totals, each level using its own
 * RESPONSE_FIELDS table. Each nested class also has a marshaller that writes the same fields back
 * out in the same order.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.lanvarel.android.sdk.graphql.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, equals and hashCode come from only the three constructor values, so two
 * queries with the same inputs compare equal.
 */
data class SubscriptionQuoteQuery @JvmOverloads constructor(
  val deviceType: String,
  val paymentInstrumentId: Long,
  val subscriptionPlanId: String
) : Query<SubscriptionQuoteQuery.Data, SubscriptionQuoteQuery.Data, Operation.Variables> {
  /**
   * The operation id, query text and name come from companion constants, so every instance returns
   * the same values whatever its inputs.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Built once per instance and marked transient, so Java serialization skips it; it reads the
   * constructor properties when called, not at construction.
   */
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    // Keys must match the $-variable names in QUERY_DOCUMENT and in the argument map of
    // Me.RESPONSE_FIELDS; a renamed key would leave that variable unresolved.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["deviceType"] = deviceType
      result["paymentInstrumentId"] = paymentInstrumentId
      result["subscriptionPlanId"] = subscriptionPlanId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("deviceType", deviceType)
        // The Long id goes through writeCustom with the LONG custom scalar rather than a plain
        // numeric writer, matching the Long! type declared in the query.
        writer.writeCustom("paymentInstrumentId", CustomType.LONG, paymentInstrumentId)
        writer.writeString("subscriptionPlanId", subscriptionPlanId)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Every call returns a new mapper object, and each one simply delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The query's result type equals its data type, so the parsed Data is handed back unchanged,
   * including null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Every other parse overload ends up here, passing this operation so the parser can use its
   * response mapper and variables.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into an okio Buffer so the source-based overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and turns automatic persisted queries off; only the
   * three-argument overload can change those two flags.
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
   * me is nullable, so a reply with "me": null gives Data(me = null), not an error.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // A null me passes a null marshaller, so the field is written as null.
        writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the only entry here; invoke and the marshaller both refer to it by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject calls the lambda only when the field holds an object; a null field gives null
       * without calling Me.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return reader.run {
          val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
            Me.invoke(reader)
          }
          Data(
          me = me
          )
        }
      }
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data>{ reader ->
          invoke(reader)
      }
    }
  }

  /**
   * The "User" default applies only when code builds a Me by hand; invoke always passes the value
   * it reads.
   */
  data class Me(
    val __typename: String = "User",
    val subscriptionQuote: SubscriptionQuote?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], subscriptionQuote?.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map mirrors the quoteParameters object in the query text, each entry naming
       * a variable by kind and name, so the field's argument values can be resolved from this
       * operation's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("subscriptionQuote", "subscriptionQuote",
              mapOf<String, Any>(
              "quoteParameters" to mapOf<String, Any>(
                "deviceType" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "deviceType"
                ),
                "paymentInstrumentId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "paymentInstrumentId"
                ),
                "subscriptionPlanId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "subscriptionPlanId"
                )
              )
            ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        return reader.run {
          // The !! means a reply missing __typename throws NullPointerException instead of
          // building a Me.
          Me(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            subscriptionQuote = readObject<SubscriptionQuote>(RESPONSE_FIELDS[1]) { reader ->
              SubscriptionQuote.invoke(reader)
            }
          )
        }
      }
      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper<Me>{ reader ->
                invoke(reader)
            }
    }
  }

  data class SubscriptionQuote(
    val __typename: String = "SubscriptionQuote",
    val subscriptionPlan: SubscriptionPlan?,
    val totals: Totals?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], subscriptionPlan?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], totals?.marshaller())
      }
    }

    companion object {
      /**
       * Entry order must match the indexes used in invoke and the marshaller; reordering would
       * read or write the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("subscriptionPlan", "subscriptionPlan", null, true, null),
          ResponseField.forObject("totals", "totals", null, true, null)
      )

      /**
       * Both child objects are nullable, so a quote with no plan or no totals still parses, with
       * those properties set to null.
       */
      operator fun invoke(reader: ResponseReader): SubscriptionQuote {
        return reader.run {
          SubscriptionQuote(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            subscriptionPlan = readObject<SubscriptionPlan>(RESPONSE_FIELDS[1]) { reader ->
              SubscriptionPlan.invoke(reader)
            },
            totals = readObject<Totals>(RESPONSE_FIELDS[2]) { reader ->
              Totals.invoke(reader)
            }
          )
        }
      }
      fun Mapper(): ResponseFieldMapper<SubscriptionQuote> = ResponseFieldMapper<SubscriptionQuote>{ reader ->
                    invoke(reader)
                }
    }
  }

  /**
   * id is declared non-null, so a reply whose id is null or missing fails in invoke rather than
   * producing a plan without an id.
   */
  data class SubscriptionPlan(
    val __typename: String = "SubscriptionPlan",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because forCustomType creates a CustomTypeField; if index 1 held another
        // kind of field, this would throw ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): SubscriptionPlan {
        return reader.run {
          // The id is read as the ID custom type into a String, and the !! enforces that it is
          // present.
          SubscriptionPlan(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!
          )
        }
      }
      fun Mapper(): ResponseFieldMapper<SubscriptionPlan> = ResponseFieldMapper<SubscriptionPlan>{ reader ->
                    invoke(reader)
                }
    }
  }

  /**
   * Every amount is nullable, so any one of them can be missing without failing the whole Totals.
   */
  data class Totals(
    val __typename: String = "Totals",
    val adjustmentsAmount: Float?,
    val discountAmount: Float?,
    val grossAmount: Float?,
    val taxAmount: Float?,
    val totalAmount: Float?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, adjustmentsAmount)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, discountAmount)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, grossAmount)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, taxAmount)
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, totalAmount)
      }
    }

    companion object {
      /**
       * Entries 1 to 5 are all nullable DECIMAL fields; their positions must stay aligned with the
       * casts and indexes used in invoke and the marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("adjustmentsAmount", "adjustmentsAmount", null, true,
              CustomType.DECIMAL, null),
          ResponseField.forCustomType("discountAmount", "discountAmount", null, true,
              CustomType.DECIMAL, null),
          ResponseField.forCustomType("grossAmount", "grossAmount", null, true, CustomType.DECIMAL,
              null),
          ResponseField.forCustomType("taxAmount", "taxAmount", null, true, CustomType.DECIMAL,
              null),
          ResponseField.forCustomType("totalAmount", "totalAmount", null, true, CustomType.DECIMAL,
              null)
      )

      /**
       * Each amount is read as a DECIMAL custom type and converted to Float? through the adapter
       * registered for it; for example "taxAmount": null gives taxAmount = null.
       */
      operator fun invoke(reader: ResponseReader): Totals {
        return reader.run {
          Totals(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          adjustmentsAmount = readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          discountAmount = readCustomType(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          grossAmount = readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          taxAmount = readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField),
          totalAmount = readCustomType(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
          )
        }
      }
      fun Mapper(): ResponseFieldMapper<Totals> = ResponseFieldMapper<Totals>{ reader ->
                    invoke(reader)
                }
    }
  }

  companion object {
    /**
     * Returned from operationId(); the value is fixed and does not depend on the constructor
     * inputs.
     */
    const val OPERATION_ID: String =
        "ff28d0b7a96af47a2dc9baa4d77afca1b7d25ec6d7dcaeb3d625b0df41c505cf"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, trimMargin removes everything up to
     * each leading '|', and the minifier then shrinks the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query SubscriptionQuote(${'$'}deviceType: String!, ${'$'}paymentInstrumentId: Long!, ${'$'}subscriptionPlanId: String!) {
        |  me {
        |    __typename
        |    subscriptionQuote(quoteParameters: {deviceType: ${'$'}deviceType, paymentInstrumentId: ${'$'}paymentInstrumentId, subscriptionPlanId: ${'$'}subscriptionPlanId}) {
        |      __typename
        |      subscriptionPlan {
        |        __typename
        |        id
        |      }
        |      totals {
        |        __typename
        |        adjustmentsAmount
        |        discountAmount
        |        grossAmount
        |        taxAmount
        |        totalAmount
        |      }
        |    }
        |  }
        |}
      """.trimMargin()
        )

    /**
     * The name "SubscriptionQuote" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubscriptionQuote"
    }
  }
}
