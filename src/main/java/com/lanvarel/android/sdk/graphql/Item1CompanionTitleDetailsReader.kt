/*
 * Reads one element of a title-details list: readObject opens the nested object, and
 * Item1CompanionTitleDetailReader builds the TitleDetail2 from its inner reader.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object Item1CompanionTitleDetailsReader : (ResponseReader.ListItemReader) -> ProductDetailsQuery.TitleDetail2 {
  override fun invoke(reader: ResponseReader.ListItemReader): ProductDetailsQuery.TitleDetail2 = reader.readObject<ProductDetailsQuery.TitleDetail2> { reader ->
      Item1CompanionTitleDetailReader.invoke(reader)
    }
}
