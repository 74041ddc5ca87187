/*
 * Serializes the authorize-code mutation's one variable to JSON for sending. Parsing in the other
 * direction is rejected outright.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.AuthorizeCodeMutation

object AuthorizeCodeMutation_VariablesAdapter : Adapter<AuthorizeCodeMutation> {
  /**
   * Always throws, so this adapter only works when writing variables and never when reading a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorizeCodeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthorizeCodeMutation
  ) {
    // The name must come first. StringAdapter then writes activationCode as a JSON string into the
    // object the caller opened.
    writer.name("activationCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.activationCode)
  }
}
