/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL type WishlistMutation.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WishlistMutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("WishlistMutation").build()
  }
}
