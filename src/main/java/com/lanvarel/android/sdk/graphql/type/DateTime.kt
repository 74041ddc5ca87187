/*
 * Declares the "DateTime" custom scalar, mapped to java.util.Date on the client.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime", "java.util.Date")
  }
}
