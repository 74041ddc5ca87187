/*
 * Declares the Apollo schema object type "PromoCodeCampaign" for use by generated operations.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class PromoCodeCampaign {
  companion object {
    val type: ObjectType = ObjectType.Builder("PromoCodeCampaign").build()
  }
}
