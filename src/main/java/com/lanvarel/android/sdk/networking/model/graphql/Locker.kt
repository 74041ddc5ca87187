package com.lanvarel.android.sdk.networking.model.graphql

/**
 * The TV locker: the user's locker items and the titles recommended for them. Gson fills it from
 * TvLockerQuery.Me, so the field names follow that class.
 */
data class Locker(
    val lockerItems: ProductList? = null,
    val titlesForMe: TitlesForMe? = null
)
