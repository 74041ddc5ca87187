/*
 * Pairs a store with its rank in the user's preference order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class UserStore(val preferenceOrder: Int?, val store: Store?)
