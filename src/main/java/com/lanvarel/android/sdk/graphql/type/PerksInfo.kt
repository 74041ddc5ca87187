/*
 * Declares the Apollo schema object type "PerksInfo" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksInfo").build()
  }
}
