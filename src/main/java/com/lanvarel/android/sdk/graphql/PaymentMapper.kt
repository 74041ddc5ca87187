/*
 * Fits Payment.invoke to Apollo's ResponseFieldMapper interface, so mapping a ResponseReader
 * returns the Payment that this factory builds.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.Payment?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.Payment? = PhysicalTransactionDetailsQuery.Payment.invoke(responseReader)
}
