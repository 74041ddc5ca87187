/*
 * Converts the JSON response of the streams query into nested AvodStreamsQuery objects, and
 * converts those objects back into JSON. Data reads the top-level "avodStreams" key and hands it
 * to AvodStreams, which hands each element of its "closedCaptions" and "streams" arrays to
 * ClosedCaption and Stream, while enum-valued fields go to the per-type response adapters. Each
 * fromJson loop maps a key to its position in that object's RESPONSE_NAMES, so the list order must
 * match the when branches. Each toJson writes only names and values; beginning and ending each
 * nested object is done by the obj() wrappers or by the caller.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.AvodStreamsQuery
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

@Suppress("UNCHECKED_CAST")
object AvodStreamsQuery_ResponseAdapter {
  object Data : Adapter<AvodStreamsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvodStreamsQuery.Data {
      // The local starts as null, so a response without the "avodStreams" key produces Data with
      // avodStreams null.
      var _avodStreams: AvodStreamsQuery.AvodStreams? = null
      while (true) {
         // selectName gives the position of the next key in RESPONSE_NAMES. Breaking on any other
         // result is the only way out of the loop, so that result is how the end of the object is
         // signalled.
         when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around the AvodStreams fields, and nullable() maps
          // a JSON null to null without calling AvodStreams.
          0 -> _avodStreams = AvodStreams.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AvodStreamsQuery.Data(
        avodStreams = _avodStreams
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvodStreamsQuery.Data
    ) {
      // The key is always written; a null avodStreams becomes a JSON null through nullable().
      writer.name("avodStreams")
      AvodStreams.obj().nullable().toJson(writer, customScalarAdapters, value.avodStreams)
    }


    /**
     * The position of each name is the branch number used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "avodStreams"
    )
  }

  object AvodStreams : Adapter<AvodStreamsQuery.AvodStreams> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvodStreamsQuery.AvodStreams {
      // Every local starts as null, so any key missing from the response leaves its field null.
      // The exception is viewContentReference, which is checked when the object is built.
      var _vmapUrl: String? = null
      var _closedCaptions: List<AvodStreamsQuery.ClosedCaption?>? = null
      var _name: String? = null
      var _redboxTitleId: String? = null
      var _streams: List<AvodStreamsQuery.Stream?>? = null
      var _viewContentReference: String? = null
      var _cuePoints: List<String?>? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vmapUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Both the array and its elements may be null; for example, [null, {...}] yields a
          // two-element list whose first entry is null.
          1 -> _closedCaptions = ClosedCaption.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _streams = Stream.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The non-null StringAdapter is used here, so this field does not accept a JSON null the
          // way its nullable siblings do.
          5 -> _viewContentReference = StringAdapter.fromJson(reader, customScalarAdapters)
          // A list of strings in which the array itself and each entry may be null.
          6 -> _cuePoints = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "viewContentReference" never appeared, _viewContentReference is still null and the !!
      // below throws NullPointerException. The response must therefore include this field.
      return AvodStreamsQuery.AvodStreams(
        vmapUrl = _vmapUrl,
        closedCaptions = _closedCaptions,
        name = _name,
        redboxTitleId = _redboxTitleId,
        streams = _streams,
        viewContentReference = _viewContentReference!!,
        cuePoints = _cuePoints
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvodStreamsQuery.AvodStreams
    ) {
      // All seven keys are written in RESPONSE_NAMES order, including null ones, which come out as
      // JSON null.
      writer.name("vmapUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.vmapUrl)
      writer.name("closedCaptions")
      ClosedCaption.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.closedCaptions)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("streams")
      Stream.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.streams)
      writer.name("viewContentReference")
      // This is the one value written with the non-null adapter, matching its non-null read path.
      StringAdapter.toJson(writer, customScalarAdapters, value.viewContentReference)
      writer.name("cuePoints")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cuePoints)
    }


    /**
     * There are seven names; positions 0 to 6 pair with the seven branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "vmapUrl",
        "closedCaptions",
        "name",
        "redboxTitleId",
        "streams",
        "viewContentReference",
        "cuePoints"
    )
  }

  /**
   * Reads a caption entry whose three fields are all optional; its type is decoded through
   * ClosedCaptionType_ResponseAdapter.
   */
  object ClosedCaption : Adapter<AvodStreamsQuery.ClosedCaption> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvodStreamsQuery.ClosedCaption {
      var _language: String? = null
      var _type: ClosedCaptionType? = null
      var _url: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _language = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // nullable() passes a JSON null through as null before the enum adapter would try to
          // decode it.
          1 -> _type = ClosedCaptionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AvodStreamsQuery.ClosedCaption(
        language = _language,
        type = _type,
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvodStreamsQuery.ClosedCaption
    ) {
      // The keys are written in the same order as RESPONSE_NAMES, and nulls are written out rather
      // than skipped.
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.language)
      writer.name("type")
      ClosedCaptionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }


    val RESPONSE_NAMES: List<String> = listOf(
        "language",
        "type",
        "url"
    )
  }

  /**
   * Reads one stream entry with eight optional fields. Four of them are enums, each decoded by its
   * own type adapter with a nullable() wrapper.
   */
  object Stream : Adapter<AvodStreamsQuery.Stream> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvodStreamsQuery.Stream {
      var _drmType: DrmType? = null
      var _drmUrl: String? = null
      var _format: ManifestType? = null
      var _licenseRequestToken: String? = null
      var _quality: StreamQuality? = null
      var _url: String? = null
      var _adsType: AdsType? = null
      var _availability: StreamAvailabilityType? = null
      // Keys can come in any order. A key repeated in the JSON overwrites the earlier value, so
      // the last occurrence wins.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _drmType = DrmType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _drmUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _format = ManifestType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _licenseRequestToken = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _quality = StreamQuality_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _url = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _adsType = AdsType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _availability = StreamAvailabilityType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No field is forced non-null here, so an empty JSON object {} yields a Stream with every
      // property null.
      return AvodStreamsQuery.Stream(
        drmType = _drmType,
        drmUrl = _drmUrl,
        format = _format,
        licenseRequestToken = _licenseRequestToken,
        quality = _quality,
        url = _url,
        adsType = _adsType,
        availability = _availability
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvodStreamsQuery.Stream
    ) {
      // Every key is written, even when its value is null, in the order of RESPONSE_NAMES.
      writer.name("drmType")
      DrmType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.drmType)
      writer.name("drmUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.drmUrl)
      writer.name("format")
      ManifestType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.format)
      writer.name("licenseRequestToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.licenseRequestToken)
      writer.name("quality")
      StreamQuality_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.quality)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("adsType")
      AdsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.adsType)
      writer.name("availability")
      StreamAvailabilityType_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.availability)
    }


    /**
     * These eight names are positions 0 to 7, matching the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "drmType",
        "drmUrl",
        "format",
        "licenseRequestToken",
        "quality",
        "url",
        "adsType",
        "availability"
    )
  }
}
