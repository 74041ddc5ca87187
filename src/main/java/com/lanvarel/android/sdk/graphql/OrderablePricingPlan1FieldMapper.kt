/*
 * Adapts OrderablePricingPlan1.invoke to Apollo's ResponseFieldMapper, forwarding the reader
 * unchanged to the parser.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderablePricingPlan1FieldMapper : ResponseFieldMapper<SearchProductQuery.OrderablePricingPlan1?> {
  /**
   * The mapper is typed for the nullable class, but this return is non-null, so map never returns
   * null.
   */
  override fun map(responseReader: ResponseReader): SearchProductQuery.OrderablePricingPlan1 {
    return SearchProductQuery.OrderablePricingPlan1.invoke(responseReader)
  }
}
