/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL type UserEntitlement.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class UserEntitlement {
  companion object {
    val type: ObjectType = ObjectType.Builder("UserEntitlement").build()
  }
}
