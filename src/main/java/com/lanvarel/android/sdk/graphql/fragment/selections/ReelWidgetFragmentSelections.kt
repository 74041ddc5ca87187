/*
 * Describes, as nested Apollo compiled selections, which fields a widget-item fragment requests,
 * so the Apollo runtime can walk the same shape the query text names, for example when reading or
 * writing its normalized cache. Each private list is the selection set of one object field, and a
 * parent field attaches it through selections(), so the lists form a tree rooted at __root. The
 * root selects the fields every widget item shares, then adds one type-conditioned branch per
 * concrete item type. Object initializers run in declaration order, so every child list sits above
 * the list that nests it.
 */
package com.lanvarel.android.sdk.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.EpgItem
import com.lanvarel.android.sdk.graphql.type.FreeLiveTvReel
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LiveTvReelItem
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.ReelsCollection
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.WidgetImage
import com.lanvarel.android.sdk.graphql.type.WidgetItemFocusMetadata

/**
 * Holds only read-only lists, built once when the object is first accessed and never changed after
 * that.
 */
object ReelWidgetFragmentSelections {
  /**
   * Fields of the item's own WidgetImage. __focusImage has the same fields but is a separate list,
   * so a change to one does not touch the other.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("alt", GraphQLString.type).build()
  )

  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Both fields carry aliases, so the response JSON holds them under "shorterDesc" and "longDesc"
   * rather than "shorter" and "long". Any parser or test fixture for this fragment must use the
   * aliased keys.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder("shorter", GraphQLString.type).alias("shorterDesc").build(),
    CompiledField.Builder("long", GraphQLString.type).alias("longDesc").build()
  )

  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("redboxTitleId", GraphQLString.type).build(),
    CompiledField.Builder("mediumType", GraphQLString.type).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("stillFrameHome", GraphQLString.type).build()
  )

  /**
   * studios is a list of strings, and titleDetails is a list of objects in which each element gets
   * the two fields of __titleDetails. Only __typename is marked notNull in this file, so any of
   * these fields may arrive as null.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("productGroupId", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("releaseYear", GraphQLString.type).build(),
    CompiledField.Builder("duration", GraphQLString.type).build(),
    CompiledField.Builder("studios", GraphQLString.type.list()).build(),
    CompiledField.Builder("studioSubLabel", GraphQLString.type).build(),
    CompiledField.Builder("rating", Rating.type)
      .selections(__rating)
      .build(),
    CompiledField.Builder("description", Description.type)
      .selections(__description)
      .build(),
    CompiledField.Builder("titleDetails", TitleDetail.type.list())
      .selections(__titleDetails)
      .build(),
    CompiledField.Builder("images", Images.type)
      .selections(__images)
      .build()
  )

  /**
   * Used only for items whose __typename is "ProductWidgetItem", through the matching branch in
   * __root.
   */
  private val __onProductWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", Product.type)
      .selections(__product)
      .build()
  )

  private val __reel: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __focusImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("alt", GraphQLString.type).build()
  )

  private val __focusMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("focusHeadline", GraphQLString.type).build(),
    CompiledField.Builder("focusSubHeadline", GraphQLString.type).build(),
    CompiledField.Builder("focusImage", WidgetImage.type)
      .selections(__focusImage)
      .build()
  )

  /**
   * A product reel item asks for both the reel's identity and its focus metadata, whose focusImage
   * adds a third level of nesting.
   */
  private val __onProductReelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("reel", ProductReel.type)
      .selections(__reel)
      .build(),
    CompiledField.Builder("focusMetadata", WidgetItemFocusMetadata.type)
      .selections(__focusMetadata)
      .build()
  )

  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder("collectionId", GraphQLID.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __onProductReelsCollectionWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("collection", ReelsCollection.type)
      .selections(__collection)
      .build()
  )

  /**
   * startTime and endTime use the schema's own Long scalar. It is written fully qualified so it is
   * not confused with kotlin.Long from the default imports.
   */
  private val __onNow: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("startTime", com.lanvarel.android.sdk.graphql.type.Long.type).build(),
    CompiledField.Builder("endTime", com.lanvarel.android.sdk.graphql.type.Long.type).build(),
    CompiledField.Builder("contentType", GraphQLString.type).build(),
    CompiledField.Builder("rating", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("studio", GraphQLString.type).build()
  )

  /**
   * onNow nests the programme fields of __onNow under the channel.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelId", GraphQLString.type).build(),
    CompiledField.Builder("onNow", EpgItem.type)
      .selections(__onNow)
      .build(),
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  private val __onFreeLiveTvChannelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("channel", LiveTvReelItem.type)
      .selections(__channel)
      .build()
  )

  private val __freeLiveTvReel: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  private val __onFreeLiveTvReelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("freeLiveTvReel", FreeLiveTvReel.type)
      .selections(__freeLiveTvReel)
      .build()
  )

  /**
   * Store front items add only their id.
   */
  private val __onStoreFrontWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * Every widget item gets __typename, id and image. Each CompiledFragment then adds its fields
   * only when __typename equals its single possible type. For example, an object with __typename
   * "FreeLiveTvReelWidgetItem" yields __typename, id, image and freeLiveTvReel.name, and none of
   * the product or channel fields. __typename is the one notNull field because the branch choice
   * depends on it. An item whose __typename matches none of the six names gets only the three
   * shared fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("image", WidgetImage.type)
      .selections(__image)
      .build(),
    CompiledFragment.Builder(
      "ProductWidgetItem",
      listOf("ProductWidgetItem")
    ).selections(__onProductWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "ProductReelWidgetItem",
      listOf("ProductReelWidgetItem")
    ).selections(__onProductReelWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "ProductReelsCollectionWidgetItem",
      listOf("ProductReelsCollectionWidgetItem")
    ).selections(__onProductReelsCollectionWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "FreeLiveTvChannelWidgetItem",
      listOf("FreeLiveTvChannelWidgetItem")
    ).selections(__onFreeLiveTvChannelWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "FreeLiveTvReelWidgetItem",
      listOf("FreeLiveTvReelWidgetItem")
    ).selections(__onFreeLiveTvReelWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "StoreFrontWidgetItem",
      listOf("StoreFrontWidgetItem")
    ).selections(__onStoreFrontWidgetItem)
      .build()
  )
}
