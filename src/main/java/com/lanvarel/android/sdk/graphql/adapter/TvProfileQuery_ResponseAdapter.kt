/*
 * Converts the JSON response of the TV profile query to and from its typed model through three
 * nested adapters: Data reads "me", Me reads "profile", and Profile reads two optional strings.
 * Each fromJson loops over selectName against its own RESPONSE_NAMES and builds the model when the
 * loop ends; toJson writes every key in the same order.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.TvProfileQuery

object TvProfileQuery_ResponseAdapter {
object Data: Adapter<TvProfileQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvProfileQuery.Data {
      
 // Null when "me" is missing or explicitly null; in either case the nested Me adapter never builds
 // an object.
 var _me: TvProfileQuery.Me? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvProfileQuery.Data(
      me = _me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvProfileQuery.Data) {
      
            writer.name("me")
            Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")
  }

object Me: Adapter<TvProfileQuery.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvProfileQuery.Me {
      
 var _profile: TvProfileQuery.Profile? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvProfileQuery.Me(
      profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvProfileQuery.Me) {
      
            writer.name("profile")
            Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }

    val RESPONSE_NAMES: List<String> = listOf("profile")
  }

/**
 * Both profile fields are optional: NullableStringAdapter accepts a JSON null, and a missing key
 * leaves the variable null.
 */
object Profile: Adapter<TvProfileQuery.Profile> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TvProfileQuery.Profile {
      
 var _email: String? = null
var _firstName: String? = null
      while(true) {
        // Index 0 is "email" and 1 is "firstName", matching the list order; with a duplicate key
        // the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
1 ->  _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TvProfileQuery.Profile(
      email = _email,
firstName = _firstName
      )
    }

    /**
     * Writes both keys even when their values are null, so reading the output back through
     * fromJson gives the same nullability.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TvProfileQuery.Profile) {
      
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    }

    /**
     * Indexes returned by selectName refer to this order, so it must stay in step with the when
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "firstName")
  }
}
