/*
 * Wraps PhysicalTransactionDetailsQuery.Data.invoke as a ResponseFieldMapper, which is how Apollo
 * builds this query's top-level Data from a response reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhysicalTransactionDetailsQueryDataMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Data?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Data? = PhysicalTransactionDetailsQuery.Data.invoke(responseReader)
}
