package com.lanvarel.android.sdk.networking.model.graphql.store

/**
 * Model pairing a store with its proximity.
 *
 * @property proximity   The proximity for the store
 * @property store The store information
 * */
data class FavoriteNearByStore (
    val proximity: Proximity? = null,
    val store: Store? = null
)
{
    /**
     * Only the user's or nearby store is kept, so proximity stays null for the first two forms and
     * is copied only from a nearby store.
     */
    constructor(store: Store?) : this(null, store)
    constructor(userStore: UserStore?) : this(null, userStore?.store)
    constructor(nearbyStore: NearbyStore?) : this(nearbyStore?.proximity, nearbyStore?.store)
}
