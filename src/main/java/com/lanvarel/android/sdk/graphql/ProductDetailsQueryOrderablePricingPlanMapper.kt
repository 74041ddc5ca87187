/*
 * Builds an OrderablePricingPlan by handing the reader to
 * ProductDetailsQuery.OrderablePricingPlan.invoke and returning the result unchanged.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes the OrderablePricingPlan parser through ResponseFieldMapper.
 */
class ProductDetailsQueryOrderablePricingPlanMapper : ResponseFieldMapper<ProductDetailsQuery.OrderablePricingPlan> {
  /**
   * The mapper holds no state, so one instance can be reused for every map call.
   */
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan
      {
    return ProductDetailsQuery.OrderablePricingPlan.invoke(responseReader)
  }
}
