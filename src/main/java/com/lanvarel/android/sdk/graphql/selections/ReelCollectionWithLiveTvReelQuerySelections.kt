/*
 * Describes the shape of a query that fetches one reel collection by collectionId, one page of its
 * reels by pageId, and one page of items in each reel. The public __root is the only entry point.
 * Each private list is the child selection set of one field above it, so the tree reads bottom up.
 * Each list must be declared before the list that nests it, because object properties initialize
 * in declaration order. The variables collectionId, pageId, pageNumber, pageSize and isTv are
 * resolved from the operation at run time, and isTv switches groups of product and image fields on
 * or off.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.EpgItem
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LiveTvItemImage
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.Reel
import com.lanvarel.android.sdk.graphql.type.ReelItem
import com.lanvarel.android.sdk.graphql.type.ReelsCollection
import com.lanvarel.android.sdk.graphql.type.ReelsPage
import com.lanvarel.android.sdk.graphql.type.TitleDetail

public object ReelCollectionWithLiveTvReelQuerySelections {
  /**
   * Sub-fields of a live TV item's images object; both are nullable strings with no further
   * nesting.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mono",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stylized",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The programme currently airing on a channel. startTime and endTime use the schema's custom
   * Long scalar rather than a string, and this id is a string while the channel id in
   * __onLiveTvReelItem is an Int.
   */
  private val __onNow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studio",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Applied only when an item's __typename is LiveTvReelItem. images and onNow are the only nested
   * objects here, and they take their sub-fields from __images and __onNow.
   */
  private val __onLiveTvReelItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "urlId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = LiveTvItemImage.type
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "onNow",
      type = EpgItem.type
    ).selections(__onNow).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the rating name is read. This list hangs under Product.rating, which itself carries the
   * isTv condition, so it appears only in that variant of the query.
   */
  private val __rating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The aliases rename shorter and long to shorterDesc and longDesc, so this description object
   * arrives with those keys instead of the schema names.
   */
  private val __description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    ).alias("shorterDesc").build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    ).alias("longDesc").build()
  )

  /**
   * titleDetails is a list, so this set is applied to every element. The Boolean eligibility field
   * carries condition true, the opposite of the isTv-gated fields in __images1 and __onProduct, so
   * it is fetched under the other value of isTv.
   */
  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isRedboxPlusEligible",
      type = GraphQLBoolean.type
    ).condition(listOf(
      CompiledCondition("isTv", true)
    )).build()
  )

  /**
   * boxArtVertical is fetched in every variant. The other two artwork fields share the isTv
   * condition used throughout __onProduct, so one image set serves both variants of the query.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).build()
  )

  /**
   * Applied when __typename is Product. productGroupId, name, titleDetails, images, genres, type
   * and studios are unconditional. releaseYear, duration, rating, description and studioSubLabel
   * all share one isTv condition, so adding to or removing from that group changes only one
   * variant's response. genres and studios are lists of nullable strings.
   */
  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).selections(__rating1).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).selections(__description1).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    ).selections(__titleDetails).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images1).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    ).condition(listOf(
      CompiledCondition("isTv", false)
    )).build()
  )

  /**
   * __typename is non-null and selected first so it can be matched against each fragment's
   * possibleTypes. An item of any other type keeps only __typename, and a LiveTvReelItem never
   * receives Product fields, nor the reverse.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LiveTvReelItem",
      possibleTypes = listOf("LiveTvReelItem")
    ).selections(__onLiveTvReelItem).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(__onProduct).build()
  )

  /**
   * items takes one paging object built from pageNumber and pageSize, so every reel in the page is
   * paged alike. For example, pageNumber 2 with pageSize 20 asks for the second block of 20 items
   * in each reel. Arguments form part of a field's key in Apollo's normalized cache, so each page
   * is stored apart.
   */
  private val __reels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ReelItem.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder("paging", mapOf<String, Any?>(
        "number" to CompiledVariable("pageNumber"),
        "size" to CompiledVariable("pageSize")
      )).build()
    )).selections(__items).build()
  )

  /**
   * One page of reels plus the nextPageId reported with it; reels is a nullable list whose
   * elements are each read with __reels.
   */
  private val __reelsPagev2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nextPageId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "reels",
      type = Reel.type.list()
    ).selections(__reels).build()
  )

  /**
   * reelsPagev2 is picked by the pageId variable, so a single request returns one page of reels
   * rather than the whole collection.
   */
  private val __reelCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reelsPagev2",
      type = ReelsPage.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("pageId")).build()
    )).selections(__reelsPagev2).build()
  )

  /**
   * The top-level field reelCollection, chosen by collectionId, whose subtree is every list
   * declared above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reelCollection",
      type = ReelsCollection.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("collectionId")).build()
    )).selections(__reelCollection).build()
  )
}
