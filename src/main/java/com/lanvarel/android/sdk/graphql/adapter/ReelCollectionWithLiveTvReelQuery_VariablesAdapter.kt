/*
 * Writes the variables of ReelCollectionWithLiveTvReelQuery as JSON keys for the request. The two
 * optional ids are written only when present. The page fields and the TV flag are written on every
 * call.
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
import com.lanvarel.android.sdk.graphql.ReelCollectionWithLiveTvReelQuery

@Suppress(
  "NAME_SHADOWING",
  "NestedLambdaShadowedImplicitParameter",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "PropertyName",
  "MemberVisibilityCanBePrivate",
  "UNCHECKED_CAST"
)
public object ReelCollectionWithLiveTvReelQuery_VariablesAdapter :
    Adapter<ReelCollectionWithLiveTvReelQuery> {
  /**
   * Variables only go from client to server, so reading them back fails with an exception instead
   * of building a query.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReelCollectionWithLiveTvReelQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReelCollectionWithLiveTvReelQuery,
  ) {
    // An Optional.Absent collectionId leaves the key out. Optional.Present(null) writes an
    // explicit JSON null, so unset and null stay distinct in the output.
    if(value.collectionId is Optional.Present) {
      writer.name("collectionId")
      // present() unwraps the Optional.Present before the nullable string adapter writes its value
      // or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionId)
    }
    if(value.pageId is Optional.Present) {
      writer.name("pageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageId)
    }
    // These three keys are required and are written after any present ids. For example, pageNumber
    // 2, pageSize 20 and isTv false with both ids absent give exactly the keys pageNumber:2,
    // pageSize:20 and isTv:false, in that order.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("isTv")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isTv)
  }
}
