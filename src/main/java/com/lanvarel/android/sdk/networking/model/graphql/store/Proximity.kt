package com.lanvarel.android.sdk.networking.model.graphql.store

import java.util.Locale

/**
 * Store proximity information.
 *
 * @property distanceMiles               The distance to the store, in miles
 * @property drivingInstructionsAvailable Whether or not driving instructions are available
 */
data class Proximity (
    private val distanceMiles: Float?,
    val drivingInstructionsAvailable: Boolean?
) {
    /**
     * Locale.US keeps the decimal point fixed, for example 2.345 gives "2.3 mi"; no distance gives
     * an empty string.
     */
    fun formattedServerProximityDistance(): String {
        return if (distanceMiles == null) "" else String.format(Locale.US, "%.1f mi", distanceMiles)
    }
}
