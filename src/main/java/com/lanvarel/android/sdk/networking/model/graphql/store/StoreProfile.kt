/*
 * Describes a store's vendor, name, location and capabilities, and formats them as a multi-line
 * label.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

class StoreProfile(
    val vendor: String?,
    val name: String?,
    val location: StoreLocation?,
    val hasKeypad: Boolean?,
    val canSellMovies: Boolean?
) {
    /**
     * Puts vendor and name on one line, then street, then city, state and zip, skipping null
     * parts; trimIndent drops a trailing blank line, so vendor "A" with no location yields "A".
     */
    fun fullAddress(): String = (
        (vendor ?: "") + (if (name != null) " - $name" else "") + "\n" +
            (if (location?.address != null) "${location.address}\n" else "") +
            (if (location?.city != null) "${location.city}, " else "") +
            (if (location?.state != null) "${location.state} " else "") +
            (location?.zip ?: "")
        ).trimIndent()
}
