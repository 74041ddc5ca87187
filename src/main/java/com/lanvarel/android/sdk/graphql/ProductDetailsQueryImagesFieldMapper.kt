/*
 * Maps a reader over an Images object to ProductDetailsQuery.Images by calling Images.invoke and
 * returning its non-null result.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductDetailsQueryImagesFieldMapper : ResponseFieldMapper<ProductDetailsQuery.Images> {
  override fun map(responseReader: ResponseReader): ProductDetailsQuery.Images =
      ProductDetailsQuery.Images.invoke(responseReader)
}
