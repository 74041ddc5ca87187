/*
 * Exposes Me.invoke as a function object: given a ResponseReader positioned on a Me object, it
 * returns the Me built from it.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Me.invoke(reader)
}
