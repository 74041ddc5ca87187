/*
 * Lists, as nested Apollo compiled selections, the fields a spotlight detail fragment requests for
 * a widget item, in the shape the runtime walks when mapping or caching the response. It uses the
 * same tree layout as the reel widget selections: each private list is nested into its parent
 * through selections(), and every branch hangs off __root. Compared with the reel widget fragment,
 * it also asks for buttonText, adds a UrlWidgetItem branch, and requests pricing, watch progress,
 * extra product artwork and channel logos. Child lists are declared above their parents because
 * object initializers run top to bottom.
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
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LiveTvItemImage
import com.lanvarel.android.sdk.graphql.type.LiveTvReelItem
import com.lanvarel.android.sdk.graphql.type.PricingPlan
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.ReelsCollection
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.TitleProgressInformation
import com.lanvarel.android.sdk.graphql.type.WidgetImage

object SpotlightDetailFragmentSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("imageUrl", GraphQLString.type).build(),
    CompiledField.Builder("alt", GraphQLString.type).build()
  )

  /**
   * Only the short description is requested, under the alias "shortDesc". Its response key
   * therefore differs from the schema name "shorter" and from the "shorterDesc" alias used by the
   * reel widget fragment.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder("shorter", GraphQLString.type).alias("shortDesc").build()
  )

  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("redboxTitleId", GraphQLString.type).build(),
    CompiledField.Builder("mediumType", GraphQLString.type).build()
  )

  /**
   * Three artwork fields for Product.images. The separate __images1 list below belongs to a
   * channel's images field instead.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("boxArtVertical", GraphQLString.type).build(),
    CompiledField.Builder("boxArtLarge", GraphQLString.type).build(),
    CompiledField.Builder("stillFrameHome", GraphQLString.type).build()
  )

  /**
   * orderablePricingPlan is a list, so each plan in it carries its own purchaseType.
   */
  private val __orderablePricingPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder("purchaseType", GraphQLString.type).build()
  )

  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder("progressSeconds", GraphQLInt.type).build()
  )

  /**
   * Compared with the reel widget product selection, this one drops rating, releaseYear and
   * duration and adds the enum-typed type, orderablePricingPlan and progress. Every field here
   * stays nullable.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder("productGroupId", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("type", ProductTypeEnum.type).build(),
    CompiledField.Builder("studios", GraphQLString.type.list()).build(),
    CompiledField.Builder("studioSubLabel", GraphQLString.type).build(),
    CompiledField.Builder("description", Description.type)
      .selections(__description)
      .build(),
    CompiledField.Builder("titleDetails", TitleDetail.type.list())
      .selections(__titleDetails)
      .build(),
    CompiledField.Builder("images", Images.type)
      .selections(__images)
      .build(),
    CompiledField.Builder("orderablePricingPlan", PricingPlan.type.list())
      .selections(__orderablePricingPlan)
      .build(),
    CompiledField.Builder("progress", TitleProgressInformation.type)
      .selections(__progress)
      .build()
  )

  private val __onProductWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", Product.type)
      .selections(__product)
      .build()
  )

  private val __reel: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * This reel branch asks only for id and name, without the focus metadata that the reel widget
   * fragment requests.
   */
  private val __onProductReelWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("reel", ProductReel.type)
      .selections(__reel)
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
   * Named with a numeric suffix because __images already holds the product artwork selections.
   * This one is attached to the channel's LiveTvItemImage field.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder("mono", GraphQLString.type).build(),
    CompiledField.Builder("channelChangeLogo", GraphQLString.type).build(),
    CompiledField.Builder("stylized", GraphQLString.type).build()
  )

  /**
   * startTime and endTime use the schema's Long scalar, fully qualified to keep it apart from
   * kotlin.Long.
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
   * Unlike the reel widget fragment, a channel here also brings its logo images alongside url and
   * the current programme.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder("channelId", GraphQLString.type).build(),
    CompiledField.Builder("url", GraphQLString.type).build(),
    CompiledField.Builder("images", LiveTvItemImage.type)
      .selections(__images1)
      .build(),
    CompiledField.Builder("onNow", EpgItem.type)
      .selections(__onNow)
      .build()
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
   * URL widget items, a branch only this fragment has, add just the url string.
   */
  private val __onUrlWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  private val __onStoreFrontWidgetItem: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build()
  )

  /**
   * As in the reel widget fragment, __typename, id and image are shared by all items, with
   * buttonText added here, and each CompiledFragment adds fields only when __typename equals its
   * one possible type. For example, an item with __typename "UrlWidgetItem" yields __typename, id,
   * buttonText, image and url. One with "ProductReelWidgetItem" yields the four shared fields plus
   * reel.id and reel.name. Each branch names a different type, so at most one branch applies to
   * any item.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("buttonText", GraphQLString.type).build(),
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
      "UrlWidgetItem",
      listOf("UrlWidgetItem")
    ).selections(__onUrlWidgetItem)
      .build(),
    CompiledFragment.Builder(
      "StoreFrontWidgetItem",
      listOf("StoreFrontWidgetItem")
    ).selections(__onStoreFrontWidgetItem)
      .build()
  )
}
