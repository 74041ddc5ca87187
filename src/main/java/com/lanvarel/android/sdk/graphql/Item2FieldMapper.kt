/*
 * Connects Item2 parsing to Apollo's ResponseFieldMapper interface by forwarding the reader
 * straight to SearchProductQuery.Item2.invoke.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item2FieldMapper : ResponseFieldMapper<SearchProductQuery.Item2?> {
  /**
   * The return type is non-null, so this mapper never yields null itself.
   */
  override fun map(responseReader: ResponseReader): SearchProductQuery.Item2 {
    return SearchProductQuery.Item2.invoke(responseReader)
  }
}
