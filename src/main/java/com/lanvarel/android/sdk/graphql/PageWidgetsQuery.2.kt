package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Query
import com.lanvarel.android.sdk.graphql.fragment.SpotlightDetailFragment
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import java.util.Date

/**
 * Typed result holder for this query; each nested class mirrors one selection shape, so duplicate
 * shapes stay separate classes and cannot be swapped without changing which field uses them.
 */
class PageWidgetsQuery : Query<PageWidgetsQuery.Data> {
  /**
   * Only availability is required; expirationDate and purchaseType may be null and need handling.
   */
  data class Entitlement(
    val availability: StreamAvailabilityType,
    val expirationDate: Date?,
    val purchaseType: PurchaseTypeEnum?,
  )

  data class Images(
    val boxArtLarge: String?,
    val stillFrameHome: String?,
    val boxArtVertical: String?,
  )

  data class Description(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description1(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description2(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  data class Description3(
    val shorterDesc: String?,
    val longDesc: String?,
  )

  /**
   * __typename is non-null while the fragment holds the shared spotlight fields, so one mapper
   * over SpotlightDetailFragment can serve Detail, Detail1 and Detail2.
   */
  data class Detail(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  data class Detail1(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  data class Detail2(
    val __typename: String,
    val spotlightDetailFragment: SpotlightDetailFragment,
  )

  data class FreeLiveTvReel(
    val name: String?,
    val channelList: ChannelList?,
  )

  data class Images1(
    val guideLogo: String?,
    val mono: String?,
    val channelChangeLogo: String?,
    val stylized: String?,
  )

}
