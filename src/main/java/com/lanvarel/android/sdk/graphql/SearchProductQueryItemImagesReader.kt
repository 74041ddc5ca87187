/*
 * Function object that reads one SearchProductQuery.Images from an object reader, for calls that
 * take a reader callback.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchProductQueryItemImagesReader : (ResponseReader) -> SearchProductQuery.Images {
  override fun invoke(reader: ResponseReader): SearchProductQuery.Images =
      SearchProductQuery.Images.invoke(reader)
}
