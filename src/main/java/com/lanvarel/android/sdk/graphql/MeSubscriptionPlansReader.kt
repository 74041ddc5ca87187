/*
 * Reads one SubscriptionPlan list element: readObject on the ListItemReader reads the element as
 * an object and decodes it with MeSubscriptionPlansItemReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeSubscriptionPlansReader : Function1<ResponseReader.ListItemReader,
    CustomerSubscriptionPlansQuery.SubscriptionPlan> {
  override
  fun invoke(reader: ResponseReader.ListItemReader): CustomerSubscriptionPlansQuery.SubscriptionPlan
      = reader.readObject(MeSubscriptionPlansItemReader)
}
