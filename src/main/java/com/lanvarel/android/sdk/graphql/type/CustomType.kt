/*
 * Pairs each GraphQL scalar name with a class-name string. typeName() and className() return those
 * two constructor values; for example, DECIMAL gives "Decimal" and "kotlin.Float".
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType(
  private val typeName: String,
  private val className: String
) : ScalarType {
  DATETIME("DateTime", "java.util.Date"),

  ID("ID", "kotlin.String"),

  DECIMAL("Decimal", "kotlin.Float"),

  LONG("Long", "kotlin.Long");

  override fun typeName(): String = typeName

  override fun className(): String = className
}
