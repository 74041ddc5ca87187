/*
 * Exposes the "InitiateDeviceActivationResponse" ObjectType, built once through ObjectType.Builder
 * in the companion.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class InitiateDeviceActivationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("InitiateDeviceActivationResponse").build()
  }
}
