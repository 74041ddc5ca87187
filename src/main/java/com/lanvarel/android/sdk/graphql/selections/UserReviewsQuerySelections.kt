/*
 * Describes the query that loads a product together with its user reviews. __root looks up product
 * by productId and idType, then reads its name, vertical box art and userReviews. userReviews
 * holds a rating summary and one page of reviews whose number and size come from variables. Each
 * private list is the selection set of the field that nests it, declared innermost first since
 * object properties initialize top to bottom.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.ApprovedReviewsList
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLFloat
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.Review
import com.lanvarel.android.sdk.graphql.type.ReviewSummary
import com.lanvarel.android.sdk.graphql.type.UserReviews

public object UserReviewsQuerySelections {
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * averageRating and totalReviews are non-null, so a summary object present in the response must
   * carry both.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageRating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalReviews",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Only rating is non-null per review; body, createdTime and reviewerName can be absent, and
   * createdTime is typed as a string.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reviewerName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * hasMore and total are both required, while items is a nullable list of nullable reviews, since
   * list() wraps Review.type without notNull.
   */
  private val __reviewsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Review.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * paging is an input object whose keys differ from its variable names: with
   * pageNumberUserReviews = 2 and pageSizeUserReviews = 10, the argument sent is paging { number:
   * 2, size: 10 }.
   */
  private val __userReviews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "summary",
      type = ReviewSummary.type
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "reviewsV2",
      type = ApprovedReviewsList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("paging", mapOf<String, Any?>(
        "number" to CompiledVariable("pageNumberUserReviews"),
        "size" to CompiledVariable("pageSizeUserReviews")
      )).build()
    ))
    .selections(__reviewsV2)
    .build()
  )

  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "userReviews",
      type = UserReviews.type
    )
    .selections(__userReviews)
    .build()
  )

  /**
   * The argument id is bound to the variable productId while idType keeps its own name, so callers
   * pass productId, not id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("productId")).build(),
      CompiledArgument.Builder("idType", CompiledVariable("idType")).build()
    ))
    .selections(__product)
    .build()
  )
}
