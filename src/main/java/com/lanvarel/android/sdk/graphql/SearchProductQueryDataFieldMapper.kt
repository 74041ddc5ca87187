/*
 * Maps the response reader to SearchProductQuery.Data through Data.invoke; the override returns
 * non-null, although the mapper type admits null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductQueryDataFieldMapper : ResponseFieldMapper<SearchProductQuery.Data?> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Data {
    return SearchProductQuery.Data.invoke(responseReader)
  }
}
