/*
 * Writes SubscriptionPlan items through an Apollo ListItemWriter, with one writeObject call per
 * element in list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MeMarshallerSubscriptionPlansWriter : Function2<List<CustomerSubscriptionPlansQuery.SubscriptionPlan?>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<CustomerSubscriptionPlansQuery.SubscriptionPlan?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list produces no calls; a null element still gets a writeObject call, with a null
    // marshaller.
    list?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
