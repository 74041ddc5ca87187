/*
 * Converts the JSON response of the page-widgets query to and from the PageWidgetsQuery model
 * classes, with one Adapter object per nested model type. Reading starts at Data, which passes the
 * storeFront object to StoreFront, then to PagedWidgets and the widget list in Item. Item reads
 * __typename, rewinds the buffered object and hands it to only the On... adapter whose type name
 * matches; that adapter then descends into reels, products, channels, images and progress objects.
 * In every fromJson, the index that selectName returns stands for the same position in that
 * adapter's RESPONSE_NAMES list, so a list's order and its when branches must change together.
 * Writing mirrors reading key for key, and the obj() wrapper around a nested adapter supplies the
 * enclosing braces. Within this file, every adapter that rewinds is reached through obj(true),
 * which buffers the object so it can be read twice.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.PageWidgetsQuery
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragmentImpl_ResponseAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.fragment.ReelWidgetFragmentImpl_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter
import com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter
import java.io.IOException
import java.util.Date

/**
 * Groups one stateless Adapter object per model class. Apart from the read-only RESPONSE_NAMES
 * lists, none of the objects holds state, so each one serves every response and every nesting
 * level that uses its model type.
 */
object PageWidgetsQuery_ResponseAdapter {
    /**
     * Root adapter of the response. Its only key is storeFront, and the model gets null both when
     * that key holds JSON null and when the key never appears.
     */
    object Data : Adapter<PageWidgetsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Data {
            var storeFront: PageWidgetsQuery.StoreFront? = null
            while (true) {
                // Each pass asks the reader for the index of the next key in RESPONSE_NAMES. A
                // result with no branch ends the loop, which is where the object's keys run out.
                // Every adapter below uses the same loop, so its branch numbers always mean
                // positions in its own list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around StoreFront.fromJson.
                    // nullable() turns a JSON null into a null storeFront instead of handing the
                    // null to StoreFront.
                    0 -> storeFront = StoreFront.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Data(storeFront)
        }

        /**
         * Writes only the key and its value with no beginObject or endObject, so whoever calls
         * this must already have opened the enclosing object. The obj() wrapper does this for the
         * nested adapters further down.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Data) {
            writer.name("storeFront")
            StoreFront.obj().nullable().toJson(writer, customScalarAdapters, value.storeFront)
        }

        /**
         * Position 0 is the only one, so only branch 0 in fromJson can match. A key added here
         * also needs a when branch at its new index.
         */
        val RESPONSE_NAMES: List<String> = listOf("storeFront")
    }

    /**
     * Background image of a SpotlightCustomWidget, used only from OnSpotlightCustomWidget in this
     * file. Both strings are optional, and the loop fills them in whatever order they arrive.
     */
    object BackgroundImage : Adapter<PageWidgetsQuery.BackgroundImage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is imageUrl and index 1 is alt, following RESPONSE_NAMES. For
                    // {"alt":"poster"} only branch 1 runs, so imageUrl stays at its initial null.
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage(imageUrl, alt)
        }

        /**
         * Both keys are written every time, with a null value emitted as JSON null. A round trip
         * therefore turns an absent key into an explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    /**
     * Short and long description strings of an Item3 product. Description1, Description2 and
     * Description3 read the same two keys for TitleInfo, OnProduct and Product1 but build separate
     * model classes, so changing one leaves the others untouched.
     */
    object Description : Adapter<PageWidgetsQuery.Description> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Same two keys and indices as BackgroundImage, but it builds the model that
     * OnSpotlightSingleWidget holds. Keeping the adapters separate lets each widget's model change
     * on its own.
     */
    object BackgroundImage1 : Adapter<PageWidgetsQuery.BackgroundImage1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage1 {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage1(imageUrl, alt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage1) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    /**
     * Background image of OnSpotlightTripleWidget. It reads imageUrl at index 0 and alt at index
     * 1, like the other two background adapters.
     */
    object BackgroundImage2 : Adapter<PageWidgetsQuery.BackgroundImage2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.BackgroundImage2 {
            var imageUrl: String? = null
            var alt: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.BackgroundImage2(imageUrl, alt)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.BackgroundImage2) {
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("alt")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
        }

        val RESPONSE_NAMES: List<String> = listOf("imageUrl", "alt")
    }

    /**
     * Channel page inside a FreeLiveTvReel: an optional hasMore flag and a list of Item4 channels.
     * Item4 never rewinds, so the list is read straight from the stream without buffering.
     */
    object ChannelList : Adapter<PageWidgetsQuery.ChannelList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.ChannelList {
            var hasMore: Boolean? = null
            var items: List<PageWidgetsQuery.Item4?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts true, false or null. An absent key and an
                    // explicit null both leave hasMore null, so the model cannot tell them apart.
                    0 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The adapter chain reads from the inside out: each element is an Item4 object
                    // that may be null, inside an array that may itself be null. So "items":
                    // [null, {...}] gives a two-element list whose first entry is null, and
                    // "items": null gives null.
                    1 -> items = Item4.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.ChannelList(hasMore, items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.ChannelList) {
            writer.name("hasMore")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
            writer.name("items")
            // The list is written with the same adapter chain used for reading, so null elements
            // come back out as JSON nulls in their original positions.
            Item4.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }

        val RESPONSE_NAMES: List<String> = listOf("hasMore", "items")
    }

    /**
     * One element of OnSpotlightTripleWidget.children. It keeps its own __typename and hands the
     * whole object to the SpotlightDetailFragment adapter for everything else.
     */
    object Child : Adapter<PageWidgetsQuery.Child> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Child {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null variant, so a JSON null for __typename fails
                    // at this call instead of yielding null.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment reads the same object again from its start
            reader.rewind()
            // The rewind works only because OnSpotlightTripleWidget, the one caller in this file,
            // reads each child through obj(true), which has buffered the object. On a plain
            // streaming reader there would be nothing to go back to.
            val spotlightDetailFragment: SpotlightDetailFragment =
                SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)
            // If the object had no __typename key, the !! throws NullPointerException, and only
            // after the fragment has already been read.
            return PageWidgetsQuery.Child(typename!!, spotlightDetailFragment)
        }

        /**
         * Writes __typename, then lets the fragment adapter add its own keys to the same open
         * object. This mirrors the two-pass read as one flat object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Child) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Collection of an OnReelCollectionWidget: an optional query id plus a ReelsPage, which in
     * turn leads to Reel1 and its Item7 entries.
     */
    object Collection : Adapter<PageWidgetsQuery.Collection> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Collection {
            var queryId: String? = null
            var reelsPage: PageWidgetsQuery.ReelsPage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // ReelsPage reads its reels straight through without rewinding, so plain obj()
                    // is enough here.
                    1 -> reelsPage = ReelsPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Collection(queryId, reelsPage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Collection) {
            writer.name("queryId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
            writer.name("reelsPage")
            ReelsPage.obj().nullable().toJson(writer, customScalarAdapters, value.reelsPage)
        }

        val RESPONSE_NAMES: List<String> = listOf("queryId", "reelsPage")
    }

    /**
     * Description pair of a TitleInfo inside a resume-watching entry. It matches Description key
     * for key but builds PageWidgetsQuery.Description1.
     */
    object Description1 : Adapter<PageWidgetsQuery.Description1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description1 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description1(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description1) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Description pair of OnProduct, the product fields that an Item7 reel entry carries when its
     * __typename is Product.
     */
    object Description2 : Adapter<PageWidgetsQuery.Description2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description2 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description2(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description2) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

    /**
     * Description pair of Product1, the product attached to each wishlist entry (Item9).
     */
    object Description3 : Adapter<PageWidgetsQuery.Description3> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Description3 {
            var shorterDesc: String? = null
            var longDesc: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> shorterDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longDesc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageWidgetsQuery.Description3(shorterDesc, longDesc)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Description3) {
            writer.name("shorterDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shorterDesc)
            writer.name("longDesc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDesc)
        }

        val RESPONSE_NAMES: List<String> = listOf("shorterDesc", "longDesc")
    }

  /**
   * Detail object of OnSpotlightCustomWidget. Like Child, it reads __typename first and then
   * rewinds for the SpotlightDetailFragment adapter, so it depends on OnSpotlightCustomWidget
   * reading it through obj(true).
   */
  object Detail : Adapter<PageWidgetsQuery.Detail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the key was absent. By then the fragment
      // read has already consumed the buffered object.
      return PageWidgetsQuery.Detail(__typename!!, spotlightDetailFragment)
    }

    /**
     * Writing needs no rewind: __typename and then the fragment's keys go one after the other into
     * the object that obj(true) opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * Detail of OnSpotlightSingleWidget. It follows the same two-pass flow as Detail but builds
   * PageWidgetsQuery.Detail1, so the three detail adapters can change independently.
   */
  object Detail1 : Adapter<PageWidgetsQuery.Detail1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail1 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The second pass over the same buffered object. OnSpotlightSingleWidget supplies the
      // buffering by using Detail1.obj(true).
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      return PageWidgetsQuery.Detail1(__typename!!, spotlightDetailFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * Detail of OnSpotlightTripleWidget, the third copy of the Detail flow. OnSpotlightTripleWidget
   * reads it through obj(true) so that the rewind below has a buffer.
   */
  object Detail2 : Adapter<PageWidgetsQuery.Detail2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Detail2 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)

      return PageWidgetsQuery.Detail2(__typename!!, spotlightDetailFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Detail2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")

  }

  /**
   * Entitlement of a resume-watching entry (Item5). availability is required, while the expiration
   * date and the purchase type may both be null.
   */
  object Entitlement : Adapter<PageWidgetsQuery.Entitlement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Entitlement {
      var availability: StreamAvailabilityType? = null
      var expirationDate: Date? = null
      var purchaseType: PurchaseTypeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-nullable enum adapter, so a JSON null for availability fails here rather
          // than reaching the !! below.
          0 -> availability = com.lanvarel.android.sdk.graphql.type.adapter.StreamAvailabilityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered in customScalarAdapters for the DateTime custom scalar
          // and expects it to produce java.util.Date. How the JSON value becomes a Date depends
          // entirely on that registration.
          1 -> expirationDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> purchaseType = com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without an availability key passes the loop and then fails at this !! with a
      // NullPointerException.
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
      // Writes through the same registered DateTime adapter, so the JSON form of the date is
      // whatever that adapter produces. A null date becomes JSON null through nullable().
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("purchaseType")
      com.lanvarel.android.sdk.graphql.type.adapter.PurchaseTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.purchaseType)
    }

    /**
     * Index 0 is availability, 1 expirationDate and 2 purchaseType, matching the branches in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("availability", "expirationDate", "purchaseType")

  }

  /**
   * Free live TV reel of an OnFreeLiveTvReelWidget: an optional name and a ChannelList that holds
   * the channels.
   */
  object FreeLiveTvReel : Adapter<PageWidgetsQuery.FreeLiveTvReel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.FreeLiveTvReel {
      var name: String? = null
      var channelList: PageWidgetsQuery.ChannelList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ChannelList is read without buffering, since neither it nor Item4 rewinds the reader.
          1 -> channelList = ChannelList.obj().nullable().fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("channelList")
      ChannelList.obj().nullable().toJson(writer, customScalarAdapters, value.channelList)
    }

    val RESPONSE_NAMES = listOf("name", "channelList")

  }

  /**
   * Artwork URLs of an Item3 product: boxArtLarge at index 0, stillFrameHome at 1 and
   * boxArtVertical at 2.
   */
  object Images : Adapter<PageWidgetsQuery.Images> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      var boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"stillFrameHome":"a.jpg"} only branch 1 runs, and the other two fields stay null
          // in the returned Images.
          0 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
     * Keys are written in RESPONSE_NAMES order. Key order does not matter for reading, because
     * selectName matches by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images) {
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }

    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome", "boxArtVertical")

  }

  /**
   * Logo URLs of a channel (Item4): four optional strings at indices 0 to 3, in RESPONSE_NAMES
   * order.
   */
  object Images1 : Adapter<PageWidgetsQuery.Images1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images1 {
      var guideLogo: String? = null
      var mono: String? = null
      var channelChangeLogo: String? = null
      var stylized: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> guideLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mono = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> channelChangeLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> stylized = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
     * All four logo keys are always written, with absent logos emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageWidgetsQuery.Images1) {
      writer.name("guideLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guideLogo)
      writer.name("mono")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mono)
      writer.name("channelChangeLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelChangeLogo)
      writer.name("stylized")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stylized)
    }

    val RESPONSE_NAMES = listOf("guideLogo", "mono", "channelChangeLogo", "stylized")

  }

  /**
   * Artwork of Product, the product of a resume-watching entry. It has the same three keys as
   * Images in a different order, so here index 0 is stillFrameHome and 1 is boxArtLarge. A branch
   * copied from Images without renumbering would swap the two fields.
   */
  object Images2 : Adapter<PageWidgetsQuery.Images2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images2 {
      var stillFrameHome: String? = null
      var boxArtLarge: String? = null
      var boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 in this adapter, because stillFrameHome comes first in this object's
          // RESPONSE_NAMES.
          0 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }

    val RESPONSE_NAMES = listOf("stillFrameHome", "boxArtLarge", "boxArtVertical")

  }

  /**
   * Artwork of OnProduct, with only boxArtLarge at index 0 and stillFrameHome at index 1. There is
   * no vertical box art at this path.
   */
  object Images3 : Adapter<PageWidgetsQuery.Images3> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images3 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome")

  }

  /**
   * Artwork of Product1 in wishlist entries. It has the same two keys and indices as Images3 but
   * builds PageWidgetsQuery.Images4.
   */
  object Images4 : Adapter<PageWidgetsQuery.Images4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Images4 {
      var boxArtLarge: String? = null
      var stillFrameHome: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> stillFrameHome = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
      writer.name("stillFrameHome")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stillFrameHome)
    }

    val RESPONSE_NAMES = listOf("boxArtLarge", "stillFrameHome")

  }

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item]
   */
  public object Item : Adapter<PageWidgetsQuery.Item> {
    /**
     * Only __typename and id are captured in the first pass. Every other widget field is left for
     * the matching On... adapter, which reads the object again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    /**
     * Two-phase read of one widget. The first pass collects __typename and id. Then each of the
     * twelve possibleTypes checks compares __typename with one concrete widget type, and the check
     * that matches rewinds and reads the object again with its own adapter. For
     * {"__typename":"CarouselWidget","id":"7","items":[...]} only the CarouselWidget check passes,
     * so onCarouselWidget is filled and the other eleven stay null. A type name outside the twelve
     * still returns an Item, with every on... field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item {
      var __typename: String? = null
      var id: String? = null
      var _onPerksProgressWidget: PageWidgetsQuery.OnPerksProgressWidget? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with the message below when __typename is absent. Past
      // this point the compiler treats __typename as a non-null String for the checks that follow.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true only when __typename is the single type name given to possibleTypes. The
      // twelve names are all distinct, so at most one of these blocks runs for a given widget.
      val _onCollectionWidget = if (possibleTypes("CollectionWidget").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the first key of this widget object. That is possible
        // only because PagedWidgets reads each Item through obj(true), which buffers it.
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
      // PerksProgressWidget assigns the var declared before the loop instead of using an
      // if-expression. The result is the same: null unless this type matched.
      if (possibleTypes("PerksProgressWidget").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPerksProgressWidget = OnPerksProgressWidget.fromJson(reader, customScalarAdapters)
      }
      // Named arguments fix which parsed variant lands in which model field, whatever the order of
      // the model's constructor parameters.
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

    /**
     * Writes __typename and id, then lets each non-null inline-fragment adapter add its keys to
     * the same open object. An Item built by fromJson has at most one such field set, so each
     * widget key is written once.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PageWidgetsQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      // Each variant is written only when present. A widget of an unknown type therefore
      // serializes to just __typename and id.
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

    /**
     * Collection entry of an OnCollectionWidget. It reads __typename, rewinds, and lets
     * CollectionDetailFragment read the whole object. The rewind relies on OnCollectionWidget
     * using Item1.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No null check happens before the rewind, so a missing __typename surfaces only at the !!
      // in the constructor call.
      reader.rewind()
      val collectionDetailFragment = CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.fromJson(reader, customScalarAdapters)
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

      // The fragment's keys follow __typename inside the same object, matching the single flat
      // object that was read.
      CollectionDetailFragmentImpl_ResponseAdapter.CollectionDetailFragment.toJson(writer, customScalarAdapters, value.collectionDetailFragment)
    }
  }

  /**
   * @link [com.apollographql.apollo3.api.Adapter] for building [PageWidgetsQuery.Item2]
   */
  public object Item2 : Adapter<PageWidgetsQuery.Item2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Item of an OnSpotlightSingleWidget. It uses the same rewind-and-fragment flow as Child and
     * Detail and is reached through obj(true) in OnSpotlightSingleWidget.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // Reads the buffered object from its first key again, so the fragment can pick up fields
      // that the first pass skipped.
      val spotlightDetailFragment = SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.fromJson(reader, customScalarAdapters)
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
     * Twelve keys matched to branches 0 to 11 in this order. For example, "rating" is index 8 and
     * "images" is index 11.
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

    /**
     * Product entry of a ProductList. Every field is optional, so an empty object gives an Item3
     * whose fields are all null. The nested parts come from the unnumbered Rating, Description,
     * TitleDetail and Images adapters. There is no rewind, so ProductList reads entries without
     * buffering.
     */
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
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // genres is a nullable array of nullable strings. ["Drama", null] keeps both entries,
          // including the null, and "genres": null gives a null list.
          2 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Enum values go through ProductTypeEnum_ResponseAdapter, and nullable() passes a JSON
          // null through as null.
          3 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description.obj().nullable().fromJson(reader, customScalarAdapters)
          // titleDetails is a nullable list of nullable TitleDetail objects, each one opened and
          // closed by obj().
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
     * Keys are written in RESPONSE_NAMES order, each one even when its value is null, so the
     * output always has all twelve keys.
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
      // Uses the same adapter chain as the read, so a list with null entries is written back with
      // nulls in place.
      TitleDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.titleDetails)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Item4 : Adapter<PageWidgetsQuery.Item4> {
    /**
     * Seven keys at indices 0 to 6. Here id is read as an Int, unlike the string ids elsewhere in
     * this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "urlId", "source", "url", "images", "onNow")

    /**
     * Reads a channel's scalar fields, its logo set (Images1) and its OnNow object. All seven keys
     * are optional, and absent ones stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item4 {
      var id: Int? = null
      var name: String? = null
      var urlId: String? = null
      var source: String? = null
      var url: String? = null
      var images: PageWidgetsQuery.Images1? = null
      var onNow: PageWidgetsQuery.OnNow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON number into an Int. A null, or a missing key, leaves
          // id null.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> urlId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Images1 and OnNow are plain nested objects read with obj() and no rewind.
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

  /**
   * Resume-watching entry with three optional nested objects: entitlement, product and title
   * progress. ResumeWatchingReel reads a list of these.
   */
  object Item5 : Adapter<PageWidgetsQuery.Item5> {
    val RESPONSE_NAMES: List<String> = listOf("entitlement", "product", "titleProgress")

    /**
     * Each branch fills one nested object. For {"product":{...}} only branch 1 runs, leaving
     * entitlement and titleProgress null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item5 {
      var entitlement: PageWidgetsQuery.Entitlement? = null
      var product: PageWidgetsQuery.Product? = null
      var titleProgress: PageWidgetsQuery.TitleProgress? = null
      while (true) {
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

    /**
     * The three nested adapters are wrapped in plain obj(), since none of them rewinds.
     */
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

  /**
   * Reel item of an OnReelWidget. It reads __typename, then rewinds so that ReelWidgetFragment
   * gets the whole object.
   */
  object Item6 : Adapter<PageWidgetsQuery.Item6> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item6 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start.
      reader.rewind()
      // Works only because OnReelWidget reads every Item6 through obj(true), which buffers the
      // entry.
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
      // The fragment adapter writes its keys straight after __typename in the same object.
      ReelWidgetFragmentImpl_ResponseAdapter.ReelWidgetFragment.toJson(writer, customScalarAdapters, value.reelWidgetFragment)
    }
  }

  /**
   * Reel item inside Reel1. Unlike the other type-name adapters it carries an inline fragment
   * instead of a named one, so the second read happens only when __typename is Product.
   */
  object Item7 : Adapter<PageWidgetsQuery.Item7> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For {"__typename":"Product",...} the check passes and OnProduct reads the rewound object.
     * For any other type name, onProduct stays null and only __typename is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item7 {
      var onProduct: PageWidgetsQuery.OnProduct? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent __typename throws IllegalStateException with the same message that Item's check
      // uses.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // True only when __typename equals Product. This decides whether the object is read a second
      // time.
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
      // onProduct is written only when present, so an Item7 of any other type serializes to just
      // its __typename.
      value.onProduct?.let { OnProduct.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Carousel entry: __typename plus the SpotlightDetailFragment, read through obj(true) in
   * OnCarouselWidget.
   */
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
      reader.rewind()
      // The second pass reads the buffered entry from its first key, so the fragment sees every
      // key of the object.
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
      SpotlightDetailFragmentImpl_ResponseAdapter.SpotlightDetailFragment.toJson(writer, customScalarAdapters, value.spotlightDetailFragment)
    }
  }

  object Item9 : Adapter<PageWidgetsQuery.Item9> {
    /**
     * Index 0 is id, 1 addedTime and 2 product.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "addedTime", "product")

    /**
     * Wishlist entry: an id, the time it was added and its Product1, each optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.Item9 {
      var id: String? = null
      var addedTime: Date? = null
      var product: PageWidgetsQuery.Product1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same registered DateTime adapter as Entitlement and Progress. A JSON null
          // gives a null addedTime.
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
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.addedTime)
      writer.name("product")
      Product1.obj().nullable().toJson(writer, customScalarAdapters,
          value.product)
    }
  }

  /**
   * Fields of a widget whose __typename is CarouselWidget. Item calls this on the rewound reader,
   * so the loop starts from the widget's first key and captures only items.
   */
  object OnCarouselWidget : Adapter<PageWidgetsQuery.OnCarouselWidget> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Keys such as __typename and id, which Item has already read, are not captured in this pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnCarouselWidget {
      var items: List<PageWidgetsQuery.Item8?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each carousel entry because Item8 rewinds it. Without the flag, that
          // rewind would have no buffer to return to.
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
      // Writing keeps the obj(true) wrapper, so entries pass through the same buffered adapter in
      // both directions.
      Item8.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * CollectionWidget fields: a nullable list of Item1 entries, each buffered for its fragment
   * read.
   */
  object OnCollectionWidget : Adapter<PageWidgetsQuery.OnCollectionWidget> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnCollectionWidget {
      var items: List<PageWidgetsQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For "items": [null] the list holds one null, and Item1 is never called for that
          // position.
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

  /**
   * FreeLiveTvReelWidget fields: a single nested freeLiveTvReel object, read without buffering.
   */
  object OnFreeLiveTvReelWidget : Adapter<PageWidgetsQuery.OnFreeLiveTvReelWidget> {
    val RESPONSE_NAMES: List<String> = listOf("freeLiveTvReel")

    /**
     * Runs on the rewound widget object after Item matched FreeLiveTvReelWidget, and captures only
     * freeLiveTvReel.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageWidgetsQuery.OnFreeLiveTvReelWidget {
      var freeLiveTvReel: PageWidgetsQuery.FreeLiveTvReel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

  /**
   * @on PerksProgressWidget
   */
  object OnPerksProgressWidget : Adapter<PageWidgetsQuery.OnPerksProgressWidget> {
    /**
     * Only id is captured from a PerksProgressWidget. Other keys in the rewound object end the
     * match without being stored.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "id"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnPerksProgressWidget {
      var id: String? = null

      while (true) {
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
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * @on ReelWidget
   */
  object OnReelWidget : Adapter<PageWidgetsQuery.OnReelWidget> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "title", 
    "items"
    )

    /**
     * ReelWidget fields: title at index 0 and a list of Item6 entries at index 1. Each entry is
     * buffered with obj(true) because Item6 rewinds.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnReelWidget {
      var title: String? = null
      var items: List<PageWidgetsQuery.Item6?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null items value gives a null list, and a null element gives a null entry. Item6
          // runs only for the non-null objects.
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
      Item6.obj(true).nullable().list().nullable()
              .toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @on ProductReelWidget
   */
  object OnProductReelWidget : Adapter<PageWidgetsQuery.OnProductReelWidget> {
    /**
     * A single key, reel, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "reel"
    )

    /**
     * ProductReelWidget fields: one Reel, which carries the ProductList of Item3 products.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnProductReelWidget {
      var reel: PageWidgetsQuery.Reel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
     * A single key, collection, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "collection"
    )

    /**
     * ReelCollectionWidget fields: one Collection, which leads on to ReelsPage, Reel1 and the
     * type-checked Item7 entries.
     */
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
     * Index 0 is title, 1 availabilities and 2 resumeWatchingReel.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
    "title", 
    "availabilities", 
    "resumeWatchingReel"
    )

    /**
     * ResumeWatchingReelWidget fields: a title, a list of stream availability enums and the
     * ResumeWatchingReel of Item5 entries.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnResumeWatchingReelWidget {
      var title: String? = null
      var availabilities: List<StreamAvailabilityType?>? = null
      var resumeWatchingReel: PageWidgetsQuery.ResumeWatchingReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable().list().nullable() means the list may be null, and so may each enum element
          // inside it.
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
     * Same twelve keys in the same order as Item3 and Product1, so each key has the same index in
     * all three adapters.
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

    /**
     * Product fields of an Item7 whose __typename is Product. Item7 calls this on the rewound
     * reader, and only the twelve listed keys are captured. The nested parts come from Rating2,
     * Description2, TitleDetail2 and Images3.
     */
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
          2 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> studios = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> rating = Rating2.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> description = Description2.obj().nullable().fromJson(reader, customScalarAdapters)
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
    /**
     * Eight keys at indices 0 to 7. startTime is index 2 and endTime is index 3.
     */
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

    /**
     * OnNow object of a channel (Item4). All fields are optional, and the start and end times are
     * Kotlin Long values.
     */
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
          // startTime goes through the adapter registered for the Long custom scalar. How the JSON
          // value becomes a Long depends on that registration, and a null stays null.
          2 -> startTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> endTime = customScalarAdapters.responseAdapterFor<Long>(com.lanvarel.android.sdk.graphql.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> studio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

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
      // Writing reuses the registered Long adapter, so the output form of both times follows that
      // adapter.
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

  /**
   * @type OnSpotlightCustomWidget
   */
  object OnSpotlightCustomWidget : Adapter<PageWidgetsQuery.OnSpotlightCustomWidget> {
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "detail",
    )

    /**
     * SpotlightCustomWidget fields: button text, a BackgroundImage and a Detail. Detail is
     * buffered because its adapter rewinds to read the SpotlightDetailFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnSpotlightCustomWidget {
      var buttonText: String? = null
      var backgroundImage: PageWidgetsQuery.BackgroundImage? = null
      var detail: PageWidgetsQuery.Detail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the detail object. BackgroundImage reads straight through, so it
          // uses plain obj().
          2 -> detail = Detail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Positional constructor call: the arguments must stay in the model's parameter order, since
      // no parameter names check it.
      return PageWidgetsQuery.OnSpotlightCustomWidget(
        buttonText,
        backgroundImage,
        detail,
      )
    }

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
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "item",
      "detail",
    )

    /**
     * SpotlightSingleWidget fields. Both item (Item2) and detail (Detail1) rewind internally, so
     * both go through obj(true).
     */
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
          // The item object is buffered so that Item2 can read __typename and then hand the whole
          // object to its fragment.
          2 -> item = Item2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> detail = Detail1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Four positional arguments in the model's parameter order: buttonText, backgroundImage,
      // item, detail.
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
    val RESPONSE_NAMES: List<String> = listOf(
      "buttonText",
      "backgroundImage",
      "detail",
      "children",
    )

    /**
     * SpotlightTripleWidget fields: button text, BackgroundImage2, a buffered Detail2 and a list
     * of buffered Child entries.
     */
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
          // For children: [null, {...}] the list keeps a null first element. Each non-null child
          // is buffered for its fragment read.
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
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "availabilities",
      "wishlistReel",
    )

    /**
     * WishlistReelWidget fields: a title, availability enums and a WishlistReel of Item9 entries.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.OnWishlistReelWidget {
      var title: String? = null
      var availabilities: List<StreamAvailabilityType?>? = null
      var wishlistReel: PageWidgetsQuery.WishlistReel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nullable list of nullable enums as in OnResumeWatchingReelWidget. A null list and
          // null elements both pass through.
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
    val RESPONSE_NAMES: List<String> = listOf(
      "hasMore",
      "items",
    )

    /**
     * Widget page of the store front: an optional hasMore flag and the list of polymorphic Item
     * widgets.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.PagedWidgets {
      var hasMore: Boolean? = null
      var items: List<PageWidgetsQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here because Item reads each widget twice through rewind, which
          // works only on a buffered object.
          1 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Positional arguments, hasMore first and items second, matching the model's parameter
      // order.
      return PageWidgetsQuery.PagedWidgets(
        hasMore,
        items,
      )
    }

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
     * Ten keys, in a different order from Item3 and without genres or description. type is index 2
     * here, whereas Item3 puts it at index 3.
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
     * Product of a resume-watching entry (Item5), built from Rating1, Images2 and TitleDetail1.
     * All fields are optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Product {
      var productGroupId: String? = null
      var name: String? = null
      var type: ProductTypeEnum? = null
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
          2 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

      // Ten positional arguments in the order of the locals above. Swapping two of the same type,
      // such as releaseYear and duration, would still compile but exchange the values.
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

  object Product1 : 
      Adapter<PageWidgetsQuery.Product1> {
    /**
     * Product of a wishlist entry (Item9). It has the same twelve keys and order as Item3 and is
     * built from Rating3, Description3, TitleDetail3 and Images4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Product1 {
      var _productGroupId: String? = null
      var _name: String? = null
      var _genres: List<String?>? = null
      var _type: ProductTypeEnum? = null
      var _studios: List<String?>? = null
      var _studioSubLabel: String? = null
      var _releaseYear: String? = null
      var _duration: String? = null
      var _rating: PageWidgetsQuery.Rating3? = null
      var _description: PageWidgetsQuery.Description3? = null
      var _titleDetails: List<PageWidgetsQuery.TitleDetail3?>? = null
      var _images: PageWidgetsQuery.Images4? = null
      while (true) {
        // RESPONSE_NAMES is declared below the methods. As an object property it is initialised
        // before any method of the object can run, so its place inside the object does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _genres =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _type =
              ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _studios =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _studioSubLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _releaseYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _rating = Rating3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _description = Description3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // A nullable list of nullable TitleDetail3 objects. An empty array gives an empty list,
          // not null.
          10 -> _titleDetails = TitleDetail3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _images = Images4.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Product1(
        productGroupId = _productGroupId,
        name = _name,
        genres = _genres,
        type = _type,
        studios = _studios,
        studioSubLabel = _studioSubLabel,
        releaseYear = _releaseYear,
        duration = _duration,
        rating = _rating,
        description = _description,
        titleDetails = _titleDetails,
        images = _images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Product1,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("studios")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.studios)
      writer.name("studioSubLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studioSubLabel)
      writer.name("releaseYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.releaseYear)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("rating")
      Rating3.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("description")
      Description3.obj().nullable().toJson(writer, customScalarAdapters,
          value.description)
      writer.name("titleDetails")
      TitleDetail3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.titleDetails)
      writer.name("images")
      Images4.obj().nullable().toJson(writer, customScalarAdapters, value.images)
    }

    val RESPONSE_NAMES: List<String> = listOf(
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
  }

  object ProductList : 
      Adapter<PageWidgetsQuery.ProductList> {
    /**
     * Page of Item3 products inside a Reel. hasMore is required here, while queryId and items are
     * optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ProductList {
      var _hasMore: Boolean? = null
      var _queryId: String? = null
      var _items: List<PageWidgetsQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null variant, so {"hasMore": null} fails at this call. A
          // response with no hasMore key at all gets past the loop and fails at the !! in the
          // constructor call instead.
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _items = Item3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.ProductList(
        hasMore = _hasMore!!,
        queryId = _queryId,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.ProductList,
    ) {
      writer.name("hasMore")
      // BooleanAdapter writes a plain true or false. There is no null case, because the model's
      // hasMore is a non-null Boolean.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("items")
      Item3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "hasMore",
      "queryId",
      "items"
    )
  }

  object Progress : Adapter<PageWidgetsQuery.Progress> {
    /**
     * Viewing progress of a TitleProgress: percentage and seconds as optional Ints, and the
     * last-modified time through the DateTime scalar adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Progress {
      var _progressPercentage: Int? = null
      var _progressSeconds: Int? = null
      var _progressModifiedDate: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _progressSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Same registered DateTime adapter as Entitlement and Item9. A null value leaves
          // progressModifiedDate null.
          2 -> _progressModifiedDate =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Progress(
        progressPercentage = _progressPercentage,
        progressSeconds = _progressSeconds,
        progressModifiedDate = _progressModifiedDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Progress,
    ) {
      writer.name("progressPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
      writer.name("progressSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.progressSeconds)
      writer.name("progressModifiedDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.progressModifiedDate)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "progressPercentage",
      "progressSeconds",
      "progressModifiedDate"
    )
  }

  object Rating : Adapter<PageWidgetsQuery.Rating> {
    /**
     * Rating name of an Item3. Rating1, Rating2 and Rating3 read the same single key for Product,
     * OnProduct and Product1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating1 : Adapter<PageWidgetsQuery.Rating1> {
    /**
     * Rating of Product. It has the same key as Rating but builds PageWidgetsQuery.Rating1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating1 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating1(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating2 : Adapter<PageWidgetsQuery.Rating2> {
    /**
     * Rating of OnProduct, built as PageWidgetsQuery.Rating2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating2 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating2(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating2,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Rating3 : Adapter<PageWidgetsQuery.Rating3> {
    /**
     * Rating of Product1, built as PageWidgetsQuery.Rating3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Rating3 {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Rating3(
        name = _name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Rating3,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )
  }

  object Reel : Adapter<PageWidgetsQuery.Reel> {
    /**
     * Reel of a ProductReelWidget: an id, a name and the ProductList of products.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Reel {
      var _id: String? = null
      var _name: String? = null
      var _productList: PageWidgetsQuery.ProductList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ProductList reads without rewinding, so it is wrapped in plain obj().
          2 -> _productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Reel(
        id = _id,
        name = _name,
        productList = _productList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Reel,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters,
          value.productList)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "productList"
    )
  }

  object Reel1 : Adapter<PageWidgetsQuery.Reel1> {
    /**
     * One reel of a ReelsPage: name at index 0 and id at index 1, the reverse of Reel, plus Item7
     * entries buffered for their type check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.Reel1 {
      var _name: String? = null
      var _id: String? = null
      var _items: List<PageWidgetsQuery.Item7?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) lets Item7 rewind when its __typename is Product.
          2 -> _items = Item7.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageWidgetsQuery.Reel1(
        name = _name,
        id = _id,
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PageWidgetsQuery.Reel1,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("items")
      Item7.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "id",
      "items"
    )
  }

  public object ReelsPage : Adapter<PageWidgetsQuery.ReelsPage> {
    public val RESPONSE_NAMES: List<String> = listOf("reels")

    /**
     * List of Reel1 reels for a Collection. Reel1 reads straight through, so the reels themselves
     * are not buffered, only their Item7 entries.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ReelsPage {
      var reels: List<PageWidgetsQuery.Reel1?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "reels": null gives a null list, and [null] gives a list with one null reel.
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
      writer.name("reels")
      Reel1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.reels)
    }
  }

  public object ResumeWatchingReel : Adapter<PageWidgetsQuery.ResumeWatchingReel> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Resume-watching entries: a nullable list of nullable Item5 objects, none of them buffered.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.ResumeWatchingReel {
      var items: List<PageWidgetsQuery.Item5?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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

  public object StoreFront : Adapter<PageWidgetsQuery.StoreFront> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "pagedWidgets")

    /**
     * Store front object under Data: id, name and description strings plus the PagedWidgets page.
     * Every field may be null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.StoreFront {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var pagedWidgets: PageWidgetsQuery.PagedWidgets? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // PagedWidgets itself reads straight through and buffers only its Item entries, so plain
          // obj() is used here.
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

  public object TitleDetail : Adapter<PageWidgetsQuery.TitleDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    /**
     * Pair of two optional strings in a title detail of an Item3. TitleDetail1, TitleDetail2 and
     * TitleDetail3 repeat it for Product, OnProduct and Product1.
     */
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

  public object TitleDetail1 : Adapter<PageWidgetsQuery.TitleDetail1> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    /**
     * Title detail of Product, with the same two keys and indices as TitleDetail.
     */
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

  public object TitleDetail2 : Adapter<PageWidgetsQuery.TitleDetail2> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    /**
     * Title detail of OnProduct, built as PageWidgetsQuery.TitleDetail2.
     */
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

  public object TitleDetail3 : Adapter<PageWidgetsQuery.TitleDetail3> {
    public val RESPONSE_NAMES: List<String> = listOf("redboxTitleId", "mediumType")

    /**
     * Title detail of Product1, built as PageWidgetsQuery.TitleDetail3.
     */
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

  public object TitleInfo : Adapter<PageWidgetsQuery.TitleInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("titleId", "productGroupId", "productGroupName",
        "productGroupType", "name", "episodeNumber", "seasonNumber", "description")

    /**
     * Title information of a TitleProgress: ids, names, the product type, episode and season
     * numbers as optional Ints, and a Description1.
     */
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
          3 -> productGroupType = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter turns the number 3 into 3 and keeps a null as null. Season numbers
          // at index 6 are handled the same way.
          5 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> seasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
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

  public object TitleProgress : Adapter<PageWidgetsQuery.TitleProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("progress", "titleInfo")

    /**
     * Progress and title info of a resume-watching entry, each an optional nested object read
     * without buffering.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.TitleProgress {
      var progress: PageWidgetsQuery.Progress? = null
      var titleInfo: PageWidgetsQuery.TitleInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> progress = Progress.obj().nullable().fromJson(reader,
              customScalarAdapters)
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

  public object WishlistReel : Adapter<PageWidgetsQuery.WishlistReel> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Wishlist entries: a nullable list of nullable Item9 objects, not buffered since Item9 does
     * not rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PageWidgetsQuery.WishlistReel {
      var items: List<PageWidgetsQuery.Item9?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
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
