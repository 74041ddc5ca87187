/*
 * Sends a GraphQL mutation that submits a subscription order and reads back the resulting order
 * number, using the Apollo runtime. The constructor arguments become request variables through the
 * private variables object, which exposes them both as a plain map and through a marshaller. The
 * composeRequestBody overloads pass the operation to OperationRequestBodyComposer, which combines
 * QUERY_DOCUMENT with those variables. On the way back, parse hands the response to
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data then reads
 * Checkout, and Checkout reads SubmitSubscriptionOrder from the nested fields. Each nested class
 * reads and writes its fields through the same RESPONSE_FIELDS array, so indexes in the reader and
 * the marshaller must stay aligned.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName"
)
/**
 * promoCode defaults to Input.absent(), so leaving it out drops the variable from the request
 * entirely. The other three values are required, matching the non-null types in the query.
 */
data class SubmitSubscriptionOrderMutation(
    val deviceType: String,
    val paymentInstrumentId: Long,
    val promoCode: Input<String> = Input.absent(),
    val subscriptionPlanId: String
) : Mutation<SubmitSubscriptionOrderMutation.Data, SubmitSubscriptionOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The data and wrapped types are both Data, so the parsed result is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Builds the root Data from the top-level reader, doing the same work as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * The parser uses this operation's responseFieldMapper, and the given adapters decide how custom
   * scalars such as LONG are decoded.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never asks for persisted queries; the three-argument
   * overload lets the caller choose both.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["deviceType"] = deviceType
      result["paymentInstrumentId"] = paymentInstrumentId
      // Input.optional(null) counts as defined, so it sends an explicit null for promoCode.
      // Input.absent() leaves the key out altogether.
      if (promoCode.defined) {
        result["promoCode"] = promoCode.value
      }
      result["subscriptionPlanId"] = subscriptionPlanId
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("deviceType", deviceType)
      // Written through CustomType.LONG, so the adapter registered for that scalar decides the
      // JSON form; valueMap holds the raw Long instead.
      writer.writeCustom("paymentInstrumentId", CustomType.LONG, paymentInstrumentId)
      if (promoCode.defined) {
        writer.writeString("promoCode", promoCode.value)
      }
      writer.writeString("subscriptionPlanId", subscriptionPlanId)
    }
  }

  companion object {
    /**
     * Returned by operationId() as this operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "46a66935cf89a0a65165c6b48e57d14bf7a1453e7ecc57bb6351b81713c3ed6b"

    /**
     * The ${'$'} escapes put a literal dollar sign in front of each variable name so Kotlin does
     * not read them as string templates. trimMargin removes everything up to each bar, and the
     * minifier then compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation submitSubscriptionOrder(${'$'}deviceType: String!, ${'$'}paymentInstrumentId: Long!, ${'$'}promoCode: String, ${'$'}subscriptionPlanId: String!) {
        |  checkout {
        |    __typename
        |    submitSubscriptionOrder(order: {deviceType: ${'$'}deviceType, paymentInstrumentId: ${'$'}paymentInstrumentId, promoCode: ${'$'}promoCode, subscriptionPlanId: ${'$'}subscriptionPlanId}) {
        |      __typename
        |      orderNumber
        |    }
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "submitSubscriptionOrder"
    }
  }

  /**
   * checkout is null when the server returns null for it, because its field is marked optional.
   */
  data class Data(
    val checkout: Checkout?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer ->
      _writer.writeObject(RESPONSE_FIELDS[0], this@Data.checkout?.marshaller())
    }

    companion object {
      /**
       * The arguments to forObject are response name, field name, arguments, optional flag and
       * conditions; index 0 is shared by invoke and marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("checkout", "checkout", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): Data {
        val checkout = reader.readObject<Checkout>(RESPONSE_FIELDS[0]) { reader ->
           Checkout(reader)
        }
        return Data(
            checkout = checkout
          )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  data class Checkout(
    val __typename: String = "CheckoutMutation",
    val submitSubscriptionOrder: SubmitSubscriptionOrder?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer ->
      _writer.writeString(RESPONSE_FIELDS[0], this@Checkout.__typename)
      _writer.writeObject(RESPONSE_FIELDS[1], this@Checkout.submitSubscriptionOrder?.marshaller())
    }

    companion object {
      /**
       * The arguments map mirrors the order input object, and each Variable entry names the
       * operation variable that fills that argument when the field is resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),

          ResponseField.forObject("submitSubscriptionOrder", "submitSubscriptionOrder",
            mapOf<String, Any>("order" to mapOf<String, Any>(
              "deviceType" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "deviceType"),
              "paymentInstrumentId" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "paymentInstrumentId"),
              "promoCode" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                  "promoCode"),
              "subscriptionPlanId" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "subscriptionPlanId")
            )), true, null)
        )

      operator fun invoke(reader: ResponseReader): Checkout {
        // __typename is marked non-optional, so the !! throws if the response lacks it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null submitSubscriptionOrder in the response yields null here instead of an object.
        val submitSubscriptionOrder = reader.readObject<SubmitSubscriptionOrder>(RESPONSE_FIELDS[1]) { reader ->
           SubmitSubscriptionOrder(reader)
        }
        return Checkout(
            __typename = __typename,
            submitSubscriptionOrder = submitSubscriptionOrder
          )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Checkout> = ResponseFieldMapper.invoke {
        Checkout(it)
      }
    }
  }

  data class SubmitSubscriptionOrder(
    val __typename: String = "OrderInfo",
    val orderNumber: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { _writer ->
      _writer.writeString(RESPONSE_FIELDS[0], this@SubmitSubscriptionOrder.__typename)
      _writer.writeString(RESPONSE_FIELDS[1], this@SubmitSubscriptionOrder.orderNumber)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),

          ResponseField.forString("orderNumber", "orderNumber", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): SubmitSubscriptionOrder {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, since a missing order number is allowed and simply stays null.
        val orderNumber = reader.readString(RESPONSE_FIELDS[1])
        return SubmitSubscriptionOrder(
            __typename = __typename,
            orderNumber = orderNumber
          )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<SubmitSubscriptionOrder> = ResponseFieldMapper.invoke {
        SubmitSubscriptionOrder(it)
      }
    }
  }
}
