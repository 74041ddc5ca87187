/*
 * Declares the "Float" scalar type, mapped to kotlin.Double rather than kotlin.Float.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
