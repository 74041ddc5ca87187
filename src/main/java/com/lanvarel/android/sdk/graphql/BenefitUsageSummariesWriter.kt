/*
 * Serializes a list of benefit usage summaries item by item through an Apollo list writer.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BenefitUsageSummariesWriter : (List<CustomerSubscriptionPlansQuery.BenefitUsageSummary?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<CustomerSubscriptionPlansQuery.BenefitUsageSummary?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and a null item is passed on as a null marshaller.
    for (listItem in list.orEmpty()) {
      listItemWriter.writeObject(listItem?.marshaller())
    }
  }
}
