package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

// Adapters that turn page widget query responses to and from JSON.
public object PageWidgetsQuery_ResponseAdapter {

  /**
   * Adapter for the reels page; it reads and writes only the "reels" field.
   */
  public object ReelsPage : Adapter<PageWidgetsQuery.ReelsPage> {
    public val RESPONSE_NAMES: List<String> = listOf("reels")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ReelsPage {
      // A missing "reels" key leaves this null, the same as an explicit JSON null, so the two
      // cannot be told apart after reading.
      var reels: List<PageWidgetsQuery.Reel1?>? = null
      while(true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, so the cases must
        // follow that list's order; a key not in the list, or the end of the object, lands in else
        // and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Two nullable layers: the list itself may be null, and each element inside it may be
          // null on its own, so a list like [obj, null] is kept with its null slot.
          0 -> reels =
              Reel1.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.ReelsPage(
        reels = reels
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.ReelsPage,
    ) {
      // Keys are written in RESPONSE_NAMES order, and a null value is still written as an explicit
      // null instead of dropping the key.
      writer.name("reels")
      Reel1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.reels)
    }
  }

  /**
   * Adapter for the resume watching reel; its single field is the "items" list of Item5 entries.
   */
  public object ResumeWatchingReel : Adapter<PageWidgetsQuery.ResumeWatchingReel> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ResumeWatchingReel {
      var items: List<PageWidgetsQuery.Item5?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each Item5 inside it may be null, so one null entry does not drop
          // the whole list.
          0 -> items = Item5.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.ResumeWatchingReel(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.ResumeWatchingReel,
    ) {
      writer.name("items")
      Item5.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for the store front; every field is optional and starts as null, so a response
   * carrying only "id" still builds a StoreFront with the rest null.
   */
  public object StoreFront : Adapter<PageWidgetsQuery.StoreFront> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "pagedWidgets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.StoreFront {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var pagedWidgets: PageWidgetsQuery.PagedWidgets? = null
      while(true) {
        // Index 3 maps to "pagedWidgets"; adding or reordering names in RESPONSE_NAMES requires
        // the case numbers here to move with them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is read by the PagedWidgets adapter, and a JSON null yields a null
          // pagedWidgets.
          3 -> pagedWidgets = PagedWidgets.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.StoreFront(
        id = id,
        name = name,
        description = description,
        pagedWidgets = pagedWidgets
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.StoreFront,
    ) {
      // Writing order matches the reading list, so a round trip keeps the same key order: id,
      // name, description, pagedWidgets.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("pagedWidgets")
      PagedWidgets.obj().nullable().toJson(writer, customScalarAdapters,
          value.pagedWidgets)
    }
  }

  /**
   * TitleDetail, TitleDetail1, TitleDetail2 and TitleDetail3 share the same two keys and the same
   * logic, but each builds its own generated type, so a change to one must be repeated in the
   * others by hand.
   */
  public object TitleDetail : Adapter<PageWidgetsQuery.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleDetail {
      var redboxTitleId: String? = null
      var mediumType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleDetail(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleDetail,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Same shape as TitleDetail, reading "redboxTitleId" and "mediumType" into TitleDetail1.
   */
  public object TitleDetail1 : Adapter<PageWidgetsQuery.TitleDetail1> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleDetail1 {
      var redboxTitleId: String? = null
      var mediumType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleDetail1(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleDetail1,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Same shape as TitleDetail, reading into TitleDetail2.
   */
  public object TitleDetail2 : Adapter<PageWidgetsQuery.TitleDetail2> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleDetail2 {
      var redboxTitleId: String? = null
      var mediumType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleDetail2(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleDetail2,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Same shape as TitleDetail, reading into TitleDetail3.
   */
  public object TitleDetail3 : Adapter<PageWidgetsQuery.TitleDetail3> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleDetail3 {
      var redboxTitleId: String? = null
      var mediumType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> redboxTitleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediumType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleDetail3(
        redboxTitleId = redboxTitleId,
        mediumType = mediumType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleDetail3,
    ) {
      writer.name("redboxTitleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redboxTitleId)
      writer.name("mediumType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumType)
    }
  }

  /**
   * Adapter for title info; the eight keys here fix the case numbers 0 to 7 in fromJson and the
   * write order in toJson.
   */
  public object TitleInfo : Adapter<PageWidgetsQuery.TitleInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("titleId", "productGroupId", "productGroupName",
        "productGroupType", "name", "episodeNumber", "seasonNumber", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleInfo {
      var titleId: String? = null
      var productGroupId: String? = null
      var productGroupName: String? = null
      var productGroupType: ProductTypeEnum? = null
      var name: String? = null
      var episodeNumber: Int? = null
      var seasonNumber: Int? = null
      var description: PageWidgetsQuery.Description1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> titleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> productGroupName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum is decoded by ProductTypeEnum_ResponseAdapter, with JSON null mapped to a
          // null productGroupType.
          3 -> productGroupType = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Episode and season numbers are read as nullable integers, so a missing or null value
          // stays null and is never turned into 0.
          5 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Here "description" is a nested object read by Description1, not a plain string as on
          // the store front.
          7 -> description = Description1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleInfo(
        titleId = titleId,
        productGroupId = productGroupId,
        productGroupName = productGroupName,
        productGroupType = productGroupType,
        name = name,
        episodeNumber = episodeNumber,
        seasonNumber = seasonNumber,
        description = description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleInfo,
    ) {
      writer.name("titleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleId)
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("productGroupName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupName)
      writer.name("productGroupType")
      // The enum is written back through the same adapter that read it, so the JSON form of the
      // value stays the same across a round trip.
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.productGroupType)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("seasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seasonNumber)
      writer.name("description")
      Description1.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
    }
  }

  /**
   * Adapter for title progress, pairing a Progress object with a TitleInfo object; either one may
   * be null on its own.
   */
  public object TitleProgress : Adapter<PageWidgetsQuery.TitleProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("progress", "titleInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleProgress {
      var progress: PageWidgetsQuery.Progress? = null
      var titleInfo: PageWidgetsQuery.TitleInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> progress = Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // This reuses the TitleInfo adapter above, so changes to its keys also change what this
          // field reads.
          1 -> titleInfo = TitleInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.TitleProgress(
        progress = progress,
        titleInfo = titleInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.TitleProgress,
    ) {
      writer.name("progress")
      Progress.obj().nullable().toJson(writer, customScalarAdapters,
          value.progress)
      writer.name("titleInfo")
      TitleInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.titleInfo)
    }
  }

  /**
   * Adapter for the wishlist reel; it has the same shape as the resume watching reel but holds
   * Item9 entries.
   */
  public object WishlistReel : Adapter<PageWidgetsQuery.WishlistReel> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.WishlistReel {
      var items: List<PageWidgetsQuery.Item9?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list and each entry may both be null, so null slots inside the list are kept.
          0 -> items = Item9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.WishlistReel(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.WishlistReel,
    ) {
      writer.name("items")
      Item9.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }
}
