/*
 * Exposes Images2's reader-based factory as a function object that builds one Images2 from a
 * ResponseReader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionImagesReader : (ResponseReader) -> ProductDetailsQuery.Images2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Images2 = ProductDetailsQuery.Images2.invoke(reader)
}
