package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchProductQueryProductListItemsReader : (ResponseReader.ListItemReader) -> SearchProductQuery.Item1? {
  /**
   * Each list entry is read as an object via SearchProductQueryProductListItemReader; null entries stay null.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SearchProductQuery.Item1? =
      reader.readObject(SearchProductQueryProductListItemReader)
}
