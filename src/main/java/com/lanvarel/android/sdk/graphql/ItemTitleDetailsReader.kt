/*
 * Reads one element of a title-details list: readObject opens the nested object, and
 * ItemTitleDetailReader builds the TitleDetail1 from its inner reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemTitleDetailsReader : (ResponseReader.ListItemReader) -> ProductDetailsQuery.TitleDetail1 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.TitleDetail1 = reader.readObject<ProductDetailsQuery.TitleDetail1> { reader ->
      ItemTitleDetailReader.invoke(reader)
    }
}
