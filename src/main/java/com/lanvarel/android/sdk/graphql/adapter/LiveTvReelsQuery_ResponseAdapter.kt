/*
 * Converts the JSON response of the live TV reels GraphQL query to and from the LiveTvReelsQuery
 * model classes, using Apollo Kotlin adapters. Data flows down through nested adapters: Data, then
 * ReelCollection, Reel and Item, then OnLiveTvReelItem, which hands off to Images, OnNow and
 * OnNext. Each fromJson gathers fields into nullable locals by the index selectName returns, then
 * builds the model. Each toJson writes every key in a fixed order, with null values written
 * explicitly. Item is the only adapter that reads its object twice, so its parent must wrap it in
 * a buffered obj(true). The shared customScalarAdapters carries the Long scalar adapter and the
 * variables used for type matching.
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
import com.lanvarel.android.sdk.graphql.LiveTvReelsQuery

/**
 * Holds one stateless adapter object per model type, and a parent reaches its child through obj(),
 * so the nesting of JSON objects mirrors the nesting of these adapters.
 */
object LiveTvReelsQuery_ResponseAdapter {
  object Data : Adapter<LiveTvReelsQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns for it and the when branch
     * that handles it; reordering one without the other would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("reelCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.Data {
      var _reelCollection: LiveTvReelsQuery.ReelCollection? = null
      // Reads keys until selectName yields an index no branch handles. If a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter in beginObject/endObject, and nullable() turns a JSON
          // null into a Kotlin null instead of entering the object.
          0 -> _reelCollection = ReelCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the reelCollection key is absent, the local is still null here, so the result is Data
      // with a null reelCollection rather than an error.
      return LiveTvReelsQuery.Data(
        reelCollection = _reelCollection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.Data) {
      // The key is written even when the value is null, so the output holds an explicit
      // "reelCollection": null rather than omitting it.
      writer.name("reelCollection")
      ReelCollection.obj().nullable().toJson(writer, customScalarAdapters, value.reelCollection)
    }
  }

  object ReelCollection : Adapter<LiveTvReelsQuery.ReelCollection> {
    val RESPONSE_NAMES: List<String> = listOf("reels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.ReelCollection {
      var _reels: List<LiveTvReelsQuery.Reel?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the inner one allows null entries, and the outer one
          // allows the whole list to be null. For example, [{"reels":…}, null] reads as a list of
          // two elements whose second element is null.
          0 -> _reels = Reel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvReelsQuery.ReelCollection(
        reels = _reels
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.ReelCollection) {
      writer.name("reels")
      Reel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reels)
    }
  }

  /**
   * Reads a named reel and its items. It is the parent that decides how Item objects are buffered.
   */
  object Reel : Adapter<LiveTvReelsQuery.Reel> {
    val RESPONSE_NAMES: List<String> = listOf("name", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.Reel {
      var _name: String? = null
      var _items: List<LiveTvReelsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object before Item reads it. Item.fromJson calls
          // reader.rewind(), which needs a reader that still holds the object's content, and the
          // buffered form provides that.
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvReelsQuery.Reel(
        name = _name,
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.Reel) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("items")
      // Uses the same buffered wrapper as the read side, so both directions share one adapter
      // chain.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<LiveTvReelsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes: first only __typename, then, if the type matches, the whole object
     * again as the LiveTvReelItem fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.Item {
      var __typename: String? = null
      var onLiveTvReelItem:  LiveTvReelsQuery.OnLiveTvReelItem? = null
      while (true) {
        // Only __typename is listed, so the first pass ends as soon as selectName reports any
        // other key.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, matching the rule that every item must carry a
          // typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the object had no __typename key,
      // before any fragment parsing is attempted.
      check(__typename != null) {
        "__typename was not found"
      }

      // Re-read the same object as the fragment when the typename matches
      if (possibleTypes("LiveTvReelItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Moves the reader back to the start of this buffered object, so the fragment adapter sees
      // every key, including ones the first pass did not consume.
      reader.rewind()
        // Example: {"__typename":"LiveTvReelItem","id":5,"name":"News"} gives id 5 and name
        // "News". A typename such as "Other" skips this call, leaving onLiveTvReelItem null.
        onLiveTvReelItem = OnLiveTvReelItem.fromJson(reader, customScalarAdapters)
      }
      // The Item keeps the typename even when no fragment matched, so callers can tell unmatched
      // types apart from missing data.
      return LiveTvReelsQuery.Item(
        __typename = __typename,
        onLiveTvReelItem = onLiveTvReelItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object, right after __typename, which
      // matches the flat shape fromJson reads. A null fragment writes only the typename.
      value.onLiveTvReelItem?.let { OnLiveTvReelItem.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OnLiveTvReelItem : Adapter<LiveTvReelsQuery.OnLiveTvReelItem> {
    /**
     * Nine names map to branches 0 through 8. __typename is not listed, so that key is not stored
     * by this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "urlId", "images", "genres", "source", "onNow", "onNext", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.OnLiveTvReelItem {
      var _id: Int? = null
      var _name: String? = null
      var _urlId: String? = null
      var _images: LiveTvReelsQuery.Images? = null
      var _genres: List<String?>? = null
      var _source: String? = null
      var _onNow: LiveTvReelsQuery.OnNow? = null
      var _onNext: LiveTvReelsQuery.OnNext? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This id is read as a nullable Int, while the id fields of OnNow and OnNext are read as
          // strings.
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _urlId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable strings, so both a null genres value and null
          // entries inside it are kept as nulls.
          4 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // onNow and onNext use separate adapters, whose field sets differ in that only OnNow
          // reads description.
          6 -> _onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _onNext = OnNext.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the nine keys missing from the JSON leaves that constructor argument null.
      return LiveTvReelsQuery.OnLiveTvReelItem(
        id = _id,
        name = _name,
        urlId = _urlId,
        images = _images,
        genres = _genres,
        source = _source,
        onNow = _onNow,
        onNext = _onNext,
        url = _url
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES, so reading this output back maps each key
     * to the same branch index.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.OnLiveTvReelItem) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("urlId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlId)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters, value.onNow)
      writer.name("onNext")
      OnNext.obj().nullable().toJson(writer, customScalarAdapters, value.onNext)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the two image strings, and either may be null or absent.
   */
  object Images : Adapter<LiveTvReelsQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("mono", "stylized")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.Images {
      var _mono: String? = null
      var _stylized: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mono = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stylized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LiveTvReelsQuery.Images(
        mono = _mono,
        stylized = _stylized
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.Images) {
      writer.name("mono")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("stylized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }
  }

  object OnNow : Adapter<LiveTvReelsQuery.OnNow> {
    /**
     * Eight names, with description at index 6 and studio at 7. OnNext has no description entry,
     * so its indexes differ from here.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "startTime", "endTime", "contentType", "rating", "description", "studio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.OnNow {
      var _id: String? = null
      var _title: String? = null
      var _startTime: Long? = null
      var _endTime: Long? = null
      var _contentType: String? = null
      var _rating: String? = null
      var _description: String? = null
      var _studio: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startTime is not a built-in scalar. Its adapter is looked up in customScalarAdapters
          // under the schema's Long type, so how the value is converted depends on what was
          // registered there.
          2 -> _startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // endTime uses the same registered Long adapter as startTime, and nullable() lets either
          // time be null.
          3 -> _endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the JSON stay null, so a program with only an id and title still
      // builds.
      return LiveTvReelsQuery.OnNow(
        id = _id,
        title = _title,
        startTime = _startTime,
        endTime = _endTime,
        contentType = _contentType,
        rating = _rating,
        description = _description,
        studio = _studio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.OnNow) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startTime")
      // Writing uses the same registered Long adapter, so a round trip keeps the scalar's JSON
      // form as long as that adapter reads back what it writes.
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.endTime)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("studio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)
    }
  }

  object OnNext : Adapter<LiveTvReelsQuery.OnNext> {
    /**
     * Seven names: the same as OnNow without description, so studio sits at index 6 here instead
     * of 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "startTime", "endTime", "contentType", "rating", "studio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveTvReelsQuery.OnNext {
      var _id: String? = null
      var _title: String? = null
      var _startTime: Long? = null
      var _endTime: Long? = null
      var _contentType: String? = null
      var _rating: String? = null
      var _studio: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Parses startTime the same way as OnNow, through the Long scalar adapter registered in
          // customScalarAdapters.
          2 -> _startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds OnNext from whatever keys were present. A description key, if sent, is not among
      // the names handled here.
      return LiveTvReelsQuery.OnNext(
        id = _id,
        title = _title,
        startTime = _startTime,
        endTime = _endTime,
        contentType = _contentType,
        rating = _rating,
        studio = _studio
      )
    }

    /**
     * Writes the seven fields in list order, with nulls written explicitly as in the other
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveTvReelsQuery.OnNext) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer, customScalarAdapters, value.endTime)
      writer.name("contentType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
      writer.name("rating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("studio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studio)
    }
  }
}
