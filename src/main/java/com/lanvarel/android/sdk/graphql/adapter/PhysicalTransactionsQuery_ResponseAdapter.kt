/*
 * Converts the JSON response of PhysicalTransactionsQuery into its Kotlin model classes and back.
 * Reading starts at Data, which hands the "me" object to Me, which hands "physicalTransactions" to
 * PhysicalTransactions, which reads each entry of "items" through Item. Writing walks the same
 * chain in the same order. Each fromJson keeps one local per field, fills it as keys are matched
 * and builds the model after the loop, so a field missing from the JSON stays null. The same
 * customScalarAdapters is passed down to every nested call, because Item needs it to find the
 * adapters for the Long and DateTime scalars.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.PhysicalTransactionsQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionStatusEnum
import com.lanvarel.android.sdk.graphql.type.adapter.PhysicalTransactionStatusEnum_ResponseAdapter
import java.util.Date

// Adapter for com.lanvarel.android.sdk.graphql.PhysicalTransactionsQuery
object PhysicalTransactionsQuery_ResponseAdapter {
  // Adapter for PhysicalTransactionsQuery.Data
  object Data: Adapter<PhysicalTransactionsQuery.Data> {
    /**
     * The position of each name is the branch number used in fromJson, so reordering or inserting
     * a name here must be mirrored in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )
  
    /**
     * selectName returns the index in RESPONSE_NAMES of the key it matched; any other result falls
     * to the else branch and ends the loop, and the model is then built from whatever was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionsQuery.Data {
      var me: PhysicalTransactionsQuery.Me? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for "me" yield a null Me instead of calling Me.fromJson on
          // it.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "me" never appeared, me is still null here and Data gets a null me, the same result as
      // an explicit JSON null.
      return PhysicalTransactionsQuery.Data(
        me = me
      )
    }
  
    /**
     * A null value.me is written as JSON null rather than leaving the key out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Data) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }
  
  // Adapter for Item
  object Item: Adapter<PhysicalTransactionsQuery.Item> {
    /**
     * Eight names with indices 0 to 7 map one-to-one onto the branches in fromJson; for example a
     * "status" key gives index 7 and is read with the status enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "physicalTitleId",
      "date",
      "dateRented",
      "invoiceId",
      "name",
      "status"
    )
  
    /**
     * Every field is optional here: none is checked after the loop, so an item object holding only
     * "id" yields an Item whose other seven fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionsQuery.Item {
      var id: Long? = null
      var type: String? = null
      var physicalTitleId: Long? = null
      var date: Date? = null
      var dateRented: Date? = null
      var invoiceId: Long? = null
      var name: String? = null
      var status: PhysicalTransactionStatusEnum? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, physicalTitleId and invoiceId are Long custom scalars; the adapter registered for
          // that type in customScalarAdapters decides how the JSON value becomes a Long, and
          // nullable() passes a JSON null through as null.
          0 -> id =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> physicalTitleId =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // date and dateRented share the DateTime scalar adapter, so both become java.util.Date
          // through the same registered conversion.
          3 -> date =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> dateRented =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> invoiceId =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> status =
              PhysicalTransactionStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhysicalTransactionsQuery.Item(
        id = id,
        type = type,
        physicalTitleId = physicalTitleId,
        date = date,
        dateRented = dateRented,
        invoiceId = invoiceId,
        name = name,
        status = status
      )
    }
  
    /**
     * Writes all eight keys in the same order as RESPONSE_NAMES, each through the adapter used to
     * read it, so a null field still appears as a key with JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Item) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("physicalTitleId")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters,
          value.physicalTitleId)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.date)
      writer.name("dateRented")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.dateRented)
      writer.name("invoiceId")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters,
          value.invoiceId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      PhysicalTransactionStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
  
  // Adapter for Me
  object Me: Adapter<PhysicalTransactionsQuery.Me> {
    /**
     * With a single name, only index 0 leads to a branch; the loop ends at the first other result
     * from selectName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "physicalTransactions"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionsQuery.Me {
      var physicalTransactions: PhysicalTransactionsQuery.PhysicalTransactions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> physicalTransactions =
              PhysicalTransactions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhysicalTransactionsQuery.Me(
        physicalTransactions = physicalTransactions
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Me) {
      writer.name("physicalTransactions")
      PhysicalTransactions.obj().nullable().toJson(writer, customScalarAdapters,
          value.physicalTransactions)
    }
  }
  
  // Adapter for PhysicalTransactions
  object PhysicalTransactions: Adapter<PhysicalTransactionsQuery.PhysicalTransactions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "hasMore",
      "items"
    )
  
    /**
     * Unlike the other adapters here, total and hasMore are required: they are read with the
     * non-null IntAdapter and BooleanAdapter and forced with !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PhysicalTransactionsQuery.PhysicalTransactions {
      var total: Int? = null
      var hasMore: Boolean? = null
      var items: List<PhysicalTransactionsQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // There are two nullable layers: the list itself and each element. "items": [null,
          // {...}] gives a two-element list whose first entry is null, while "items": null gives a
          // null list.
          2 -> items =
              Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "total" or "hasMore" never appeared in the object, !! throws a NullPointerException
      // here and the response cannot be read; for example an object holding only "items": []
      // fails.
      return PhysicalTransactionsQuery.PhysicalTransactions(
        total = total!!,
        hasMore = hasMore!!,
        items = items
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PhysicalTransactionsQuery.PhysicalTransactions) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("items")
      // Each element is written through Item.toJson; null elements and a null list are written as
      // JSON null.
      Item.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.items)
    }
  }
}
