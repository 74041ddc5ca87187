/*
 * Declares the Apollo schema object type "PerksQuote" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PerksQuote {
  companion object {
    val type: ObjectType = ObjectType.Builder("PerksQuote").build()
  }
}
