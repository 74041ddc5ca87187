/*
 * Serializes the variables of the user-profile update mutation into JSON, writing only the
 * variables the caller actually set. Each property of UpdateUserProfileMutation is an Optional,
 * and toJson checks for Optional.Present before writing the key. An Absent variable is therefore
 * left out entirely, while Present(null) is sent as an explicit null. Reading variables back is
 * not supported and fails at once.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.UpdateUserProfileMutation

object UpdateUserProfileMutation_VariablesAdapter : Adapter<UpdateUserProfileMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserProfileMutation {
    // Variables are only ever written here, never parsed, so any attempt to read them throws
    // IllegalStateException instead of building a mutation.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values, so the caller must already have opened the JSON object; keys
   * come out in the fixed order of the checks below, not in the order of the response fields.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserProfileMutation
  ) {
    // Example: dayOfBirth = Optional.Present(5) writes "dayOfBirth": 5, Present(null) writes
    // "dayOfBirth": null, and Absent writes nothing; present() unwraps the Optional before the
    // nullable Int adapter writes the value.
    if (value.dayOfBirth is Optional.Present) {
      writer.name("dayOfBirth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.dayOfBirth)
    }
    if (value.monthOfBirth is Optional.Present) {
      writer.name("monthOfBirth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.monthOfBirth)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.city)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.displayName)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.addressLine1 is Optional.Present) {
      writer.name("addressLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressLine1)
    }
    if (value.addressLine2 is Optional.Present) {
      writer.name("addressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.addressLine2)
    }
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.zip)
    }
    // This variable is named notificationEmailAddress, while the response adapter returns the
    // address under the name email.
    if (value.notificationEmailAddress is Optional.Present) {
      writer.name("notificationEmailAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notificationEmailAddress)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.state)
    }
  }
}
