package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.lanvarel.android.sdk.graphql.ProductDetailsQuery.ComingSoon

// Reads each list element as a nested ComingSoon object.
internal object TitleDetailComingSoonListReader : Function1<ListItemReader, ComingSoon> {
  /**
   * Each element is parsed inside its own nested object reader from readObject.
   */
  override fun invoke(reader: ListItemReader): ComingSoon = reader.readObject {
    TitleDetailComingSoonItemReader(it)
  }
}
