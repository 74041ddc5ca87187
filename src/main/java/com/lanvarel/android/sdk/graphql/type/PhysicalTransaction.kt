/*
 * Declares the Apollo schema object type "PhysicalTransaction" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PhysicalTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PhysicalTransaction").build()
  }
}
