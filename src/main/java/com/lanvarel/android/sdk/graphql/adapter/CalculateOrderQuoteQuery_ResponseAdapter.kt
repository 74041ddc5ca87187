/*
 * Converts the JSON response of the order quote query into nested CalculateOrderQuoteQuery values
 * and back again. Parsing descends from Data through Me, TitleQuote and Totals down to
 * PerksPointsDiscount. Each level hands its child object to the next adapter wrapped in
 * obj().nullable(), so a JSON null at any level gives a null property instead of an object. Money
 * fields have the Decimal scalar type but are held as Float, through whatever adapter
 * customScalarAdapters maps to Decimal.type. Each toJson writes the same keys in RESPONSE_NAMES
 * order that its fromJson reads.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.CalculateOrderQuoteQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

object CalculateOrderQuoteQuery_ResponseAdapter {

  object Data : com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderQuoteQuery.Data {
      // Starts as null, so a response without "me", or with "me": null, produces Data(me = null).
      var _me: CalculateOrderQuoteQuery.Me? = null
      loop@ while (true) {
        // selectName returns the index of the next field name in RESPONSE_NAMES. Any result not
        // matched by a branch, including the end of the object, leaves the loop, so fields may
        // arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null Me.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CalculateOrderQuoteQuery.Data(
        me = _me
      )
    }

    /**
     * Positions here must match the when branches in fromJson: index 0 is read into _me.
     */
    val RESPONSE_NAMES = listOf(
      "me"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderQuoteQuery.Data
    ) {
      // The key is always written, so a null me is emitted as "me": null rather than left out.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderQuoteQuery.Me {
      // Stays null when "titleQuote" is missing or null.
      var _titleQuote: CalculateOrderQuoteQuery.TitleQuote? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleQuote =
              TitleQuote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CalculateOrderQuoteQuery.Me(
        titleQuote = _titleQuote
      )
    }

    val RESPONSE_NAMES = listOf(
      "titleQuote"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderQuoteQuery.Me
    ) {
      writer.name("titleQuote")
      TitleQuote.obj().nullable().toJson(writer, customScalarAdapters,
          value.titleQuote)
    }
  }

  object TitleQuote : com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery.TitleQuote> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderQuoteQuery.TitleQuote {
      // Both start null, and each is set only when selectName returns its index.
      var _perkPoints: Int? = null
      var _totals: CalculateOrderQuoteQuery.Totals? = null
      loop@ while (true) {
        // For {"totals":{...},"perkPoints":120}, selectName returns 1 first and then 0, so key
        // order in the response does not matter. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null as well as an integer, leaving _perkPoints
          // null.
          0 -> _perkPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totals =
              Totals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CalculateOrderQuoteQuery.TitleQuote(
        perkPoints = _perkPoints,
        totals = _totals
      )
    }

    /**
     * perkPoints is index 0 and totals is index 1, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
      "perkPoints",
      "totals"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderQuoteQuery.TitleQuote
    ) {
      // perkPoints is written before totals, and each key is present even when its value is null.
      writer.name("perkPoints")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.perkPoints)
      writer.name("totals")
      Totals.obj().nullable().toJson(writer, customScalarAdapters, value.totals)
    }
  }

  object Totals : com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery.Totals> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderQuoteQuery.Totals {
      // All five amounts stay null if their key is absent or null in the response.
      var _adjustmentsAmount: Float? = null
      var _discountAmount: Float? = null
      var _grossAmount: Float? = null
      var _taxAmount: Float? = null
      var _totalAmount: Float? = null
      var _perksPointsDiscount: CalculateOrderQuoteQuery.PerksPointsDiscount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Float adapter is looked up in customScalarAdapters by Decimal.type on every field
          // read, so all five amounts use the same registered conversion.
          0 -> _adjustmentsAmount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _discountAmount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _grossAmount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _taxAmount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _totalAmount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Index 5, the last name in RESPONSE_NAMES, is the only object-valued field of Totals.
          5 -> _perksPointsDiscount =
              PerksPointsDiscount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CalculateOrderQuoteQuery.Totals(
        adjustmentsAmount = _adjustmentsAmount,
        discountAmount = _discountAmount,
        grossAmount = _grossAmount,
        taxAmount = _taxAmount,
        totalAmount = _totalAmount,
        perksPointsDiscount = _perksPointsDiscount
      )
    }

    /**
     * This order fixes indices 0 to 5 used in fromJson; inserting a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES = listOf(
      "adjustmentsAmount",
      "discountAmount",
      "grossAmount",
      "taxAmount",
      "totalAmount",
      "perksPointsDiscount"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderQuoteQuery.Totals
    ) {
      // Writing mirrors reading: the same Decimal lookup is used, keys follow RESPONSE_NAMES
      // order, and nulls are written explicitly.
      writer.name("adjustmentsAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.adjustmentsAmount)
      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.discountAmount)
      writer.name("grossAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.grossAmount)
      writer.name("taxAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.taxAmount)
      writer.name("totalAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.totalAmount)
      writer.name("perksPointsDiscount")
      PerksPointsDiscount.obj().nullable().toJson(writer, customScalarAdapters,
          value.perksPointsDiscount)
    }
  }

  object PerksPointsDiscount :
      com.apollographql.apollo3.api.Adapter<CalculateOrderQuoteQuery.PerksPointsDiscount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalculateOrderQuoteQuery.PerksPointsDiscount {
      // amount is a Decimal read as Float, while points is a plain nullable Int.
      var _amount: Float? = null
      var _points: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount =
              customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CalculateOrderQuoteQuery.PerksPointsDiscount(
        amount = _amount,
        points = _points
      )
    }

    /**
     * amount is index 0 and points is index 1, as in the branches above.
     */
    val RESPONSE_NAMES = listOf(
      "amount",
      "points"
    )

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CalculateOrderQuoteQuery.PerksPointsDiscount
    ) {
      // Keys are written as amount and then points, each present even when its value is null.
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
