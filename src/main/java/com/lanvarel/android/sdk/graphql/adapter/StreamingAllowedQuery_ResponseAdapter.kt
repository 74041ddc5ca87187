/*
 * Converts the streaming-allowed query response between JSON and StreamingAllowedQuery objects.
 * Data reads the top-level me field and passes its object to Me, which holds one nullable Boolean.
 * Each fromJson loops until selectName returns anything other than 0, so a missing field leaves
 * its value null.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.StreamingAllowedQuery

object StreamingAllowedQuery_ResponseAdapter {
  object Data : Adapter<StreamingAllowedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): StreamingAllowedQuery.Data {
      var _me: StreamingAllowedQuery.Me? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the me object around Me.fromJson, and nullable() turns a JSON
          // null into a null me without entering Me at all.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StreamingAllowedQuery.Data(
        me = _me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StreamingAllowedQuery.Data
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  internal object Me : Adapter<StreamingAllowedQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("streamingAllowed")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): StreamingAllowedQuery.Me {
      var _streamingAllowed: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null result can come from either a JSON null or an absent field; the built Me does
          // not tell the two apart.
          0 -> _streamingAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StreamingAllowedQuery.Me(
        streamingAllowed = _streamingAllowed
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StreamingAllowedQuery.Me
    ) {
      writer.name("streamingAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.streamingAllowed)
    }
  }
}
