package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionsQuery.Data {
      var me: PhysicalTransactionsQuery.Me? = null
      // The loop ends when selectName returns an index outside the listed names, which the else
      // branch turns into a break.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "me" or an absent "me" key both leave me as null, and construction
          // still succeeds.
          0 -> me = Adapters._nullable(Adapters._obj(Me)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhysicalTransactionsQuery.Data(
        me = me
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Data) {
      writer.name("me")
      Adapters._nullable(Adapters._obj(Me)).toJson(writer, customScalarAdapters, value.me)
    }
  }
  
  // Adapter for Item
  object Item: Adapter<PhysicalTransactionsQuery.Item> {
    /**
     * The when branches in fromJson match these names by position, so inserting or reordering a
     * name shifts every branch after it.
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
          // Long is a custom scalar, so this lookup depends on an adapter being registered for it
          // in customScalarAdapters.
          0 -> id =
              Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).fromJson(reader, customScalarAdapters)
          1 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> physicalTitleId =
              Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).fromJson(reader, customScalarAdapters)
          // DateTime values are read as java.util.Date through the registered custom scalar
          // adapter, not parsed here.
          3 -> date =
              Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).fromJson(reader, customScalarAdapters)
          4 -> dateRented =
              Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).fromJson(reader, customScalarAdapters)
          5 -> invoiceId =
              Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).fromJson(reader, customScalarAdapters)
          6 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> status =
              Adapters._nullable(PhysicalTransactionStatusEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an item with none of its keys present still builds, with all
      // fields null.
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
     * Fields are written in the same order as RESPONSE_NAMES, and null values are written as JSON
     * null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Item) {
      writer.name("id")
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("physicalTitleId")
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).toJson(writer, customScalarAdapters,
          value.physicalTitleId)
      writer.name("date")
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).toJson(writer, customScalarAdapters,
          value.date)
      writer.name("dateRented")
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).toJson(writer, customScalarAdapters,
          value.dateRented)
      writer.name("invoiceId")
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type)).toJson(writer, customScalarAdapters,
          value.invoiceId)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      Adapters._nullable(PhysicalTransactionStatusEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
    }
  }
  
  // Adapter for Me
  object Me: Adapter<PhysicalTransactionsQuery.Me> {
    /**
     * The index of "physicalTransactions" here must stay 0 to match the single branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "physicalTransactions"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhysicalTransactionsQuery.Me {
      var physicalTransactions: PhysicalTransactionsQuery.PhysicalTransactions? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> physicalTransactions =
              Adapters._nullable(Adapters._obj(PhysicalTransactions)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhysicalTransactionsQuery.Me(
        physicalTransactions = physicalTransactions
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhysicalTransactionsQuery.Me) {
      writer.name("physicalTransactions")
      Adapters._nullable(Adapters._obj(PhysicalTransactions)).toJson(writer, customScalarAdapters,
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
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PhysicalTransactionsQuery.PhysicalTransactions {
      // total and hasMore are read with non-null adapters, so they stay null only when their keys
      // are absent.
      var total: Int? = null
      var hasMore: Boolean? = null
      var items: List<PhysicalTransactionsQuery.Item?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasMore = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null, so a list such as [item, null] keeps its
          // null slot.
          2 -> items =
              Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on total and hasMore throws a NullPointerException when either key is missing from
      // the response.
      return PhysicalTransactionsQuery.PhysicalTransactions(
        total = total!!,
        hasMore = hasMore!!,
        items = items
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PhysicalTransactionsQuery.PhysicalTransactions) {
      // The non-null Int and Boolean adapters are used here because value.total and value.hasMore
      // cannot be null.
      writer.name("total")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("hasMore")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("items")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Item))))
          .toJson(writer, customScalarAdapters, value.items)
    }
  }
}
