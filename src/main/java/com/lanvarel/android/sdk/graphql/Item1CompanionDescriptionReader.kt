/*
 * Exposes Description2's reader-based factory as a function object, so it fits wherever a
 * (ResponseReader) -> Description2 is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionDescriptionReader : (ResponseReader) -> ProductDetailsQuery.Description2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.Description2 = ProductDetailsQuery.Description2.invoke(reader)
}
