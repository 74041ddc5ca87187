/*
 * Converts the SpotlightDetailFragment model and every nested type it holds to and from JSON
 * through Apollo Kotlin's Adapter interface, one stateless singleton per type. Each fromJson
 * matches incoming keys against its RESPONSE_NAMES list, stores values in local variables and then
 * builds the model; each toJson writes every field back in a fixed order, with null fields written
 * as JSON null. The root adapter reads the shared fields, requires __typename, then rewinds the
 * reader and reads the same object again through whichever inline-fragment adapter's type name
 * matches. Those adapters descend into Product, Reel, Collection, Channel and the rest, so data
 * flows from the root down through the nested singletons. Object braces, JSON nulls and arrays are
 * handled by the obj(), nullable() and list() wrappers at each call site, not inside the per-type
 * adapters.
 */
package com.lanvarel.android.sdk.graphql.fragment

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
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

/**
 * These suppressions only silence compiler and lint warnings about naming and qualification;
 * adding or removing entries does not change what the adapters read or write.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused")
/**
 * One nested object is named SpotlightDetailFragment, the same simple name as the model class.
 * Inside this object that name means the nested adapter, so every model type is written with its
 * full package path; dropping the qualifier would point at the adapter instead of the model.
 */
public object SpotlightDetailFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the channel object that OnFreeLiveTvChannelWidgetItem holds. It combines two
   * plain strings with two nested objects, Images1 and OnNow, each parsed by its own adapter
   * through obj().nullable().
   */
  public object Channel : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Channel> {
    /**
     * The position of each name is the index that selectName returns, and the branches in fromJson
     * are numbered to match. Reordering or inserting a name without renumbering the branches
     * stores values in the wrong fields. For example, a key "url" yields 1 and fills url.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channelId", "url", "images", "onNow")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Channel {
      // Every local starts as null, so a key that never appears in the JSON leaves that field null
      // in the result. If a key appears twice, the later assignment overwrites the earlier one.
      var channelId: String? = null
      var url: String? = null
      var images: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images1? = null
      var onNow: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnNow? = null

      // The loop keeps asking the reader for the next known key. Any result other than a listed
      // index falls to else and ends the loop, after which the collected values are used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This uses Images1, not Images: a channel's image object has the keys mono,
          // channelChangeLogo and stylized, while Product's images use another shape. A JSON null
          // here gives images = null without calling Images1.
          2 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          // OnNow holds the channel's current programme fields, including two Long custom scalars.
          // Like images, a JSON null leaves onNow null.
          3 -> onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields that were never seen are passed as null, so this constructor never fails because a
      // key was missing.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Channel(
        channelId = channelId,
        url = url,
        images = images,
        onNow = onNow
      )
    }

    /**
     * toJson writes only name/value pairs and never opens or closes the object. The braces come
     * from the obj() wrapper at the call site, so a caller that invokes this adapter directly must
     * already be inside an object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Channel,
    ) {
      // These key literals repeat the RESPONSE_NAMES entries. They must stay identical, or output
      // written here will not be read back by fromJson.
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("images")
      // With obj().nullable(), a null images value is written as JSON null; otherwise the wrapper
      // writes braces around the three pairs that Images1.toJson emits.
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters, value.onNow)
    }
  }

  /**
   * Reads and writes the collection object referenced by OnProductReelsCollectionWidgetItem, which
   * holds two nullable strings.
   */
  public object Collection : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Collection> {
    /**
     * Index 0 is collectionId and index 1 is name, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collectionId", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Collection {
      var collectionId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object was empty, for example {}, both fields stay null and a Collection with two
      // nulls is returned.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Collection(
        collectionId = collectionId,
        name = name
      )
    }

    /**
     * Writes both keys even when their values are null, so the output always contains collectionId
     * and name in that order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Collection,
    ) {
      writer.name("collectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Wraps a single string, shortDesc, and is used only for Product's description field.
   */
  public object Description : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Description> {
    /**
     * With one listed name, only index 0 is handled; every other result leaves the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("shortDesc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Description {
      var shortDesc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shortDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"shortDesc":null} the NullableStringAdapter returns null, so the result matches the
      // one for an object without the key.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Description(
        shortDesc = shortDesc
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Description,
    ) {
      writer.name("shortDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDesc)
    }
  }

  /**
   * Holds the reel name for OnFreeLiveTvReelWidgetItem and works like Description, with a single
   * nullable string.
   */
  public object FreeLiveTvReel : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.FreeLiveTvReel> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.FreeLiveTvReel {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent name key produces a FreeLiveTvReel whose name is null.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.FreeLiveTvReel(
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.FreeLiveTvReel,
    ) {
      // Writes name even when it is null, as "name": null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Parses the root fragment's image field, which has two nullable strings: imageUrl and alt.
   */
  public object Image : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Image> {
    /**
     * The order here fixes the branch numbers: imageUrl is 0 and alt is 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Image {
      var imageUrl: String? = null
      var alt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys may arrive in any order. {"alt":"x","imageUrl":"y"} gives alt = "x" and imageUrl =
      // "y", because each key is matched by name rather than by position in the JSON.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Image(
        imageUrl = imageUrl,
        alt = alt
      )
    }

    /**
     * Writes imageUrl first and alt second, whatever order the keys had when they were read.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Image,
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
    }
  }

  /**
   * Parses Product's images object, which has three nullable string fields. Its shape differs from
   * Images1, so the two adapters are not interchangeable.
   */
  public object Images : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images> {
    /**
     * Three names give indices 0, 1 and 2 for boxArtVertical, boxArtLarge and stillFrameHome.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge",
        "stillFrameHome")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images {
      var boxArtVertical: String? = null
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the three fields may be null on its own; nothing requires at least one to be
      // present.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images(
        boxArtVertical = boxArtVertical,
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    /**
     * Emits all three keys in declaration order, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)

      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)

      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }
  }

  /**
   * Parses the channel-level images object that Channel reads, with the three string keys listed
   * below.
   */
  public object Images1 : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images1> {
    /**
     * Indices 0 to 2 map to mono, channelChangeLogo and stylized in the branches that follow.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mono", "channelChangeLogo", "stylized")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images1 {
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

      // The result keeps each string exactly as read; this adapter does no checking or conversion.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images1(
        mono = mono,
        channelChangeLogo = channelChangeLogo,
        stylized = stylized
      )
    }

    /**
     * Writes the same three keys in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images1,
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
   * The root adapter calls this directly after rewinding, so it reads the same JSON object that
   * the root already read and takes only the channel key from it. No obj() wrapper is used at that
   * call.
   */
  public object OnFreeLiveTvChannelWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvChannelWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvChannelWidgetItem {
      var channel: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The channel value itself is a nested object, so Channel is wrapped in obj() to consume
          // its braces, and in nullable() so that "channel": null is accepted.
          0 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object carries no channel key, channel stays null even though the type name
      // matched.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvChannelWidgetItem(
        channel = channel
      )
    }

    /**
     * Called by the root toJson without obj(), so the channel pair is added to the root object,
     * not written as a separate object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvChannelWidgetItem,
    ) {
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Inline-fragment adapter for the free live TV reel case. It reads the freeLiveTvReel key from
   * the root object after a rewind.
   */
  public object OnFreeLiveTvReelWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvReelWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("freeLiveTvReel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvReelWidgetItem {
      var freeLiveTvReel: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.FreeLiveTvReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // FreeLiveTvReel.obj() reads the braces of the nested reel object; nullable() turns a
          // JSON null into a null field.
          0 -> freeLiveTvReel = FreeLiveTvReel.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Returns the wrapper even when freeLiveTvReel is null; whether the wrapper exists at all
      // depends only on the typename check in the root.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvReelWidgetItem(
        freeLiveTvReel = freeLiveTvReel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvReelWidgetItem,
    ) {
      // The freeLiveTvReel key is written into whichever object the caller has already opened,
      // normally the root fragment's object.
      writer.name("freeLiveTvReel")
      FreeLiveTvReel.obj().nullable().toJson(writer, customScalarAdapters,
          value.freeLiveTvReel)
    }
  }

  /**
   * Parses a channel's current-programme object with eight fields. Six are nullable strings and
   * two, startTime and endTime, go through the custom scalar adapter registered for the Long type.
   */
  public object OnNow : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnNow> {
    /**
     * Indices run 0 to 7: id, title, startTime, endTime, contentType, rating, description, studio.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "startTime", "endTime",
        "contentType", "rating", "description", "studio")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnNow {
      var id: String? = null
      var title: String? = null
      // These are kotlin.Long rather than String because the custom scalar adapter converts the
      // JSON value into a Long.
      var startTime: kotlin.Long? = null
      var endTime: kotlin.Long? = null
      var contentType: String? = null
      var rating: String? = null
      var description: String? = null
      var studio: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up, in the CustomScalarAdapters passed to this call, the adapter for the scalar
          // described by the Long type object, and wraps it in nullable() so a JSON null becomes
          // null. The lookup runs again on every read.
          2 -> startTime = customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Same lookup as startTime; both fields depend on the same registered adapter.
          3 -> endTime = customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The two times are stored as they come back from the scalar adapter, and nothing compares
      // endTime with startTime.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnNow(
        id = id,
        title = title,
        startTime = startTime,
        endTime = endTime,
        contentType = contentType,
        rating = rating,
        description = description,
        studio = studio
      )
    }

    /**
     * Writes the eight keys in RESPONSE_NAMES order; the two time fields go back through the same
     * custom scalar lookup, so reading and writing use matching conversions.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnNow,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("startTime")
      // A null startTime is written as JSON null by the nullable() wrapper, so the registered
      // adapter only ever receives non-null values.
      customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
          customScalarAdapters, value.startTime)

      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<kotlin.Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().toJson(writer,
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
   * Inline-fragment adapter that reads the reel key from the root object when the typename is
   * ProductReelWidgetItem.
   */
  public object OnProductReelWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("reel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelWidgetItem {
      var reel: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Reel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reel holds id and name; obj() consumes its braces and nullable() accepts a JSON null
          // reel.
          0 -> reel = Reel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelWidgetItem(
        reel = reel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelWidgetItem,
    ) {
      // Writes the reel key, with its nested object or null, into the object that the caller
      // opened.
      writer.name("reel")
      Reel.obj().nullable().toJson(writer, customScalarAdapters, value.reel)
    }
  }

  /**
   * Inline-fragment adapter for ProductReelsCollectionWidgetItem, taking only the collection key
   * from the rewound root object.
   */
  public object OnProductReelsCollectionWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelsCollectionWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("collection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelsCollectionWidgetItem {
      var collection: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Collection is wrapped so that a nested object or a JSON null is both accepted here.
          0 -> collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelsCollectionWidgetItem(
        collection = collection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelsCollectionWidgetItem,
    ) {
      // Adds the collection pair to the object already open in the root toJson.
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * Inline-fragment adapter for ProductWidgetItem. Through Product it reaches the deepest part of
   * the tree: description, titleDetails, images, orderablePricingPlan and progress.
   */
  public object OnProductWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductWidgetItem {
      var product: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // product is a nested object, so Product.obj() handles its braces; a JSON null leaves
          // product null.
          0 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductWidgetItem(
        product = product
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductWidgetItem,
    ) {
      // Writes product as one nested object, or as null, inside the caller's object.
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Inline-fragment adapter for StoreFrontWidgetItem. Its only field, id, comes from the same JSON
   * id key that the root adapter also reads at index 1, so after parsing, the root's id and this
   * id hold the same string.
   */
  public object OnStoreFrontWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnStoreFrontWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnStoreFrontWidgetItem {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here id is index 0, because this adapter has its own RESPONSE_NAMES list; the root
          // list puts id at index 1.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnStoreFrontWidgetItem(
        id = id
      )
    }

    /**
     * Writes an id pair into the object the caller has open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnStoreFrontWidgetItem,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Inline-fragment adapter for UrlWidgetItem, reading the url key from the rewound root object.
   */
  public object OnUrlWidgetItem : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnUrlWidgetItem> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnUrlWidgetItem {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is read as a nullable string, so a typename match with no url key gives an
          // OnUrlWidgetItem whose url is null.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnUrlWidgetItem(
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnUrlWidgetItem,
    ) {
      // Writes url even when it is null.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Parses one element of Product's orderablePricingPlan array, holding a single nullable string,
   * purchaseType.
   */
  public object OrderablePricingPlan : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OrderablePricingPlan> {
    public val RESPONSE_NAMES: List<String> = listOf("purchaseType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OrderablePricingPlan {
      var purchaseType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchaseType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each array element becomes its own OrderablePricingPlan; elements that are JSON null never
      // reach this adapter because nullable() handles them first.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OrderablePricingPlan(
        purchaseType = purchaseType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OrderablePricingPlan,
    ) {
      // Writes the single purchaseType pair; the array brackets and braces around it come from the
      // wrappers in Product.toJson.
      writer.name("purchaseType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseType)
    }
  }

  /**
   * Parses a product with ten fields that mix strings, an enum, a list of strings, two lists of
   * objects and three nested objects. Each field's wrapper chain describes which parts may be
   * null.
   */
  public object Product : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Product> {
    /**
     * Ten names give indices 0 to 9, in the same order as the when branches and as the keys
     * written by toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "type", "studios",
        "studioSubLabel", "description", "titleDetails", "images", "orderablePricingPlan",
        "progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Product {
      var productGroupId: String? = null
      var name: String? = null
      // Holds the enum value produced by ProductTypeEnum_ResponseAdapter from the JSON value.
      var type: ProductTypeEnum? = null
      // Both the list and each of its entries may be null: ["a", null] is read as a two-element
      // list whose second entry is null.
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var description: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Description? = null
      // List<TitleDetail?>? means the array may be null and any element may be null, matching the
      // obj().nullable().list().nullable() chain used to read it.
      var titleDetails: List<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.TitleDetail?>? = null
      var images: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Images? = null
      var orderablePricingPlan: List<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OrderablePricingPlan?>? = null
      var progress: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Progress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets "type": null become null without calling the enum adapter.
          2 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // list() reads a JSON array with NullableStringAdapter for each element, and the outer
          // nullable() accepts a JSON null in place of the array.
          3 -> studios = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = Description.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Read from the inside out: each element is an object read by TitleDetail (obj), an
          // element may be null (nullable), the elements form an array (list), and the whole array
          // may be null (nullable). For [{"mediumType":"x"}, null] the result is
          // [TitleDetail(null, "x"), null].
          6 -> titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // Same wrapper chain as titleDetails, here applied to OrderablePricingPlan elements.
          8 -> orderablePricingPlan = OrderablePricingPlan.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // progress is a single nested object rather than a list, so only obj().nullable() is
          // needed.
          9 -> progress = Progress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is nullable, so a product object with no known keys still yields a Product
      // with all ten fields null.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Product(
        productGroupId = productGroupId,
        name = name,
        type = type,
        studios = studios,
        studioSubLabel = studioSubLabel,
        description = description,
        titleDetails = titleDetails,
        images = images,
        orderablePricingPlan = orderablePricingPlan,
        progress = progress
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order, using the same wrapper chain for each field as
     * fromJson so that the output can be read back unchanged.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Product,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      // The enum goes back through the same enum adapter, and a null type is written as JSON null.
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)

      writer.name("studios")
      // Writes a JSON array of strings with null entries kept in place, or JSON null when the
      // whole list is null.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.studios)

      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)

      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("titleDetails")
      // Each non-null element is written as an object, null elements as JSON null, all inside one
      // array.
      TitleDetail.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)

      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("orderablePricingPlan")
      OrderablePricingPlan.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.orderablePricingPlan)

      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters, value.progress)
    }
  }

  /**
   * Parses Product's progress object, which holds a single nullable Int, progressSeconds.
   */
  public object Progress : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("progressSeconds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Progress {
      var progressSeconds: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads the value as an Int, so a JSON number such as 125 gives
          // progressSeconds = 125, and a JSON null gives null.
          0 -> progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A progress object with no progressSeconds key still produces a Progress with a null field.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Progress(
        progressSeconds = progressSeconds
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Progress,
    ) {
      // Writes progressSeconds as a JSON number, or as null.
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
    }
  }

  /**
   * Parses the reel object used by OnProductReelWidgetItem, with two nullable strings: id and
   * name.
   */
  public object Reel : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Reel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Reel {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is id and index 1 is name; this id belongs to the reel and is separate from
          // the root fragment's id.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field may be missing; each missing one becomes null.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Reel(
        id = id,
        name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Reel,
    ) {
      // Writes id then name, null values included.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Root adapter. It reads the four shared fields, checks __typename, then replays the same JSON
   * object through each inline-fragment adapter whose type name matches. Its toJson flattens the
   * fragment fields back into one object.
   */
  public object SpotlightDetailFragment : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment> {
    /**
     * Only the four shared keys are listed. Keys that belong to the inline fragments, such as url
     * or product, are not matched here and are picked up later by the fragment adapters after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "buttonText", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment {
      // Declared nullable even though it is read with the non-null StringAdapter, so that a
      // missing key can be detected by the check below.
      var __typename: String? = null
      var id: String? = null
      var buttonText: String? = null
      var image: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.Image? = null
      // The seven inline-fragment fields start as null and stay null unless their type name
      // matches __typename.
      var onProductWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductWidgetItem? = null
      var onProductReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelWidgetItem? = null
      var onProductReelsCollectionWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnProductReelsCollectionWidgetItem? = null
      var onFreeLiveTvChannelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvChannelWidgetItem? = null
      var onFreeLiveTvReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnFreeLiveTvReelWidgetItem? = null
      var onUrlWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnUrlWidgetItem? = null
      var onStoreFrontWidgetItem: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.OnStoreFrontWidgetItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type name is read as a non-null string, unlike every other field in this file.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Copying into a val lets check narrow typename to a non-null String for use in the type
      // tests and in the constructor.
      val typename = __typename

      // Throws IllegalStateException with the message "__typename was not found" when the object
      // never contained __typename. For example, {"id":"a"} fails here before any inline fragment
      // is read.
      check(typename != null) {
       "__typename was not found".toString()
      }

      // Tests whether typename is in the possible-types set {"ProductWidgetItem"}, using the
      // operation variables and adapter context from customScalarAdapters. Each of the seven tests
      // names a different type, so a single typename matches at most one of them.
      if (possibleTypes("ProductWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the start of the current object so that the fragment adapter can read from
        // the first key again. The reader must support rewinding; without it, the fragment adapter
        // would start where the shared-field loop stopped.
        reader.rewind()
        // OnProductWidgetItem is called without obj(), because the reader is already inside this
        // object and no new braces need to be consumed.
        onProductWidgetItem = OnProductWidgetItem.fromJson(reader, customScalarAdapters)
      }

      // For typename "ProductReelWidgetItem" only this branch runs; the other six fragment fields
      // stay null.
      if (possibleTypes("ProductReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProductReelWidgetItem = OnProductReelWidgetItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProductReelsCollectionWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        // Every matching branch rewinds again first, so its adapter always starts from the first
        // key of the object, whatever the earlier reads consumed.
        reader.rewind()
        onProductReelsCollectionWidgetItem =
            OnProductReelsCollectionWidgetItem.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches none of the seven names, for example one added on the server
      // later, leaves all fragment fields null and returns only the shared fields.
      if (possibleTypes("FreeLiveTvChannelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvChannelWidgetItem = OnFreeLiveTvChannelWidgetItem.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("FreeLiveTvReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvReelWidgetItem = OnFreeLiveTvReelWidgetItem.fromJson(reader, customScalarAdapters)
      }

      // For {"__typename":"UrlWidgetItem","url":"u"} this branch runs, and onUrlWidgetItem.url
      // becomes "u".
      if (possibleTypes("UrlWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onUrlWidgetItem = OnUrlWidgetItem.fromJson(reader, customScalarAdapters)
      }

      // The last check; a matching StoreFrontWidgetItem reads the same id key that the
      // shared-field loop already stored.
      if (possibleTypes("StoreFrontWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(),
          typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStoreFrontWidgetItem = OnStoreFrontWidgetItem.fromJson(reader, customScalarAdapters)
      }

      // The constructor receives the checked non-null typename, together with the shared fields
      // and at most one non-null fragment wrapper.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment(
        __typename = typename,
        id = id,
        buttonText = buttonText,
        image = image,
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
     * Writes the shared fields and then any present fragment, all inside the single object that
     * the caller has opened; nothing here opens or closes braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment,
    ) {
      writer.name("__typename")
      // __typename goes through StringAdapter because the model field is non-null.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

      writer.name("image")
      // image is written as a nested object, or as null, using the same wrappers that fromJson
      // uses to read it.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      // A fragment adapter is called only when its wrapper is non-null. Because the call does not
      // use obj(), the fragment's keys join the root object: for example, a non-null
      // onUrlWidgetItem adds a "url" pair next to __typename.
      if (value.onProductWidgetItem != null) {
        OnProductWidgetItem.toJson(writer, customScalarAdapters, value.onProductWidgetItem)
      }
      if (value.onProductReelWidgetItem != null) {
        OnProductReelWidgetItem.toJson(writer, customScalarAdapters, value.onProductReelWidgetItem)
      }
      // A null wrapper writes nothing at all, not even a null pair, so the output lacks that
      // fragment's keys, just as the JSON it was read from did.
      if (value.onProductReelsCollectionWidgetItem != null) {
        OnProductReelsCollectionWidgetItem.toJson(writer, customScalarAdapters,
            value.onProductReelsCollectionWidgetItem)
      }
      if (value.onFreeLiveTvChannelWidgetItem != null) {
        OnFreeLiveTvChannelWidgetItem.toJson(writer, customScalarAdapters,
            value.onFreeLiveTvChannelWidgetItem)
      }
      if (value.onFreeLiveTvReelWidgetItem != null) {
        OnFreeLiveTvReelWidgetItem.toJson(writer, customScalarAdapters,
            value.onFreeLiveTvReelWidgetItem)
      }
      if (value.onUrlWidgetItem != null) {
        OnUrlWidgetItem.toJson(writer, customScalarAdapters, value.onUrlWidgetItem)
      }
      // StoreFrontWidgetItem writes its own id pair through OnStoreFrontWidgetItem.toJson, after
      // the root's id has already been written.
      if (value.onStoreFrontWidgetItem != null) {
        OnStoreFrontWidgetItem.toJson(writer, customScalarAdapters, value.onStoreFrontWidgetItem)
      }
    }
  }

  /**
   * Parses one element of Product's titleDetails array, with two nullable string fields.
   */
  public object TitleDetail : Adapter<com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.TitleDetail {
      var redboxTitleId: String? = null
      var mediumType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 and index 1 follow the order of the two names in RESPONSE_NAMES; mediumType is
          // index 1.
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing keys become null fields, so an empty element {} yields a TitleDetail with both
      // fields null.
      return com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.TitleDetail(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment.TitleDetail,
    ) {
      // Writes both keys in RESPONSE_NAMES order; the surrounding braces and array come from the
      // wrappers in Product.toJson.
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)

      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }
}
