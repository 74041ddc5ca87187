/*
 * Swaps every occurrence of the first host text for the second, passing null through.
 */
package com.lanvarel.android.sdk.networking.model.graphql.storefrontads

internal fun String?.replaceWithCorrectHost(): String? = this?.replace(
    "mobile.shop.example",
    "shop.example"
)
