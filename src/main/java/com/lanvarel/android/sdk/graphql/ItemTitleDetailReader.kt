/*
 * Exposes TitleDetail1's reader-based factory as a function object; ItemTitleDetailsReader calls
 * it for each element of a title-details list.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTitleDetailReader : (ResponseReader) -> ProductDetailsQuery.TitleDetail1 {
  override fun invoke(reader: ResponseReader): ProductDetailsQuery.TitleDetail1 = ProductDetailsQuery.TitleDetail1.invoke(reader)
}
