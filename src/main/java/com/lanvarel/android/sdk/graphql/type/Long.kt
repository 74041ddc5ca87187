/*
 * Declares the "Long" custom scalar, mapped to kotlin.Long on the client.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Long {
  companion object {
    val type: CustomScalarType = CustomScalarType("Long", "kotlin.Long")
  }
}
