/*
 * Turns the JSON response of CalculateGooglePlayQuoteMutation into its nested Kotlin result
 * classes, and writes those classes back out as JSON. Parsing goes from Data to Checkout to
 * CreateTitleQuote to Totals to PerksPointsDiscount. Each level hands the same reader to the next
 * adapter wrapped in obj().nullable(), so any nested object may be missing or null. Decimal money
 * fields become Float through whatever adapter the caller's CustomScalarAdapters holds for the
 * Decimal scalar, which is why that registry is passed down through every call.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.CalculateGooglePlayQuoteMutation
import com.lanvarel.android.sdk.graphql.type.Decimal

public object CalculateGooglePlayQuoteMutation_ResponseAdapter {
  public object Data : Adapter<CalculateGooglePlayQuoteMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must follow the same order. Adding a field means adding both a name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "checkout"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation.Data {
      // Starts as null, so a response that lacks checkout or sends an explicit null still yields a
      // Data whose checkout is null.
      var _checkout: CalculateGooglePlayQuoteMutation.Checkout? = null

      // Fields are matched in whatever order the server sends them. The loop exits once selectName
      // returns an index not handled below, which is how the end of the object's fields is
      // detected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around the nested object, and nullable() turns a JSON null
          // into a Kotlin null without calling the Checkout adapter.
          0 -> _checkout = CalculateGooglePlayQuoteMutation_ResponseAdapter.Checkout.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateGooglePlayQuoteMutation.Data(
        checkout = _checkout
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalculateGooglePlayQuoteMutation.Data
    ) {
      // Only a key and its value are written here. The braces of the enclosing object are opened
      // and closed by the caller, such as an obj() wrapper.
      writer.name("checkout")
      CalculateGooglePlayQuoteMutation_ResponseAdapter.Checkout.obj().nullable().toJson(writer, customScalarAdapters, value.checkout)
    }
  }

  public object Checkout : Adapter<CalculateGooglePlayQuoteMutation.Checkout> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "createTitleQuote"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation.Checkout {
      var _createTitleQuote: CalculateGooglePlayQuoteMutation.CreateTitleQuote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createTitleQuote = CalculateGooglePlayQuoteMutation_ResponseAdapter.CreateTitleQuote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateGooglePlayQuoteMutation.Checkout(
        createTitleQuote = _createTitleQuote
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalculateGooglePlayQuoteMutation.Checkout
    ) {
      // The key is written even when createTitleQuote is null, so the output holds a JSON null
      // rather than leaving the key out.
      writer.name("createTitleQuote")
      CalculateGooglePlayQuoteMutation_ResponseAdapter.CreateTitleQuote.obj().nullable().toJson(writer, customScalarAdapters, value.createTitleQuote)
    }
  }

  public object CreateTitleQuote : Adapter<CalculateGooglePlayQuoteMutation.CreateTitleQuote> {
    /**
     * quoteId is read as a plain nullable string and perkPoints as a nullable Int. Only totals
     * needs a nested object adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "quoteId",
      "perkPoints",
      "totals"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation.CreateTitleQuote {
      var _quoteId: String? = null
      var _perkPoints: Int? = null
      var _totals: CalculateGooglePlayQuoteMutation.Totals? = null

      // If a key arrives twice, the later value replaces the earlier one, because each branch
      // simply reassigns its variable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quoteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _perkPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totals = CalculateGooglePlayQuoteMutation_ResponseAdapter.Totals.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateGooglePlayQuoteMutation.CreateTitleQuote(
        quoteId = _quoteId,
        perkPoints = _perkPoints,
        totals = _totals
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalculateGooglePlayQuoteMutation.CreateTitleQuote
    ) {
      // Fields are written in RESPONSE_NAMES order, whatever order they were read in, and null
      // values are written as JSON null.
      writer.name("quoteId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quoteId)

      writer.name("perkPoints")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.perkPoints)

      writer.name("totals")
      CalculateGooglePlayQuoteMutation_ResponseAdapter.Totals.obj().nullable().toJson(writer, customScalarAdapters, value.totals)
    }
  }

  public object Totals : Adapter<CalculateGooglePlayQuoteMutation.Totals> {
    /**
     * Indices 0 to 4 are Decimal scalars handled by the Decimal adapter, and index 5 is the nested
     * object handled by the PerksPointsDiscount adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "adjustmentsAmount",
      "discountAmount",
      "grossAmount",
      "taxAmount",
      "totalAmount",
      "perksPointsDiscount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation.Totals {
      var _adjustmentsAmount: Float? = null
      var _discountAmount: Float? = null
      var _grossAmount: Float? = null
      var _taxAmount: Float? = null
      var _totalAmount: Float? = null
      var _perksPointsDiscount: CalculateGooglePlayQuoteMutation.PerksPointsDiscount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each Decimal amount goes through the adapter that the caller registered for the
          // Decimal scalar, typed here as Float. nullable() lets a JSON null bypass that adapter.
          0 -> _adjustmentsAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _discountAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _grossAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _taxAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _totalAmount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _perksPointsDiscount = CalculateGooglePlayQuoteMutation_ResponseAdapter.PerksPointsDiscount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateGooglePlayQuoteMutation.Totals(
        adjustmentsAmount = _adjustmentsAmount,
        discountAmount = _discountAmount,
        grossAmount = _grossAmount,
        taxAmount = _taxAmount,
        totalAmount = _totalAmount,
        perksPointsDiscount = _perksPointsDiscount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalculateGooglePlayQuoteMutation.Totals
    ) {
      // Each amount is written back through the same registered Decimal adapter, so that adapter's
      // toJson decides how the number appears in the output.
      writer.name("adjustmentsAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.adjustmentsAmount)

      writer.name("discountAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.discountAmount)

      writer.name("grossAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.grossAmount)

      writer.name("taxAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.taxAmount)

      writer.name("totalAmount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.totalAmount)

      writer.name("perksPointsDiscount")
      CalculateGooglePlayQuoteMutation_ResponseAdapter.PerksPointsDiscount.obj().nullable().toJson(writer, customScalarAdapters, value.perksPointsDiscount)
    }
  }

  public object PerksPointsDiscount : Adapter<CalculateGooglePlayQuoteMutation.PerksPointsDiscount> {
    /**
     * amount is a Decimal read as Float, while points is a plain nullable Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "points"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalculateGooglePlayQuoteMutation.PerksPointsDiscount {
      var _amount: Float? = null
      var _points: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CalculateGooglePlayQuoteMutation.PerksPointsDiscount(
        amount = _amount,
        points = _points
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalculateGooglePlayQuoteMutation.PerksPointsDiscount
    ) {
      // Both keys are always written, and missing values appear as JSON null.
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Float>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.amount)

      writer.name("points")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
