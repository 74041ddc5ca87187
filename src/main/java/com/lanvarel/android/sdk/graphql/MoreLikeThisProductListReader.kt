/*
 * Stateless function object that builds a ProductList from a ResponseReader by calling
 * ProductList.invoke, for use wherever a reader function is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.ProductList
import kotlin.jvm.functions.Function1

internal object MoreLikeThisProductListReader : Function1<ResponseReader, ProductList> {
  override fun invoke(reader: ResponseReader): ProductList = ProductList.invoke(reader)
}
