/*
 * Holds the "Account" ObjectType, built once when the companion first loads.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Account {
  companion object {
    val type: ObjectType = ObjectType.Builder("Account").build()
  }
}
