/*
 * Declares the Apollo schema object type "ReferableTitleQuote" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ReferableTitleQuote {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReferableTitleQuote").build()
  }
}
