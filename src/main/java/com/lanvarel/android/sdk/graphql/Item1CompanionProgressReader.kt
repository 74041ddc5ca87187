/*
 * Exposes Progress2's reader-based factory as a function object that builds one Progress2 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionProgressReader : (ResponseReader) -> ProductDetailsQuery.Progress2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Progress2 = ProductDetailsQuery.Progress2.invoke(reader)
}
