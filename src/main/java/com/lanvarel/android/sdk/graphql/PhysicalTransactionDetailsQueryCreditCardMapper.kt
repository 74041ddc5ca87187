/*
 * Adapts CreditCard.invoke to Apollo's ResponseFieldMapper, so that a reader over a credit card
 * object yields a PhysicalTransactionDetailsQuery.CreditCard; the declared result type admits
 * null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PhysicalTransactionDetailsQueryCreditCardMapper : ResponseFieldMapper<PhysicalTransactionDetailsQuery.CreditCard?> {
    override fun map(responseReader: ResponseReader): PhysicalTransactionDetailsQuery.CreditCard? = PhysicalTransactionDetailsQuery.CreditCard.invoke(responseReader)
}
