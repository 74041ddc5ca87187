/*
 * Writes every variable of a MoreLikeThisAndUserReviewsQuery on every call: the product ID and its
 * ID type, then a page number and size for user reviews and another pair for more-like-this
 * results.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MoreLikeThisAndUserReviewsQueryVariablesMarshaller(
  private val query: MoreLikeThisAndUserReviewsQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("productId", query.productId)
    // idType is an enum, so its rawValue string is written rather than the enum itself.
    writer.writeString("idType", query.idType.rawValue)
    writer.writeInt("pageNumberUserReviews", query.pageNumberUserReviews)
    writer.writeInt("pageSizeUserReviews", query.pageSizeUserReviews)
    writer.writeInt("pageNumberMoreLikeThis", query.pageNumberMoreLikeThis)
    writer.writeInt("pageSizeMoreLikeThis", query.pageSizeMoreLikeThis)
  }
}
