/*
 * Converts the JSON response of ProfileQuery to and from its Kotlin model classes, with one
 * adapter per nesting level. Reading goes from Data to Me to Profile. Each level loops over the
 * field names it knows and hands any nested object to the next adapter, wrapped with obj and
 * nullable, which handle the object brackets and a JSON null. Writing mirrors this and emits every
 * field name in a fixed order. Fields absent from the input stay null in the result.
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
import com.lanvarel.android.sdk.graphql.ProfileQuery

object ProfileQuery_ResponseAdapter {
  object Data : Adapter<ProfileQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, and the fromJson branch for
     * that index must fill the same field.
     */
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileQuery.Data {
      var _me: ProfileQuery.Me? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any result
      // that is not a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapped adapter consumes the whole me value, so a JSON null becomes a null Me.
          0 -> _me = Me.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileQuery.Data,
    ) {
      // This method writes no object brackets, because the enclosing object is opened and closed
      // by the caller.
      writer.name("me")
      Me.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<ProfileQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileQuery.Me {
      var _profile: ProfileQuery.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the same pattern one level down: whether profile is null or missing,
          // Me.profile ends up null.
          0 -> _profile = Profile.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Me(
        profile = _profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileQuery.Me,
    ) {
      writer.name("profile")
      Profile.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }
  }

  object Profile : Adapter<ProfileQuery.Profile> {
    /**
     * The list is not alphabetical. City is index 4, after monthOfBirth at 3, so a city key makes
     * selectName return 4, and branch 4 stores it in _city. Inserting or reordering a name shifts
     * every later index and needs matching branch changes.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "addressLine1", 
        "addressLine2", 
        "dayOfBirth", 
        "monthOfBirth", 
        "city", 
        "displayName", 
        "email", 
        "firstName", 
        "lastName", 
        "phone", 
        "state", 
        "zip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProfileQuery.Profile {
      // All slots start null, so a profile object with none of these keys yields a Profile whose
      // fields are all null.
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _dayOfBirth: Int? = null
      var _monthOfBirth: Int? = null
      var _city: String? = null
      var _displayName: String? = null
      var _email: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _phone: String? = null
      var _state: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Day and month are read as nullable Ints, so a JSON null leaves them null.
          2 -> _dayOfBirth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _monthOfBirth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked for presence here, so the result holds whatever subset of keys
      // arrived.
      return ProfileQuery.Profile(
        addressLine1 = _addressLine1,
        addressLine2 = _addressLine2,
        dayOfBirth = _dayOfBirth,
        monthOfBirth = _monthOfBirth,
        city = _city,
        displayName = _displayName,
        email = _email,
        firstName = _firstName,
        lastName = _lastName,
        phone = _phone,
        state = _state,
        zip = _zip
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProfileQuery.Profile,
    ) {
      // Names follow the order of RESPONSE_NAMES, and the nullable adapters write null values as
      // JSON null instead of skipping them, so the output carries all twelve keys.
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

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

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
    }
  }
}
