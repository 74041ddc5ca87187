package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one pricing plan object, and ItemOrderablePricingPlanListReader applies it to every
 * element.
 */
internal object ItemOrderablePricingPlanReader : Function1<ResponseReader,
    ProductDetailsQuery.OrderablePricingPlan1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.OrderablePricingPlan1 =
      ProductDetailsQuery.OrderablePricingPlan1.invoke(reader)
}
