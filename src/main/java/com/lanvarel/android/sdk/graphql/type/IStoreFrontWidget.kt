/*
 * Holds the "IStoreFrontWidget" InterfaceType, built once and shared through the companion object.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class IStoreFrontWidget {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("IStoreFrontWidget").build()
  }
}
