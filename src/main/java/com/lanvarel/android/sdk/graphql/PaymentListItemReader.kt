/*
 * Reads one element of a response list as a Payment. readObject on the list item reader opens the
 * nested object, and Payment.invoke builds the Payment from its fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentListItemReader : Function1<ResponseReader.ListItemReader, com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment = reader.readObject<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment> { reader ->
        com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment.invoke(reader)
    }
}
