/*
 * Holds the "TitleProgressInformation" ObjectType, built once and shared through the companion.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class TitleProgressInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TitleProgressInformation").build()
  }
}
