/*
 * Reads a TransactionTotals object from the response by delegating to its invoke factory. Its
 * declared Any? type hides the concrete result type.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TransactionTotalsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
      PhysicalTransactionDetailsQuery.TransactionTotals.invoke(responseReader)
}
