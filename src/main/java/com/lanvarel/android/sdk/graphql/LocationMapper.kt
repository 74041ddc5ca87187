/*
 * Maps a ResponseReader to a Location by delegating to Location.invoke, which fits that factory to
 * Apollo's ResponseFieldMapper interface.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocationMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Location?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Location? = PhysicalTransactionDetailsQuery.Location.invoke(responseReader)
}
