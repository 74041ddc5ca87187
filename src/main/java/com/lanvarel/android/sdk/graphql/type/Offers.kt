/*
 * Declares the Apollo schema object type "offers", with a lowercase name, for use by generated
 * operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Offers {
  companion object {
    val type: ObjectType = ObjectType.Builder("offers").build()
  }
}
