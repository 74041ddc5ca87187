/*
 * Exposes TitleDetail2's reader-based factory as a function object;
 * Item1CompanionTitleDetailsReader calls it for each list element.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionTitleDetailReader : (ResponseReader) -> ProductDetailsQuery.TitleDetail2 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.TitleDetail2 = ProductDetailsQuery.TitleDetail2.invoke(reader)
}
