/*
 * Implements Apollo's ResponseFieldMapper for ProductList by passing the given ResponseReader
 * directly to ProductList.invoke; the mapper holds no state, so any instance of it serves equally.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.ProductList

public class ProductListFieldMapper : ResponseFieldMapper<ProductList> {
  public override fun map(responseReader: ResponseReader): ProductList = ProductList.invoke(responseReader)
}
