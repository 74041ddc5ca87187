/*
 * Converts the JSON response of the perks promo-code query into nested MyPerksPromosQuery models,
 * and writes those models back to JSON. Each nested object handles one level of the path me →
 * account → perks → promoCodeCampaigns → promoCodes and passes each child field to the next
 * adapter, wrapped with obj(), nullable() and, for arrays, list(). Reading is driven by
 * selectName, and the model is built from whatever was read, so a key missing from the JSON leaves
 * its field null. None of the adapters keeps mutable state.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.MyPerksPromosQuery
import com.lanvarel.android.sdk.graphql.type.DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments",
    "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "ClassName")
object MyPerksPromosQuery_ResponseAdapter {
  object Data: Adapter<MyPerksPromosQuery.Data> {
    /**
     * The position in this list is the index selectName returns, so branch 0 in fromJson means
     * "me"; a new name needs a matching when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.Data {
      // Stays null when the response has no "me" key, so Data is still built, with me = null.
      var me: MyPerksPromosQuery.Me? = null
      while (true) {
        // Only index 0 reads a value and loops again; any other result returns the Data built so
        // far.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the begin and end object calls around Me.fromJson, and nullable() turns
          // a JSON null into a null Me without calling Me at all.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.Data(me=me)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.Data,
    ) {
      // Only the name and value are written here; the enclosing braces come from the obj() wrapper
      // that calls this adapter.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me: Adapter<MyPerksPromosQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.Me {
      var account: MyPerksPromosQuery.Account? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.Me(account=account)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.Me,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account: Adapter<MyPerksPromosQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("perks")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.Account {
      var perks: MyPerksPromosQuery.Perks? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down: a missing or null "perks" gives Account(perks = null).
          0 -> perks = Perks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.Account(perks=perks)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.Account,
    ) {
      writer.name("perks")
      Perks.obj().nullable().toJson(writer, customScalarAdapters, value.perks)
    }
  }

  object Perks: Adapter<MyPerksPromosQuery.Perks> {
    val RESPONSE_NAMES: List<String> = listOf("promoCodeCampaigns")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.Perks {
      var promoCodeCampaigns: List<MyPerksPromosQuery.PromoCodeCampaign?>? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array of nullable objects, so a JSON null gives a null list, and a
          // null element stays as a null entry: [{...}, null] gives a two-item list whose second
          // item is null.
          0 -> promoCodeCampaigns = PromoCodeCampaign.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.Perks(promoCodeCampaigns=promoCodeCampaigns)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.Perks,
    ) {
      writer.name("promoCodeCampaigns")
      PromoCodeCampaign.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promoCodeCampaigns)
    }
  }

  object PromoCodeCampaign: Adapter<MyPerksPromosQuery.PromoCodeCampaign> {
    /**
     * Keys are matched by name, so a campaign's fields may arrive in any order and still fill
     * branches 0 to 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "promoCodes", "expirationDate")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.PromoCodeCampaign {
      // Trace: {"name":"A","promoCodes":[{"id":"x"}]} sets name = "A" and promoCodes =
      // [PromoCode(id = "x")], leaves expirationDate null, then returns the campaign.
      var name: String? = null
      var promoCodes: List<MyPerksPromosQuery.PromoCode?>? = null
      var expirationDate: java.util.Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> promoCodes = PromoCode.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so the Date adapter is looked up in customScalarAdapters
          // on each call, and nullable() lets a JSON null come back as null.
          2 -> expirationDate = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.PromoCodeCampaign(
            name = name,
            promoCodes = promoCodes,
            expirationDate = expirationDate
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.PromoCodeCampaign,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("promoCodes")
      PromoCode.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.promoCodes)
      writer.name("expirationDate")
      // Writes with the same registered DateTime adapter that fromJson reads with, so dates
      // written here can be read back by this object.
      customScalarAdapters.responseAdapterFor<java.util.Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  object PromoCode: Adapter<MyPerksPromosQuery.PromoCode> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MyPerksPromosQuery.PromoCode {
      var id: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "id" gives PromoCode(id = null).
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return MyPerksPromosQuery.PromoCode(id=id)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksPromosQuery.PromoCode,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
