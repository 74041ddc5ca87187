/*
 * Declares the Apollo schema object type "PerksTransaction" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksTransaction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksTransaction").build()
  }
}
