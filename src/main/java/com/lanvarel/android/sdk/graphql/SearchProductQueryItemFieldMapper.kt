/*
 * Maps a reader over an Item object to SearchProductQuery.Item through Item.invoke; the result is
 * non-null, although the type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductQueryItemFieldMapper : ResponseFieldMapper<SearchProductQuery.Item?> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Item {
    return SearchProductQuery.Item.invoke(responseReader)
  }
}
