/*
 * Wraps Profile.invoke as a function object from ResponseReader to Profile, so the factory can be
 * passed as a value to reading code.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Profile> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Profile = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Profile.invoke(reader)
}
