/*
 * Adapts Profile.invoke to Apollo's ResponseFieldMapper interface, so mapping a ResponseReader
 * returns the Profile that this factory builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Profile?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Profile? = PhysicalTransactionDetailsQuery.Profile.invoke(responseReader)
}
