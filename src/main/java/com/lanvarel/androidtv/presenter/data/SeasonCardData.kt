package com.lanvarel.androidtv.presenter.data

import com.lanvarel.android.sdk.networking.model.graphql.Product

/**
 * A season tab of a TV series; currentlySelected marks the season whose episodes are shown.
 */
data class SeasonCardData(val season: Product?, var currentlySelected: Boolean = false)
