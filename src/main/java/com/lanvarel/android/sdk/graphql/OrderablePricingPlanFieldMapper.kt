/*
 * Adapts OrderablePricingPlan.invoke to Apollo's ResponseFieldMapper, passing the reader unchanged
 * to the parser.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderablePricingPlanFieldMapper : ResponseFieldMapper<SearchProductQuery.OrderablePricingPlan?> {
  /**
   * The mapper is typed for the nullable class, yet this return is non-null, so map never returns
   * null.
   */
  override fun map(responseReader: ResponseReader): SearchProductQuery.OrderablePricingPlan {
    return SearchProductQuery.OrderablePricingPlan.invoke(responseReader)
  }
}
