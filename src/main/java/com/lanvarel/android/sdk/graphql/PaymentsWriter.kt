/*
 * Writes a list of Payments into a response list, passing each element through its own marshaller
 * in list order.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseWriter

internal object PaymentsWriter : Function2<List<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment?>?, ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(payments: List<com.lanvarel.android.sdk.graphql.PhysicalTransactionDetailsQuery.Payment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no elements, while a null element passes null to writeObject instead
        // of being skipped.
        if (payments != null) {
            for (paymentsItem in payments) {
                listItemWriter.writeObject(paymentsItem?.marshaller())
            }
        }
    }
}
