/*
 * Reads one element of a credits list: readObject opens the item as a nested object reader, and
 * ProductDetailsQueryProductCreditReader builds the Credit from it.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ProductDetailsQueryProductCreditsListReader : Function1<ListItemReader,
    ProductDetailsQuery.Credit> {
  public override fun invoke(reader: ListItemReader): ProductDetailsQuery.Credit {
    return reader.readObject<ProductDetailsQuery.Credit> {
      ProductDetailsQueryProductCreditReader(it)
    }
  }
}
