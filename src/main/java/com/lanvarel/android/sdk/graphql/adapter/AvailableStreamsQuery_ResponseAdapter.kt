package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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

/**
 * Adapters that read and write the response of AvailableStreamsQuery, one object per selection
 * level: Data, then Me, then AvailableStreams with its Stream and ClosedCaption lists.
 */
object AvailableStreamsQuery_ResponseAdapter {

  object Data : Adapter<AvailableStreamsQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("me")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Data {
      var _me: AvailableStreamsQuery.Me? = null
      // Reads fields until selectName returns an index outside the list, which ends the object; a
      // missing "me" leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both null and an absent key yield a null Me.
          0 -> _me = Adapters._nullable(Adapters._obj(Me)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Data(_me)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Data) {
      // toJson always writes the key, writing an explicit null when the value is null.
      writer.name("me")
      Adapters._nullable(Adapters._obj(Me)).toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Me : Adapter<AvailableStreamsQuery.Me> {
    val RESPONSE_NAMES = listOf("availableStreams")


    /**
     * Same read loop as Data: the only field is nullable, so an empty object gives Me(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Me {
      var _availableStreams: AvailableStreamsQuery.AvailableStreams? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableStreams = Adapters._nullable(Adapters._obj(AvailableStreams)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Me(_availableStreams)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Me) {
      writer.name("availableStreams")
      Adapters._nullable(Adapters._obj(AvailableStreams)).toJson(writer, customScalarAdapters, value.availableStreams)
    }
  }

  object AvailableStreams : Adapter<AvailableStreamsQuery.AvailableStreams> {
    /**
     * Seven names; indexes 0 to 6 must line up with the branches below, e.g. "streams" is 4.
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
          0 -> _vmapUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself and each caption inside it may be null, so [null, {...}] keeps the
          // null entry.
          1 -> _closedCaptions = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(ClosedCaption)))).fromJson(reader, customScalarAdapters)
          2 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _redboxTitleId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _streams = Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Stream)))).fromJson(reader, customScalarAdapters)
          // viewContentReference is the only non-null field here: StringAdapter rejects a JSON
          // null instead of returning it.
          5 -> _viewContentReference = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Cue points are read as plain strings; a null entry stays in the list.
          6 -> _cuePoints = Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, _viewContentReference is still null and the !! throws a
      // NullPointerException, so a response lacking this field fails to parse.
      return AvailableStreamsQuery.AvailableStreams(_vmapUrl, _closedCaptions, _name, _redboxTitleId,
          _streams, _viewContentReference!!, _cuePoints)
    }

    /**
     * Writes every field in RESPONSE_NAMES order, nulls included; viewContentReference goes
     * through StringAdapter because the model holds it as non-null.
     */
    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.AvailableStreams) {
      writer.name("vmapUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.vmapUrl)
      writer.name("closedCaptions")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(ClosedCaption)))).toJson(writer, customScalarAdapters, value.closedCaptions)
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("redboxTitleId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("streams")
      Adapters._nullable(Adapters._list(Adapters._nullable(Adapters._obj(Stream)))).toJson(writer, customScalarAdapters, value.streams)
      writer.name("viewContentReference")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewContentReference)
      writer.name("cuePoints")
      Adapters._nullable(Adapters._list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.cuePoints)
    }
  }

  object Stream : Adapter<AvailableStreamsQuery.Stream> {
    /**
     * Eight names; indexes 0 to 7 select the matching branch below, e.g. "url" is 5.
     */
    val RESPONSE_NAMES = listOf("drmType", "drmUrl", "format", "licenseRequestToken", "quality", "url",
        "adsType", "availability")


    /**
     * Every field is nullable, so any subset of keys, including none, gives a Stream with the
     * missing fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.Stream {
      var _drmType: DrmType? = null
      var _drmUrl: String? = null
      var _format: ManifestType? = null
      var _licenseRequestToken: String? = null
      var _quality: StreamQuality? = null
      var _url: String? = null
      var _adsType: AdsType? = null
      var _availability: StreamAvailabilityType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum fields go through the generated type adapters wrapped in _nullable, so a JSON
          // null becomes null before the enum adapter sees it.
          0 -> _drmType = Adapters._nullable(DrmType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          1 -> _drmUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _format = Adapters._nullable(ManifestType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> _licenseRequestToken = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _quality = Adapters._nullable(StreamQuality_ResponseAdapter).fromJson(reader, customScalarAdapters)
          5 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _adsType = Adapters._nullable(AdsType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          7 -> _availability = Adapters._nullable(StreamAvailabilityType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.Stream(_drmType, _drmUrl, _format, _licenseRequestToken, _quality, _url,
          _adsType, _availability)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.Stream) {
      writer.name("drmType")
      Adapters._nullable(DrmType_ResponseAdapter).toJson(writer, customScalarAdapters, value.drmType)
      writer.name("drmUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.drmUrl)
      writer.name("format")
      Adapters._nullable(ManifestType_ResponseAdapter).toJson(writer, customScalarAdapters, value.format)
      writer.name("licenseRequestToken")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseRequestToken)
      writer.name("quality")
      Adapters._nullable(StreamQuality_ResponseAdapter).toJson(writer, customScalarAdapters, value.quality)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("adsType")
      Adapters._nullable(AdsType_ResponseAdapter).toJson(writer, customScalarAdapters, value.adsType)
      writer.name("availability")
      Adapters._nullable(StreamAvailabilityType_ResponseAdapter).toJson(writer, customScalarAdapters, value.availability)
    }
  }

  object ClosedCaption : Adapter<AvailableStreamsQuery.ClosedCaption> {
    /**
     * Three names; "type" at index 1 is read with the ClosedCaptionType adapter.
     */
    val RESPONSE_NAMES = listOf("language", "type", "url")


    /**
     * All three fields are optional; an empty object gives ClosedCaption(null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableStreamsQuery.ClosedCaption {
      var _language: String? = null
      var _type: ClosedCaptionType? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = Adapters._nullable(ClosedCaptionType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          2 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AvailableStreamsQuery.ClosedCaption(_language, _type, _url)
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AvailableStreamsQuery.ClosedCaption) {
      writer.name("language")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("type")
      Adapters._nullable(ClosedCaptionType_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
