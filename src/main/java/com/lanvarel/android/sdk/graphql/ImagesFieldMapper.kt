/*
 * Maps a ResponseReader to an Images value for Apollo by delegating to Images.invoke; the class
 * keeps no state between calls.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery.Images

public class ImagesFieldMapper : ResponseFieldMapper<Images> {
  public override fun map(responseReader: ResponseReader): Images = Images.invoke(responseReader)
}
