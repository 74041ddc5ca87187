/*
 * Converts the JSON response of the available-streams query into AvailableStreamsQuery model
 * objects and back, with one nested adapter for each response object. Parsing starts at Data,
 * which passes "me" to Me, which passes "availableStreams" to AvailableStreams, which passes each
 * element of its "streams" and "closedCaptions" arrays to Stream and ClosedCaption. Enum fields go
 * to the type adapters imported from the type.adapter package. Each fromJson reads fields in
 * whatever order they arrive, holds them in local variables, and builds the model once the loop
 * ends. Each toJson writes every field in a fixed order, and no state is kept between calls.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.AvailableStreamsQuery
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.ClosedCaptionType
import com.lanvarel.android.sdk.graphql.type.DrmType
import com.lanvarel.android.sdk.graphql.type.ManifestType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamQuality
import com.lanvarel.android.sdk.graphql.type.adapter.AdsType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.ClosedCaptionType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.DrmType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.ManifestType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.StreamQuality_ResponseAdapter

object AvailableStreamsQuery_ResponseAdapter {

  object Data : Adapter<AvailableStreamsQuery.Data> {
    /**
     * The position of each name in this list is the index matched in fromJson, so reordering the
     * list without renumbering the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("me")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Data {
      var _me: AvailableStreamsQuery.Me? = null
      // selectName matches the next field name against RESPONSE_NAMES and yields its index. Any
      // result outside the listed indices, such as at the end of the object, ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through Me, and nullable() lets a JSON null yield
          // null instead of failing. If "me" never appears, _me also stays null.
          0 -> _me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Data(_me)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Data) {
      // Only name/value pairs are written here; the enclosing braces come from the caller, such as
      // the obj() wrapper used when this adapter is nested.
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<AvailableStreamsQuery.Me> {
    val RESPONSE_NAMES = listOf("availableStreams")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Me {
      var _availableStreams: AvailableStreamsQuery.AvailableStreams? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableStreams = AvailableStreams.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Me(_availableStreams)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Me) {
      writer.name("availableStreams")
      AvailableStreams.obj().nullable().toJson(writer, customScalarAdapters, value.availableStreams)
    }
  }

  object AvailableStreams : Adapter<AvailableStreamsQuery.AvailableStreams> {
    /**
     * Indices 0 to 6 follow this order, so "streams" at index 4 lands in _streams and "cuePoints"
     * at index 6 lands in _cuePoints.
     */
    val RESPONSE_NAMES = listOf("vmapUrl", "closedCaptions", "name", "redboxTitleId", "streams",
        "viewContentReference", "cuePoints")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.AvailableStreams {
      var _vmapUrl: String? = null
      var _closedCaptions: List<AvailableStreamsQuery.ClosedCaption?>? = null
      var _name: String? = null
      var _redboxTitleId: String? = null
      var _streams: List<AvailableStreamsQuery.Stream?>? = null
      var _viewContentReference: String? = null
      var _cuePoints: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vmapUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrapper chain from the outside in: a nullable array whose elements may each
          // be null and are otherwise objects parsed by ClosedCaption. For example, [null, {...}]
          // yields a list of two with a null first entry.
          1 -> _closedCaptions = ClosedCaption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _streams = Stream.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This is the only field here read with the non-null StringAdapter, so a JSON null in it
          // makes that adapter fail instead of storing null.
          5 -> _viewContentReference = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _cuePoints = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes viewContentReference required: if the response never contained it, the local
      // is still null and this throws NullPointerException. Every other missing field simply
      // becomes null.
      return AvailableStreamsQuery.AvailableStreams(_vmapUrl, _closedCaptions, _name, _redboxTitleId,
          _streams, _viewContentReference!!, _cuePoints)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.AvailableStreams) {
      // Fields are written in this fixed order, whatever order they were read in. Null values are
      // written as explicit JSON nulls and are not left out.
      writer.name("vmapUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vmapUrl)
      writer.name("closedCaptions")
      ClosedCaption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.closedCaptions)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("streams")
      Stream.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.streams)
      writer.name("viewContentReference")
      // The non-null adapter matches the non-null viewContentReference that fromJson enforces.
      StringAdapter.toJson(writer, customScalarAdapters, value.viewContentReference)
      writer.name("cuePoints")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cuePoints)
    }
  }

  object Stream : Adapter<AvailableStreamsQuery.Stream> {
    val RESPONSE_NAMES = listOf("drmType", "drmUrl", "format", "licenseRequestToken", "quality", "url",
        "adsType", "availability")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Stream {
      var _drmType: DrmType? = null
      var _drmUrl: String? = null
      var _format: ManifestType? = null
      var _licenseRequestToken: String? = null
      var _quality: StreamQuality? = null
      var _url: String? = null
      var _adsType: AdsType? = null
      var _availability: StreamAvailabilityType? = null
      // Every field of a stream is optional: each enum goes through its own type adapter wrapped
      // in nullable(), and any field absent from the JSON stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _drmType = DrmType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _drmUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _format = ManifestType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _licenseRequestToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _quality = StreamQuality_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _adsType = AdsType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _availability = StreamAvailabilityType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Stream(_drmType, _drmUrl, _format, _licenseRequestToken, _quality, _url,
          _adsType, _availability)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Stream) {
      // Each enum is written through the same type adapter that reads it, so the output can be
      // parsed back by fromJson.
      writer.name("drmType")
      DrmType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.drmType)
      writer.name("drmUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drmUrl)
      writer.name("format")
      ManifestType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.format)
      writer.name("licenseRequestToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseRequestToken)
      writer.name("quality")
      StreamQuality_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.quality)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("adsType")
      AdsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adsType)
      writer.name("availability")
      StreamAvailabilityType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.availability)
    }
  }

  object ClosedCaption : Adapter<AvailableStreamsQuery.ClosedCaption> {
    val RESPONSE_NAMES = listOf("language", "type", "url")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.ClosedCaption {
      var _language: String? = null
      var _type: ClosedCaptionType? = null
      var _url: String? = null
      // All three fields are nullable, so an empty JSON object yields a ClosedCaption with every
      // field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = ClosedCaptionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.ClosedCaption(_language, _type, _url)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.ClosedCaption) {
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("type")
      ClosedCaptionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
