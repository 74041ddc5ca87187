/*
 * Exposes Rating2's reader-based factory as a function object that builds one Rating2 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionRatingReader : (ResponseReader) -> ProductDetailsQuery.Rating2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Rating2 = ProductDetailsQuery.Rating2.invoke(reader)
}
