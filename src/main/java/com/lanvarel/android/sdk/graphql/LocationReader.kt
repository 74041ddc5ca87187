/*
 * Wraps Location.invoke as a function object that takes a ResponseReader, so the Location factory
 * can be passed wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object LocationReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Location> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Location = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Location.invoke(reader)
}
