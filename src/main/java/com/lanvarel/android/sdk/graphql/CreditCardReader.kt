/*
 * Adapts the CreditCard factory on PhysicalTransactionDetailsQuery to a plain function value, so
 * that passing in a ResponseReader returns a CreditCard.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreditCardReader : Function1<ResponseReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.CreditCard> {
    override operator fun invoke(reader: ResponseReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.CreditCard = com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.CreditCard.invoke(reader)
}
