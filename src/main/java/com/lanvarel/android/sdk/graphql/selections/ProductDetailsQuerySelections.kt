/*
 * Describes, as Apollo compiled selection trees, the response shape of a product-details query.
 * The query looks up one product by id and id type and reads its own fields and nested objects. It
 * then reads a paged list of child products, and for each child a second paged list of grandchild
 * products. The private lists are leaves and branches, wired into their parents through
 * selections(), and __root is the single public member that ties them together. Object property
 * initializers run top to bottom, so each list is declared above every list that nests it; a list
 * declared lower would still be null when its parent is built. The variables productId, idType and
 * the four paging variables appear here only by name, and their values are bound from the
 * operation's variables at run time.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.ComingSoon
import com.lanvarel.android.sdk.graphql.type.Credit
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Description
import com.lanvarel.android.sdk.graphql.type.Device
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.LicenceType
import com.lanvarel.android.sdk.graphql.type.LockerContext
import com.lanvarel.android.sdk.graphql.type.PerksRedemptionPlan
import com.lanvarel.android.sdk.graphql.type.PricingPlan
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.Rating
import com.lanvarel.android.sdk.graphql.type.TitleConcurrency
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.TitleDeviceUsage
import com.lanvarel.android.sdk.graphql.type.TitleProgressInformation

/**
 * Has no behaviour besides its property initializers, which run once on first access of the
 * object; after that every list is a read-only listOf result held by this singleton.
 */
public object ProductDetailsQuerySelections {
  /**
   * Rating for the root product: one nullable name string. The identical __rating1 and __rating2
   * serve the child and grandchild levels as separate lists, so editing one level leaves the
   * others untouched.
   */
  private val __rating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Image fields for the root product, three nullable strings. The child set (__images1) adds
   * boxArtSmall, and the grandchild set (__images2) keeps only boxArtSmall and stillFrameHome, so
   * the three image sets are not interchangeable.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The schema field long is requested under the alias longDesc, so the parsed response holds this
   * value under the key longDesc, not long. Any code reading it from response data must use the
   * alias.
   */
  private val __description: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .alias("longDesc")
    .build()
  )

  /**
   * Release information, selected from the root title details as a nullable list of ComingSoon
   * objects. purchaseType is read as an enum, and the date uses the DateTime custom scalar. Child
   * and grandchild title details do not select comingSoon.
   */
  private val __comingSoon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseType",
      type = PurchaseTypeEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "redboxReleaseDate",
      type = DateTime.type
    )
    .build()
  )

  /**
   * In each plan, purchaseType and redemptionTypeId are wrapped in notNull(), so a response
   * element without either one breaks the declared shape; quality may be null. The same three
   * fields are repeated in __perksRedemptionPlans1 and __perksRedemptionPlans2.
   */
  private val __perksRedemptionPlans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseType",
      type = PurchaseTypeEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "redemptionTypeId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Root title details, a nullable list and the widest of the three titleDetails sets. On top of
   * the id, medium type and perks plans that the deeper sets also select, it adds comingSoon, a
   * boolean eligibility flag and a nullable list of subtitle strings. __comingSoon and
   * __perksRedemptionPlans must be initialized above this list.
   */
  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "comingSoon",
      type = ComingSoon.type.list()
    )
    .selections(__comingSoon)
    .build(),
    CompiledField.Builder(
      name = "isRedboxPlusEligible",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "subtitles",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "perksRedemptionPlans",
      type = PerksRedemptionPlan.type.list()
    )
    .selections(__perksRedemptionPlans)
    .build()
  )

  /**
   * Credit entries as two nullable strings, name and type. Root and child levels select credits
   * (the child uses __credits1); grandchild items do not.
   */
  private val __credits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Device shape nested inside each deviceUsage entry. id uses the ID scalar and registeredDate
   * uses DateTime; all four fields are nullable.
   */
  private val __device: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build(),
    CompiledField.Builder(
      name = "nickName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "registeredDate",
      type = DateTime.type
    )
    .build()
  )

  /**
   * One usage record pairs a device, expanded with __device, with a LicenceType value.
   * __titleConcurrency requests these records as a nullable list.
   */
  private val __deviceUsage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device",
      type = Device.type
    )
    .selections(__device)
    .build(),
    CompiledField.Builder(
      name = "usage",
      type = LicenceType.type
    )
    .build()
  )

  /**
   * Download and stream flags plus the device usage list. Only the root lockerContext selects
   * titleConcurrency, so concurrency data is never requested for child or grandchild products.
   */
  private val __titleConcurrency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canDownload",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "canStream",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "deviceUsage",
      type = TitleDeviceUsage.type.list()
    )
    .selections(__deviceUsage)
    .build()
  )

  /**
   * Root lockerContext, the largest of the three variants: progress, view, entitlement and
   * expiration fields plus titleConcurrency. __lockerContext1 keeps only expiration and
   * entitlement, and __lockerContext2 adds progress counters and firstViewDate but not
   * viewingComplete. progressPercentage, progressSeconds, firstViewDate and viewingComplete are
   * also selected through __progress, so the response carries them in both objects.
   */
  private val __lockerContext: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstViewDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "titleConcurrency",
      type = TitleConcurrency.type
    )
    .selections(__titleConcurrency)
    .build()
  )

  /**
   * Pricing plan shape. id and name are notNull, while basePrice and price are nullable floats, so
   * a plan without a price parses with null values. purchaseType is a plain String here, unlike
   * the PurchaseTypeEnum used in the perks plans. Identical copies serve the deeper levels.
   */
  private val __orderablePricingPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Root progress, read as TitleProgressInformation. The same four nullable fields are repeated in
   * __progress1 and __progress2.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstViewDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Child-level rating, same single name field as __rating, kept as its own list.
   */
  private val __rating1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Child-level perks plans, with the same notNull rules as __perksRedemptionPlans.
   */
  private val __perksRedemptionPlans1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseType",
      type = PurchaseTypeEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "redemptionTypeId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Child title details: only id, medium type and perks plans, with no comingSoon, eligibility
   * flag or subtitles, unlike the root set.
   */
  private val __titleDetails1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "perksRedemptionPlans",
      type = PerksRedemptionPlan.type.list()
    )
    .selections(__perksRedemptionPlans1)
    .build()
  )

  /**
   * Child description; as at the root, only long is requested, aliased to longDesc.
   */
  private val __description1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .alias("longDesc")
    .build()
  )

  /**
   * Child credits, the same name and type pair as __credits.
   */
  private val __credits1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Child pricing plans, field for field the same as the root set, including the notNull id and
   * name.
   */
  private val __orderablePricingPlan1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Child lockerContext, reduced to expiration and the two entitlement strings. Progress for this
   * level comes from __progress1 instead.
   */
  private val __lockerContext1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Child progress, the same four nullable fields as __progress.
   */
  private val __progress1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstViewDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Child images: four fields, the superset of both other image sets, in a different order from
   * __images.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtSmall",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Grandchild perks plans, with the same notNull purchaseType and redemptionTypeId as the other
   * two copies.
   */
  private val __perksRedemptionPlans2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseType",
      type = PurchaseTypeEnum.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "redemptionTypeId",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Grandchild title details, the same three fields as __titleDetails1, nesting
   * __perksRedemptionPlans2.
   */
  private val __titleDetails2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "perksRedemptionPlans",
      type = PerksRedemptionPlan.type.list()
    )
    .selections(__perksRedemptionPlans2)
    .build()
  )

  /**
   * Grandchild rating, the single name field again.
   */
  private val __rating2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Grandchild images: only two fields, so boxArtLarge and boxArtVertical are never fetched at
   * this depth.
   */
  private val __images2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtSmall",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "stillFrameHome",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The only description set with two aliases: long becomes longDesc and shorter becomes
   * shorterDesc. Response keys come from aliases, so a new field added here needs an alias that
   * differs from both.
   */
  private val __description2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "long",
      type = GraphQLString.type
    )
    .alias("longDesc")
    .build(),
    CompiledField.Builder(
      name = "shorter",
      type = GraphQLString.type
    )
    .alias("shorterDesc")
    .build()
  )

  /**
   * Grandchild pricing plans, identical to the root and child sets.
   */
  private val __orderablePricingPlan2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "basePrice",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "purchaseType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Grandchild lockerContext: expiration, both progress counters, the entitlement strings and
   * firstViewDate, but no viewingComplete. __progress2 still supplies that flag for this level.
   */
  private val __lockerContext2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "entitlementQuality",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstViewDate",
      type = DateTime.type
    )
    .build()
  )

  /**
   * Grandchild progress, the same four nullable fields as the other progress sets.
   */
  private val __progress2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "progressSeconds",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "progressPercentage",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "firstViewDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "viewingComplete",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Each grandchild product, the deepest level. It has no children field, so the tree ends here.
   * Compared with __items it adds closedCaptions and drops productGroupId and credits. Every
   * nested list it uses ends in 2 and must be declared above it.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails2)
    .build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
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
      name = "description",
      type = Description.type
    )
    .selections(__description2)
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "airDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "closedCaptions",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan2)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext2)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = TitleProgressInformation.type
    )
    .selections(__progress2)
    .build()
  )

  /**
   * Items list inside a child's ProductList. Each element is a grandchild product expanded with
   * __items1. __items uses this list as the selections of its aliased children field.
   */
  private val __children1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items1)
    .build()
  )

  /**
   * Each child product. Its last field is the schema field children, returned under the alias
   * productList, with a paging argument object whose number and size come from pageNumberEpisodes
   * and pageSizeEpisodes. For example, with pageNumberEpisodes = 2 and pageSizeEpisodes = 10 the
   * argument resolves to paging {number: 2, size: 10}. The same values apply to every child in the
   * list.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "airDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
    .selections(__rating1)
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails1)
    .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
    .selections(__description1)
    .build(),
    CompiledField.Builder(
      name = "credits",
      type = Credit.type.list()
    )
    .selections(__credits1)
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan1)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext1)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = TitleProgressInformation.type
    )
    .selections(__progress1)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    )
    .alias("productList")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumberEpisodes"),
          "size" to CompiledVariable("pageSizeEpisodes")
        )
      )
      .build()))
    .selections(__children1)
    .build()
  )

  /**
   * Items list inside the root's ProductList. Each element is a child product expanded with
   * __items.
   */
  private val __children: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Root product fields: scalars, lists of strings, and nested objects that each use the
   * unsuffixed lists. It ends with children, aliased productList and paged by pageNumberSeasons
   * and pageSizeSeasons. The two levels therefore page independently: the seasons pair controls
   * the first nested list and the episodes pair the second.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "productPage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "studios",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "studioSubLabel",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "trailers",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    )
    .build(),
    CompiledField.Builder(
      name = "releaseYear",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "redboxReleaseDate",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "physicalTitleMessage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "canPurchasePhysical",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalLanguages",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "soundFormats",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "closedCaptions",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "screenFormats",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = Rating.type
    )
    .selections(__rating)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "description",
      type = Description.type
    )
    .selections(__description)
    .build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails)
    .build(),
    CompiledField.Builder(
      name = "credits",
      type = Credit.type.list()
    )
    .selections(__credits)
    .build(),
    CompiledField.Builder(
      name = "lockerContext",
      type = LockerContext.type
    )
    .selections(__lockerContext)
    .build(),
    CompiledField.Builder(
      name = "orderablePricingPlan",
      type = PricingPlan.type.list()
    )
    .selections(__orderablePricingPlan)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = TitleProgressInformation.type
    )
    .selections(__progress)
    .build(),
    CompiledField.Builder(
      name = "children",
      type = ProductList.type
    )
    .alias("productList")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any?>(
          "number" to CompiledVariable("pageNumberSeasons"),
          "size" to CompiledVariable("pageSizeSeasons")
        )
      )
      .build()))
    .selections(__children)
    .build()
  )

  /**
   * Public entry point: one product field whose id and idType arguments are bound to the variables
   * productId and idType. The Product type is not wrapped in notNull(), so the response may carry
   * null for product.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("productId")
      )
      .build(), 
      CompiledArgument.Builder(
        name = "idType",
        value = CompiledVariable("idType")
      )
      .build()))
    .selections(__product)
    .build()
  )
}
