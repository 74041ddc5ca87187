/*
 * Reads one element of a pricing-plan list: readObject opens that element's nested object, and its
 * inner ResponseReader goes to Item1CompanionOrderablePricingPlanReader, which builds the
 * OrderablePricingPlan2.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionOrderablePricingPlansReader : (ResponseReader.ListItemReader) -> ProductDetailsQuery.OrderablePricingPlan2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.OrderablePricingPlan2 = reader.readObject<ProductDetailsQuery.OrderablePricingPlan2> { reader ->
      Item1CompanionOrderablePricingPlanReader.invoke(reader)
    }
}
