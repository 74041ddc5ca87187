/*
 * Builds a GraphQL query that fetches one physical transaction of the current user, looked up by
 * orderId, along with its card, store, line items, payments and totals, and maps the JSON reply
 * into nested immutable data classes. A caller creates the query with an orderId. The network
 * layer then calls composeRequestBody to get request bytes carrying the query text and the orderId
 * variable, and passes the reply to a parse overload. Parsing walks Data, then Me, then
 * PhysicalTransaction and each nested type through their companion invoke functions. Each nested
 * class keeps a private RESPONSE_FIELDS array that both its reader (invoke) and writer
 * (marshaller) index by position, so the array, the reads, the writes and the query text must
 * change together. The query text, operation id and operation name live in the outer companion and
 * are shared by all instances.
 */
package com.lanvarel.android.sdk.graphql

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
import java.util.Date

/**
 * orderId is the only constructor property and feeds the $orderId variable, so as a data class two
 * queries with the same orderId are equal and hash alike.
 */
data class PhysicalTransactionDetailsQuery(
  val orderId: String
) : Query<PhysicalTransactionDetailsQuery.Data, PhysicalTransactionDetailsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new map on each call with exactly one entry, "orderId" mapped to the constructor
    // value; variable references in field arguments, such as invoiceNumber below, are looked up in
    // this map.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["orderId"] = orderId
      return result
    }

    // Writes the value as custom scalar ID, so it passes through whatever adapter the
    // ScalarTypeAdapters in use hold for CustomType.ID; the labelled this reaches the outer
    // query's orderId from inside the anonymous object.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("orderId", CustomType.ID, this@PhysicalTransactionDetailsQuery.orderId)
    }
  }

  /**
   * Returns the same shared constant for every instance, whatever orderId holds.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single instance built above instead of creating one per call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this to turn the root reader into Data; it does the same work as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Every other parse overload ends up here; SimpleOperationResponseParser reads the JSON reply
   * and uses responseFieldMapper() to build the data part.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload above can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This and the next overload fall back to ScalarTypeAdapters.DEFAULT; callers that register
   * their own adapters for ID, LONG, DATETIME or DECIMAL must use the two-argument forms.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body always carries
   * the full query text plus variables; only the scalar adapters vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT for the variable
   * conversion.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload where the caller picks both flags; they pass straight to the composer
   * unchanged.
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
   * Data serves as both the operation data type and the wrapped type, so the value, null included,
   * is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply; when the server returns null for me, me stays null and no nested object is
   * built.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    /**
     * Writes me back in the shape it was read, passing a null marshaller when me is null.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      /**
       * A single entry: field "me", marked optional by the fourth argument, with no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * readObject hands the lambda a reader scoped to the me object and skips it when the value
       * is null.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }
        Data(me)
      }

      /**
       * Gives the same result as the query's responseFieldMapper(), for callers that need a mapper
       * for Data alone.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }

  /**
   * The __typename default only applies when code builds Me directly; invoke always passes the
   * value read from the reply.
   */
  data class Me(
    val __typename: String = "User",
    val physicalTransaction: PhysicalTransaction?
  ) {
    /**
     * Writes fields in array order; each index must point at the matching entry in
     * RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], physicalTransaction?.marshaller())
    }

    companion object {
      /**
       * physicalTransaction carries its invoiceNumber argument as a reference to the operation
       * variable orderId, not as a literal. When Apollo resolves the field's arguments, for
       * example to form cache keys, it looks the value up in variables().valueMap(). A query built
       * with orderId "A1" therefore resolves invoiceNumber to "A1".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("physicalTransaction", "physicalTransaction",
            mapOf<String, Any>(
            "invoiceNumber" to mapOf<String, Any>(
                "kind" to "Variable", 
                "variableName" to "orderId"
            )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Me = reader.run {
        // The non-null assertion makes a reply without __typename throw NullPointerException
        // instead of building a partial Me; this matches the field being declared non-optional.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null physicalTransaction, such as no match for the given orderId, gives a Me whose
        // physicalTransaction is null.
        val physicalTransaction = readObject<PhysicalTransaction>(RESPONSE_FIELDS[1]) { reader ->
          PhysicalTransaction(reader)
        }
        Me(__typename, physicalTransaction)
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke {
        Me(it)
      }
    }
  }

  /**
   * Only __typename and id are non-null, matching the optional flags in RESPONSE_FIELDS. items and
   * payments can be null lists or hold null entries.
   */
  data class PhysicalTransaction(
    val __typename: String = "PhysicalTransaction",
    val id: String,
    val status: String?,
    val creditCard: CreditCard?,
    val store: Store?,
    val items: List<Item?>?,
    val payments: List<Payment?>?,
    val transactionTotals: TransactionTotals?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is declared as custom scalar ID, so it goes through writeCustom and needs the cast; if
      // index 1 stops being a custom-type field, the cast throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], status)
      writer.writeObject(RESPONSE_FIELDS[3], creditCard?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], store?.marshaller())
      // For a null list the lambda writes nothing. For a non-null list each entry is written in
      // turn, a null entry as a null object, so a list [item, null] yields two elements.
      writer.writeList(RESPONSE_FIELDS[5], items) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      // Same list handling as items: one element written per payment, null entries kept as null
      // objects.
      writer.writeList(RESPONSE_FIELDS[6], payments) { value, listItemWriter ->
        value?.forEach { payment ->
          listItemWriter.writeObject(payment?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[7], transactionTotals?.marshaller())
    }

    companion object {
      /**
       * This index order is the contract for both invoke and marshaller: 0 __typename, 1 id, 2
       * status, 3 creditCard, 4 store, 5 items, 6 payments, 7 transactionTotals. Only the first
       * two are non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forObject("creditCard", "creditCard", null, true, null),
        ResponseField.forObject("store", "store", null, true, null),
        ResponseField.forList("items", "items", null, true, null),
        ResponseField.forList("payments", "payments", null, true, null),
        ResponseField.forObject("transactionTotals", "transactionTotals", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): PhysicalTransaction = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The adapter for CustomType.ID must yield a String; the non-null assertion throws when id
        // is missing or null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val status = readString(RESPONSE_FIELDS[2])
        val creditCard = readObject<CreditCard>(RESPONSE_FIELDS[3]) { reader ->
          CreditCard(reader)
        }
        val store = readObject<Store>(RESPONSE_FIELDS[4]) { reader ->
          Store(reader)
        }
        // readList runs the lambda once per element and asks each element's reader for an object,
        // so null entries stay null in the list and a null list gives null.
        val items = readList<Item>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Item> { reader ->
            Item(reader)
          }
        }
        // Same element-by-element reading as items, producing Payment objects or null entries.
        val payments = readList<Payment>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Payment> { reader ->
            Payment(reader)
          }
        }
        val transactionTotals = readObject<TransactionTotals>(RESPONSE_FIELDS[7]) { reader ->
          TransactionTotals(reader)
        }
        // Arguments are positional in constructor order; adding a field means updating the
        // constructor, RESPONSE_FIELDS, this reader, the marshaller and QUERY_DOCUMENT together.
        PhysicalTransaction(__typename, id, status, creditCard, store, items, payments,
            transactionTotals)
      }

      fun Mapper(): ResponseFieldMapper<PhysicalTransaction> = ResponseFieldMapper.invoke {
        PhysicalTransaction(it)
      }
    }
  }

  /**
   * cardId is the only non-null data field besides __typename; it is declared as custom scalar
   * LONG rather than a built-in integer.
   */
  data class CreditCard(
    val __typename: String = "CreditCard",
    val cardId: Long,
    val lastFourNumber: String?,
    val name: String?,
    val nameOnCard: String?,
    val isPrimary: Boolean?,
    val type: String?,
    val zipCode: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // cardId goes through writeCustom, so the LONG adapter in use decides its JSON form.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, cardId)
      writer.writeString(RESPONSE_FIELDS[2], lastFourNumber)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], nameOnCard)
      writer.writeBoolean(RESPONSE_FIELDS[5], isPrimary)
      writer.writeString(RESPONSE_FIELDS[6], type)
      writer.writeString(RESPONSE_FIELDS[7], zipCode)
    }

    companion object {
      /**
       * Index order 0 __typename, 1 cardId, 2 lastFourNumber, 3 name, 4 nameOnCard, 5 isPrimary, 6
       * type, 7 zipCode must match the reader and writer.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("cardId", "cardId", null, false, CustomType.LONG, null),
        ResponseField.forString("lastFourNumber", "lastFourNumber", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("nameOnCard", "nameOnCard", null, true, null),
        ResponseField.forBoolean("isPrimary", "isPrimary", null, true, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forString("zipCode", "zipCode", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CreditCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The adapter for CustomType.LONG must produce a Long; the non-null assertion throws when
        // cardId is absent or null.
        val cardId = readCustomType<Long>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val lastFourNumber = readString(RESPONSE_FIELDS[2])
        val name = readString(RESPONSE_FIELDS[3])
        val nameOnCard = readString(RESPONSE_FIELDS[4])
        // A null JSON value gives a null isPrimary rather than false.
        val isPrimary = readBoolean(RESPONSE_FIELDS[5])
        val type = readString(RESPONSE_FIELDS[6])
        val zipCode = readString(RESPONSE_FIELDS[7])
        CreditCard(__typename, cardId, lastFourNumber, name, nameOnCard, isPrimary, type, zipCode)
      }

      fun Mapper(): ResponseFieldMapper<CreditCard> = ResponseFieldMapper.invoke {
        CreditCard(it)
      }
    }
  }

  /**
   * Store requires __typename and id; hideTax and the nested profile may be null.
   */
  data class Store(
    val __typename: String = "Store",
    val id: String,
    val hideTax: Boolean?,
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Store id is a custom ID scalar like the transaction id, so it takes the same cast and
      // adapter path.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], hideTax)
      writer.writeObject(RESPONSE_FIELDS[3], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("hideTax", "hideTax", null, true, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Store = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The non-null assertion throws when the store id is missing or null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val hideTax = readBoolean(RESPONSE_FIELDS[2])
        // Objects nest Store, then Profile, then Location; each inner object is read only when its
        // parent value is non-null.
        val profile = readObject<Profile>(RESPONSE_FIELDS[3]) { reader ->
          Profile(reader)
        }
        Store(__typename, id, hideTax, profile)
      }

      fun Mapper(): ResponseFieldMapper<Store> = ResponseFieldMapper.invoke {
        Store(it)
      }
    }
  }

  /**
   * Apart from __typename, every Profile field is nullable, including the nested location.
   */
  data class Profile(
    val __typename: String = "Profile",
    val name: String?,
    val vendor: String?,
    val location: Location?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], vendor)
      writer.writeObject(RESPONSE_FIELDS[3], location?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("vendor", "vendor", null, true, null),
        ResponseField.forObject("location", "location", null, true, null)
      )

      /**
       * Reads in array order and builds Location only when the location value is non-null.
       */
      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])
        val vendor = readString(RESPONSE_FIELDS[2])
        val location = readObject<Location>(RESPONSE_FIELDS[3]) { reader ->
          Location(reader)
        }
        Profile(__typename, name, vendor, location)
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke {
        Profile(it)
      }
    }
  }

  /**
   * Every Location field except __typename is a nullable plain string.
   */
  data class Location(
    val __typename: String = "Location",
    val state: String?,
    val city: String?,
    val address: String?,
    val zip: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], state)
      writer.writeString(RESPONSE_FIELDS[2], city)
      writer.writeString(RESPONSE_FIELDS[3], address)
      writer.writeString(RESPONSE_FIELDS[4], zip)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("address", "address", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null)
      )

      /**
       * No custom scalars here, so a missing address part gives null without going through any
       * adapter.
       */
      operator fun invoke(reader: ResponseReader): Location = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val state = readString(RESPONSE_FIELDS[1])
        val city = readString(RESPONSE_FIELDS[2])
        val address = readString(RESPONSE_FIELDS[3])
        val zip = readString(RESPONSE_FIELDS[4])
        Location(__typename, state, city, address, zip)
      }

      fun Mapper(): ResponseFieldMapper<Location> = ResponseFieldMapper.invoke {
        Location(it)
      }
    }
  }

  /**
   * Item mixes built-in scalars with two custom ones: date as DATETIME and amount as DECIMAL, held
   * as Date and Float.
   */
  data class Item(
    val __typename: String = "PhysicalTransactionItem",
    val date: Date?,
    val description: String?,
    val type: String?,
    val amount: Float?,
    val nights: Int?,
    val isMultiDisc: Boolean?,
    val returnedCount: Int?,
    val totalCount: Int?,
    val orderBy: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // date and amount go through writeCustom so the DATETIME and DECIMAL adapters turn them back
      // into JSON values; the other fields use the built-in scalar writers.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, date)
      writer.writeString(RESPONSE_FIELDS[2], description)
      writer.writeString(RESPONSE_FIELDS[3], type)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, amount)
      writer.writeInt(RESPONSE_FIELDS[5], nights)
      writer.writeBoolean(RESPONSE_FIELDS[6], isMultiDisc)
      writer.writeInt(RESPONSE_FIELDS[7], returnedCount)
      writer.writeInt(RESPONSE_FIELDS[8], totalCount)
      writer.writeInt(RESPONSE_FIELDS[9], orderBy)
    }

    companion object {
      /**
       * Every field after __typename is optional, so the reader below uses no non-null assertion
       * for them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("date", "date", null, true, CustomType.DATETIME, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("type", "type", null, true, null),
        ResponseField.forCustomType("amount", "amount", null, true, CustomType.DECIMAL, null),
        ResponseField.forInt("nights", "nights", null, true, null),
        ResponseField.forBoolean("isMultiDisc", "isMultiDisc", null, true, null),
        ResponseField.forInt("returnedCount", "returnedCount", null, true, null),
        ResponseField.forInt("totalCount", "totalCount", null, true, null),
        ResponseField.forInt("orderBy", "orderBy", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Unlike the id fields, no assertion here: a null date stays null.
        val date = readCustomType<Date>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val description = readString(RESPONSE_FIELDS[2])
        val type = readString(RESPONSE_FIELDS[3])
        // The DECIMAL adapter in use must yield a Float for this typed read.
        val amount = readCustomType<Float>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val nights = readInt(RESPONSE_FIELDS[5])
        val isMultiDisc = readBoolean(RESPONSE_FIELDS[6])
        val returnedCount = readInt(RESPONSE_FIELDS[7])
        val totalCount = readInt(RESPONSE_FIELDS[8])
        val orderBy = readInt(RESPONSE_FIELDS[9])
        Item(__typename, date, description, type, amount, nights, isMultiDisc, returnedCount, totalCount, orderBy)
      }

      fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
        Item(it)
      }
    }
  }

  /**
   * Payment holds three DECIMAL amounts read as Float and one DATETIME read as Date, all nullable.
   */
  data class Payment(
    val __typename: String = "PhysicalTransactionPaymentDetail",
    val amountCharged: Float?,
    val amountDue: Float?,
    val balanceDue: Float?,
    val chargeDate: Date?,
    val description: String?,
    val paymentType: String?
  ) {
    /**
     * The four custom fields at indices 1 to 4 are cast and written through adapters; the two
     * strings use writeString.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amountCharged)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, amountDue)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, balanceDue)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, chargeDate)
      writer.writeString(RESPONSE_FIELDS[5], description)
      writer.writeString(RESPONSE_FIELDS[6], paymentType)
    }

    companion object {
      /**
       * Index order 0 __typename, 1 amountCharged, 2 amountDue, 3 balanceDue, 4 chargeDate, 5
       * description, 6 paymentType.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("amountCharged", "amountCharged", null, true, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("amountDue", "amountDue", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("balanceDue", "balanceDue", null, true, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("chargeDate", "chargeDate", null, true, CustomType.DATETIME,
            null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("paymentType", "paymentType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Payment = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amountCharged = readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val amountDue = readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val balanceDue = readCustomType<Float>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // chargeDate uses the DATETIME adapter, the same one as Item.date.
        val chargeDate = readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val description = readString(RESPONSE_FIELDS[5])
        val paymentType = readString(RESPONSE_FIELDS[6])
        Payment(__typename, amountCharged, amountDue, balanceDue, chargeDate, description,
            paymentType)
      }

      fun Mapper(): ResponseFieldMapper<Payment> = ResponseFieldMapper.invoke {
        Payment(it)
      }
    }
  }

  /**
   * Every total is a nullable DECIMAL read as Float; only __typename is required.
   */
  data class TransactionTotals(
    val __typename: String = "PhysicalTransactionTotals",
    val amountOwed: Float?,
    val balance: Float?,
    val charges: Float?,
    val serviceFee: Float?,
    val subtotal: Float?,
    val tax: Float?,
    val totalPaid: Float?
  ) {
    /**
     * Indices 1 through 7 are all custom-type fields, so each takes the cast before writeCustom.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amountOwed)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, balance)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, charges)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, serviceFee)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, subtotal)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, tax)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, totalPaid)
    }

    companion object {
      /**
       * Index order 0 __typename, 1 amountOwed, 2 balance, 3 charges, 4 serviceFee, 5 subtotal, 6
       * tax, 7 totalPaid.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("amountOwed", "amountOwed", null, true, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("balance", "balance", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("charges", "charges", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("serviceFee", "serviceFee", null, true, CustomType.DECIMAL,
            null),
        ResponseField.forCustomType("subtotal", "subtotal", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("tax", "tax", null, true, CustomType.DECIMAL, null),
        ResponseField.forCustomType("totalPaid", "totalPaid", null, true, CustomType.DECIMAL, null)
      )

      /**
       * Each total is read independently; one null total leaves the others unaffected.
       */
      operator fun invoke(reader: ResponseReader): TransactionTotals = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amountOwed = readCustomType<Float>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val balance = readCustomType<Float>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val charges = readCustomType<Float>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val serviceFee = readCustomType<Float>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
        val subtotal = readCustomType<Float>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val tax = readCustomType<Float>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val totalPaid = readCustomType<Float>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        TransactionTotals(__typename, amountOwed, balance, charges, serviceFee, subtotal, tax,
            totalPaid)
      }

      fun Mapper(): ResponseFieldMapper<TransactionTotals> = ResponseFieldMapper.invoke {
        TransactionTotals(it)
      }
    }
  }

  /**
   * Values here are shared by every query instance and do not depend on orderId.
   */
  companion object {
    /**
     * Returned unchanged by operationId(); the request composer here is never asked to persist
     * queries unless a caller passes autoPersistQueries as true.
     */
    const val OPERATION_ID: String =
        "9a0c0e4d3526bcb71cc390f83b50afa38738774e8ba88c676bbec5432efcbb1b"

    /**
     * Computed once when the companion is initialized. ${'$'} inserts a literal dollar sign so
     * Kotlin does not treat $orderId as a string template. trimMargin strips each leading "|" and
     * minify collapses runs of whitespace. The selected fields must match the RESPONSE_FIELDS
     * arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query PhysicalTransactionDetails(${'$'}orderId: ID!) {
      |  me {
      |    __typename
      |    physicalTransaction(invoiceNumber: ${'$'}orderId) {
      |      __typename
      |      id
      |      status
      |      creditCard {
      |        __typename
      |        cardId
      |        lastFourNumber
      |        name
      |        nameOnCard
      |        isPrimary
      |        type
      |        zipCode
      |      }
      |      store {
      |        __typename
      |        id
      |        hideTax
      |        profile {
      |          __typename
      |          name
      |          vendor
      |          location {
      |            __typename
      |            state
      |            city
      |            address
      |            zip
      |          }
      |        }
      |      }
      |      items {
      |        __typename
      |        date
      |        description
      |        type
      |        amount
      |        nights
      |        isMultiDisc
      |        returnedCount
      |        totalCount
      |        orderBy
      |      }
      |      payments {
      |        __typename
      |        amountCharged
      |        amountDue
      |        balanceDue
      |        chargeDate
      |        description
      |        paymentType
      |      }
      |      transactionTotals {
      |        __typename
      |        amountOwed
      |        balance
      |        charges
      |        serviceFee
      |        subtotal
      |        tax
      |        totalPaid
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns "PhysicalTransactionDetails", the same name declared in the query text above.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PhysicalTransactionDetails"
    }
  }
}
