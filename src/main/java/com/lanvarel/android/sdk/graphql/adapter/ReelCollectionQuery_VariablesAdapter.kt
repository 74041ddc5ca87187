/*
 * Writes the variables of a ReelCollectionQuery as JSON fields to send with the request; reading
 * them back is not supported. toJson emits collectionId and pageId only when their Optional holds
 * a value, then writes pageNumber, pageSize and isTv on every call, all into an object the caller
 * has already opened.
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
import com.lanvarel.android.sdk.graphql.ReelCollectionQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE",
    "UNCHECKED_CAST", "PrivatePropertyName")
object ReelCollectionQuery_VariablesAdapter : Adapter<ReelCollectionQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReelCollectionQuery {
      // Reading variables from JSON is refused: this always throws IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReelCollectionQuery
    ) {
      // An Absent Optional leaves the key out entirely, while Present(null) writes an explicit
      // JSON null, so the two cases produce different JSON.
      if (value.collectionId is Optional.Present) {
        writer.name("collectionId")
        // present() unwraps the Optional.Present and passes its possibly null string to
        // NullableStringAdapter.
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionId)
      }
      if (value.pageId is Optional.Present) {
        writer.name("pageId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageId)
      }
      // These three values are not optional and are written on every call; for example, pageNumber
      // 2 with pageSize 20 gives "pageNumber":2,"pageSize":20.
      writer.name("pageNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
      writer.name("pageSize")
      IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
      writer.name("isTv")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isTv)
    }
}
