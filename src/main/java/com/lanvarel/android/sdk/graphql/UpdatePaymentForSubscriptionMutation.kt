/*
 * Sends one GraphQL mutation that switches the payment instrument of a subscription and reads back
 * the updated record's type name and ID. The mutation object carries the two IDs as variables, and
 * the request body is built from the minified query document plus those variables. Replies are
 * parsed top-down: Data reads customerSubscriptionPlan, which reads updatePaymentInstrument. Each
 * nested class pairs an invoke reader with a marshaller, and both index the same RESPONSE_FIELDS
 * array.
 */
package com.lanvarel.android.sdk.graphql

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come from the two ID strings alone, so two mutations built with the same
 * IDs are equal.
 */
data class UpdatePaymentForSubscriptionMutation(
  val id: String,
  val paymentInstrumentId: String
) : Mutation<UpdatePaymentForSubscriptionMutation.Data, UpdatePaymentForSubscriptionMutation.Data, Operation.Variables> {
  /**
   * Transient, so serializing the data class skips this anonymous object; it reads id and
   * paymentInstrumentId from the enclosing instance each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // These keys must match the $id and $paymentInstrumentId names in QUERY_DOCUMENT and the
        // variableName entries in CustomerSubscriptionPlan's field arguments.
        result["id"] = id
        
        result["paymentInstrumentId"] = paymentInstrumentId
        
        return result
      }

      // Both values are written as CustomType.ID, which matches the ID! declarations in the query,
      // rather than as plain strings.
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
          writer.writeCustom("id", CustomType.ID, id)
            writer.writeCustom("paymentInstrumentId", CustomType.ID, paymentInstrumentId)
        }
      }
    }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * Builds Data through its companion invoke, so a reply is read starting from the top-level
   * customerSubscriptionPlan field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
     Data(responseReader)
   }

  /**
   * Every other parse overload funnels into this one, which hands this operation to the parser so
   * it can use responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh Buffer so the ByteString can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always sends the full query text and never uses persisted-query mode; only the three-argument
   * overload lets callers change either flag.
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
   * Fixed identifier returned as the operation ID; it is not computed from QUERY_DOCUMENT at
   * runtime.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used as-is, with no wrapping layer.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * customerSubscriptionPlan is null when the reply holds null for that field, since the field is
   * marked optional.
   */
  data class Data(
    val customerSubscriptionPlan: CustomerSubscriptionPlan?
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], customerSubscriptionPlan?.marshaller())
        }
      }

      companion object {
            private val RESPONSE_FIELDS = arrayOf(
  ResponseField.forObject("customerSubscriptionPlan", "customerSubscriptionPlan", null, true, null))

       operator fun invoke(reader: ResponseReader): Data = Data(
      customerSubscriptionPlan = reader.readObject(RESPONSE_FIELDS[0]) { reader ->   CustomerSubscriptionPlan.invoke(reader)  }
      )
      fun Mapper() = ResponseFieldMapper<Data> {reader -> invoke(reader)}


      }
  }

  data class CustomerSubscriptionPlan(
    public val __typename: String = "customerSubscriptionPlanMutation",
    val updatePaymentInstrument: UpdatePaymentInstrument?
  ) {
      public fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
           writer.writeObject(RESPONSE_FIELDS[1], updatePaymentInstrument?.marshaller())
        }
      }

      companion object {
            /**
             * The argument map makes updatePaymentInstrument's id and paymentInstrumentId
             * arguments refer to the operation variables of the same names.
             */
            private val RESPONSE_FIELDS = arrayOf(
  ResponseField.forString("__typename", "__typename", null, false, null),
  ResponseField.forObject("updatePaymentInstrument", "updatePaymentInstrument", mapOf<String, Any>(
  "id" to mapOf<String, Any>(
  "kind" to "Variable",
  "variableName" to "id"),
  "paymentInstrumentId" to mapOf<String, Any>(
  "kind" to "Variable",
  "variableName" to "paymentInstrumentId")), true, null))

       /**
        * The !! throws a NullPointerException if the reply has no __typename, so a missing type
        * name fails the parse.
        */
       operator fun invoke(reader: ResponseReader): CustomerSubscriptionPlan = CustomerSubscriptionPlan(
       __typename= reader.readString(RESPONSE_FIELDS[0])!!,
       updatePaymentInstrument = reader.readObject(RESPONSE_FIELDS[1]) { reader ->   UpdatePaymentInstrument.invoke(reader)  }
      )
      fun Mapper() = ResponseFieldMapper<CustomerSubscriptionPlan> {reader -> invoke(reader)}


      }
  }

  data class UpdatePaymentInstrument(
    public val __typename: String = "CustomerSubscriptionPlan",
    public val id: String
  ) {
      public fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
           // The cast is needed because RESPONSE_FIELDS is typed as ResponseField, while
           // writeCustom takes a CustomTypeField; index 1 holds the value built by forCustomType.
           writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }
      }

      companion object {
            private val RESPONSE_FIELDS = arrayOf(
  ResponseField.forString("__typename", "__typename", null, false, null),
  ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null))

       /**
        * Both fields use !!, so a null __typename or id in the reply throws instead of producing
        * an object.
        */
       operator fun invoke(reader: ResponseReader): UpdatePaymentInstrument = UpdatePaymentInstrument(
       __typename= reader.readString(RESPONSE_FIELDS[0])!!,
       id= reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      )
      fun Mapper() = ResponseFieldMapper<UpdatePaymentInstrument> {reader -> invoke(reader)}


      }
  }

  companion object {
    public const val OPERATION_ID: String =
        "e491c27f5a316a67b3bb830bd0ba2c954c6e76005e40b2a908fa21f1db08ccc9"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, and trimMargin removes everything up
     * to each | before the text is minified.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation updatePaymentForSubscription(${'$'}id: ID!, ${'$'}paymentInstrumentId: ID!) {
          |  customerSubscriptionPlan {
          |    __typename
          |    updatePaymentInstrument(id: ${'$'}id, paymentInstrumentId: ${'$'}paymentInstrumentId) {
          |      __typename
          |      id
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returns the same name as the mutation header in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updatePaymentForSubscription"
    }
  }
}
