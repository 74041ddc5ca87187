/*
 * Wraps Store.invoke as a function object, so a ResponseReader can be turned into a Store wherever
 * a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object StoreReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Store> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Store = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Store.invoke(reader)
}
