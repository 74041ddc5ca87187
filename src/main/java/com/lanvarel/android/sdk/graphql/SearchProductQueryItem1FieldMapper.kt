/*
 * Maps a reader over an Item1 object to SearchProductQuery.Item1 through Item1.invoke; the result
 * is non-null, although the type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductQueryItem1FieldMapper : ResponseFieldMapper<SearchProductQuery.Item1?> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Item1 {
    return SearchProductQuery.Item1.invoke(responseReader)
  }
}
