/*
 * Converts the JSON response of CollectionWidgetQuery to its Kotlin model classes and back, with
 * one Apollo Adapter per selection set. Parsing goes from Data to StoreFront to each Widget. A
 * Widget reads its __typename and, only when the type matches CollectionWidget, rewinds and reads
 * the same object again as OnCollectionWidget, whose items are parsed by Item. Item also rewinds
 * after its __typename so the fragment adapter can read the whole object. These rewinds depend on
 * the list elements being wrapped with obj(true), which buffers each object before it is parsed.
 */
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
import com.lanvarel.android.sdk.graphql.CollectionWidgetQuery
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragmentImpl_ResponseAdapter

object CollectionWidgetQuery_ResponseAdapter {
  object Data : Adapter<CollectionWidgetQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so 0 means storeFront.
     */
    val RESPONSE_NAMES: List<String> = listOf("storeFront")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionWidgetQuery.Data {
      // Stays null when the key is absent, so a missing storeFront and a JSON null give the same
      // result.
      var _storeFront: CollectionWidgetQuery.StoreFront? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads storeFront straight from the stream without buffering, because
          // StoreFront never rewinds; nullable() turns a JSON null into a null storeFront.
          0 -> _storeFront = StoreFront.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CollectionWidgetQuery.Data(
        storeFront = _storeFront
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionWidgetQuery.Data
    ) {
      // The key is always written, with JSON null when storeFront is null.
      writer.name("storeFront")
      StoreFront.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.storeFront)
    }
  }

  object Item : Adapter<CollectionWidgetQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionWidgetQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this buffered object, so the fragment adapter sees
      // every field, including those the loop above skipped.
      reader.rewind()
      val collectionDetailFragment =
          CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws NullPointerException when the element had no __typename.
      return CollectionWidgetQuery.Item(
        __typename = __typename!!,
        collectionDetailFragment = collectionDetailFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionWidgetQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object after __typename, so no name()
      // call comes before it.
      CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.toJson(writer,
          customScalarAdapters, value.collectionDetailFragment)
    }
  }

  object OnCollectionWidget : Adapter<CollectionWidgetQuery.OnCollectionWidget> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionWidgetQuery.OnCollectionWidget {
      var _items: List<CollectionWidgetQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null, so "items": [null, {...}] yields a null
          // followed by an Item. obj(true) buffers each element so that Item can rewind.
          0 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CollectionWidgetQuery.OnCollectionWidget(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionWidgetQuery.OnCollectionWidget
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  object StoreFront : Adapter<CollectionWidgetQuery.StoreFront> {
    val RESPONSE_NAMES: List<String> = listOf("name", "widgets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionWidgetQuery.StoreFront {
      var name: String? = null
      var _widgets: List<CollectionWidgetQuery.Widget?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null name yields null instead of failing.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nullable list chain as items; buffering with obj(true) is needed because Widget
          // rewinds each element.
          1 -> _widgets = Widget.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CollectionWidgetQuery.StoreFront(
        name = name,
        widgets = _widgets
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionWidgetQuery.StoreFront
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("widgets")
      Widget.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.widgets)
    }
  }

  object Widget : Adapter<CollectionWidgetQuery.Widget> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CollectionWidgetQuery.Widget {
      var __typename: String? = null
      var onCollectionWidget: CollectionWidgetQuery.OnCollectionWidget? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Copying to a val lets the check below smart-cast it to non-null.
      val __typename1 = __typename
      // Unlike Item, a missing __typename fails here with IllegalStateException and this message.
      check(__typename1 != null) {
        "__typename was not found"
      }
      // For example, __typename "CollectionWidget" fills onCollectionWidget, while any type
      // outside that set leaves it null.
      if (possibleTypes("CollectionWidget").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename1, customScalarAdapters.adapterContext, null)) {
        // OnCollectionWidget has to read items from the start of the same object that was just
        // scanned for __typename.
        reader.rewind()
        onCollectionWidget = OnCollectionWidget.fromJson(reader, customScalarAdapters)
      }
      return CollectionWidgetQuery.Widget(
        __typename = __typename1,
        onCollectionWidget = onCollectionWidget
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CollectionWidgetQuery.Widget
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // A widget of another type is written with only its __typename.
      if (value.onCollectionWidget != null) {
        OnCollectionWidget.toJson(writer, customScalarAdapters, value.onCollectionWidget)
      }
    }
  }
}
