/*
 * Declares the Apollo schema object type "PromoCode" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromoCode {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromoCode").build()
  }
}
