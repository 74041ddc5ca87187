/*
 * Wraps the storefront ad list, which itself may be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.storefrontads

data class StoreFrontAdsResponse(
    val storeFrontAds: List<StoreFrontAd>?
)
