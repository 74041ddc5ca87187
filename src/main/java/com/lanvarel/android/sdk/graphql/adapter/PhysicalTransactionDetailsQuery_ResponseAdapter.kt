// Ignore warnings in this file.
@file:Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "ReplaceSizeCheckWithIsNotEmpty", "RemoveRedundantQualifierName", "PackageDirectoryMismatch", "ConvertToStringTemplate", "RemoveEmptyParenthesis")

package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import java.util.Date

/**
 * Converts the JSON response of the physical transaction details query to and from the
 * PhysicalTransactionDetailsQuery model classes, with one nested adapter object per selection
 * level. Reading starts in Data, which hands the "me" object to Me, which hands
 * "physicalTransaction" to PhysicalTransaction; that adapter passes its nested objects and lists
 * to CreditCard, Store (then Profile, then Location), Item, Payment and TransactionTotals. Each
 * fromJson fills local variables in a loop driven by reader.selectName against its RESPONSE_NAMES
 * list, and builds the model once selectName returns something other than a listed index. Each
 * toJson writes the same fields back in list order. Date and decimal values go through custom
 * scalar adapters looked up in the CustomScalarAdapters passed down every call.
 */
object PhysicalTransactionDetailsQuery_ResponseAdapter {
  /**
   * Adapter for the query root; its only field is the possibly null "me" object.
   */
  object Data : Adapter<PhysicalTransactionDetailsQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so index 0 here is "me"; the
     * when branches in fromJson depend on this order, and reordering the list without the branches
     * would route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    /**
     * Starts with _me null, so a root object without a "me" key yields Data(null). If "me" appears
     * twice, the second read overwrites the first. The loop exits only through the else branch,
     * building Data from whatever was collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Data {
      var _me: PhysicalTransactionDetailsQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Me so the reader enters and leaves the nested JSON object around
          // Me.fromJson, and nullable() turns a JSON null for "me" into null without calling Me.
          0 ->
          _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Data(_me)
        }
      }
    }

    /**
     * Writes only the name/value pair, not the surrounding braces, so the caller must already have
     * opened the enclosing object; nested types get their braces from the obj() wrapper instead.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Reads the "me" object, whose only selected field is the possibly null physicalTransaction.
   */
  object Me : Adapter<PhysicalTransactionDetailsQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("physicalTransaction")

    /**
     * Same loop shape as Data.fromJson: a missing "physicalTransaction" key leaves the field null,
     * and a JSON null is handled by the nullable() wrapper rather than reaching
     * PhysicalTransaction.fromJson.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Me {
      var _physicalTransaction: PhysicalTransactionDetailsQuery.PhysicalTransaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _physicalTransaction = PhysicalTransaction.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Me(_physicalTransaction)
        }
      }
    }

    /**
     * Emits the "physicalTransaction" key even when the value is null; the nullable() wrapper then
     * writes a JSON null instead of an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Me) {
      writer.name("physicalTransaction")
      PhysicalTransaction.obj().nullable().toJson(writer, customScalarAdapters, value.physicalTransaction)
    }
  }

  /**
   * Maps the transaction object; id is the only field the model requires, and every nested part
   * (card, store, line items, payments, totals) may be null.
   */
  object PhysicalTransaction : Adapter<PhysicalTransactionDetailsQuery.PhysicalTransaction> {
    /**
     * The indexes 0 to 6 used in fromJson follow this order exactly: "id" is 0 and
     * "transactionTotals" is 6.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "status",
        "creditCard",
        "store",
        "items",
        "payments",
        "transactionTotals"
    )

    /**
     * All seven locals start null. After the loop, _id!! throws NullPointerException if no "id"
     * key was read, so a transaction object without an id cannot be built; other missing keys
     * simply leave their fields null. The constructor call is positional and must follow the
     * model's parameter order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.PhysicalTransaction {
      var _id: String? = null
      var _status: String? = null
      var _creditCard: PhysicalTransactionDetailsQuery.CreditCard? = null
      var _store: PhysicalTransactionDetailsQuery.Store? = null
      var _items: List<PhysicalTransactionDetailsQuery.Item?>? = null
      var _payments: List<PhysicalTransactionDetailsQuery.Payment?>? = null
      var _transactionTotals: PhysicalTransactionDetailsQuery.TransactionTotals? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, matching the required id, unlike the
          // NullableStringAdapter used for status.
          0 ->
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
          _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          _creditCard = CreditCard.obj().nullable().fromJson(reader, customScalarAdapters)
          3 ->
          _store = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read the chain inside out: the outer nullable() accepts "items": null as a null list,
          // list() reads a JSON array, and the inner nullable() lets each element be null. For
          // example "items": [null, {...}] gives a two-element list whose first entry is null,
          // while "items": [] gives an empty list.
          4 ->
          _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as items: both the list and each payment inside it may be null.
          5 ->
          _payments = Payment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 ->
          _transactionTotals = TransactionTotals.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.PhysicalTransaction(_id!!,_status,_creditCard,_store,_items,_payments,_transactionTotals)
        }
      }
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order; every field except id goes through a
     * nullable adapter, so null nested values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.PhysicalTransaction) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("creditCard")
      CreditCard.obj().nullable().toJson(writer, customScalarAdapters, value.creditCard)
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)
      writer.name("items")
      // Mirrors the read chain: a null list becomes JSON null, otherwise an array whose null
      // elements are written as null and the rest as objects via Item.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("payments")
      Payment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.payments)
      writer.name("transactionTotals")
      TransactionTotals.obj().nullable().toJson(writer, customScalarAdapters, value.transactionTotals)
    }
  }

  /**
   * Maps the card attached to the transaction; cardId is the one required field and uses the
   * schema's custom Long scalar.
   */
  object CreditCard : Adapter<PhysicalTransactionDetailsQuery.CreditCard> {
    val RESPONSE_NAMES: List<String> = listOf(
        "cardId",
        "lastFourNumber",
        "name",
        "nameOnCard",
        "isPrimary",
        "type",
        "zipCode"
    )

    /**
     * Same pattern as PhysicalTransaction.fromJson, but the required field is _cardId: a missing
     * "cardId" key makes _cardId!! throw when the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.CreditCard {
      var _cardId: kotlin.Long? = null
      var _lastFourNumber: String? = null
      var _name: String? = null
      var _nameOnCard: String? = null
      var _isPrimary: Boolean? = null
      var _type: String? = null
      var _zipCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The card id is a custom scalar, so its adapter is looked up in customScalarAdapters by
          // the schema type's descriptor and typed as kotlin.Long; both names are written in full
          // because the Kotlin type and the schema type share the simple name Long. No nullable()
          // wrapper is added, matching the required field.
          0 ->
          _cardId = customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).fromJson(reader, customScalarAdapters)
          1 ->
          _lastFourNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
          _nameOnCard = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null and a missing "isPrimary" key both leave _isPrimary null, so the model
          // cannot tell the two apart.
          4 ->
          _isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 ->
          _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 ->
          _zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.CreditCard(_cardId!!,_lastFourNumber,_name,_nameOnCard,_isPrimary,_type,_zipCode)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.CreditCard) {
      writer.name("cardId")
      // Writes cardId through the same looked-up adapter used when reading, with no null handling
      // since the field is required.
      customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).toJson(writer, customScalarAdapters, value.cardId)
      writer.name("lastFourNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourNumber)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nameOnCard")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }

  /**
   * Maps the store; id is required, while hideTax and the nested profile may be null.
   */
  object Store : Adapter<PhysicalTransactionDetailsQuery.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "hideTax",
        "profile"
    )

    /**
     * A missing "id" key makes _id!! throw after the loop; absent hideTax or profile keys leave
     * those fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Store {
      var _id: String? = null
      var _hideTax: Boolean? = null
      var _profile: PhysicalTransactionDetailsQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
          _hideTax = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Profile sits one level deeper, so reading a store hands control to Profile, which in
          // turn hands "location" to Location.
          2 ->
          _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Store(_id!!,_hideTax,_profile)
        }
      }
    }

    /**
     * Writes id, hideTax and profile in list order; a null profile is written as JSON null, not as
     * an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Store) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hideTax")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideTax)
      writer.name("profile")
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  /**
   * Maps the store profile; no field is required and no !! is used, so missing keys cannot fail
   * the construction of a Profile.
   */
  object Profile : Adapter<PhysicalTransactionDetailsQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "vendor",
        "location"
    )

    /**
     * Any subset of name, vendor and location may be present; the result is built from what was
     * found, with the rest left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Profile {
      var _name: String? = null
      var _vendor: String? = null
      var _location: PhysicalTransactionDetailsQuery.Location? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
          _vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Profile(_name,_vendor,_location)
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Profile) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("vendor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Maps the location inside a store profile; every field is a nullable string.
   */
  object Location : Adapter<PhysicalTransactionDetailsQuery.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
        "state",
        "city",
        "address",
        "zip"
    )

    /**
     * Only the four listed names produce indexes 0 to 3; any other result ends the read. For
     * example {"city":"X"} gives Location(null, "X", null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Location {
      var _state: String? = null
      var _city: String? = null
      var _address: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
          _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
          _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Location(_state,_city,_address,_zip)
        }
      }
    }

    /**
     * Writes all four keys every time, so a Location with only city set still produces state,
     * address and zip as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Location) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Maps one line item of the transaction; every field is optional, including date and amount,
   * which are custom scalars.
   */
  object Item : Adapter<PhysicalTransactionDetailsQuery.Item> {
    /**
     * Nine names, so the when in fromJson has branches 0 to 8; "date" is 0 and "orderBy" is 8.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "date",
        "description",
        "type",
        "amount",
        "nights",
        "isMultiDisc",
        "returnedCount",
        "totalCount",
        "orderBy"
    )

    /**
     * Builds an Item from any subset of its nine keys; none uses !!, so an empty JSON object
     * yields an Item with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Item {
      var _date: Date? = null
      var _description: String? = null
      var _type: String? = null
      var _amount: Float? = null
      var _nights: Int? = null
      var _isMultiDisc: Boolean? = null
      var _returnedCount: Int? = null
      var _totalCount: Int? = null
      var _orderBy: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateTime is a custom scalar: the adapter registered for DateTime.type in
          // customScalarAdapters turns the JSON value into a java.util.Date, and nullable() passes
          // a JSON null through as null without calling it.
          0 ->
          _date = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 ->
          _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
          _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Decimal values are read through the adapter registered for Decimal.type and typed as
          // Float; the same lookup serves every money field in Payment and TransactionTotals.
          3 ->
          _amount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 ->
          _nights = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 ->
          _isMultiDisc = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 ->
          _returnedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 ->
          _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 ->
          _orderBy = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Item(_date,_description,_type,_amount,_nights,_isMultiDisc,_returnedCount,_totalCount,_orderBy)
        }
      }
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, using the same custom scalar lookups as
     * fromJson for date and amount.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Item) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("nights")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nights)
      writer.name("isMultiDisc")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiDisc)
      writer.name("returnedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.returnedCount)
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("orderBy")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.orderBy)
    }
  }

  /**
   * Maps one payment; the three amounts are Decimal scalars typed as Float and chargeDate is a
   * DateTime scalar typed as Date.
   */
  object Payment : Adapter<PhysicalTransactionDetailsQuery.Payment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "amountCharged",
        "amountDue",
        "balanceDue",
        "chargeDate",
        "description",
        "paymentType"
    )

    /**
     * All six fields are optional, so a payment object with none of the listed keys gives a
     * Payment whose fields are all null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.Payment {
      var _amountCharged: Float? = null
      var _amountDue: Float? = null
      var _balanceDue: Float? = null
      var _chargeDate: Date? = null
      var _description: String? = null
      var _paymentType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _amountCharged = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 ->
          _amountDue = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 ->
          _balanceDue = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // Uses the same DateTime adapter as Item.date, so both dates depend on one registered
          // conversion.
          3 ->
          _chargeDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 ->
          _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 ->
          _paymentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.Payment(_amountCharged,_amountDue,_balanceDue,_chargeDate,_description,_paymentType)
        }
      }
    }

    /**
     * Writes the six fields in list order, each through the same adapter kind used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.Payment) {
      writer.name("amountCharged")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amountCharged)
      writer.name("amountDue")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amountDue)
      writer.name("balanceDue")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balanceDue)
      writer.name("chargeDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.chargeDate)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("paymentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentType)
    }
  }

  /**
   * Maps the transaction's money totals; all seven are Decimal scalars typed as Float and all may
   * be null.
   */
  object TransactionTotals : Adapter<PhysicalTransactionDetailsQuery.TransactionTotals> {
    val RESPONSE_NAMES: List<String> = listOf(
        "amountOwed",
        "balance",
        "charges",
        "serviceFee",
        "subtotal",
        "tax",
        "totalPaid"
    )

    /**
     * Every branch uses the same Decimal adapter chain and only the target variable differs, so
     * the index-to-variable pairing must match RESPONSE_NAMES exactly: index 5 is "tax" and fills
     * _tax. The positional constructor call also takes seven arguments of one type, so swapping
     * two would still compile but exchange those totals.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionDetailsQuery.TransactionTotals {
      var _amountOwed: Float? = null
      var _balance: Float? = null
      var _charges: Float? = null
      var _serviceFee: Float? = null
      var _subtotal: Float? = null
      var _tax: Float? = null
      var _totalPaid: Float? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
          _amountOwed = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 ->
          _balance = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 ->
          _charges = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 ->
          _serviceFee = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 ->
          _subtotal = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          5 ->
          _tax = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          6 ->
          _totalPaid = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          else ->
          return PhysicalTransactionDetailsQuery.TransactionTotals(_amountOwed,_balance,_charges,_serviceFee,_subtotal,_tax,_totalPaid)
        }
      }
    }

    /**
     * Writes all seven totals in list order; a null total becomes a JSON null rather than being
     * omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionDetailsQuery.TransactionTotals) {
      writer.name("amountOwed")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amountOwed)
      writer.name("balance")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("charges")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.charges)
      writer.name("serviceFee")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.serviceFee)
      writer.name("subtotal")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.subtotal)
      writer.name("tax")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.tax)
      writer.name("totalPaid")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.totalPaid)
    }
  }
}
