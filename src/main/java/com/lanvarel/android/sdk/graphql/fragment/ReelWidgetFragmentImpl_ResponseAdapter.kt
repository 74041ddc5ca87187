/*
 * Converts the JSON of a ReelWidgetFragment response to and from its Kotlin model classes, with
 * one Apollo Adapter object per model class. Each fromJson collects fields by their position in
 * its RESPONSE_NAMES list and builds the model at the end; each toJson writes the same fields back
 * in that list's order. Nested objects and lists go through the obj(), nullable() and list()
 * wrappers, which open and close the inner JSON object or array and turn a JSON null into a Kotlin
 * null. The top-level adapter reads the shared fields first, then rewinds the reader and re-reads
 * the same object once for each type condition that matches __typename.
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
 * Holds the adapters as nested singletons that keep no state between calls beyond their constant
 * name lists, so one object serves any number of reads and writes. None of them opens or closes a
 * JSON object itself: callers either wrap them with obj() or have already placed the reader or
 * writer inside the object.
 */
object ReelWidgetFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the single name field of a free live TV reel.
   */
  object FreeLiveTvReel: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FreeLiveTvReel> {
    /**
     * Starts every field as null, loops over the object's names, and stores each matched value.
     * Fields missing from the JSON stay null in the result, and a name that appears twice keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FreeLiveTvReel {
      var name: String? = null

      // The loop ends only through the else branch, which is taken once selectName returns
      // anything other than a listed index, such as -1 at the end of the object.
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, so index 0 here
        // means "name"; the branch numbers must change whenever that list changes.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FreeLiveTvReel(
        name = name
      )
    }

    /**
     * Writes only the name/value pair; the caller must already have opened the enclosing JSON
     * object, as obj() does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FreeLiveTvReel) {
      writer.name("name")
      // A null name is written as JSON null rather than left out, so the key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Order matters: fromJson matches selectName indices against this list, so inserting or
     * reordering names without renumbering the when branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Maps the images object of a product, whose only selected field is stillFrameHome; a JSON null
   * value and a missing key both leave it null.
   */
  object Images: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Images {
      var stillFrameHome: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Images(
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Images) {
      // The key written must match the entry in RESPONSE_NAMES, or fromJson would not find the
      // value again when it reads this output.
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    val RESPONSE_NAMES: List<String> = listOf("stillFrameHome")
  }

  /**
   * Holds the fields selected for the ProductWidgetItem type condition; ReelWidgetFragment calls
   * it directly on the same JSON object after rewinding, not through obj().
   */
  object OnProductWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductWidgetItem {
      var product: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Product? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the nested product object before Product.fromJson reads it, and
          // nullable() returns null without calling Product when the value is JSON null.
          0 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductWidgetItem(
        product = product
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductWidgetItem) {
      writer.name("product")
      // Mirrors the read: a null product is written as JSON null; otherwise Product writes its
      // fields inside a new object opened by obj().
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }

    val RESPONSE_NAMES: List<String> = listOf("product")
  }

  /**
   * Reads a channel with its id, URL and the programme now airing. Each field is matched by name,
   * so the JSON may list them in any order.
   */
  object Channel: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Channel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Channel {
      var channelId: String? = null
      var onNow: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnNow? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // onNow is a nested object, so it is read through OnNow wrapped in obj() and nullable().
          // For example, "onNow": null gives a Channel whose onNow is null while channelId and url
          // are still filled.
          1 -> onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Channel(
        channelId = channelId,
        onNow = onNow,
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Channel) {
      writer.name("channelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelId)

      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters, value.onNow)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Index 0 is channelId, 1 is onNow and 2 is url, matching the when branches above and the
     * write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("channelId", "onNow", "url")
  }

  /**
   * Maps a focus image as imageUrl and alt text; it has the same shape as Image but is a distinct
   * model type, so the two adapters are not interchangeable.
   */
  object FocusImage: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusImage {
      var imageUrl: String? = null
      var alt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusImage(
        imageUrl = imageUrl,
        alt = alt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusImage) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("alt")
      // A null alt is written as JSON null, so the key stays present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
    }

    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
  }

  /**
   * Reads a product rating, which is selected only as its name string.
   */
  object Rating: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Rating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Rating {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Rating(
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Rating) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("name")
  }

  /**
   * Reads the fragment in two passes over the same JSON object: first the fields shared by every
   * type, then, for each type condition that matches __typename, the fields of that condition.
   */
  object ReelWidgetFragment: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment> {
    /**
     * Requires __typename to be present; every other field may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment {
      // Nullable only while reading; the constructor call below receives it as non-null because
      // the check after the loop throws first.
      var __typename: String? = null
      var id: String? = null
      var image: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Image? = null
      // One slot per type condition; each stays null unless its matching branch below runs.
      var onProductWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductWidgetItem? = null
      var onProductReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelWidgetItem? = null
      var onProductReelsCollectionWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelsCollectionWidgetItem? = null
      var onFreeLiveTvChannelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvChannelWidgetItem? = null
      var onFreeLiveTvReelWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvReelWidgetItem? = null
      var onStoreFrontWidgetItem: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnStoreFrontWidgetItem? = null

      // This pass captures only __typename, id and image; names that belong to the type conditions
      // are not in RESPONSE_NAMES and are not stored here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, unlike every other scalar in this file.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image is a nested object, so Image is wrapped in obj() and nullable(); it belongs to
          // the shared fields and is filled whatever the __typename.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no type condition can be evaluated, so reading fails here with
      // IllegalStateException instead of building a fragment.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes with a single name checks whether __typename is that type. For example,
      // __typename "StoreFrontWidgetItem" fails this check and the next four, and only the last
      // branch sets a value.
      if (possibleTypes("ProductWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass left the reader after the shared fields, so it is moved back to the start
        // of the current object before the type-condition adapter reads it from the beginning.
        reader.rewind()
        // Called without obj(): the reader is already inside the object, and the adapter reads its
        // own fields from the same level as __typename.
        onProductWidgetItem = OnProductWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // Each condition is tested with its own if, not else-if, and each branch rewinds again, so
      // every matching type gets a fresh read of the object.
      if (possibleTypes("ProductReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProductReelWidgetItem = OnProductReelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProductReelsCollectionWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProductReelsCollectionWidgetItem = OnProductReelsCollectionWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FreeLiveTvChannelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvChannelWidgetItem = OnFreeLiveTvChannelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FreeLiveTvReelWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFreeLiveTvReelWidgetItem = OnFreeLiveTvReelWidgetItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("StoreFrontWidgetItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStoreFrontWidgetItem = OnStoreFrontWidgetItem.fromJson(reader, customScalarAdapters)
      }
      // Unmatched type conditions are passed as null, so the model shows which type the object was
      // through the on* field that is set.
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment(
        __typename = __typename,
        id = id,
        image = image,
        onProductWidgetItem = onProductWidgetItem,
        onProductReelWidgetItem = onProductReelWidgetItem,
        onProductReelsCollectionWidgetItem = onProductReelsCollectionWidgetItem,
        onFreeLiveTvChannelWidgetItem = onFreeLiveTvChannelWidgetItem,
        onFreeLiveTvReelWidgetItem = onFreeLiveTvReelWidgetItem,
        onStoreFrontWidgetItem = onStoreFrontWidgetItem
      )
    }

    /**
     * Writes the shared fields, then the fields of each non-null type condition into the same JSON
     * object, reversing the flattening that fromJson undoes. The caller must have opened that
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment) {
      writer.name("__typename")
      // fromJson of this adapter fails when __typename is missing, so this key must stay in the
      // output for the JSON to be read back.
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Writes image through the same obj().nullable() chain used to read it.
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      // Type conditions are called directly, without obj(), so their fields such as product or
      // reel land beside __typename rather than in a nested object; a null condition writes
      // nothing at all.
      if (value.onProductWidgetItem != null) { OnProductWidgetItem.toJson(writer, customScalarAdapters, value.onProductWidgetItem) }
      if (value.onProductReelWidgetItem != null) { OnProductReelWidgetItem.toJson(writer, customScalarAdapters, value.onProductReelWidgetItem) }
      if (value.onProductReelsCollectionWidgetItem != null) { OnProductReelsCollectionWidgetItem.toJson(writer, customScalarAdapters, value.onProductReelsCollectionWidgetItem) }
      if (value.onFreeLiveTvChannelWidgetItem != null) { OnFreeLiveTvChannelWidgetItem.toJson(writer, customScalarAdapters, value.onFreeLiveTvChannelWidgetItem) }
      if (value.onFreeLiveTvReelWidgetItem != null) { OnFreeLiveTvReelWidgetItem.toJson(writer, customScalarAdapters, value.onFreeLiveTvReelWidgetItem) }
      if (value.onStoreFrontWidgetItem != null) { OnStoreFrontWidgetItem.toJson(writer, customScalarAdapters, value.onStoreFrontWidgetItem) }
    }

    /**
     * Lists only the shared fields; the type-condition fields are read by their own adapters after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "image")
  }

  /**
   * Reads a product and its nested rating, description, title details and images, handing each
   * nested object to its own adapter in this file.
   */
  object Product: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Product> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Product {
      var productGroupId: String? = null
      var name: String? = null
      var releaseYear: String? = null
      var duration: String? = null
      // A nullable list of nullable strings: the whole list and single entries may each be null.
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var rating: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Rating? = null
      var description: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Description? = null
      var titleDetails: List<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.TitleDetail?>? = null
      var images: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with NullableStringAdapter; for example,
          // ["A", null] gives listOf("A", null), and a null array gives null.
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: obj() enters each element object, nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows a null
          // array. So [{"mediumType":"X"}, null] gives a TitleDetail with a null redboxTitleId,
          // followed by null.
          8 -> titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Product(
        productGroupId = productGroupId,
        name = name,
        releaseYear = releaseYear,
        duration = duration,
        studios = studios,
        studioSubLabel = studioSubLabel,
        rating = rating,
        description = description,
        titleDetails = titleDetails,
        images = images
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order, with JSON null for null values instead of
     * skipped keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Product) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)

      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)

      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)

      writer.name("titleDetails")
      // Uses the same wrapper chain as the read, so the output can go back through fromJson; a
      // different chain would nest or unwrap the elements differently.
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)

      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * Ten names, indices 0 to 9, in the same order as the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "releaseYear", "duration",
        "studios", "studioSubLabel", "rating", "description", "titleDetails", "images")
  }

  /**
   * Maps the id and name of a reel.
   */
  object Reel: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Reel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Reel {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Reel(
        id = id,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Reel) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  /**
   * Reads the programme now on a channel; besides strings, it holds two times read through a
   * custom scalar adapter.
   */
  object OnNow: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnNow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnNow {
      var id: String? = null
      var title: String? = null
      // A Kotlin Long decoded from the schema's Long custom scalar, not from a built-in JSON
      // number adapter.
      var startTime: Long? = null
      var endTime: Long? = null
      var contentType: String? = null
      var rating: String? = null
      var description: String? = null
      var studio: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter is looked up in customScalarAdapters on each call by the generated Long
          // scalar type, so how the JSON value becomes a Kotlin Long depends on what is registered
          // there.
          2 -> startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // endTime goes through the same registered adapter as startTime.
          3 -> endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnNow(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnNow) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("startTime")
      // Uses the same lookup as fromJson, so writing and reading a time pass through the same
      // registered adapter.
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

    /**
     * Eight names; startTime and endTime are indices 2 and 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "startTime", "endTime", "contentType",
        "rating", "description", "studio")
  }

  /**
   * Reads the headline, sub-headline and focus image of a product reel.
   */
  object FocusMetadata: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusMetadata {
      var focusHeadline: String? = null
      var focusSubHeadline: String? = null
      var focusImage: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> focusHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> focusSubHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The focus image is a nested object, so it goes through FocusImage wrapped in obj() and
          // nullable().
          2 -> focusImage = FocusImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusMetadata(
        focusHeadline = focusHeadline,
        focusSubHeadline = focusSubHeadline,
        focusImage = focusImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusMetadata) {
      writer.name("focusHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.focusHeadline)

      writer.name("focusSubHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.focusSubHeadline)

      writer.name("focusImage")
      FocusImage.obj().nullable().toJson(writer, customScalarAdapters, value.focusImage)
    }

    val RESPONSE_NAMES: List<String> = listOf("focusHeadline", "focusSubHeadline", "focusImage")
  }

  /**
   * Maps a product description with its shorter and long text; either may be null on its own.
   */
  object Description: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Description> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Description {
      var shorterDesc: String? = null
      var longDesc: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Description(
        shorterDesc = shorterDesc,
        longDesc = longDesc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Description) {
      writer.name("shorterDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)

      writer.name("longDesc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
    }

    val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
  }

  /**
   * Holds the fields selected for the ProductReelsCollectionWidgetItem type condition, read from
   * the top-level object after a rewind.
   */
  object OnProductReelsCollectionWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelsCollectionWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelsCollectionWidgetItem {
      var collection: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the collection field is taken from the shared object; other keys there, such as
          // __typename, are not stored.
          0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelsCollectionWidgetItem(
        collection = collection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelsCollectionWidgetItem) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }

    val RESPONSE_NAMES: List<String> = listOf("collection")
  }

  /**
   * Holds the fields selected for the StoreFrontWidgetItem type condition.
   */
  object OnStoreFrontWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnStoreFrontWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnStoreFrontWidgetItem {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This id comes from the same JSON object and key as the top-level id, so both hold the
          // same value when this condition matches.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnStoreFrontWidgetItem(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnStoreFrontWidgetItem) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Maps one entry of a product's titleDetails list.
   */
  object TitleDetail: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.TitleDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.TitleDetail {
      var redboxTitleId: String? = null
      var mediumType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.TitleDetail(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.TitleDetail) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)

      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }

    val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")
  }

  /**
   * Reads the top-level image of the fragment; every widget item type has it, because it is read
   * in the first pass.
   */
  object Image: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Image {
      var imageUrl: String? = null
      var alt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Image(
        imageUrl = imageUrl,
        alt = alt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Image) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
    }

    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
  }

  /**
   * Holds the fields selected for the FreeLiveTvReelWidgetItem type condition.
   */
  object OnFreeLiveTvReelWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvReelWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvReelWidgetItem {
      var freeLiveTvReel: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FreeLiveTvReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // freeLiveTvReel is a nested object, read through FreeLiveTvReel with obj() and
          // nullable().
          0 -> freeLiveTvReel = FreeLiveTvReel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvReelWidgetItem(
        freeLiveTvReel = freeLiveTvReel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvReelWidgetItem) {
      writer.name("freeLiveTvReel")
      // A null freeLiveTvReel is written as JSON null under the freeLiveTvReel key.
      FreeLiveTvReel.obj().nullable().toJson(writer, customScalarAdapters, value.freeLiveTvReel)
    }

    val RESPONSE_NAMES: List<String> = listOf("freeLiveTvReel")
  }

  /**
   * Maps the collection referenced by a ProductReelsCollectionWidgetItem.
   */
  object Collection: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Collection> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Collection {
      var collectionId: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collectionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Collection(
        collectionId = collectionId,
        name = name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Collection) {
      writer.name("collectionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.collectionId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("collectionId", "name")
  }

  /**
   * Holds the fields selected for the ProductReelWidgetItem type condition: the reel and its focus
   * metadata.
   */
  object OnProductReelWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelWidgetItem {
      var reel: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Reel? = null
      var focusMetadata: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.FocusMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nested objects, and each may be null without affecting the other.
          0 -> reel = Reel.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> focusMetadata = FocusMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelWidgetItem(
        reel = reel,
        focusMetadata = focusMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnProductReelWidgetItem) {
      writer.name("reel")
      Reel.obj().nullable().toJson(writer, customScalarAdapters, value.reel)

      writer.name("focusMetadata")
      FocusMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.focusMetadata)
    }

    /**
     * reel is index 0 and focusMetadata is index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("reel", "focusMetadata")
  }

  /**
   * Holds the fields selected for the FreeLiveTvChannelWidgetItem type condition.
   */
  object OnFreeLiveTvChannelWidgetItem: Adapter<com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvChannelWidgetItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvChannelWidgetItem {
      var channel: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.Channel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The channel object carries its own nested onNow, so this read reaches three objects
          // deep: the fragment object, channel and onNow.
          0 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvChannelWidgetItem(
        channel = channel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragment.OnFreeLiveTvChannelWidgetItem) {
      writer.name("channel")
      // Channel writes onNow as its own nested object inside the channel object.
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }

    /**
     * A single name, so index 0 is channel.
     */
    val RESPONSE_NAMES: List<String> = listOf("channel")
  }
}
