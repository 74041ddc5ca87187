/*
 * Stateless function that turns a ResponseReader into a PlanItem via PlanItem's invoke;
 * PlanPlanItemsReader applies it to each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanPlanItemsItemReader : Function1<ResponseReader,
    CustomerSubscriptionPlansQuery.PlanItem> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.PlanItem =
      reader.let {
    CustomerSubscriptionPlansQuery.PlanItem.invoke(it)
  }
}
