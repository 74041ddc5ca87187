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
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.DateTime
import java.util.Date

// Response adapters for the item and widget types of PageWidgetsQuery.
object PageWidgetsQuery_ResponseAdapter {
  object Item4 : Adapter<PageWidgetsQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "urlId", "source", "url", "images", "onNow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item4 {
      var id: Int? = null
      var name: String? = null
      var urlId: String? = null
      var source: String? = null
      var url: String? = null
      var images: PageWidgetsQuery.Images1? = null
      var onNow: PageWidgetsQuery.OnNow? = null
      while (true) {
        // selectName returns the index of the next name in RESPONSE_NAMES. Any other value,
        // whether an unknown name or the end of the object, leaves the loop. Fields that are
        // absent stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> urlId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Images and onNow are nested objects that may be null. A JSON null gives null rather
          // than an error.
          5 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> onNow = OnNow.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Item4(
        id = id,
        name = name,
        urlId = urlId,
        source = source,
        url = url,
        images = images,
        onNow = onNow
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item4,
    ) {
      // Fields are written in RESPONSE_NAMES order, and every field is written even when null, so
      // the output has all seven keys.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("urlId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlId)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("onNow")
      OnNow.obj().nullable().toJson(writer, customScalarAdapters,
          value.onNow)
    }
  }

  object Item5 : Adapter<PageWidgetsQuery.Item5> {
    val RESPONSE_NAMES: List<String> = listOf("entitlement", "product", "titleProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item5 {
      var entitlement: PageWidgetsQuery.Entitlement? = null
      var product: PageWidgetsQuery.Product? = null
      var titleProgress: PageWidgetsQuery.TitleProgress? = null
      while (true) {
        // All three fields are optional objects; an empty JSON object gives an Item5 with all
        // nulls.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> entitlement = Entitlement.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> titleProgress = TitleProgress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Item5(
        entitlement = entitlement,
        product = product,
        titleProgress = titleProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item5,
    ) {
      writer.name("entitlement")
      Entitlement.obj().nullable().toJson(writer, customScalarAdapters,
          value.entitlement)
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters,
          value.product)
      writer.name("titleProgress")
      TitleProgress.obj().nullable().toJson(writer, customScalarAdapters,
          value.titleProgress)
    }
  }

  object Item6 : Adapter<PageWidgetsQuery.Item6> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item6 {
      var __typename: String? = null
      while (true) {
        // Only __typename is read here. The rewind below hands the whole object to the fragment.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      // The reader was rewound, so the fragment sees every field of the object, including ones the
      // loop above skipped. Its result sits beside the typename rather than inside it.
      val reelWidgetFragment = ReelWidgetFragmentImpl_ResponseAdapter.ReelWidgetFragment.fromJson(reader, customScalarAdapters)
      return PageWidgetsQuery.Item6(
        __typename = __typename!!,
        reelWidgetFragment = reelWidgetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item6,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object; the fragment adapter
      // writes no enclosing object.
      ReelWidgetFragmentImpl_ResponseAdapter.ReelWidgetFragment.toJson(writer, customScalarAdapters, value.reelWidgetFragment)
    }
  }

  object Item7 : Adapter<PageWidgetsQuery.Item7> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item7 {
      var onProduct: PageWidgetsQuery.OnProduct? = null
      var __typename: String? = null
      while (true) {
        // Only __typename is matched in this pass; all other fields are read later by OnProduct
        // after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Checked only after the null check, so a missing typename throws here rather than being
      // tested. When the typename matches "Product", the same object is read again from its start
      // as OnProduct; otherwise onProduct stays null.
      if (possibleTypes("Product").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onProduct = OnProduct.fromJson(reader, customScalarAdapters)
      }
      return PageWidgetsQuery.Item7(
        __typename = __typename,
        onProduct = onProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item7,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fields of OnProduct are written only when it was read. An item whose type did not
      // match writes just its __typename.
      value.onProduct?.let { OnProduct.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Item8 : Adapter<PageWidgetsQuery.Item8> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item8 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the spotlight fragment reads the object from its start, after the typename
      // pass.
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)
      return PageWidgetsQuery.Item8(
        __typename = __typename!!,
        spotlightDetailFragment = spotlightDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item8,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with Item6, the fragment's fields are written straight after __typename into the same
      // object.
      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }
  }

  object Item9 : Adapter<PageWidgetsQuery.Item9> {
    val RESPONSE_NAMES: List<String> = listOf("id", "addedTime", "product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item9 {
      var id: String? = null
      var addedTime: Date? = null
      var product: PageWidgetsQuery.Product1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter comes from customScalarAdapters at call time. A missing
          // registration fails here, not when the adapter object is built.
          1 -> addedTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> product = Product1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Item9(
        id = id,
        addedTime = addedTime,
        product = product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item9,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("addedTime")
      // Writes with the same registered DateTime adapter used for reading, so a round trip keeps
      // the format that adapter defines.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.addedTime)
      writer.name("product")
      Product1.obj().nullable().toJson(writer, customScalarAdapters,
          value.product)
    }
  }

  object OnCarouselWidget : Adapter<PageWidgetsQuery.OnCarouselWidget> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnCarouselWidget {
      var items: List<PageWidgetsQuery.Item8?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) marks each element as carrying its own __typename and fragment, so the
          // reader for Item8 can rewind within that element. A null list and null elements are
          // both kept, e.g. [x, null] gives a list of size 2.
          0 -> items = Item8.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.OnCarouselWidget(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.OnCarouselWidget,
    ) {
      writer.name("items")
      Item8.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnCollectionWidget : Adapter<PageWidgetsQuery.OnCollectionWidget> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnCollectionWidget {
      var items: List<PageWidgetsQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same shape as the carousel items, with Item1 elements: both the list and each element
          // may be null.
          0 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.OnCollectionWidget(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.OnCollectionWidget,
    ) {
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object OnFreeLiveTvReelWidget : Adapter<PageWidgetsQuery.OnFreeLiveTvReelWidget> {
    val RESPONSE_NAMES: List<String> = listOf("freeLiveTvReel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnFreeLiveTvReelWidget {
      var freeLiveTvReel: PageWidgetsQuery.FreeLiveTvReel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null freeLiveTvReel gives null; nothing here requires it.
          0 -> freeLiveTvReel = FreeLiveTvReel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.OnFreeLiveTvReelWidget(
        freeLiveTvReel = freeLiveTvReel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.OnFreeLiveTvReelWidget,
    ) {
      writer.name("freeLiveTvReel")
      FreeLiveTvReel.obj().nullable().toJson(writer,
          customScalarAdapters, value.freeLiveTvReel)
    }
  }
}
