/*
 * Converts the wallet query's JSON response to and from RetrieveWalletQuery model objects,
 * following the nesting me, account, wallet, then creditCards. Each nested object has an Adapter.
 * Its fromJson reads fields by matching them against its RESPONSE_NAMES, and its toJson writes
 * them back under the same names. Parents hand off to children through obj() and nullable()
 * wrappers, so a JSON null at any level yields a null property rather than a child object. Only
 * CreditCard holds scalar fields, and of those only cardId is required and read through a custom
 * scalar adapter.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.RetrieveWalletQuery

object RetrieveWalletQuery_ResponseAdapter {
  object Data: Adapter<RetrieveWalletQuery.Data> {
    /**
     * The index of each name here is the value selectName returns for it, so the when branches
     * below must keep the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveWalletQuery.Data {
      var me: RetrieveWalletQuery.Me? = null
      // Fields are read until selectName yields an index not handled below, so a response without
      // "me" leaves me null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding JSON object braces, and nullable() turns a JSON null
          // into a null Me instead of calling Me.fromJson.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetrieveWalletQuery.Data(me = me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveWalletQuery.Data) {
      // The key is always written, even when value.me is null, in which case a JSON null follows
      // it.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<RetrieveWalletQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveWalletQuery.Me {
      var account: RetrieveWalletQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetrieveWalletQuery.Me(account = account)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveWalletQuery.Me) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account: Adapter<RetrieveWalletQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveWalletQuery.Account {
      var wallet: RetrieveWalletQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetrieveWalletQuery.Account(wallet = wallet)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveWalletQuery.Account) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Wallet: Adapter<RetrieveWalletQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf("creditCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveWalletQuery.Wallet {
      var creditCards: List<RetrieveWalletQuery.CreditCard?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole creditCards array be null, while the inner one
          // allows null entries, so a response of [card, null] gives a two-element list whose
          // second element is null.
          0 -> creditCards = CreditCard.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetrieveWalletQuery.Wallet(creditCards = creditCards)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveWalletQuery.Wallet) {
      writer.name("creditCards")
      // This adapter chain matches the one in fromJson, so output written here reads back into the
      // same nullable list shape.
      CreditCard.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.creditCards)
    }
  }

  object CreditCard: Adapter<RetrieveWalletQuery.CreditCard> {
    /**
     * Position matters: cardId is index 0 and zipCode is index 5, matching branches 0 to 5 in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("cardId", "lastFourNumber", "name", "isPrimary", "type", "zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveWalletQuery.CreditCard {
      var cardId: Long? = null
      var lastFourNumber: String? = null
      var name: String? = null
      var isPrimary: Boolean? = null
      var type: String? = null
      var zipCode: String? = null

      fromJson@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cardId is a custom scalar, so its adapter is looked up in customScalarAdapters by the
          // scalar's type rather than being a fixed built-in adapter.
          0 -> cardId = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).fromJson(reader, customScalarAdapters)
          1 -> lastFourNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isPrimary = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@fromJson
        }
      }

      // cardId!! makes cardId required: if the response had no cardId key, or its adapter produced
      // null, this throws NullPointerException, while the other five fields may stay null.
      return RetrieveWalletQuery.CreditCard(
          cardId = cardId!!,
          lastFourNumber = lastFourNumber,
          name = name,
          isPrimary = isPrimary,
          type = type,
          zipCode = zipCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveWalletQuery.CreditCard) {
      writer.name("cardId")
      // Writing uses the same customScalarAdapters lookup as reading, so both directions agree on
      // how the Long value is encoded.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).toJson(writer, customScalarAdapters, value.cardId)
      writer.name("lastFourNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourNumber)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isPrimary")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimary)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
  }
}
