/*
 * Presents PhysicalTransaction.invoke as a function object, so code that takes a function from
 * ResponseReader to a value can build a PhysicalTransaction from a reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhysicalTransactionReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction.invoke(reader)
}
