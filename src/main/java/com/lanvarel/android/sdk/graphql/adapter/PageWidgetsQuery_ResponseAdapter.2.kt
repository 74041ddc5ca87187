package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import java.util.Date

/**
 * Each nested object converts one PageWidgetsQuery type between its JSON response form and a
 * Kotlin value. Fields are read by name in any order, and a field absent from the JSON stays null.
 */
object PageWidgetsQuery_ResponseAdapter {

  object Detail : Adapter<PageWidgetsQuery.Detail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail {
      var __typename: String? = null

      while(true) {
        // selectName returns the index of the name in RESPONSE_NAMES. Any other result, including
        // the end of the object, leaves the loop, so only __typename is picked up in this pass.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // This call reads the object from the start after the rewind, so the fragment sees every
      // field, including ones the loop above passed over.
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      // The !! throws if the object had no __typename, so a response missing it fails here instead
      // of yielding a Detail with no type.
      return PageWidgetsQuery.Detail(__typename!!, spotlightDetailFragment)
    }

    /**
     * The fragment writes its own fields straight after __typename into the same object. No begin
     * or end of an object is written here, so the caller owns the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    /**
     * The position of each name is the index matched in fromJson. Reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * This has the same shape as Detail. It keeps a separate type because each adapter returns its
   * own generated class.
   */
  object Detail1 : Adapter<PageWidgetsQuery.Detail1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail1 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent, as in Detail.
      return PageWidgetsQuery.Detail1(__typename!!, spotlightDetailFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail1) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * This has the same shape as Detail and Detail1, with its own result class.
   */
  object Detail2 : Adapter<PageWidgetsQuery.Detail2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail2 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename is absent, as in Detail.
      return PageWidgetsQuery.Detail2(__typename!!, spotlightDetailFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail2) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * availability is required, while expirationDate and purchaseType may be null or absent.
   */
  object Entitlement : Adapter<PageWidgetsQuery.Entitlement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Entitlement {
      var availability: StreamAvailabilityType? = null
      var expirationDate: Date? = null
      var purchaseType: PurchaseTypeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable wrapper is used here, so an explicit null for availability is not accepted
          // as a value by this branch.
          0 -> availability = com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no built-in adapter. It is looked up in customScalarAdapters, so a Date
          // adapter must be registered there for the DateTime type, or reading this field fails.
          1 -> expirationDate = Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).fromJson(reader, customScalarAdapters)
          2 -> purchaseType = Adapters._nullable(com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if availability never appeared in the object.
      return PageWidgetsQuery.Entitlement(
        availability = availability!!,
        expirationDate = expirationDate,
        purchaseType = purchaseType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Entitlement) {
      writer.name("availability")
      com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.availability)
      writer.name("expirationDate")
      // The same registered DateTime adapter is used for writing, so a null expirationDate is
      // written as JSON null instead of being left out.
      Adapters._nullable(customScalarAdapters.responseAdapterFor<Date>(DateTime.type)).toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("purchaseType")
      Adapters._nullable(com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.purchaseType)
    }

    /**
     * The indices 0, 1 and 2 match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("availability", "expirationDate", "purchaseType")

  }

  /**
   * Both fields are optional. An object with neither field yields a FreeLiveTvReel whose fields
   * are both null.
   */
  object FreeLiveTvReel : Adapter<PageWidgetsQuery.FreeLiveTvReel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.FreeLiveTvReel {
      var name: String? = null
      var channelList: PageWidgetsQuery.ChannelList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // _obj reads channelList as a nested JSON object with the ChannelList adapter, and
          // _nullable lets it be JSON null.
          1 -> channelList = Adapters._nullable(Adapters._obj(ChannelList)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.FreeLiveTvReel(
        name = name,
        channelList = channelList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.FreeLiveTvReel) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelList")
      // A null channelList is written as JSON null, not as an empty object.
      Adapters._nullable(Adapters._obj(ChannelList)).toJson(writer, customScalarAdapters, value.channelList)
    }

    /**
     * The indices match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("name", "channelList")

  }

  /**
   * Every image field is an optional string. Missing or null values stay null, and nothing here
   * checks their content.
   */
  object Images : Adapter<PageWidgetsQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      var boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> boxArtVertical = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Images(
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome,
        boxArtVertical = boxArtVertical
      )
    }

    /**
     * All three names are always written, with null written as JSON null, so a round trip keeps
     * the same keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images) {
      writer.name("boxArtLarge")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtVertical")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }

    /**
     * The order must match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome", "boxArtVertical")

  }

  /**
   * This has the same pattern as Images, with four optional strings.
   */
  object Images1 : Adapter<PageWidgetsQuery.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images1 {
      var guideLogo: String? = null
      var mono: String? = null
      var channelChangeLogo: String? = null
      var stylized: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> guideLogo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mono = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelChangeLogo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> stylized = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Images1(
        guideLogo = guideLogo,
        mono = mono,
        channelChangeLogo = channelChangeLogo,
        stylized = stylized
      )
    }

    /**
     * All four names are always written, with null written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images1) {
      writer.name("guideLogo")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideLogo)
      writer.name("mono")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("channelChangeLogo")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelChangeLogo)
      writer.name("stylized")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }

    /**
     * The indices 0 to 3 match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("guideLogo", "mono", "channelChangeLogo", "stylized")

  }

  /**
   * These are the same fields as Images, in a different order. Here index 0 is stillFrameHome, so
   * this list and its when branches must not be copied from Images.
   */
  object Images2 : Adapter<PageWidgetsQuery.Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images2 {
      var stillFrameHome: String? = null
      var boxArtLarge: String? = null
      var boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> stillFrameHome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boxArtLarge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> boxArtVertical = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Images2(
        stillFrameHome = stillFrameHome,
        boxArtLarge = boxArtLarge,
        boxArtVertical = boxArtVertical
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images2) {
      writer.name("stillFrameHome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtLarge")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("boxArtVertical")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }

    /**
     * This order differs from Images and is matched by the when branches above.
     */
    val RESPONSE_NAMES = listOf("stillFrameHome", "boxArtLarge", "boxArtVertical")

  }

  /**
   * This has two optional strings and the same shape as Images4. The two are kept apart because
   * each returns its own generated class.
   */
  object Images3 : Adapter<PageWidgetsQuery.Images3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images3 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Images3(
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images3) {
      writer.name("boxArtLarge")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    /**
     * The indices 0 and 1 match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome")

  }

  /**
   * This is identical in shape to Images3, with a separate result type.
   */
  object Images4 : Adapter<PageWidgetsQuery.Images4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images4 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Images4(
        boxArtLarge = boxArtLarge,
        stillFrameHome = stillFrameHome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images4) {
      writer.name("boxArtLarge")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    /**
     * The indices 0 and 1 match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome")

  }
}
