/*
 * Maps a reader over an images object to SearchProductQuery.Images; the override returns non-null,
 * although the declared type allows null.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SearchProductQueryImagesFieldMapper : ResponseFieldMapper<SearchProductQuery.Images?> {
  override fun map(responseReader: ResponseReader): SearchProductQuery.Images {
    return SearchProductQuery.Images.invoke(responseReader)
  }
}
