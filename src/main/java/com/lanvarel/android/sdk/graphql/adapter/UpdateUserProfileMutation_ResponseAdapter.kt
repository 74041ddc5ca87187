/*
 * Turns the JSON response of the user-profile update mutation into nested
 * UpdateUserProfileMutation objects and writes them back, with one adapter object per nesting
 * level. Data reads the top "userProfile" field through UserProfile, which reads
 * "updateUserProfile" through UpdateUserProfile, which reads the twelve scalar fields. Each nested
 * level is wrapped with obj(), so the nested JSON object is opened and closed around the inner
 * field loop, and with nullable(), so a JSON null yields a null property. No state is kept between
 * calls; each fromJson builds fresh locals and returns a new instance.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.UpdateUserProfileMutation

object UpdateUserProfileMutation_ResponseAdapter {
  /**
   * Top-level adapter that reads and writes only the fields of an object the caller has already
   * opened, since it makes no beginObject or endObject call itself.
   */
  object Data : Adapter<UpdateUserProfileMutation.Data> {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson are
     * keyed to this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("userProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserProfileMutation.Data {
      var userProfile: UpdateUserProfileMutation.UserProfile? = null
      // Loops until selectName gives an index outside the list, which ends reading; a field that
      // never appeared stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userProfile = UserProfile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserProfileMutation.Data(
        userProfile = userProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserProfileMutation.Data
    ) {
      // The key is written before its value, so the writer must already be inside an open object;
      // a null userProfile is written as JSON null rather than skipped.
      writer.name("userProfile")
      UserProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.userProfile)
    }
  }

  /**
   * Middle level that reads the single "updateUserProfile" key and hands the object under it to
   * UpdateUserProfile.
   */
  object UserProfile : Adapter<UpdateUserProfileMutation.UserProfile> {
    val RESPONSE_NAMES: List<String> = listOf("updateUserProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserProfileMutation.UserProfile {
      var updateUserProfile: UpdateUserProfileMutation.UpdateUserProfile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateUserProfile = UpdateUserProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateUserProfileMutation.UserProfile(
        updateUserProfile = updateUserProfile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserProfileMutation.UserProfile
    ) {
      writer.name("updateUserProfile")
      UpdateUserProfile.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateUserProfile)
    }
  }

  object UpdateUserProfile : Adapter<UpdateUserProfileMutation.UpdateUserProfile> {
    /**
     * Positions 0 to 11 map to the branches in fromJson, so index 4 selects city; adding a field
     * means appending its name here and adding a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("addressLine1", "addressLine2", "dayOfBirth",
        "monthOfBirth", "city", "displayName", "firstName", "lastName", "phone", "state", "zip",
        "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserProfileMutation.UpdateUserProfile {
      var addressLine1: String? = null
      var addressLine2: String? = null
      var dayOfBirth: Int? = null
      var monthOfBirth: Int? = null
      var city: String? = null
      var displayName: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var phone: String? = null
      var state: String? = null
      var zip: String? = null
      var email: String? = null
      // Fields may arrive in any order; each match assigns one local, and a repeated name
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> dayOfBirth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> monthOfBirth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every property is passed through unchanged, so a field missing from the response and one
      // sent as null both come out as null here.
      return UpdateUserProfileMutation.UpdateUserProfile(
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        dayOfBirth = dayOfBirth,
        monthOfBirth = monthOfBirth,
        city = city,
        displayName = displayName,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        state = state,
        zip = zip,
        email = email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateUserProfileMutation.UpdateUserProfile
    ) {
      // Keys are written in the same order as RESPONSE_NAMES and every key is always emitted, with
      // null values written as JSON null.
      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
      writer.name("dayOfBirth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.dayOfBirth)
      writer.name("monthOfBirth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthOfBirth)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
