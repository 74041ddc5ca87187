/*
 * Holds the data a bundle card needs: product group, display name and image, locker context, and
 * where the tile was shown.
 */
package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.networking.model.graphql.LockerContext

class BundleCardData(
    val productGroupId: Int?,
    val name: String? = null,
    val image: String? = null,
    val lockerContext: LockerContext? = null,
    val viewedFrom: String? = null,
    val isTDPPage: Boolean = false,
    val tilePosition: Int = 0
)
