/*
 * Implements Apollo's ResponseFieldMapper for Product by passing the given ResponseReader directly
 * to Product.invoke; the mapper holds no state, so any instance serves equally.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Product

public class ProductFieldMapper : ResponseFieldMapper<Product> {
  public override fun map(responseReader: ResponseReader): Product = Product.invoke(responseReader)
}
