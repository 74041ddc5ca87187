/*
 * Converts the JSON response of the perks transaction-history query into nested
 * MyPerksTransactionHistoryQuery models, and writes them back to JSON. The chain Data → Me →
 * Account → Perks → TransactionsHistory mirrors the response's nesting, and each level passes its
 * one child field to the next adapter through obj() and nullable(). Every field may be null except
 * a history entry's transactionDate, which must be present for the entry to be built. The adapters
 * are stateless objects, and each RESPONSE_NAMES index must match a when branch.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.MyPerksTransactionHistoryQuery
import com.lanvarel.android.sdk.graphql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "ClassName")
object MyPerksTransactionHistoryQuery_ResponseAdapter {
  object Data: Adapter<MyPerksTransactionHistoryQuery.Data> {
    /**
     * Index 0 from selectName means "me"; any other result ends the read.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksTransactionHistoryQuery.Data {
      var me: MyPerksTransactionHistoryQuery.Me? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing "me" leaves me null, and Data is built with it.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksTransactionHistoryQuery.Data(me=me)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksTransactionHistoryQuery.Data,
    ) {
      writer.name("me")
      // The braces around this field come from the caller's obj() wrapper, not from this method.
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<MyPerksTransactionHistoryQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksTransactionHistoryQuery.Me {
      var account: MyPerksTransactionHistoryQuery.Account? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing "account" gives Me(account = null).
          0 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksTransactionHistoryQuery.Me(account=account)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksTransactionHistoryQuery.Me,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account: Adapter<MyPerksTransactionHistoryQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("perks")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksTransactionHistoryQuery.Account {
      var perks: MyPerksTransactionHistoryQuery.Perks? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing "perks" gives Account(perks = null).
          0 -> perks = Perks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksTransactionHistoryQuery.Account(perks=perks)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksTransactionHistoryQuery.Account,
    ) {
      writer.name("perks")
      Perks.obj().nullable().toJson(writer, customScalarAdapters, value.perks)
    }
  }

  object Perks: Adapter<MyPerksTransactionHistoryQuery.Perks> {
    val RESPONSE_NAMES: List<String> = listOf("transactionsHistory")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksTransactionHistoryQuery.Perks {
      var transactionsHistory: List<MyPerksTransactionHistoryQuery.TransactionsHistory?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list, and null elements stay in place, so [{...}, null] gives
          // two entries, the second null.
          0 -> transactionsHistory = TransactionsHistory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksTransactionHistoryQuery.Perks(transactionsHistory=transactionsHistory)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksTransactionHistoryQuery.Perks,
    ) {
      writer.name("transactionsHistory")
      TransactionsHistory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.transactionsHistory)
    }
  }

  object TransactionsHistory: Adapter<MyPerksTransactionHistoryQuery.TransactionsHistory> {
    /**
     * Five names map to branches 0 to 4 in this order; keys are matched by name, so their order in
     * the JSON does not matter.
     */
    val RESPONSE_NAMES: List<String> = listOf("kioskName", "points", "transactionDate", "typeName", "comment")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksTransactionHistoryQuery.TransactionsHistory {
      var kioskName: String? = null
      var points: Int? = null
      // Stays null until key 2 is read; the constructor call below applies !! to it, so an entry
      // with no "transactionDate" key throws NullPointerException instead of returning.
      var transactionDate: java.util.Date? = null
      var typeName: String? = null
      var comment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kioskName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Points are read as a nullable Int, so "points": null gives points = null.
          1 -> points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the other fields, this uses the DateTime adapter without nullable(), since the
          // model's transactionDate is a non-null Date.
          2 -> transactionDate = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> typeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return MyPerksTransactionHistoryQuery.TransactionsHistory(
            kioskName = kioskName,
            points = points,
            transactionDate = transactionDate!!,
            typeName = typeName,
            comment = comment
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksTransactionHistoryQuery.TransactionsHistory,
    ) {
      writer.name("kioskName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.kioskName)
      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("transactionDate")
      // Written without nullable(), matching the non-null transactionDate, so every serialized
      // entry carries a date produced by the registered DateTime adapter.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).toJson(writer, customScalarAdapters, value.transactionDate)
      writer.name("typeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeName)
      writer.name("comment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)
    }
  }
}
