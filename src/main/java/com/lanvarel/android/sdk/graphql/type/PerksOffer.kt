/*
 * Declares the Apollo schema object type "PerksOffer" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksOffer {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksOffer").build()
  }
}
