/*
 * Converts the TvodPerksQuoteQuery response between JSON and its nested Kotlin model. Data reads
 * "me" through Me, Me reads "perksQuote" through PerksQuote, and PerksQuote reads four scalar
 * fields, while toJson walks the same chain in the same order. Each nested object passes through
 * obj(), which opens and closes the JSON object around the inner adapter, and through nullable(),
 * so a JSON null at "me" or "perksQuote" becomes a Kotlin null. Only the four PerksQuote fields
 * are required.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.TvodPerksQuoteQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

public object TvodPerksQuoteQuery_ResponseAdapter {
  public object Data : Adapter<TvodPerksQuoteQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so the list order and the branch numbers must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvodPerksQuoteQuery.Data {
      var _me: TvodPerksQuoteQuery.Me? = null
      // Loops until selectName returns anything but 0. If "me" is absent, _me stays null, and if
      // the key repeats, the last value read is kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvodPerksQuoteQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvodPerksQuoteQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  public object Me : Adapter<TvodPerksQuoteQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("perksQuote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvodPerksQuoteQuery.Me {
      var _perksQuote: TvodPerksQuoteQuery.PerksQuote? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _perksQuote = PerksQuote.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TvodPerksQuoteQuery.Me(
        perksQuote = _perksQuote
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvodPerksQuoteQuery.Me,
    ) {
      writer.name("perksQuote")
      PerksQuote.obj().nullable().toJson(writer, customScalarAdapters,
          value.perksQuote)
    }
  }

  public object PerksQuote : Adapter<TvodPerksQuoteQuery.PerksQuote> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "discountAmount",
      "pointsBalance",
      "pointsToRedeem",
      "pointsMissing",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TvodPerksQuoteQuery.PerksQuote {
      var _discountAmount: Float? = null
      var _pointsBalance: Int? = null
      var _pointsToRedeem: Int? = null
      var _pointsMissing: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Float comes from whatever adapter the passed CustomScalarAdapters holds for the
          // Decimal scalar, not from a fixed built-in adapter.
          0 -> _discountAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type)
              .fromJson(reader, customScalarAdapters)
          // Example: for "pointsBalance": 120, selectName returns 1, so IntAdapter reads 120 into
          // _pointsBalance.
          1 -> _pointsBalance = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pointsToRedeem = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pointsMissing = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required. If any of the four keys never appeared in the object, its
      // variable is still null, so the !! throws NullPointerException and the whole parse fails.
      return TvodPerksQuoteQuery.PerksQuote(
        discountAmount = _discountAmount!!,
        pointsBalance = _pointsBalance!!,
        pointsToRedeem = _pointsToRedeem!!,
        pointsMissing = _pointsMissing!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TvodPerksQuoteQuery.PerksQuote,
    ) {
      // Keys are written in RESPONSE_NAMES order, and the same Decimal adapter that reads the
      // Float also writes it back.
      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).toJson(writer,
          customScalarAdapters, value.discountAmount)
      writer.name("pointsBalance")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointsBalance)
      writer.name("pointsToRedeem")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointsToRedeem)
      writer.name("pointsMissing")
      IntAdapter.toJson(writer, customScalarAdapters, value.pointsMissing)
    }
  }
}
