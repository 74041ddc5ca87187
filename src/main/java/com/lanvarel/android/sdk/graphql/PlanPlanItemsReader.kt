/*
 * Reads one PlanItem list element by calling readObject on the ListItemReader, with
 * PlanPlanItemsItemReader as the object decoder.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanPlanItemsReader : Function1<ResponseReader.ListItemReader,
    CustomerSubscriptionPlansQuery.PlanItem> {
  override
  fun invoke(reader: ResponseReader.ListItemReader): CustomerSubscriptionPlansQuery.PlanItem =
      reader.readObject(PlanPlanItemsItemReader)
}
