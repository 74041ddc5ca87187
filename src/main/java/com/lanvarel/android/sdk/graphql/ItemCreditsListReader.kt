package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Each list element is an object, so readObject hands it to ItemCreditReader.
 */
internal object ItemCreditsListReader : Function1<ListItemReader, ProductDetailsQuery.Credit1> {
  override fun invoke(reader: ListItemReader): ProductDetailsQuery.Credit1 =
      reader.readObject<ProductDetailsQuery.Credit1>(ItemCreditReader)
}
