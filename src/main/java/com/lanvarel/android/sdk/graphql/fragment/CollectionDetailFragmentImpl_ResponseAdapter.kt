/*
 * Converts between JSON responses and the CollectionDetailFragment model tree, with one adapter
 * object for each model type. Each fromJson matches field names against its RESPONSE_NAMES, keeps
 * the values in local nullable variables, and builds the model once the loop ends. Nested objects
 * and lists are handled by wrapping the nested adapter with obj(), nullable() and list(). The root
 * adapter reads __typename, id and image first, then rewinds the reader and re-reads the same
 * object with each inline-fragment adapter whose type condition matches __typename. toJson
 * reverses this: it writes each field in RESPONSE_NAMES order and merges the fields of every
 * non-null inline fragment into the same object.
 */
package com.lanvarel.android.sdk.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters under one namespace so they can refer to each other by short names, such as
 * Images and OnNow inside Channel. Each adapter's only member besides its two methods is a
 * read-only name list, so no state carries over from one call to the next.
 */
public object CollectionDetailFragmentImpl_ResponseAdapter {
  /**
   * Reads a channel, including two nested objects, images and onNow, each parsed by its own
   * adapter further down.
   */
  public object Channel : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Channel> {
    /**
     * A name's position in this list is the index that selectName returns, and that index picks
     * the branch in fromJson. Reordering or inserting names without renumbering the when branches
     * would store values in the wrong fields. For example, "url" is at index 1 and therefore fills
     * _url.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "channelId",
      "url",
      "images",
      "onNow",
    )

    /**
     * Opening and closing the JSON object is not done here; the obj() wrapper used by callers in
     * this file handles it. Any field absent from the JSON stays null in the result, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Channel {
      var _channelId: String? = null
      var _url: String? = null
      var _images: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Images? = null
      var _onNow: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnNow? = null
      // The loop continues while selectName returns an index into RESPONSE_NAMES. Any other result
      // falls to the else branch and ends the loop, so the model is built from whatever fields
      // were matched.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null field, and obj() wraps Images so the nested
          // object is opened and closed around its own field loop.
          2 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built only after the whole object has been read, so the order of fields in
      // the JSON does not matter.
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Channel(
        channelId = _channelId,
        url = _url,
        images = _images,
        onNow = _onNow
      )
    }

    /**
     * Writes names and values only, in the same order as RESPONSE_NAMES. Null properties are
     * written as explicit JSON nulls by the nullable adapters rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Channel,
    ) {
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("images")
      // The same obj().nullable() composition as in fromJson, so a null images property becomes a
      // JSON null and a present one becomes a nested object.
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters, value.onNow)
    }
  }

  /**
   * Reads the collection referenced by OnProductReelsCollectionWidgetItem; it has two plain string
   * fields.
   */
  public object Collection : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "collectionId",
      "name",
    )

    /**
     * Same read loop as Channel: index 0 fills _collectionId and index 1 fills _name. A field that
     * never appears stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Collection {
      var _collectionId: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _collectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Collection(
        collectionId = _collectionId,
        name = _name
      )
    }

    /**
     * Writes both fields even when they are null, so a round trip keeps the same keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Collection,
    ) {
      writer.name("collectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the root fragment's image object, which carries a single nullable imageUrl.
   */
  public object Image : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "imageUrl",
    )

    /**
     * A single-entry name list means only index 0 stores a value; any other result from selectName
     * ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Image {
      var _imageUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Image(
        imageUrl = _imageUrl
      )
    }

    /**
     * The output contains exactly one key, imageUrl, whose value may be null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Image,
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Reads the images object nested in Channel, which holds three independent nullable strings.
   */
  public object Images : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Images> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "mono",
      "channelChangeLogo",
      "stylized",
    )

    /**
     * The three strings are filled by the indexes 0, 1 and 2 of RESPONSE_NAMES. Any subset of them
     * may be missing from the JSON, and each missing one stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Images {
      var _mono: String? = null
      var _channelChangeLogo: String? = null
      var _stylized: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mono = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The call is split over two lines only for length; it reads like the other string
          // branches.
          1 -> _channelChangeLogo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _stylized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Images(
        mono = _mono,
        channelChangeLogo = _channelChangeLogo,
        stylized = _stylized
      )
    }

    /**
     * The write order mono, channelChangeLogo, stylized follows RESPONSE_NAMES, although readers
     * of this output do not depend on that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Images,
    ) {
      writer.name("mono")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("channelChangeLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelChangeLogo)
      writer.name("stylized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is FreeLiveTvChannelWidgetItem. The root
   * adapter calls it on the rewound reader, so it sees the same object the root just read.
   */
  public object OnFreeLiveTvChannelWidgetItem :
      Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvChannelWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channel",
    )

    /**
     * Only "channel" is matched here. Names such as __typename, id and image, which the root
     * adapter already consumed, are not stored by this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvChannelWidgetItem {
      var _channel: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to the Channel adapter through obj().nullable(), so a JSON null channel
          // gives a null property instead of a failure.
          0 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvChannelWidgetItem(
        channel = _channel
      )
    }

    /**
     * Called by the root toJson with no name of its own, so the "channel" key lands directly in
     * the root object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvChannelWidgetItem,
    ) {
      writer.name("channel")
      // A null channel is written as "channel": null.
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is FreeLiveTvReelWidgetItem, read from the
   * rewound root object.
   */
  public object OnFreeLiveTvReelWidgetItem :
      Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvReelWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "freeLiveTvReel",
    )

    /**
     * Stores only freeLiveTvReel; any other field the reader reports is not kept by this adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvReelWidgetItem {
      var _freeLiveTvReel: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.FreeLiveTvReel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested reel object is parsed by FreeLiveTvReel, and a JSON null leaves the
          // property null.
          0 -> _freeLiveTvReel = FreeLiveTvReel.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvReelWidgetItem(
        freeLiveTvReel = _freeLiveTvReel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvReelWidgetItem,
    ) {
      // Writes the reel under its own key inside the enclosing root object.
      writer.name("freeLiveTvReel")
      FreeLiveTvReel.obj().nullable().toJson(writer, customScalarAdapters,
          value.freeLiveTvReel)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is ProductReelsCollectionWidgetItem.
   */
  public object OnProductReelsCollectionWidgetItem :
      Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelsCollectionWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "collection",
    )

    /**
     * Same single-field loop as the other inline fragments; the result holds only the collection
     * reference.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelsCollectionWidgetItem {
      var _collection: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Collection? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Delegates to the Collection adapter; a JSON null collection yields a null property.
          0 -> _collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelsCollectionWidgetItem(
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelsCollectionWidgetItem,
    ) {
      // Writes "collection" directly into the enclosing root object, because the root toJson adds
      // no wrapper key for inline fragments.
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is ProductReelWidgetItem.
   */
  public object OnProductReelWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelWidgetItem>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "reel",
    )

    /**
     * Reads the reel reference through the Reel adapter; a missing or null reel leaves the
     * property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelWidgetItem {
      var _reel: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Reel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reel = Reel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelWidgetItem(
        reel = _reel
      )
    }

    /**
     * Writes the reel under the key "reel", merged into the root object's fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelWidgetItem,
    ) {
      writer.name("reel")
      Reel.obj().nullable().toJson(writer, customScalarAdapters, value.reel)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is ProductWidgetItem. The nested product
   * carries a list of title details.
   */
  public object OnProductWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "product",
    )

    /**
     * The product object is parsed by the Product adapter, which also handles its nested list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductWidgetItem {
      var _product: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Product? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductWidgetItem(
        product = _product
      )
    }

    /**
     * Writes "product" into the root object, as a JSON null when the property is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductWidgetItem,
    ) {
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is StoreFrontWidgetItem, which selects
   * only an id.
   */
  public object OnStoreFrontWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnStoreFrontWidgetItem>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    /**
     * The "id" read here is the same JSON field the root adapter stores as its own id, because
     * both read the same rewound object. The two values end up equal.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnStoreFrontWidgetItem {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnStoreFrontWidgetItem(
        id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnStoreFrontWidgetItem,
    ) {
      // Because the root toJson already wrote "id", merging this fragment writes the key "id" a
      // second time into the same object.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Fields for the inline fragment used when __typename is UrlWidgetItem.
   */
  public object OnUrlWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnUrlWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "url",
    )

    /**
     * Reads only the url string from the rewound root object; it stays null if absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnUrlWidgetItem {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnUrlWidgetItem(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnUrlWidgetItem,
    ) {
      // Writes "url" next to the root's own fields, in the same object.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the onNow object nested in Channel. It has six strings and two time values decoded by a
   * custom scalar adapter.
   */
  public object OnNow : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnNow> {
    /**
     * The eight indexes map in order to the branches 0 to 7 in fromJson. startTime (2) and endTime
     * (3) are the only entries not read as strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "startTime",
      "endTime",
      "contentType",
      "rating",
      "description",
      "studio",
    )

    /**
     * Each branch stores one field; fields absent from the JSON stay null, including the two Long
     * values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnNow {
      var _id: String? = null
      var _title: String? = null
      var _startTime: Long? = null
      var _endTime: Long? = null
      var _contentType: String? = null
      var _rating: String? = null
      var _description: String? = null
      var _studio: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Long adapter is looked up in customScalarAdapters by the scalar type declared in
          // the graphql.type package. How the time value appears in JSON therefore depends on the
          // adapter registered for it. nullable() lets a JSON null through as null.
          2 -> _startTime =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _endTime =
              customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnNow(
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

    /**
     * Uses the same custom scalar lookup as fromJson for both time values, so whatever form the
     * registered adapter reads is also the form it writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnNow,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      // startTime and endTime each look up the adapter again instead of sharing one instance; both
      // lookups use the same type key.
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
          customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
          customScalarAdapters, value.endTime)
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

  /**
   * Reads the reel object referenced by OnFreeLiveTvReelWidgetItem; it holds only a nullable name.
   */
  public object FreeLiveTvReel : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.FreeLiveTvReel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    /**
     * A single-field loop: index 0 fills _name, and anything else ends the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.FreeLiveTvReel {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.FreeLiveTvReel(
        name = _name
      )
    }

    /**
     * Writes only the "name" key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.FreeLiveTvReel,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the reel referenced by OnProductReelWidgetItem, with an id and a name that are both
   * nullable.
   */
  public object Reel : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Reel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
    )

    /**
     * Index 0 fills _id and index 1 fills _name; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Reel {
      var _id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Reel(
        id = _id,
        name = _name
      )
    }

    /**
     * Writes id and then name, with nulls written explicitly.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Reel,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads one element of Product.titleDetails, which has a single nullable string field.
   */
  public object TitleDetail : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "redboxTitleId",
    )

    /**
     * Each list element is read separately through this method; the list() wrapper in Product
     * drives the iteration.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.TitleDetail {
      var _redboxTitleId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _redboxTitleId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.TitleDetail(
        redboxTitleId = _redboxTitleId
      )
    }

    /**
     * Writes the element's single key; list and null handling for the enclosing array stay in
     * Product.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
    }
  }

  /**
   * Reads the product referenced by OnProductWidgetItem, including a nullable list of nullable
   * TitleDetail objects.
   */
  public object Product : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "productGroupId",
      "name",
      "titleDetails",
    )

    /**
     * The two strings and the list are filled by indexes 0, 1 and 2; any of them may be missing
     * and then stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Product {
      var _productGroupId: String? = null
      var _name: String? = null
      var _titleDetails: List<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.TitleDetail?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain is read from the inside out: obj() parses one element object, the
          // inner nullable() allows null elements, list() reads the array, and the outer
          // nullable() allows the whole list to be null. For example, null gives a null list, and
          // [null, {"redboxTitleId":"x"}] gives a two-element list whose first entry is null.
          2 -> _titleDetails =
              TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Product(
        productGroupId = _productGroupId,
        name = _name,
        titleDetails = _titleDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Product,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      // Uses the same chain as fromJson, so null elements and a null list are both written back as
      // JSON nulls.
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.titleDetails)
    }
  }

  /**
   * Adapter for the whole fragment. It reads the shared fields and then fills the inline-fragment
   * properties that apply to the object's __typename.
   */
  public object CollectionDetailFragment : Adapter<com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment> {
    /**
     * Only these three names are read in the first pass; each inline fragment's own fields are
     * picked up later by re-reading the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "image",
    )

    /**
     * The reader must support rewind(), because the object is read once here and once more for
     * each inline fragment that matches. Every inline-fragment property starts as null and stays
     * null unless its type check passes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment {
      var __typename: String? = null
      var _id: String? = null
      var _image: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.Image? = null
      // One variable per inline fragment. They are left null here and assigned only after the
      // first pass has produced __typename.
      var onProductWidgetItem: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductWidgetItem? = null
      var onProductReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelWidgetItem? = null
      var onProductReelsCollectionWidgetItem:
          com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnProductReelsCollectionWidgetItem? = null
      var onFreeLiveTvChannelWidgetItem:
          com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvChannelWidgetItem? = null
      var onFreeLiveTvReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnFreeLiveTvReelWidgetItem? = null
      var onUrlWidgetItem: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnUrlWidgetItem? = null
      var onStoreFrontWidgetItem: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment.OnStoreFrontWidgetItem? = null
      // First pass: stores __typename, id and image, and ends on any name outside RESPONSE_NAMES,
      // as in the other adapters.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses StringAdapter, which expects a non-null string, unlike the nullable
          // string adapters used for the other fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type checks below need __typename. If it never appeared, this throws an
      // IllegalStateException with the message shown instead of building a model.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment whose type condition matches __typename re-reads the object from the start
      if (possibleTypes("ProductWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding is required before each fragment read; without it the fragment adapter would
        // start where the previous read ended and find no fields.
        reader.rewind()
        onProductWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnProductWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // Each check names a single type. For example, a __typename of "ProductReelWidgetItem" fails
      // the other six checks, so only onProductReelWidgetItem is set.
      if (possibleTypes("ProductReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProductReelWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnProductReelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProductReelsCollectionWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProductReelsCollectionWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnProductReelsCollectionWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // The checks run in a fixed order, each with its own rewind. Adding a new inline fragment
      // means adding a variable, a check, a constructor argument and a toJson branch.
      if (possibleTypes("FreeLiveTvChannelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvChannelWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnFreeLiveTvChannelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FreeLiveTvReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvReelWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnFreeLiveTvReelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("UrlWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUrlWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnUrlWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // This match also re-reads "id", which OnStoreFrontWidgetItem stores as its own copy of the
      // root id.
      if (possibleTypes("StoreFrontWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStoreFrontWidgetItem =
            CollectionDetailFragmentImpl_ResponseAdapter.OnStoreFrontWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // Only the shared fields and the matched inline fragments are set; every other on-property
      // stays null.
      return com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment(
        __typename = __typename,
        id = _id,
        image = _image,
        onProductWidgetItem = onProductWidgetItem,
        onProductReelWidgetItem = onProductReelWidgetItem,
        onProductReelsCollectionWidgetItem = onProductReelsCollectionWidgetItem,
        onFreeLiveTvChannelWidgetItem = onFreeLiveTvChannelWidgetItem,
        onFreeLiveTvReelWidgetItem = onFreeLiveTvReelWidgetItem,
        onUrlWidgetItem = onUrlWidgetItem,
        onStoreFrontWidgetItem = onStoreFrontWidgetItem
      )
    }

    /**
     * Writes the shared fields first, then merges in the fields of every non-null inline fragment.
     * The result is one flat object of the same shape fromJson reads. Opening and closing the
     * object is left to the code that calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment,
    ) {
      // __typename is written first; fromJson can read it in any position, but its type checks
      // depend on it being present.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      // An inline fragment adds its keys only when its property is non-null, so a model built by
      // fromJson writes back just the fields of the fragment that matched.
      if (value.onProductWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnProductWidgetItem.toJson(writer, customScalarAdapters, value.onProductWidgetItem)
      }
      if (value.onProductReelWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnProductReelWidgetItem.toJson(writer, customScalarAdapters, value.onProductReelWidgetItem)
      }
      if (value.onProductReelsCollectionWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnProductReelsCollectionWidgetItem.toJson(writer, customScalarAdapters, value.onProductReelsCollectionWidgetItem)
      }
      if (value.onFreeLiveTvChannelWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnFreeLiveTvChannelWidgetItem.toJson(writer, customScalarAdapters, value.onFreeLiveTvChannelWidgetItem)
      }
      if (value.onFreeLiveTvReelWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnFreeLiveTvReelWidgetItem.toJson(writer, customScalarAdapters, value.onFreeLiveTvReelWidgetItem)
      }
      if (value.onUrlWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnUrlWidgetItem.toJson(writer, customScalarAdapters, value.onUrlWidgetItem)
      }
      // With a StoreFrontWidgetItem value, this branch writes "id" a second time after the root's
      // own "id".
      if (value.onStoreFrontWidgetItem != null) {
        CollectionDetailFragmentImpl_ResponseAdapter.OnStoreFrontWidgetItem.toJson(writer, customScalarAdapters, value.onStoreFrontWidgetItem)
      }
    }
  }
}
