/*
 * Declares the "Decimal" custom scalar, carried as kotlin.Float on the client.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class Decimal {
  companion object {
    val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Float")
  }
}
