/*
 * Serializes the quote query's variables: one string field followed by two enum fields. The enums
 * are not written here directly but handed to their ResponseAdapter objects from the type adapter
 * package. Reading is unsupported and throws.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.TvodPerksQuoteQuery
import com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.QualityEnum_ResponseAdapter

object TvodPerksQuoteQuery_VariablesAdapter : Adapter<TvodPerksQuoteQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvodPerksQuoteQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TvodPerksQuoteQuery
  ) {
    writer.name("redboxTitleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    writer.name("purchaseType")
    // The JSON form of purchaseType and quality is whatever PurchaseTypeEnum_ResponseAdapter and
    // QualityEnum_ResponseAdapter write. This adapter supplies only the field names and their
    // order.
    PurchaseTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    writer.name("quality")
    QualityEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.quality)
  }
}
