/*
 * Exposes ComingSoon.invoke as a function object, which TitleDetailComingSoonListReader calls
 * inside readObject for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.ComingSoon

internal object TitleDetailComingSoonItemReader : Function1<ResponseReader, ComingSoon> {
  override fun invoke(reader: ResponseReader): ComingSoon = ComingSoon.invoke(reader)
}
