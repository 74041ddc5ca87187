/*
 * Builds a Plan by passing the response reader to its constructor, wherever a reader-to-Plan
 * function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanReader : (ResponseReader) -> CustomerSubscriptionPlansQuery.Plan {
  override fun invoke(reader: ResponseReader) = CustomerSubscriptionPlansQuery.Plan(reader)
}
