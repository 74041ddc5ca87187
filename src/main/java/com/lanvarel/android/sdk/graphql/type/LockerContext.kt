/*
 * Holds the "LockerContext" ObjectType, created once through ObjectType.Builder.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LockerContext {
  companion object {
    val type: ObjectType = ObjectType.Builder("LockerContext").build()
  }
}
