/*
 * Converts the JSON response of MyPerksInfoQuery into the nested Data, Me, Account, Perks and
 * PerksInfo objects, and writes those objects back out as JSON. Each nested object gets its own
 * adapter, and each adapter hands its one child to the adapter below it through obj().nullable().
 * When reading, control passes down the chain me, account, perks, perksInfo until it reaches
 * PerksInfo, which reads the leaf fields. A null or absent level becomes null, and nothing beneath
 * it is read. Writing walks the same chain and emits every key, including keys whose value is
 * null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.MyPerksInfoQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import java.util.Date

object MyPerksInfoQuery_ResponseAdapter {
  object Data: Adapter<MyPerksInfoQuery.Data> {
    /**
     * The index that selectName returns is a position in this list, so the numbered branches in
     * fromJson must stay in the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksInfoQuery.Data {
      var _me: MyPerksInfoQuery.Me? = null
      // The loop reads one known name per pass and stops when the else branch breaks. A field
      // whose name never appears keeps its initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() lets a JSON null for "me" produce a
          // null Me instead of an error.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "me" appears twice, the value read last overwrites the earlier one.
      return MyPerksInfoQuery.Data(
        me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPerksInfoQuery.Data) {
      // Only the field name is written here; the surrounding braces come from the obj() wrapper
      // that calls this adapter.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<MyPerksInfoQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("account")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksInfoQuery.Me {
      var _account: MyPerksInfoQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same pattern as Data: a null account cuts off everything below it.
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksInfoQuery.Me(
        account = _account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPerksInfoQuery.Me) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account: Adapter<MyPerksInfoQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("perks")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksInfoQuery.Account {
      var _perks: MyPerksInfoQuery.Perks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Perks adapter is reached only when "perks" is present and not null.
          0 -> _perks = Perks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksInfoQuery.Account(
        perks = _perks
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPerksInfoQuery.Account) {
      writer.name("perks")
      Perks.obj().nullable().toJson(writer, customScalarAdapters, value.perks)
    }
  }

  object Perks: Adapter<MyPerksInfoQuery.Perks> {
    val RESPONSE_NAMES: List<String> = listOf("perksInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksInfoQuery.Perks {
      var _perksInfo: MyPerksInfoQuery.PerksInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _perksInfo = PerksInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksInfoQuery.Perks(
        perksInfo = _perksInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPerksInfoQuery.Perks) {
      writer.name("perksInfo")
      PerksInfo.obj().nullable().toJson(writer, customScalarAdapters, value.perksInfo)
    }
  }

  object PerksInfo: Adapter<MyPerksInfoQuery.PerksInfo> {
    /**
     * The numbers 0 to 6 in fromJson's branches refer to these names in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("loyaltyOffline", "pointBalance", "currentTier", "currentTierCounter", "pointsExpiring", "pointsExpirationDate", "gameboardUrl")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksInfoQuery.PerksInfo {
      // Every leaf starts as null, so a response that leaves out a field yields null for that
      // field rather than a default value.
      var _loyaltyOffline: Boolean? = null
      var _pointBalance: Int? = null
      var _currentTier: String? = null
      var _currentTierCounter: Int? = null
      var _pointsExpiring: Int? = null
      var _pointsExpirationDate: Date? = null
      var _gameboardUrl: String? = null
      while (true) {
        // For example, reading {"pointBalance":120,"currentTier":"Gold"} matches index 1 and then
        // index 2. The result has pointBalance 120 and currentTier "Gold", and the other five
        // fields are null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loyaltyOffline = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pointBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currentTier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currentTierCounter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _pointsExpiring = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is not built in. It is looked up from whatever the caller registered
          // in customScalarAdapters for the DateTime scalar type, and that lookup happens again on
          // each read.
          5 -> _pointsExpirationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _gameboardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksInfoQuery.PerksInfo(
        loyaltyOffline = _loyaltyOffline,
        pointBalance = _pointBalance,
        currentTier = _currentTier,
        currentTierCounter = _currentTierCounter,
        pointsExpiring = _pointsExpiring,
        pointsExpirationDate = _pointsExpirationDate,
        gameboardUrl = _gameboardUrl
      )
    }

    /**
     * The keys are written in the same fixed order as RESPONSE_NAMES, each one followed by its
     * value or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyPerksInfoQuery.PerksInfo) {
      writer.name("loyaltyOffline")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.loyaltyOffline)
      writer.name("pointBalance")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointBalance)
      writer.name("currentTier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentTier)
      writer.name("currentTierCounter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentTierCounter)
      writer.name("pointsExpiring")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pointsExpiring)
      writer.name("pointsExpirationDate")
      // Uses the same DateTime lookup as reading, so the registered adapter controls how the Date
      // is formatted on output.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.pointsExpirationDate)
      writer.name("gameboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameboardUrl)
    }
  }
}
