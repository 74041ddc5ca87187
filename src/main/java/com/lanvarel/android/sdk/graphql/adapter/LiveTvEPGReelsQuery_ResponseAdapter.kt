/*
 * Converts the JSON response of the live TV EPG reels query into LiveTvEPGReelsQuery model objects
 * and back, with one nested adapter for each level of the response. Parsing starts at Data and
 * goes down through ReelCollection, Reel and Item to OnLiveTvReelItem, whose children Epg and
 * Images hold the leaf fields. Each fromJson accepts the names of the current object in any order,
 * fills the ones in its RESPONSE_NAMES and leaves every unseen field null. Each toJson writes its
 * fields in one fixed order. Item is the only polymorphic level: it reads __typename first, then
 * rewinds its buffered object to read the LiveTvReelItem fields.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.lanvarel.android.sdk.graphql.LiveTvEPGReelsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LiveTvEPGReelsQuery_ResponseAdapter {
  /**
   * Top of the response, holding only the reelCollection root field, which may be null.
   */
  object Data: Adapter<LiveTvEPGReelsQuery.Data> {
    /**
     * selectName returns a position in this list and the when branches in fromJson are keyed by
     * that position, so reordering or inserting names means renumbering those branches; the same
     * holds for every RESPONSE_NAMES below.
     */
    val RESPONSE_NAMES: List<String> = listOf("reelCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.Data {
      var reelCollection: LiveTvEPGReelsQuery.ReelCollection? = null
      // Each matched key fills its variable, and any result that is not a listed index ends the
      // loop. A response without reelCollection therefore gives null here instead of failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ReelCollection.fromJson, and
          // nullable() turns a JSON null into a null field without calling the inner adapter.
          0 -> reelCollection = ReelCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.Data(
        reelCollection = reelCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.Data) {
      // Only the inner fields are written here; the enclosing braces of a nested object come from
      // the obj() wrapper, as this line's call to ReelCollection shows.
      writer.name("reelCollection")
      ReelCollection.obj().nullable().toJson(writer, customScalarAdapters, value.reelCollection)
    }
  }

  object ReelCollection: Adapter<LiveTvEPGReelsQuery.ReelCollection> {
    val RESPONSE_NAMES: List<String> = listOf("reels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.ReelCollection {
      var reels: List<LiveTvEPGReelsQuery.Reel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the outer one allows the whole reels array to be null,
          // the inner one allows single entries, so [null, {...}] gives a two-element list whose
          // first element is null.
          0 -> reels = Reel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.ReelCollection(
        reels = reels
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.ReelCollection) {
      writer.name("reels")
      Reel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reels)
    }
  }

  /**
   * A reel pairs an optional name with an optional list of items, and any single item may also be
   * null.
   */
  object Reel: Adapter<LiveTvEPGReelsQuery.Reel> {
    val RESPONSE_NAMES: List<String> = listOf("name", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.Reel {
      var name: String? = null
      var items: List<LiveTvEPGReelsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object, which Item.fromJson needs because it calls
          // reader.rewind() to read the same object a second time.
          1 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.Reel(
        name = name,
        items = items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.Reel) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Holds one reel item's type name, plus the LiveTvReelItem fields when that type matches; for
   * any other type onLiveTvReelItem stays null.
   */
  object Item: Adapter<LiveTvEPGReelsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.Item {
      var __typename: String? = null

      var _onLiveTvReelItem: LiveTvEPGReelsQuery.OnLiveTvReelItem? = null

      // This first pass captures only __typename; the fragment fields are picked up on the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // StringAdapter does not accept null, so __typename can be null here only when the key never
      // appeared. An item without it cannot be classified, and the whole parse fails.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The item is checked against the single possible type: __typename "LiveTvReelItem" gets its
      // fragment filled, while any other name, for example "Movie", keeps onLiveTvReelItem null.
      if (possibleTypes("LiveTvReelItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Read the buffered object again for the fragment's fields
        reader.rewind()
        // After the rewind the reader is back at the object's first name, so this adapter reads
        // the same keys again, this time keeping the fragment fields.
        _onLiveTvReelItem = OnLiveTvReelItem.fromJson(reader, customScalarAdapters)
      }

      return LiveTvEPGReelsQuery.Item(
        __typename = __typename,
        onLiveTvReelItem = _onLiveTvReelItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object right after __typename, not
      // under a nested key, matching how both were read from one object.
      if (value.onLiveTvReelItem != null) {
        OnLiveTvReelItem.toJson(writer, customScalarAdapters, value.onLiveTvReelItem)
      }

    }
  }

  object OnLiveTvReelItem: Adapter<LiveTvEPGReelsQuery.OnLiveTvReelItem> {
    val RESPONSE_NAMES: List<String> = listOf("epg", "id", "channelId", "name", "images", "genres", "source", "url")

    /**
     * This runs on the rewound item object, so __typename is met again, but since it is not listed
     * here it fills no field. Every field is nullable, so a missing key yields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.OnLiveTvReelItem {
      var epg: List<LiveTvEPGReelsQuery.Epg?>? = null
      var id: Int? = null
      var channelId: String? = null
      var name: String? = null
      var images: LiveTvEPGReelsQuery.Images? = null
      var genres: List<String?>? = null
      var source: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> epg = Epg.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // genres is a nullable list of nullable strings, so both a null array and null entries
          // inside it are accepted.
          5 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.OnLiveTvReelItem(
        epg = epg,
        id = id,
        channelId = channelId,
        name = name,
        images = images,
        genres = genres,
        source = source,
        url = url
      )
    }

    /**
     * All eight names are written in the order of RESPONSE_NAMES, nulls included, so the output
     * carries every key even when the parsed input lacked some.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.OnLiveTvReelItem) {
      writer.name("epg")
      Epg.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.epg)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * One EPG entry of an item's epg list. startTime and endTime use the schema's custom Long
   * scalar, and the other fields are strings or a string list.
   */
  object Epg: Adapter<LiveTvEPGReelsQuery.Epg> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "genres", "language", "rating", "contentType", "startTime", "endTime", "studio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.Epg {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var genres: List<String?>? = null
      var language: String? = null
      var rating: String? = null
      var contentType: String? = null
      var startTime: Long? = null
      var endTime: Long? = null
      var studio: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startTime and endTime get their adapter from customScalarAdapters by the custom Long
          // scalar type, looked up on every call, instead of from a built-in adapter; nullable()
          // passes a JSON null through as null.
          7 -> startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.Epg(
        id = id,
        title = title,
        description = description,
        genres = genres,
        language = language,
        rating = rating,
        contentType = contentType,
        startTime = startTime,
        endTime = endTime,
        studio = studio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.Epg) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("startTime")
      // The same custom scalar lookup as in fromJson is used, so both directions encode startTime
      // and endTime with whatever adapter is registered for that scalar.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.endTime)
      writer.name("studio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)
    }
  }

  /**
   * Three optional image strings of an item; a missing key leaves its field null.
   */
  object Images: Adapter<LiveTvEPGReelsQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("mono", "channelChangeLogo", "stylized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvEPGReelsQuery.Images {
      var mono: String? = null
      var channelChangeLogo: String? = null
      var stylized: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mono = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelChangeLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stylized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvEPGReelsQuery.Images(
        mono = mono,
        channelChangeLogo = channelChangeLogo,
        stylized = stylized
      )
    }

    /**
     * All three names are written even when their values are null, so the output always has the
     * mono, channelChangeLogo and stylized keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvEPGReelsQuery.Images) {
      writer.name("mono")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("channelChangeLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelChangeLogo)
      writer.name("stylized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }
  }
}
