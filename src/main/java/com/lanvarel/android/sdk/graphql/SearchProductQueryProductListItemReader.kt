package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds one Item1; SearchProductQueryProductListItemsReader calls it per list entry.
 */
internal object SearchProductQueryProductListItemReader : (ResponseReader) -> SearchProductQuery.Item1 {
  override fun invoke(reader: ResponseReader): SearchProductQuery.Item1 =
      SearchProductQuery.Item1.invoke(reader)
}
