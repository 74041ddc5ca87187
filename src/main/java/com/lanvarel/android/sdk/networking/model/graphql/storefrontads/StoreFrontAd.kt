/*
 * Describes one storefront ad: product page, alt text, image, mobile image and link.
 */
package com.lanvarel.android.sdk.networking.model.graphql.storefrontads

data class StoreFrontAd(
    val productPage: String?,
    val alternativeText: String?,
    val image: String?,
    val link: String?,
    val mobileImage: String?
)
