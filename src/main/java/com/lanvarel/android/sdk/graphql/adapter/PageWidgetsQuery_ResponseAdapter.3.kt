package com.lanvarel.android.sdk.graphql.adapter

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
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

public object PageWidgetsQuery_ResponseAdapter {

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item]
   */
  public object Item : Adapter<PageWidgetsQuery.Item> {
    /**
     * Any extra key ends the read loop, so only __typename and id are read directly. Fields
     * specific to each type are read by the inline fragment adapters after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item {
      var __typename: String? = null
      var id: String? = null
      var _onPerksProgressWidget: PageWidgetsQuery.OnPerksProgressWidget? = null
      while (true) {
        // selectName returns the index of the next name within RESPONSE_NAMES, or a value outside
        // the list for any other key. The break happens at the first unlisted key, so fields the
        // fragments need are still unread at that point.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename has to be present, because every type condition below is evaluated against it.
      // A response without it fails here with an IllegalStateException instead of quietly
      // producing an item with no branches filled.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each type condition is checked on its own against __typename, so more than one branch can
      // be filled when a type matches several conditions, for example a concrete type that also
      // matches an interface such as ReelWidget. Each matching branch rereads the whole object
      // from the start.
      val _onCollectionWidget = if (possibleTypes("CollectionWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        // Rewind moves the reader back to the start of this object, because the loop above stopped
        // at the first name outside RESPONSE_NAMES. Without the rewind, the inline fragment
        // adapter would begin partway through the fields and miss the ones it selects.
        reader.rewind()
        OnCollectionWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onSpotlightCustomWidget = if (possibleTypes("SpotlightCustomWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSpotlightCustomWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onSpotlightSingleWidget = if (possibleTypes("SpotlightSingleWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSpotlightSingleWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onSpotlightTripleWidget = if (possibleTypes("SpotlightTripleWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnSpotlightTripleWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onProductReelWidget = if (possibleTypes("ProductReelWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnProductReelWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onFreeLiveTvReelWidget = if (possibleTypes("FreeLiveTvReelWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnFreeLiveTvReelWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onResumeWatchingReelWidget = if (possibleTypes("ResumeWatchingReelWidget").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnResumeWatchingReelWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onReelWidget = if (possibleTypes("ReelWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnReelWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onReelCollectionWidget = if (possibleTypes("ReelCollectionWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnReelCollectionWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onCarouselWidget = if (possibleTypes("CarouselWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnCarouselWidget.fromJson(reader, customScalarAdapters)
      } else null
      val _onWishlistReelWidget = if (possibleTypes("WishlistReelWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnWishlistReelWidget.fromJson(reader, customScalarAdapters)
      } else null
      // This branch writes to a var declared before the loop rather than a local val, unlike the
      // other branches. Either way, the field stays null unless __typename matches
      // PerksProgressWidget.
      if (possibleTypes("PerksProgressWidget").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPerksProgressWidget = OnPerksProgressWidget.fromJson(reader, customScalarAdapters)
      }
      return PageWidgetsQuery.Item(
        __typename = __typename,
        id = id,
        onCollectionWidget = _onCollectionWidget,
        onSpotlightCustomWidget = _onSpotlightCustomWidget,
        onSpotlightSingleWidget = _onSpotlightSingleWidget,
        onSpotlightTripleWidget = _onSpotlightTripleWidget,
        onProductReelWidget = _onProductReelWidget,
        onFreeLiveTvReelWidget = _onFreeLiveTvReelWidget,
        onResumeWatchingReelWidget = _onResumeWatchingReelWidget,
        onReelWidget = _onReelWidget,
        onReelCollectionWidget = _onReelCollectionWidget,
        onCarouselWidget = _onCarouselWidget,
        onWishlistReelWidget = _onWishlistReelWidget,
        onPerksProgressWidget = _onPerksProgressWidget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Each non-null branch writes its own fields into the same JSON object, after __typename and
      // id. When two branches are set, names they share are written twice, once by each adapter.
      if (value.onCollectionWidget != null) {
        OnCollectionWidget.toJson(writer, customScalarAdapters, value.onCollectionWidget)
      }
      if (value.onSpotlightCustomWidget != null) {
        OnSpotlightCustomWidget.toJson(writer, customScalarAdapters, value.onSpotlightCustomWidget)
      }
      if (value.onSpotlightSingleWidget != null) {
        OnSpotlightSingleWidget.toJson(writer, customScalarAdapters, value.onSpotlightSingleWidget)
      }
      if (value.onSpotlightTripleWidget != null) {
        OnSpotlightTripleWidget.toJson(writer, customScalarAdapters, value.onSpotlightTripleWidget)
      }
      if (value.onProductReelWidget != null) {
        OnProductReelWidget.toJson(writer, customScalarAdapters, value.onProductReelWidget)
      }
      if (value.onFreeLiveTvReelWidget != null) {
        OnFreeLiveTvReelWidget.toJson(writer, customScalarAdapters, value.onFreeLiveTvReelWidget)
      }
      if (value.onResumeWatchingReelWidget != null) {
        OnResumeWatchingReelWidget.toJson(writer, customScalarAdapters, value.onResumeWatchingReelWidget)
      }
      if (value.onReelWidget != null) {
        OnReelWidget.toJson(writer, customScalarAdapters, value.onReelWidget)
      }
      if (value.onReelCollectionWidget != null) {
        OnReelCollectionWidget.toJson(writer, customScalarAdapters, value.onReelCollectionWidget)
      }
      if (value.onCarouselWidget != null) {
        OnCarouselWidget.toJson(writer, customScalarAdapters, value.onCarouselWidget)
      }
      if (value.onWishlistReelWidget != null) {
        OnWishlistReelWidget.toJson(writer, customScalarAdapters, value.onWishlistReelWidget)
      }
      if (value.onPerksProgressWidget != null) {
        OnPerksProgressWidget.toJson(writer, customScalarAdapters, value.onPerksProgressWidget)
      }
    }
  }

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item1]
   */
  public object Item1 : Adapter<PageWidgetsQuery.Item1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop only reads __typename. Rewinding lets the fragment adapter parse the full object
      // from its first field, including __typename again.
      reader.rewind()
      val collectionDetailFragment = CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.fromJson(reader, customScalarAdapters)
      // The non-null assertion throws a NullPointerException when the response has no __typename.
      // Item does the same check with check() and an explicit message instead.
      return PageWidgetsQuery.Item1(
        __typename = __typename!!,
        collectionDetailFragment = collectionDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same open JSON object that already holds
      // __typename. It does not write a nested object.
      CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.toJson(writer, customScalarAdapters, value.collectionDetailFragment)
    }
  }

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item2]
   */
  public object Item2 : Adapter<PageWidgetsQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same pattern as Item1: the object is rewound so SpotlightDetailFragment can read every
      // field from the start.
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)
      // The non-null assertion throws when __typename is absent from the response.
      return PageWidgetsQuery.Item2(
        __typename = __typename!!,
        spotlightDetailFragment = spotlightDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }
  }

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item3]
   */
  public object Item3 : Adapter<PageWidgetsQuery.Item3> {
    /**
     * The indices in fromJson follow the order of this list, so 0 is productGroupId and 11 is
     * images. Reordering or inserting a name means the when branches have to be renumbered to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "productGroupId",
      "name",
      "genres",
      "type",
      "studios",
      "studioSubLabel",
      "releaseYear",
      "duration",
      "rating",
      "description",
      "titleDetails",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item3 {
      var productGroupId: String? = null
      var name: String? = null
      var genres: List<String?>? = null
      var type: ProductTypeEnum? = null
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var releaseYear: String? = null
      var duration: String? = null
      var rating: PageWidgetsQuery.Rating? = null
      var description: PageWidgetsQuery.Description? = null
      var titleDetails: List<PageWidgetsQuery.TitleDetail?>? = null
      var images: PageWidgetsQuery.Images? = null
      // There is no rewind here, so the loop stops at the first key outside RESPONSE_NAMES. Any
      // listed fields that come after that key are left null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null, so null and an empty list are kept apart.
          // For example, [null, "Drama"] is read as a list of two entries.
          2 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          // Adapters are applied from the inside out: each TitleDetail object may be null, and the
          // list holding them may also be null.
          10 -> titleDetails = TitleDetail.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Item3(
        productGroupId = productGroupId,
        name = name,
        genres = genres,
        type = type,
        studios = studios,
        studioSubLabel = studioSubLabel,
        releaseYear = releaseYear,
        duration = duration,
        rating = rating,
        description = description,
        titleDetails = titleDetails,
        images = images
      )
    }

    /**
     * Every field is written, including nulls. This keeps the field set the same no matter which
     * values came back from the server.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item3
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      Description.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("titleDetails")
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.titleDetails)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }
}
