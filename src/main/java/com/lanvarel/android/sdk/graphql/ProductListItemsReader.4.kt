package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductListItemsReader : (ResponseReader.ListItemReader) -> SearchProductQuery.Item1? {
  /**
   * Each list entry is read as an object via ProductListItemReader; null entries stay null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.Item1? =
      reader.readObject(ProductListItemReader)
}
