/*
 * Wraps parsing of ProductDetailsQuery.TitleConcurrency in a stateless singleton function object,
 * so it can be passed wherever a ResponseReader-to-model function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductDetailsQueryLockerContextTitleConcurrencyReader :
    Function1<ResponseReader, ProductDetailsQuery.TitleConcurrency> {
  public override fun invoke(reader: ResponseReader): ProductDetailsQuery.TitleConcurrency {
    return ProductDetailsQuery.TitleConcurrency.invoke(reader)
  }
}
