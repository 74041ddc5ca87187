/*
 * Fits Store.invoke to Apollo's ResponseFieldMapper interface: map hands the ResponseReader
 * straight to that factory and returns its Store.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StoreMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Store?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Store? = PhysicalTransactionDetailsQuery.Store.invoke(responseReader)
}
