/*
 * Declares the Apollo schema object type "Perks" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Perks {
  companion object {
    val type: ObjectType = ObjectType.Builder("Perks").build()
  }
}
