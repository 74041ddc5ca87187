/*
 * Exposes the "Description" ObjectType through the companion's type value.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Description {
  companion object {
    val type: ObjectType = ObjectType.Builder("Description").build()
  }
}
