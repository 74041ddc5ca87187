package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter

// Response adapters for the PageWidgetsQuery types: the spotlight widgets, the wishlist reel
// widget, the paged widgets and the product.
object PageWidgetsQuery_ResponseAdapter {
  /**
   * @type OnSpotlightCustomWidget
   */
  object OnSpotlightCustomWidget : Adapter<PageWidgetsQuery.OnSpotlightCustomWidget> {
    /**
     * Each position in this list is the index that selectName returns, so the order must match the
     * branches of the when in fromJson. Reordering or inserting a name without renumbering the
     * branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "detail",
    )

    /**
     * Fields may arrive in any order. A field missing from the response stays null, because every
     * field of this type is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnSpotlightCustomWidget {
      var buttonText: String? = null
      var backgroundImage: PageWidgetsQuery.BackgroundImage? = null
      var detail: PageWidgetsQuery.Detail? = null

      // selectName returns -1 once the object has no more names, which falls into the else branch
      // and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole nested object before it is read, so the nested adapter can
          // inspect it, such as a type name, no matter where that field appears in the stream.
          2 -> detail = Detail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnSpotlightCustomWidget(
        buttonText,
        backgroundImage,
        detail,
      )
    }

    /**
     * The caller has already opened the enclosing object. Null fields are still written, as
     * explicit nulls under their names, so a round trip keeps every key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnSpotlightCustomWidget,
    ) {
      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)

      writer.name("detail")
      Detail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.detail)
    }
  }

  /**
   * @type OnSpotlightSingleWidget
   */
  object OnSpotlightSingleWidget : Adapter<PageWidgetsQuery.OnSpotlightSingleWidget> {
    /**
     * Branch indices in fromJson depend on this order: buttonText 0, backgroundImage 1, item 2,
     * detail 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "item",
      "detail",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnSpotlightSingleWidget {
      var buttonText: String? = null
      var backgroundImage: PageWidgetsQuery.BackgroundImage1? = null
      var item: PageWidgetsQuery.Item2? = null
      var detail: PageWidgetsQuery.Detail1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImage = BackgroundImage1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Both item and detail are buffered, while backgroundImage is streamed with plain obj().
          2 -> item = Item2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> detail = Detail1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnSpotlightSingleWidget(
        buttonText,
        backgroundImage,
        item,
        detail,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnSpotlightSingleWidget,
    ) {
      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

      writer.name("backgroundImage")
      BackgroundImage1.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)

      writer.name("item")
      Item2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.item)

      writer.name("detail")
      Detail1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.detail)
    }
  }

  /**
   * @type OnSpotlightTripleWidget
   */
  object OnSpotlightTripleWidget : Adapter<PageWidgetsQuery.OnSpotlightTripleWidget> {
    /**
     * children is index 3 here, not 2 as in the single widget. Each adapter numbers only its own
     * list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "detail",
      "children",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnSpotlightTripleWidget {
      var buttonText: String? = null
      var backgroundImage: PageWidgetsQuery.BackgroundImage2? = null
      var detail: PageWidgetsQuery.Detail2? = null
      var children: List<PageWidgetsQuery.Child?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImage = BackgroundImage2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> detail = Detail2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself may be null, and so may each entry. An empty JSON array gives an empty
          // list, not null. Each child object is buffered.
          3 -> children =
              Child.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnSpotlightTripleWidget(
        buttonText,
        backgroundImage,
        detail,
        children,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnSpotlightTripleWidget,
    ) {
      writer.name("buttonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)

      writer.name("backgroundImage")
      BackgroundImage2.obj().nullable().toJson(writer, customScalarAdapters,
          value.backgroundImage)

      writer.name("detail")
      Detail2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.detail)

      writer.name("children")
      Child.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.children)
    }
  }

  /**
   * @type OnWishlistReelWidget
   */
  object OnWishlistReelWidget : Adapter<PageWidgetsQuery.OnWishlistReelWidget> {
    /**
     * The order here must match the indices 0 to 2 used in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "availabilities",
      "wishlistReel",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnWishlistReelWidget {
      var title: String? = null
      var availabilities: List<StreamAvailabilityType?>? = null
      var wishlistReel: PageWidgetsQuery.WishlistReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An enum value this client does not know is left to
          // StreamAvailabilityType_ResponseAdapter. Null entries in the array are kept as null
          // elements.
          1 -> availabilities =
              StreamAvailabilityType_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> wishlistReel = WishlistReel.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnWishlistReelWidget(
        title,
        availabilities,
        wishlistReel,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnWishlistReelWidget,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("availabilities")
      StreamAvailabilityType_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.availabilities)

      writer.name("wishlistReel")
      WishlistReel.obj().nullable().toJson(writer, customScalarAdapters,
          value.wishlistReel)
    }
  }

  /**
   * @type PagedWidgets
   */
  object PagedWidgets : Adapter<PageWidgetsQuery.PagedWidgets> {
    /**
     * hasMore and items are read independently, so hasMore can be true while items is null or
     * empty. Callers cannot infer one from the other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "hasMore",
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.PagedWidgets {
      var hasMore: Boolean? = null
      var items: List<PageWidgetsQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each item is buffered through obj(true) before its adapter reads it. Null slots in the
          // array stay in the list, so its size matches the response.
          1 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.PagedWidgets(
        hasMore,
        items,
      )
    }

    /**
     * The same nullable and list wrappers as in fromJson are used, so output written here reads
     * back to an equal value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.PagedWidgets,
    ) {
      writer.name("hasMore")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * @type Product
   */
  object Product : Adapter<PageWidgetsQuery.Product> {
    /**
     * Ten names map to indices 0 to 9. When a field is added, it needs a new name here, a new when
     * branch, a constructor argument and a toJson block, all in the same position.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "productGroupId",
      "name",
      "type",
      "releaseYear",
      "duration",
      "studios",
      "studioSubLabel",
      "rating",
      "images",
      "titleDetails",
    )

    /**
     * Nested objects here are streamed with plain obj(), not buffered, unlike the widget item and
     * detail fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Product {
      var productGroupId: String? = null
      var name: String? = null
      var type: ProductTypeEnum? = null
      // releaseYear and duration are read as strings, not numbers. Any parsing is left to the
      // caller.
      var releaseYear: String? = null
      var duration: String? = null
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var rating: PageWidgetsQuery.Rating1? = null
      var images: PageWidgetsQuery.Images2? = null
      var titleDetails: List<PageWidgetsQuery.TitleDetail1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper maps a JSON null to a null type. Non-null values go to
          // ProductTypeEnum_ResponseAdapter.
          2 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each studio entry may be null inside a list that may itself be null.
          5 -> studios =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = Rating1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> images = Images2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> titleDetails =
              TitleDetail1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Arguments are positional, so this order must follow the constructor's parameter order, not
      // RESPONSE_NAMES.
      return PageWidgetsQuery.Product(
        productGroupId,
        name,
        type,
        releaseYear,
        duration,
        studios,
        studioSubLabel,
        rating,
        images,
        titleDetails,
      )
    }

    /**
     * Fields are written in the RESPONSE_NAMES order. The reader accepts any order, so the output
     * order is not required for reading it back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Product,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)

      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)

      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.studios)

      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)

      writer.name("rating")
      Rating1.obj().nullable().toJson(writer, customScalarAdapters, value.rating)

      writer.name("images")
      Images2.obj().nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("titleDetails")
      TitleDetail1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.titleDetails)
    }
  }
}
