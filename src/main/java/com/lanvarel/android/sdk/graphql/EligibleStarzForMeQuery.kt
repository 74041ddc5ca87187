/*
 * Defines a GraphQL query that fetches the current user's eligible subscription plans for one
 * vendor, builds its request body and turns the response into nested immutable data classes. On
 * the way out, composeRequestBody sends the minified query document together with the vendor
 * variable. On the way back, every parse overload ends in SimpleOperationResponseParser, which
 * uses Data.Mapper to read the response. Data reads me, Me reads eligibleSubscriptionPlans, and
 * that reads a list of Item. Each nested class keeps a RESPONSE_FIELDS array, and its reader and
 * marshaller both index into that array in the same order.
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
import com.lanvarel.android.sdk.graphql.type.VendorsEnum
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The only constructor argument becomes the $vendor variable of the query. Data is used as both
 * the raw and the wrapped result type.
 */
data class EligibleStarzForMeQuery(
  val vendor: VendorsEnum
) : Query<EligibleStarzForMeQuery.Data, EligibleStarzForMeQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The other three parse overloads all delegate to this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the full query document and turns off automatic persisted queries. The overload below
   * does the same with the default scalar adapters.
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

  /**
   * Lets the caller choose whether to persist the query and whether to send the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val valueMap = mutableMapOf<String, Any>()
      // The key "vendor" must match both $vendor in QUERY_DOCUMENT and the variableName in Me's
      // field arguments. The map holds the enum itself, while the marshaller sends its rawValue
      // string.
      valueMap["vendor"] = vendor
      return valueMap
    }

    override fun marshaller(): InputFieldMarshaller {
      val marshaller: InputFieldMarshaller = object : InputFieldMarshaller {
        @Throws(IOException::class)
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("vendor", vendor.rawValue)
        }
      }
      return marshaller
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * The data is returned unchanged because the raw and wrapped types are the same.
   */
  override fun wrapData(`data`: Data?): Data? = data

  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * If me is null, a null object is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("me", "me", null, true, null)
        )

      /**
       * Reads the nullable me object, which gives a null me when the server returns null for it.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }

        Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Me(
    val __typename: String = "User",
    val eligibleSubscriptionPlans: EligibleSubscriptionPlans?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], eligibleSubscriptionPlans?.marshaller())
    }

    companion object {
      /**
       * The arguments map marks filter.vendor as a reference to the operation's vendor variable,
       * not a literal value, so the field is tied to whatever vendor the query was built with.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("eligibleSubscriptionPlans", "eligibleSubscriptionPlans", mapOf(
            "filter" to mapOf(
              "vendor" to mapOf(
                    "kind" to "Variable",
                    "variableName" to "vendor"
                    )
                )
              ), true, null)
        )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // The field is declared non-null, so a missing __typename throws here instead of producing
        // a half-built Me.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val eligibleSubscriptionPlans =
            readObject<EligibleSubscriptionPlans>(RESPONSE_FIELDS[1]) { reader ->
          EligibleSubscriptionPlans(reader)
        }

        Me(
          __typename = __typename,
          eligibleSubscriptionPlans = eligibleSubscriptionPlans
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class EligibleSubscriptionPlans(
    val __typename: String = "SubscriptionPlanList",
    val items: List<Item?>?,
    val hasMore: Boolean?
  ) {
    /**
     * Fields are written in the same order they are read: __typename, items, hasMore.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is passed through as null. Each null entry inside the list is written as a
      // null object, so the list keeps its positions.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeBoolean(RESPONSE_FIELDS[2], hasMore)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("items", "items", null, true, null),
          ResponseField.forBoolean("hasMore", "hasMore", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): EligibleSubscriptionPlans = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list and each of its entries may be null. A null entry stays null instead of
        // becoming an Item.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }

        // Nullable: a response without hasMore leaves it null rather than false.
        val hasMore = readBoolean(RESPONSE_FIELDS[2])
        EligibleSubscriptionPlans(
          __typename = __typename,
          items = items,
          hasMore = hasMore
        )
      }

      fun Mapper(): ResponseFieldMapper<EligibleSubscriptionPlans> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Item(
    val __typename: String = "SubscriptionPlan",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds because index 1 is built with forCustomType. writeCustom needs the
      // CustomTypeField type to find the ID adapter.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false,
          CustomType.ID, null)
        )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The ID custom scalar is decoded to a String through the scalar adapters passed to parse.
        // A missing id throws, because every Item must have one.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        Item(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() as the operation's fixed identifier.
     */
    const val OPERATION_ID: String =
        "469ca1e8e63011c873cdc4bac6bbde769d80755d417fab5e091c3266472c8907"

    /**
     * The ${'$'} sequence puts a literal dollar sign in the Kotlin raw string, so the document
     * holds $vendor. trimMargin strips the | margins before minify compacts the text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query EligibleStarzForMe(${'$'}vendor: VendorsEnum!) {
      |  me {
      |    __typename
      |    eligibleSubscriptionPlans(filter: {vendor: ${'$'}vendor}) {
      |      __typename
      |      items {
      |        __typename
      |        id
      |      }
      |      hasMore
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must stay equal to the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EligibleStarzForMe"
    }
  }
}
