/*
 * Builds and runs a GraphQL query for the orders under `me`, filtered by order item type and a day
 * count, and maps the JSON reply into nested immutable data classes. The query class holds the two
 * variables, supplies the minified document, name and id, and hands request building to
 * OperationRequestBodyComposer and reply parsing to SimpleOperationResponseParser. Parsing enters
 * through responseFieldMapper, which calls Data.invoke, and each nested type's invoke reads its
 * fields from its own RESPONSE_FIELDS array, going Data, Me, Orders, Item, then CreditCard, Totals
 * and Item1. Each marshaller writes the same fields by the same indexes, so each RESPONSE_FIELDS
 * array, its reader, its writer and the query text must stay aligned.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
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
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * orderType defaults to Input.absent(), so leaving it out drops the variable from the request
 * entirely, while timeInterval is always required and feeds the daysPriorToToday filter.
 */
data class OrderTransactionHistoryQuery(
  val orderType: Input<List<OrderItemTypeEnum>> = Input.absent(),
  val timeInterval: Int
) : Query<OrderTransactionHistoryQuery.Data, OrderTransactionHistoryQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips this field; both methods read orderType and
   * timeInterval from the enclosing instance each time they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // orderType is added only when the Input is defined, so an absent Input leaves the key out,
    // while a defined Input holding null puts a null entry in the map; for example, absent
    // orderType with timeInterval 30 gives {timeInterval=30}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { result -> 
        if (orderType.defined) {
          result["orderType"] = orderType.value
        }
        result["timeInterval"] = timeInterval
    }

    // Mirrors valueMap for the request JSON; a defined orderType whose value is null reaches
    // writeList with a null list writer instead of being omitted.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          if (orderType.defined) {
          // Each enum goes out as its rawValue string, so the raw values must match the schema's
          // OrderItemTypeEnum names.
          writer.writeList("orderType", orderType.value?.let { __value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              __value.forEach { __item ->
                listItemWriter.writeString(__item.rawValue)
              }
            }
            })
        }
        
          // Written unconditionally because timeInterval is declared Int! in the query text.
          writer.writeInt("timeInterval", timeInterval)
      }
  }

  /**
   * Returns the fixed OPERATION_ID constant declared in the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw and the wrapped result type, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the parser uses to turn the top-level response object into Data; everything below
   * is read by the nested invoke functions.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
}

  /**
   * The overload that does the work; the other three parse overloads all end up here.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they can go through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT instead of adapters the caller registered for the DATETIME and
   * DECIMAL custom types.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document and turns automatic persisted queries off, using the caller's
   * scalar adapters for the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@OrderTransactionHistoryQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this@OrderTransactionHistoryQuery,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Lets the caller pick persisted-query mode and whether the document text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@OrderTransactionHistoryQuery,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the response; `me` is nullable, so a null or missing `me` gives Data(me = null)
   * instead of an error.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // Writes `me` as a null object when it is absent, matching the nullable flag in
    // RESPONSE_FIELDS.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject runs the Me block only when the field holds an object and otherwise yields
       * null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * The `me` object; its only data is the orders list, requested with fixed paging and the query's
   * two variables.
   */
  data class Me(
    val __typename: String = "User",
    val orders: Orders?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], orders?.marshaller())
      }

    companion object {
      /**
       * The arguments map mirrors the `orders(...)` arguments in QUERY_DOCUMENT: paging is fixed
       * to size 1000, page 1, and the two filter entries marked as Variable name the timeInterval
       * and orderType keys of valueMap instead of holding literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("orders", "orders", mapOf<String, Any>(
          "paging" to mapOf<String, Any>(
            "size" to "1000",
            "number" to "1"
          ),
          "filter" to mapOf<String, Any>(
            "daysPriorToToday" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "timeInterval"
            ),
            "orderItemTypes" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "orderType"
            )
          )
        ), true, null)
      )

      /**
       * The !! on __typename throws a NullPointerException if the server omits it, since the field
       * is declared non-null.
       */
      operator fun invoke(reader: ResponseReader): Me = Me(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          orders = reader.readObject<Orders>(RESPONSE_FIELDS[1]) { reader ->
          Orders(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * Only the first page of up to 1000 orders is ever requested, so hasMore is the sole sign that
   * more orders exist than `items` holds, and total carries the overall count.
   */
  data class Orders(
    val __typename: String = "OrdersList",
    val hasMore: Boolean,
    val total: Int,
    val items: List<Item?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeBoolean(RESPONSE_FIELDS[1], hasMore)
          writer.writeInt(RESPONSE_FIELDS[2], total)
          // Both the list and its entries are nullable, so a null entry is written as a null
          // object instead of being skipped.
          writer.writeList(RESPONSE_FIELDS[3], items) { value, listItemWriter ->
            value?.forEach { value_ ->
                listItemWriter.writeObject(value_?.marshaller())
            }
          }
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("hasMore", "hasMore", null, false, null),
        ResponseField.forInt("total", "total", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * hasMore and total are forced non-null with !!, so a reply missing either throws, while a
       * null items list or null entries in it are kept as nulls.
       */
      operator fun invoke(reader: ResponseReader): Orders = Orders(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          hasMore = reader.readBoolean(RESPONSE_FIELDS[1])!!,
          total = reader.readInt(RESPONSE_FIELDS[2])!!,
          items = reader.readList<Item>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<Item>() { reader ->
            Item(reader)
          }
          }
        )

      fun Mapper(): ResponseFieldMapper<Orders> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * One order; unlike Orders.items, its own items list is non-null and has no null entries, which
   * invoke enforces while reading.
   */
  data class Item(
    val __typename: String = "Order",
    val orderDate: Date?,
    val orderNumber: String?,
    val invoiceReferenceNumber: String?,
    val creditCard: CreditCard?,
    val totals: Totals?,
    val items: List<Item1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because forCustomType results are stored in an
          // Array<ResponseField>; the DATETIME adapter turns the Date back into its scalar form.
          writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, orderDate)
          writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, orderNumber)
          writer.writeString(RESPONSE_FIELDS[3], invoiceReferenceNumber)
          writer.writeObject(RESPONSE_FIELDS[4], creditCard?.marshaller())
          writer.writeObject(RESPONSE_FIELDS[5], totals?.marshaller())
          writer.writeList(RESPONSE_FIELDS[6], items) { value, listItemWriter ->
            value?.forEach { value_ ->
                listItemWriter.writeObject(value_.marshaller())
            }
          }
      }

    companion object {
      /**
       * The "totals" entry has response name "totals" but schema field "totalsV2", matching the
       * `totals: totalsV2` alias in the query text; renaming either side alone breaks the lookup.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("orderDate", "orderDate", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("orderNumber", "orderNumber", null, true, CustomType.ID, null),
        ResponseField.forString("invoiceReferenceNumber", "invoiceReferenceNumber", null, true, null),
        ResponseField.forObject("creditCard", "creditCard", null, true, null),
        ResponseField.forObject("totals", "totalsV2", null, true, null),
        ResponseField.forList("items", "items", null, false, null)
      )

      /**
       * orderDate and orderNumber go through custom-type adapters, so reading them depends on the
       * ScalarTypeAdapters passed to parse handling DATETIME and ID.
       */
      operator fun invoke(reader: ResponseReader): Item = Item(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          orderDate = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as CustomTypeField),
          orderNumber = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField),
          invoiceReferenceNumber = reader.readString(RESPONSE_FIELDS[3]),
          creditCard = reader.readObject<CreditCard>(RESPONSE_FIELDS[4]) { reader ->
            CreditCard(reader)
          },
          totals = reader.readObject<Totals>(RESPONSE_FIELDS[5]) { reader ->
            Totals(reader)
          },
          items = reader.readList<Item1>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<Item1>() { reader ->
            Item1(reader)
          }
          }!!.map { it!! }
        )

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * Card details for an order; only __typename is required, and lastFourNumber and type may be
   * null.
   */
  data class CreditCard(
    val __typename: String = "CreditCard",
    val lastFourNumber: String?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], lastFourNumber)
          writer.writeString(RESPONSE_FIELDS[2], type)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("lastFourNumber", "lastFourNumber", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * A missing __typename throws through !!, while a null lastFourNumber or type is kept as
       * null.
       */
      operator fun invoke(reader: ResponseReader): CreditCard = CreditCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          lastFourNumber = reader.readString(RESPONSE_FIELDS[1]),
          type = reader.readString(RESPONSE_FIELDS[2])
        )

      fun Mapper(): ResponseFieldMapper<CreditCard> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * The five amounts are DECIMAL custom scalars read as Float, so the scalar adapters in use must
   * map DECIMAL to Float or reading fails.
   */
  data class Totals(
    val __typename: String = "Totals",
    val grossAmount: Float?,
    val taxAmount: Float?,
    val totalAmount: Float?,
    val adjustmentsAmount: Float?,
    val discountAmount: Float?
  ) {
    /**
     * Each amount goes back out through the DECIMAL adapter by way of writeCustom, with the same
     * CustomTypeField casts as the reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, grossAmount)
          writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, taxAmount)
          writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, totalAmount)
          writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, adjustmentsAmount)
          writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, discountAmount)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("grossAmount", "grossAmount", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("taxAmount", "taxAmount", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("totalAmount", "totalAmount", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("adjustmentsAmount", "adjustmentsAmount", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("discountAmount", "discountAmount", null, true, CustomType.DECIMAL, null)
      )

      /**
       * Any amount may be null independently; only __typename is forced non-null.
       */
      operator fun invoke(reader: ResponseReader): Totals = Totals(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          grossAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[1] as CustomTypeField),
          taxAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[2] as CustomTypeField),
          totalAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[3] as CustomTypeField),
          adjustmentsAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[4] as CustomTypeField),
          discountAmount = reader.readCustomType<Float>(RESPONSE_FIELDS[5] as CustomTypeField)
        )

      fun Mapper(): ResponseFieldMapper<Totals> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  /**
   * A line within an order; every field except __typename is nullable.
   */
  data class Item1(
    val __typename: String = "OrderItem",
    val itemId: String?,
    val description: String?,
    val pricingPlan: String?,
    val itemType: OrderItemTypeEnum?
  ) {
    /**
     * itemType goes out as its rawValue string, the same form the reader turns back into the enum.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], itemId)
          writer.writeString(RESPONSE_FIELDS[2], description)
          writer.writeString(RESPONSE_FIELDS[3], pricingPlan)
          // A null itemType is written as a null string.
          writer.writeString(RESPONSE_FIELDS[4], itemType?.rawValue)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("itemId", "itemId", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("pricingPlan", "pricingPlan", null, true, null),
        ResponseField.forEnum("itemType", "itemType", null, true, null)
      )

      /**
       * itemType is declared with forEnum but read as a plain string and then converted.
       */
      operator fun invoke(reader: ResponseReader): Item1 = Item1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          itemId = reader.readString(RESPONSE_FIELDS[1]),
          description = reader.readString(RESPONSE_FIELDS[2]),
          pricingPlan = reader.readString(RESPONSE_FIELDS[3]),
          itemType = reader.readString(RESPONSE_FIELDS[4])?.let {
            // Called only for a non-null string; a null itemType string leaves the field null
            // without reaching safeValueOf.
            OrderItemTypeEnum.safeValueOf(it)
          }
        )

      fun Mapper(): ResponseFieldMapper<Item1> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
    }
    }
  }

  companion object {
    /**
     * Returned by name(); the text must equal the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "OrderTransactionHistory"
    }

    /**
     * ${'$'} puts a literal dollar sign into the raw string for the GraphQL variables, trimMargin
     * strips the leading | margins, and minify then compresses whitespace before the text is sent
     * when withQueryDocument is true.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query OrderTransactionHistory(${'$'}orderType: [OrderItemTypeEnum!], ${'$'}timeInterval: Int!) {
          |  me {
          |    __typename
          |    orders(paging: {size: 1000, number: 1}, filter: {daysPriorToToday: ${'$'}timeInterval, orderItemTypes: ${'$'}orderType}) {
          |      __typename
          |      hasMore
          |      total
          |      items {
          |        __typename
          |        orderDate
          |        orderNumber
          |        invoiceReferenceNumber
          |        creditCard {
          |          __typename
          |          lastFourNumber
          |          type
          |        }
          |        totals: totalsV2 {
          |          __typename
          |          grossAmount
          |          taxAmount
          |          totalAmount
          |          adjustmentsAmount
          |          discountAmount
          |        }
          |        items {
          |          __typename
          |          itemId
          |          description
          |          pricingPlan
          |          itemType
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by operationId(); it is a compile-time constant, separate from OPERATION_NAME.
     */
    const val OPERATION_ID: String = "ddd6a995369041927e4fc6ce0b01459aa769912a7e363b2623c686fe137ce2b5"
  }
}
