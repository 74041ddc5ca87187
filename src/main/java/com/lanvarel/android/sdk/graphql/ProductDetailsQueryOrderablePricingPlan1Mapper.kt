/*
 * Adapts parsing of ProductDetailsQuery.OrderablePricingPlan1 to Apollo's ResponseFieldMapper
 * interface, so the mapper simply hands its reader to that type's invoke and returns the result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryOrderablePricingPlan1Mapper : ResponseFieldMapper<ProductDetailsQuery.OrderablePricingPlan1> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan1 {
    return ProductDetailsQuery.OrderablePricingPlan1.invoke(responseReader)
  }
}
