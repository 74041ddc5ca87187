package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Credit1 object, and ItemCreditsListReader applies it to each list element.
 */
internal object ItemCreditReader : Function1<ResponseReader, ProductDetailsQuery.Credit1> {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Credit1 =
      ProductDetailsQuery.Credit1.invoke(reader)
}
