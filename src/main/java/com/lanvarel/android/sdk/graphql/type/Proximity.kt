/*
 * Declares the Apollo schema object type "Proximity" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Proximity {
  companion object {
    val type: ObjectType = ObjectType.Builder("Proximity").build()
  }
}
