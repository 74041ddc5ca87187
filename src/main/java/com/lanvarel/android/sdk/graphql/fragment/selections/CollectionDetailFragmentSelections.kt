/*
 * Describes, as a tree of compiled selections, which fields the collection-detail fragment
 * requests and how its result is shaped, and __root is the only public entry point. The root
 * always selects __typename, id and image. It then adds one inline fragment per widget item type,
 * and that fragment's fields apply only when the object's __typename equals its type condition.
 * Each private list is a nested selection set attached to a parent field through selections(), so
 * the tree is built bottom-up from small lists toward the root. Apart from __typename no field is
 * marked notNull, so every other selected value is typed as nullable.
 */
package com.lanvarel.android.sdk.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.EpgItem
import com.lanvarel.android.sdk.graphql.type.FreeLiveTvReel
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.LiveTvItemImage
import com.lanvarel.android.sdk.graphql.type.LiveTvReelItem
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ReelsCollection
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.WidgetImage

/**
 * Properties of this object are initialized top to bottom, so each list must be declared above any
 * list that uses it through selections().
 */
object CollectionDetailFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build()
  )

  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * This is selected under ProductWidgetItem's product field, and because titleDetails is a list
   * type, __titleDetails applies to each element of that list rather than to one object.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails)
    .build()
  )

  private val __onProductWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
    .selections(__product)
    .build()
  )

  /**
   * The same field names recur in different lists with different types: id is an ID here but a
   * String in __onNow and __onStoreFrontWidgetItem. Each list describes only the fields of its own
   * parent, so nothing is shared between them.
   */
  private val __reel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onProductReelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reel",
      type = ProductReel.type
    )
    .selections(__reel)
    .build()
  )

  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collectionId",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onProductReelsCollectionWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = ReelsCollection.type
    )
    .selections(__collection)
    .build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mono",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "channelChangeLogo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stylized",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * These are the selections for the programme airing now on a live channel; startTime and endTime
   * use the schema's Long type, written fully qualified so it is not taken as Kotlin's own Long.
   */
  private val __onNow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startTime",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    )
    .build(),
    CompiledField.Builder(
      name = "endTime",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    )
    .build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "studio",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * This nests two levels deep: images uses __images and onNow uses __onNow, so both of those
   * lists must stay above this one.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = LiveTvItemImage.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "onNow",
      type = EpgItem.type
    )
    .selections(__onNow)
    .build()
  )

  private val __onFreeLiveTvChannelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = LiveTvReelItem.type
    )
    .selections(__channel)
    .build()
  )

  private val __freeLiveTvReel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The reel variant yields only the reel's name, while the channel variant above pulls the whole
   * channel tree.
   */
  private val __onFreeLiveTvReelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freeLiveTvReel",
      type = FreeLiveTvReel.type
    )
    .selections(__freeLiveTvReel)
    .build()
  )

  /**
   * The URL and storefront variants each add a single scalar and need no nested lists.
   */
  private val __onUrlWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onStoreFrontWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Plain fields come first, followed by the inline fragments. __typename is non-null because it
   * decides which fragment applies, and every fragment lists only its own type in possibleTypes.
   * For example, an object whose __typename is UrlWidgetItem gets __typename, id, image and url,
   * while a __typename that no fragment names gets only the three shared fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = WidgetImage.type
    )
    .selections(__image)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ProductWidgetItem",
      possibleTypes = listOf(
        "ProductWidgetItem"
      )
    )
    .selections(__onProductWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ProductReelWidgetItem",
      possibleTypes = listOf(
        "ProductReelWidgetItem"
      )
    )
    .selections(__onProductReelWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ProductReelsCollectionWidgetItem",
      possibleTypes = listOf(
        "ProductReelsCollectionWidgetItem"
      )
    )
    .selections(__onProductReelsCollectionWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeLiveTvChannelWidgetItem",
      possibleTypes = listOf(
        "FreeLiveTvChannelWidgetItem"
      )
    )
    .selections(__onFreeLiveTvChannelWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeLiveTvReelWidgetItem",
      possibleTypes = listOf(
        "FreeLiveTvReelWidgetItem"
      )
    )
    .selections(__onFreeLiveTvReelWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UrlWidgetItem",
      possibleTypes = listOf(
        "UrlWidgetItem"
      )
    )
    .selections(__onUrlWidgetItem)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "StoreFrontWidgetItem",
      possibleTypes = listOf(
        "StoreFrontWidgetItem"
      )
    )
    .selections(__onStoreFrontWidgetItem)
    .build()
  )
}
