/*
 * Writes PlanItem elements through an Apollo ListItemWriter, with one writeObject call per element
 * in list order, using each item's marshaller.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PlanMarshallerPlanItemsWriter : Function2<List<CustomerSubscriptionPlansQuery.PlanItem?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<CustomerSubscriptionPlansQuery.PlanItem?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list produces no calls; a null element passes a null marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
