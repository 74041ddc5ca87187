/*
 * Apollo ResponseFieldMapper for PlanItem; map passes its reader straight to PlanItem's invoke and
 * returns that item, storing nothing between calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PlanItemMapper :
    ResponseFieldMapper<CustomerSubscriptionPlansQuery.PlanItem> {
  override fun map(responseReader: ResponseReader): CustomerSubscriptionPlansQuery.PlanItem {
    return CustomerSubscriptionPlansQuery.PlanItem.invoke(responseReader)
  }
}
