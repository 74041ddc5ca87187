/*
 * Adapts Product.invoke into a Kotlin function value, so passing this object turns a
 * ResponseReader into a Product.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Product
import kotlin.jvm.functions.Function1

internal object DataProductReader : Function1<ResponseReader, Product> {
  override fun invoke(reader: ResponseReader): Product = Product.invoke(reader)
}
