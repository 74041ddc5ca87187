/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field requested for one store
 * front and its paged widgets, down to products, channels, progress and images. Each private list
 * is the selection set of one field or inline fragment, and a parent attaches it with
 * selections(), so the tree is assembled bottom-up and each list sits above the lists that use it.
 * Only __root is public; the storeFrontId, pageNumber and pageSize variables enter as
 * CompiledVariable near the top, while every inner paging argument is a fixed literal. Apollo's
 * normalized cache walks such trees to turn response JSON into records and to read them back.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.fragment.selections.CollectionDetailFragmentSelections
import com.lanvarel.android.sdk.graphql.fragment.selections.ReelWidgetFragmentSelections
import com.lanvarel.android.sdk.graphql.fragment.selections.SpotlightDetailFragmentSelections
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.EpgItem
import com.lanvarel.android.sdk.graphql.type.FreeLiveTvChannelList
import com.lanvarel.android.sdk.graphql.type.FreeLiveTvReel
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.IStoreFrontWidget
import com.lanvarel.android.sdk.graphql.type.IWidgetItem
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LiveTvItemImage
import com.lanvarel.android.sdk.graphql.type.LiveTvReelItem
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductProgress
import com.lanvarel.android.sdk.graphql.type.ProductProgressList
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.Reel
import com.lanvarel.android.sdk.graphql.type.ReelItem
import com.lanvarel.android.sdk.graphql.type.ReelsCollection
import com.lanvarel.android.sdk.graphql.type.ReelsPage
import com.lanvarel.android.sdk.graphql.type.StoreFront
import com.lanvarel.android.sdk.graphql.type.StoreFrontWidgetList
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.TitleInfo
import com.lanvarel.android.sdk.graphql.type.TitleProgressInformation
import com.lanvarel.android.sdk.graphql.type.TitleWithProgress
import com.lanvarel.android.sdk.graphql.type.UserEntitlement
import com.lanvarel.android.sdk.graphql.type.WidgetImage
import com.lanvarel.android.sdk.graphql.type.WishlistItem
import com.lanvarel.android.sdk.graphql.type.WishlistItemsList

/**
 * Singleton holder whose properties initialize once, in declaration order, on first access; the
 * lists are read-only after that and shared by every reader of __root.
 */
object PageWidgetsQuerySelections {
  /**
   * Selection set for each element of a collection widget's items list. The non-null __typename is
   * selected next to the fragment so the concrete type of each item is known before deciding
   * whether the IWidgetItem fragment applies. The fragment's fields come wholly from
   * CollectionDetailFragmentSelections.__root, so changing that shared list changes what is
   * fetched here.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = CollectionDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only when a widget's __typename is CollectionWidget; items is a nullable list
   * whose elements may also be null, as list() is applied without notNull().
   */
  private val __onCollectionWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = IWidgetItem.type.list()
    )
      .selections(__items1)
      .build()
  )

  /**
   * Image fields under a custom spotlight's backgroundImage; both fields are nullable strings, so
   * a missing image yields nulls rather than a parse failure.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for a custom spotlight's detail item, using the same __typename-plus-fragment
   * pattern as the collection items but with SpotlightDetailFragmentSelections.__root as the
   * fragment body. If the server sends an item type outside the seven listed possibleTypes, only
   * __typename is kept for it.
   */
  private val __detail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only for SpotlightCustomWidget: a button label, a background image and one detail
   * item; unlike the single variant there is no item field.
   */
  private val __onSpotlightCustomWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = WidgetImage.type
    )
      .selections(__backgroundImage)
      .build(),
    CompiledField.Builder(
      name = "detail",
      type = IWidgetItem.type
    )
      .selections(__detail)
      .build()
  )

  /**
   * Same two image fields as __backgroundImage, kept as a separate list for the single spotlight,
   * so an edit to one copy does not reach the other.
   */
  private val __backgroundImage1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the single spotlight's item field; its content matches __detail1 but the two
   * fields keep distinct lists.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Selection for the single spotlight's detail field, again delegating to
   * SpotlightDetailFragmentSelections.__root behind the seven-type IWidgetItem condition.
   */
  private val __detail1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only for SpotlightSingleWidget; it is the only spotlight variant that selects both
   * an item and a detail, each a single nullable IWidgetItem.
   */
  private val __onSpotlightSingleWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = WidgetImage.type
    )
      .selections(__backgroundImage1)
      .build(),
    CompiledField.Builder(
      name = "item",
      type = IWidgetItem.type
    )
      .selections(__item)
      .build(),
    CompiledField.Builder(
      name = "detail",
      type = IWidgetItem.type
    )
      .selections(__detail1)
      .build()
  )

  /**
   * Background image fields for the triple spotlight, a third copy of the same two-field set.
   */
  private val __backgroundImage2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alt",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for the triple spotlight's detail field, using the shared spotlight detail fragment.
   */
  private val __detail2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Selection for each element of the triple spotlight's children list; every child is checked
   * against the IWidgetItem possibleTypes separately, so a list can mix items that receive the
   * fragment fields and items that receive only __typename.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only for SpotlightTripleWidget: one detail item plus a nullable children list,
   * where the single variant has one item instead.
   */
  private val __onSpotlightTripleWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = WidgetImage.type
    )
      .selections(__backgroundImage2)
      .build(),
    CompiledField.Builder(
      name = "detail",
      type = IWidgetItem.type
    )
      .selections(__detail2)
      .build(),
    CompiledField.Builder(
      name = "children",
      type = IWidgetItem.type.list()
    )
      .selections(__children)
      .build()
  )

  /**
   * Rating selection for products in a product reel; only the display name is requested.
   */
  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Description fields with aliases, so the response JSON carries shorterDesc and longDesc as keys
   * while the schema fields stay shorter and long. Code that reads this data must use the alias
   * names.
   */
  private val __description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
      .alias("shorterDesc")
      .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
      .alias("longDesc")
      .build()
  )

  /**
   * Two nullable string fields for each entry of a product's titleDetails list in a product reel.
   */
  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Image URLs for product-reel products; this set has three fields, while the
   * product-reel-collection and wishlist copies (__images3, __images4) request only boxArtLarge
   * and stillFrameHome.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields for each product in a product reel, the widest product selection here; unlike __product
   * in resume watching it also requests genres and description.
   */
  private val __items2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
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
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
      .selections(__rating)
      .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
      .selections(__description1)
      .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
      .selections(__titleDetails)
      .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
      .selections(__images)
      .build()
  )

  /**
   * One page of products: hasMore is the only non-null field (a non-null Boolean), so a response
   * lacking it fails to parse, while queryId and items may be null.
   */
  private val __productList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
      .selections(__items2)
      .build()
  )

  /**
   * The reel itself: identifier, display name and its product list.
   */
  private val __reel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productList",
      type = ProductList.type
    )
      .selections(__productList)
      .build()
  )

  /**
   * ProductReelWidget asks for the reel with a literal paging argument, so every such widget
   * fetches page 1 with 35 products regardless of the query variables. The argument values are
   * also part of the cache key, so a request with other paging values would be stored under a
   * different key.
   */
  private val __onProductReelWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reel",
      type = ProductReel.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "paging",
          value = mapOf<String, Any>("number" to 1, "size" to 35)
        ).build()
      ))
      .selections(__reel)
      .build()
  )

  /**
   * Four nullable logo URLs for a live TV channel.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guideLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mono",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channelChangeLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stylized",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The program currently airing on a channel. startTime and endTime use the schema's own Long
   * scalar, written fully qualified because a bare Long would resolve to kotlin.Long, which has no
   * type property.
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
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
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
   * Fields for each free live TV channel, including its logos and the program on now; id here is a
   * GraphQLInt, unlike the string ids used for widgets and store fronts.
   */
  private val __items3: List<CompiledSelection> = listOf(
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
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = LiveTvItemImage.type
    )
      .selections(__images1)
      .build(),
    CompiledField.Builder(
      name = "onNow",
      type = EpgItem.type
    )
      .selections(__onNow)
      .build()
  )

  /**
   * One page of channels; hasMore here is nullable, unlike the non-null hasMore of the product
   * list.
   */
  private val __channelList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = LiveTvReelItem.type.list()
    )
      .selections(__items3)
      .build()
  )

  /**
   * The live TV reel: its name and a channel list fixed to page 1 of size 35 by literal paging, as
   * with the product reel.
   */
  private val __freeLiveTvReel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channelList",
      type = FreeLiveTvChannelList.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "paging",
          value = mapOf<String, Any>("number" to 1, "size" to 35)
        ).build()
      ))
      .selections(__channelList)
      .build()
  )

  /**
   * Fields read only for FreeLiveTvReelWidget; paging lives one level down on channelList, not on
   * this field.
   */
  private val __onFreeLiveTvReelWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freeLiveTvReel",
      type = FreeLiveTvReel.type
    )
      .selections(__freeLiveTvReel)
      .build()
  )

  /**
   * Per-item entitlement in resume watching. availability is non-null, so an entry whose
   * entitlement is present but lacks availability fails to parse; the expiration date and purchase
   * type may be null.
   */
  private val __entitlement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availability",
      type = StreamAvailabilityType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = PurchaseTypeEnum.type
    ).build()
  )

  /**
   * Rating name for the product inside a resume-watching entry, a separate copy of the same
   * one-field set.
   */
  private val __rating2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Three image URLs for resume-watching products, the same fields as __images in a different
   * order; order inside a selection set does not change which keys are read.
   */
  private val __images2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Title id and medium type for each title detail of a resume-watching product.
   */
  private val __titleDetails1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Product fields for a resume-watching entry; it omits genres and description, which the other
   * product selections include.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
      .selections(__rating2)
      .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
      .selections(__images2)
      .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
      .selections(__titleDetails1)
      .build()
  )

  /**
   * Playback progress as percentage, seconds and last-modified time, all nullable.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "progressModifiedDate",
      type = DateTime.type
    ).build()
  )

  /**
   * Aliased description for the resumed title, mapping shorter and long to shorterDesc and
   * longDesc like the other description sets.
   */
  private val __description3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
      .alias("shorterDesc")
      .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
      .alias("longDesc")
      .build()
  )

  /**
   * Identity of the exact title being resumed, including episode and season numbers, which are
   * nullable integers and can be null for titles outside a series.
   */
  private val __titleInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupType",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "episodeNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "seasonNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
      .selections(__description3)
      .build()
  )

  /**
   * Combines the progress numbers with the title they belong to.
   */
  private val __titleProgress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progress",
      type = TitleProgressInformation.type
    )
      .selections(__progress)
      .build(),
    CompiledField.Builder(
      name = "titleInfo",
      type = TitleInfo.type
    )
      .selections(__titleInfo)
      .build()
  )

  /**
   * One resume-watching entry: entitlement, product and title progress, each nullable on its own,
   * so a consumer may receive any of them missing.
   */
  private val __items4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entitlement",
      type = UserEntitlement.type
    )
      .selections(__entitlement)
      .build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
      .selections(__product)
      .build(),
    CompiledField.Builder(
      name = "titleProgress",
      type = TitleWithProgress.type
    )
      .selections(__titleProgress)
      .build()
  )

  /**
   * Wrapper holding the list of resume-watching entries; no hasMore or queryId is requested, so
   * callers cannot tell from this data whether more entries exist beyond the first page.
   */
  private val __resumeWatchingReel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ProductProgress.type.list()
    )
      .selections(__items4)
      .build()
  )

  /**
   * Fields read only for ResumeWatchingReelWidget; the reel is fixed to page 1 of 35 entries by
   * literal paging, and availabilities is a nullable list of the availability enum.
   */
  private val __onResumeWatchingReelWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availabilities",
      type = StreamAvailabilityType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "resumeWatchingReel",
      type = ProductProgressList.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "paging",
          value = mapOf<String, Any>("number" to 1, "size" to 35)
        ).build()
      ))
      .selections(__resumeWatchingReel)
      .build()
  )

  /**
   * Elements of a reel widget's items list, whose fields come from
   * ReelWidgetFragmentSelections.__root when the item's __typename is one of the seven IWidgetItem
   * types.
   */
  private val __items5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = ReelWidgetFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only for ReelWidget: a title and the widget items, with no paging argument.
   */
  private val __onReelWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = IWidgetItem.type.list()
    )
      .selections(__items5)
      .build()
  )

  /**
   * Rating name for products inside a reel collection.
   */
  private val __rating3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased description for products inside a reel collection.
   */
  private val __description4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
      .alias("shorterDesc")
      .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
      .alias("longDesc")
      .build()
  )

  /**
   * Title detail fields for products inside a reel collection.
   */
  private val __titleDetails2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only two image URLs for products inside a reel collection; boxArtVertical is not requested
   * here.
   */
  private val __images3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Product fields used for reel-collection items when the item is a Product; the same fields as
   * __items2 apart from the shorter image set.
   */
  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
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
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
      .selections(__rating3)
      .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
      .selections(__description4)
      .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
      .selections(__titleDetails2)
      .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
      .selections(__images3)
      .build()
  )

  /**
   * Reel items are selected through a fragment whose only possible type is Product, so an item of
   * any other type yields just __typename; for example an item with __typename Product gets all
   * __onProduct fields, any other gets none.
   */
  private val __items6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    )
      .selections(
        selections = __onProduct
      )
      .build()
  )

  /**
   * Each reel in a collection page: name, id and its items.
   */
  private val __reels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ReelItem.type.list()
    )
      .selections(__items6)
      .build()
  )

  /**
   * A page of reels; only the reels list is requested, not any paging info.
   */
  private val __reelsPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reels",
      type = Reel.type.list()
    )
      .selections(__reels)
      .build()
  )

  /**
   * The collection: its query id and one page of reels, with no paging argument on reelsPage.
   */
  private val __collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reelsPage",
      type = ReelsPage.type
    )
      .selections(__reelsPage)
      .build()
  )

  /**
   * Fields read only for ReelCollectionWidget.
   */
  private val __onReelCollectionWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection",
      type = ReelsCollection.type
    )
      .selections(__collection)
      .build()
  )

  /**
   * Elements of a carousel's items, filled from SpotlightDetailFragmentSelections.__root like the
   * spotlight details.
   */
  private val __items7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem",
          "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem",
          "StoreFrontWidgetItem", "UrlWidgetItem")
    )
      .selections(
        selections = SpotlightDetailFragmentSelections.__root
      )
      .build()
  )

  /**
   * Fields read only for CarouselWidget: the items list with no title.
   */
  private val __onCarouselWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = IWidgetItem.type.list()
    )
      .selections(__items7)
      .build()
  )

  /**
   * Rating name for wishlist products.
   */
  private val __rating4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliased description for wishlist products.
   */
  private val __description5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
      .alias("shorterDesc")
      .build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
      .alias("longDesc")
      .build()
  )

  /**
   * Title detail fields for wishlist products.
   */
  private val __titleDetails3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Two image URLs for wishlist products, matching the reel-collection set.
   */
  private val __images4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Product fields for a wishlist entry, the same set as __onProduct but reached through a plain
   * field, with no type condition.
   */
  private val __product1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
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
    ).build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
      .selections(__rating4)
      .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
      .selections(__description5)
      .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
      .selections(__titleDetails3)
      .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
      .selections(__images4)
      .build()
  )

  /**
   * One wishlist entry: its id, the time it was added and the product it points to.
   */
  private val __items8: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addedTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
      .selections(__product1)
      .build()
  )

  /**
   * Wrapper holding the wishlist entries; as with resume watching, no hasMore is requested.
   */
  private val __wishlistReel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = WishlistItem.type.list()
    )
      .selections(__items8)
      .build()
  )

  /**
   * Fields read only for WishlistReelWidget; the wishlist is fixed to page 1 of 35 entries by
   * literal paging.
   */
  private val __onWishlistReelWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availabilities",
      type = StreamAvailabilityType.type.list()
    ).build(),
    CompiledField.Builder(
      name = "wishlistReel",
      type = WishlistItemsList.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "paging",
          value = mapOf<String, Any>("number" to 1, "size" to 35)
        ).build()
      ))
      .selections(__wishlistReel)
      .build()
  )

  /**
   * PerksProgressWidget selects only id, which __items already selects for every widget; fields
   * with the same response name merge, so the response carries one id key.
   */
  private val __onPerksProgressWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for each store-front widget: __typename and id for every widget, then twelve inline
   * fragments, each matching one concrete type. At most one fragment applies to a given widget; a
   * widget whose __typename matches none of the twelve keeps only __typename and id. Adding a
   * widget type means adding a fragment here and a matching selection list above.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionWidget",
      possibleTypes = listOf("CollectionWidget")
    )
      .selections(
        selections = __onCollectionWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SpotlightCustomWidget",
      possibleTypes = listOf("SpotlightCustomWidget")
    )
      .selections(
        selections = __onSpotlightCustomWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SpotlightSingleWidget",
      possibleTypes = listOf("SpotlightSingleWidget")
    )
      .selections(
        selections = __onSpotlightSingleWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "SpotlightTripleWidget",
      possibleTypes = listOf("SpotlightTripleWidget")
    )
      .selections(
        selections = __onSpotlightTripleWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ProductReelWidget",
      possibleTypes = listOf("ProductReelWidget")
    )
      .selections(
        selections = __onProductReelWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "FreeLiveTvReelWidget",
      possibleTypes = listOf("FreeLiveTvReelWidget")
    )
      .selections(
        selections = __onFreeLiveTvReelWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ResumeWatchingReelWidget",
      possibleTypes = listOf("ResumeWatchingReelWidget")
    )
      .selections(
        selections = __onResumeWatchingReelWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ReelWidget",
      possibleTypes = listOf("ReelWidget")
    )
      .selections(
        selections = __onReelWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ReelCollectionWidget",
      possibleTypes = listOf("ReelCollectionWidget")
    )
      .selections(
        selections = __onReelCollectionWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "CarouselWidget",
      possibleTypes = listOf("CarouselWidget")
    )
      .selections(
        selections = __onCarouselWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "WishlistReelWidget",
      possibleTypes = listOf("WishlistReelWidget")
    )
      .selections(
        selections = __onWishlistReelWidget
      )
      .build(),
    CompiledFragment.Builder(
      typeCondition = "PerksProgressWidget",
      possibleTypes = listOf("PerksProgressWidget")
    )
      .selections(
        selections = __onPerksProgressWidget
      )
      .build()
  )

  /**
   * One page of widgets; hasMore is nullable here, and items may contain null entries.
   */
  private val __pagedWidgets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = IStoreFrontWidget.type.list()
    )
      .selections(__items)
      .build()
  )

  /**
   * Store-front fields. pagedWidgets is the only paging argument built from query variables: with
   * pageNumber 2 and pageSize 10 it requests paging {number: 2, size: 10}, and that resolved
   * argument becomes part of the cache key, so each page is cached under a separate key.
   */
  private val __storeFront: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pagedWidgets",
      type = StoreFrontWidgetList.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "paging",
          value = mapOf<String, Any>("number" to CompiledVariable("pageNumber"), "size" to CompiledVariable("pageSize"))
        ).build()
      ))
      .selections(__pagedWidgets)
      .build()
  )

  /**
   * Top of the tree and its only public member: a single storeFront field whose id argument comes
   * from the storeFrontId variable, so each store front id is cached under its own key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeFront",
      type = StoreFront.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("storeFrontId")
        ).build()
      ))
      .selections(__storeFront)
      .build()
  )
}
