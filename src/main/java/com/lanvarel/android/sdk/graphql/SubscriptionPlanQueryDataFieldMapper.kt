/*
 * Lets Apollo build SubscriptionPlanQuery.Data by passing the response reader to Data.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SubscriptionPlanQueryDataFieldMapper : ResponseFieldMapper<SubscriptionPlanQuery.Data> {
    override fun map(responseReader: ResponseReader): SubscriptionPlanQuery.Data = SubscriptionPlanQuery.Data.invoke(responseReader)
}
