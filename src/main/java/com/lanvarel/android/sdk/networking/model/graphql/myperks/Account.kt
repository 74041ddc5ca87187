/*
 * Holds an account's perks, which may be null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import androidx.annotation.Keep

@Keep
data class Account(
    val perks: Perks?,
)
