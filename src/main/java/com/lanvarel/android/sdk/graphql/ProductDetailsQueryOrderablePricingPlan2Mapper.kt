/*
 * Adapts parsing of ProductDetailsQuery.OrderablePricingPlan2 to Apollo's ResponseFieldMapper
 * interface, so the mapper simply hands its reader to that type's invoke and returns the result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryOrderablePricingPlan2Mapper : ResponseFieldMapper<ProductDetailsQuery.OrderablePricingPlan2> {
  public override fun map(responseReader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan2 {
    return ProductDetailsQuery.OrderablePricingPlan2.invoke(responseReader)
  }
}
