/*
 * Declares the Apollo schema object type "Profile" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Profile {
  companion object {
    val type: ObjectType = ObjectType.Builder("Profile").build()
  }
}
