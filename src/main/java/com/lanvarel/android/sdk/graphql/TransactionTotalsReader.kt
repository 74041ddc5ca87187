/*
 * Presents TransactionTotals.invoke as a function object. Calling it with a ResponseReader returns
 * the TransactionTotals that the factory reads, and the object does no work of its own.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object TransactionTotalsReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.TransactionTotals> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.TransactionTotals = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.TransactionTotals.invoke(reader)
}
