/*
 * Writes the variables of the nearby-stores query as JSON fields, one per variable, in a fixed
 * order, and refuses to read them back.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.lanvarel.android.sdk.graphql.NearByStoresQuery
import com.lanvarel.android.sdk.graphql.type.Decimal

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyBlockMember", "LocalVariableName")
public object NearByStoresQuery_VariablesAdapter : Adapter<NearByStoresQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearByStoresQuery {
    // Variables only travel from client to server, so reading them is rejected by throwing an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NearByStoresQuery,
  ) {
    writer.name("latitude")
    // latitude and longitude use the Decimal adapter without nullable(), so they are always
    // written as required values.
    customScalarAdapters.responseAdapterFor<Float>(Decimal.type).toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    customScalarAdapters.responseAdapterFor<Float>(Decimal.type).toJson(writer, customScalarAdapters,
        value.longitude)
    writer.name("radiusMiles")
    IntAdapter.toJson(writer, customScalarAdapters, value.radiusMiles)
    // productId is optional: when it is Absent the key is left out of the JSON entirely, which
    // differs from Present(null), where present() unwraps it and writes an explicit null.
    if (value.productId is Optional.Present) {
      writer.name("productId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productId)
    }
    // The paging values and includeInventory are always written, using non-null adapters.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("includeInventory")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeInventory)
  }
}
