/*
 * Maps a ResponseReader to a PhysicalTransaction for Apollo's ResponseFieldMapper interface. All
 * field reading happens in PhysicalTransaction.invoke, which map simply calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhysicalTransactionMapper : ResponseFieldMapper<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction?> {
    override fun map(responseReader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction? = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.PhysicalTransaction.invoke(responseReader)
}
