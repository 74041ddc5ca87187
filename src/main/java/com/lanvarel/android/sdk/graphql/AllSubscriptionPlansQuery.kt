/*
 * Describes one read-only GraphQL operation for the Apollo client. It supplies the query text, the
 * optional vendor variable, and mappers that turn the JSON response into the nested Data,
 * SubscriptionPlans, Item and PlanItem classes and back. Parsing hands the bytes to
 * SimpleOperationResponseParser, which calls Data.Mapper and then each nested invoke(reader) in
 * field order. Every class keeps a RESPONSE_FIELDS array that marshaller and invoke index by
 * position, so both must change together when a field is added.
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
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * All subscription plans, optionally for one vendor. Data field names meet the
 * networking.model.graphql.subscription.AllSubscriptionPlans model, which Gson fills from Data.
 */
data class AllSubscriptionPlansQuery(
  val vendor: Input<VendorsEnum> = Input.absent()
) : Query<AllSubscriptionPlansQuery.Data, AllSubscriptionPlansQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * All four parse overloads end in SimpleOperationResponseParser. A ByteString is first copied
   * into an okio Buffer, and the overloads without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short forms send the full query text with automatic persisted queries turned off.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Only a defined Input is sent. The default Input.absent() leaves vendor out of the map
      // entirely, while a defined null value sends an explicit null.
      if (this@AllSubscriptionPlansQuery.vendor.defined) {
        this["vendor"] = this@AllSubscriptionPlansQuery.vendor.value
      }
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      if (this@AllSubscriptionPlansQuery.vendor.defined) {
        // The enum travels as its rawValue string; a defined null writes null.
        writer.writeString("vendor", this@AllSubscriptionPlansQuery.vendor.value?.rawValue)
      }
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is returned as the operation's result type without any wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val subscriptionPlans: SubscriptionPlans?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], subscriptionPlans?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds the field's filter.vendor argument to the $vendor variable,
       * mirroring subscriptionPlans(filter: {vendor: $vendor}) in the document. true marks the
       * object as nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("subscriptionPlans", "subscriptionPlans", mapOf(
            "filter" to mapOf(
              "vendor" to mapOf(
                "kind" to "Variable",
                "variableName" to "vendor"))), true, null)
        )

      /**
       * A null subscriptionPlans object in the response yields Data holding null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        subscriptionPlans = reader.readObject<SubscriptionPlans>(RESPONSE_FIELDS[0]) { reader ->
          SubscriptionPlans(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class SubscriptionPlans(
    val __typename: String = "SubscriptionPlanList",
    val items: List<Item?>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order; null list entries are passed on as null objects.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null)
        )

      /**
       * __typename is declared non-null, so a response missing it throws at the !!. items may be
       * null, and null entries inside the list stay null.
       */
      operator fun invoke(reader: ResponseReader): SubscriptionPlans = SubscriptionPlans(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        items = reader.readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader -> Item(reader) }
        }
      )
    }
  }

  data class Item(
    val __typename: String = "SubscriptionPlan",
    val id: String,
    val planItems: List<PlanItem?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeList(RESPONSE_FIELDS[2], planItems) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forList("planItems", "planItems", null, true, null)
        )

      /**
       * id is required and is read as a String through the adapter registered for CustomType.ID.
       * planItems mirrors items above, keeping null entries.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        planItems = reader.readList<PlanItem>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<PlanItem> { reader -> PlanItem(reader) }
        }
      )
    }
  }

  data class PlanItem(
    val __typename: String = "SubscriptionPlanItem",
    val price: Float?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, price)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("price", "price", null, true, CustomType.DECIMAL, null)
        )

      /**
       * price is the only nullable scalar here. It is converted by whatever adapter the
       * ScalarTypeAdapters hold for CustomType.DECIMAL, and it is null when the server sends null.
       */
      operator fun invoke(reader: ResponseReader): PlanItem = PlanItem(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        price = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
      )
    }
  }

  companion object {
    /**
     * Returned by operationId(); the default request bodies carry the full document rather than
     * only this id.
     */
    const val OPERATION_ID: String =
        "3686198bfc7a1826279f55e888359e74361c2a608c6622bac790133ff831c18b"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the leading bars,
     * and the minifier then collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query AllSubscriptionPlans(${'$'}vendor: VendorsEnum) {
      |  subscriptionPlans(filter: {vendor: ${'$'}vendor}) {
      |    __typename
      |    items {
      |      __typename
      |      id
      |      planItems {
      |        __typename
      |        price
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * The name the operation reports; it matches the name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AllSubscriptionPlans"
    }
  }
}
