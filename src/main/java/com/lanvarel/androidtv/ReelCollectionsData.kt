/*
 * Pairs an optional ReelCollections value with a header ID.
 */
package com.lanvarel.androidtv

import com.lanvarel.android.sdk.networking.model.graphql.reel.ReelCollections

class ReelCollectionsData (
    val reelCollections: ReelCollections? = null,
    val headerId: Long
)
