/*
 * Wraps the user's stores; the list itself is never null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.store

data class UserStoreList(val items: List<UserStore>)
