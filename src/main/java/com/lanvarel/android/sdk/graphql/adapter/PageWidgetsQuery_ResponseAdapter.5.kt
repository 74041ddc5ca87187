package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import java.io.IOException

// JSON adapters for the widget and product members of PageWidgetsQuery: reading and writing their fields.
object PageWidgetsQuery_ResponseAdapter {
  /**
   * @on PerksProgressWidget
   */
  object OnPerksProgressWidget : Adapter<PageWidgetsQuery.OnPerksProgressWidget> {
    /**
     * A single entry, so selectName can only return index 0 for this type.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "id"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnPerksProgressWidget {
      var id: String? = null

      // The loop ends at the first name that selectName cannot match, so a field absent from the
      // JSON keeps its null default rather than failing the read.
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so the order of
        // that list fixes the meaning of each branch index below; reordering the list without
        // renumbering the branches would assign values to the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnPerksProgressWidget(
              id = id
      )
    }


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnPerksProgressWidget,
    ) {
      // The id key is written even when the value is null, so the output always includes it.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @on ReelWidget
   */
  object OnReelWidget : Adapter<PageWidgetsQuery.OnReelWidget> {
    /**
     * Index 0 is title and 1 is items, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "title", 
    "items"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnReelWidget {
      var title: String? = null
      var items: List<PageWidgetsQuery.Item6?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item6 is read with obj(true), unlike the other objects here, so it is read as a merged
          // object; the list and each element may both be null, giving List<Item6?>?.
          1 -> items = Item6.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnReelWidget(
              title = title,
              items = items
      )
    }


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnReelWidget,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      // The write side must use the same obj(true) chain as the read side, or a written reel could
      // not be read back into the same shape.
      Item6.obj(true).nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @on ProductReelWidget
   */
  object OnProductReelWidget : Adapter<PageWidgetsQuery.OnProductReelWidget> {
    /**
     * reel is the only field, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "reel"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnProductReelWidget {
      var reel: PageWidgetsQuery.Reel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for reel yields a null Reel instead of an exception because of nullable().
          0 -> reel = Reel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnProductReelWidget(
              reel = reel
      )
    }


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnProductReelWidget,
    ) {
      writer.name("reel")
      Reel.obj().nullable().toJson(writer, customScalarAdapters, value.reel)
    }
  }

  /**
   * @on ReelCollectionWidget
   */
  object OnReelCollectionWidget : Adapter<PageWidgetsQuery.OnReelCollectionWidget> {
    /**
     * collection is the only field, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "collection"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnReelCollectionWidget {
      var collection: PageWidgetsQuery.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnReelCollectionWidget(
              collection = collection
      )
    }


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnReelCollectionWidget,
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * @on ResumeWatchingReelWidget
   */
  object OnResumeWatchingReelWidget : Adapter<PageWidgetsQuery.OnResumeWatchingReelWidget> {
    /**
     * Indexes 0 to 2 map to title, availabilities and resumeWatchingReel in the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "title", 
    "availabilities", 
    "resumeWatchingReel"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnResumeWatchingReelWidget {
      var title: String? = null
      var availabilities: List<StreamAvailabilityType?>? = null
      var resumeWatchingReel: PageWidgetsQuery.ResumeWatchingReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each availability element may be null inside a nullable list, so [null] and null are
          // kept apart as a one-element list versus no list.
          1 -> availabilities = StreamAvailabilityType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> resumeWatchingReel = ResumeWatchingReel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnResumeWatchingReelWidget(
              title = title,
              availabilities = availabilities,
              resumeWatchingReel = resumeWatchingReel
      )
    }


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnResumeWatchingReelWidget,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("availabilities")
      // The write chain mirrors the read chain, so a null list and null elements are written as
      // JSON nulls.
      StreamAvailabilityType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.availabilities)
      writer.name("resumeWatchingReel")
      ResumeWatchingReel.obj().nullable().toJson(writer, customScalarAdapters, value.resumeWatchingReel)
    }
  }

  /**
   * @on Product
   */
  object OnProduct : Adapter<PageWidgetsQuery.OnProduct> {
    /**
     * Twelve names, indexed 0 to 11 in the when below; a new product field must be appended here
     * and given a matching branch and constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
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

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnProduct {
      var productGroupId: String? = null
      var name: String? = null
      var genres: List<String?>? = null
      var type: ProductTypeEnum? = null
      var studios: List<String?>? = null
      var studioSubLabel: String? = null
      var releaseYear: String? = null
      var duration: String? = null
      var rating: PageWidgetsQuery.Rating2? = null
      var description: PageWidgetsQuery.Description2? = null
      var titleDetails: List<PageWidgetsQuery.TitleDetail2?>? = null
      var images: PageWidgetsQuery.Images3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Genres are a nullable list of nullable strings, so an empty array reads as an empty
          // list while a missing or null field stays null.
          2 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The type value goes through the generated enum adapter, which maps it to
          // ProductTypeEnum; the nullable wrapper lets a JSON null pass through as null.
          3 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> rating = Rating2.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each title detail may be null inside a list that may itself be null.
          10 -> titleDetails = TitleDetail2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> images = Images3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PageWidgetsQuery.OnProduct(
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


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnProduct,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and every field is written even
      // when null, so the output always carries all twelve keys.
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
      Rating2.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      Description2.obj().nullable().toJson(writer, customScalarAdapters, value.description)
      writer.name("titleDetails")
      TitleDetail2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images3.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object OnNow : Adapter<PageWidgetsQuery.OnNow> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "id", 
    "title", 
    "startTime", 
    "endTime", 
    "contentType", 
    "rating", 
    "description", 
    "studio"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnNow {
      var id: String? = null
      var title: String? = null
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
          // startTime is not read by a built-in adapter but by the one registered for the custom
          // Long scalar in customScalarAdapters, so parsing depends on that registration.
          2 -> startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // endTime uses the same registered Long scalar adapter as startTime, so both follow the
          // same conversion rules.
          3 -> endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any field never matched above is still null here, so a partial JSON object builds an OnNow
      // whose missing fields are null.
      return PageWidgetsQuery.OnNow(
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


    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.OnNow,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startTime")
      // Writing goes through the same registered Long adapter as reading, so a value written here
      // reads back to the same Long.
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
}
