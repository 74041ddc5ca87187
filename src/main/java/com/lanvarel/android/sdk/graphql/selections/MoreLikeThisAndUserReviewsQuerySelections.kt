/*
 * Builds the Apollo selection tree for a product query that loads one product chosen by the
 * productId and idType variables. The tree then follows two branches from that product: a paged
 * list of related products, and the user reviews block. The reviews block is included only when
 * the isReviewsEnabled variable is true. Each private list is the child selection set of exactly
 * one field, and lists are declared before the parents that read them because object properties
 * initialize in declaration order. The paging for each branch comes from its own pair of
 * variables, so both can be paged independently within one request.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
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
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductReel
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.Review
import com.lanvarel.android.sdk.graphql.type.ReviewSummary
import com.lanvarel.android.sdk.graphql.type.UserReviews

public object MoreLikeThisAndUserReviewsQuerySelections {
  /**
   * Selection for the main product's images, which asks only for the vertical box art.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for related items' images, which adds boxArtLarge to the vertical art and so is kept
   * apart from __images although both target the Images type.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "boxArtLarge",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The fields for each related product, where genres is a nullable list of nullable strings and
   * the images use __images1.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images1).build(), 
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build()
  )

  /**
   * The queryId is requested next to items, which is a nullable list whose entries each follow
   * __items.
   */
  private val __productList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "queryId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    ).selections(__items).build()
  )

  /**
   * The ProductReel returned by moreLikeThis is only a wrapper, so this level selects nothing but
   * its productList.
   */
  private val __moreLikeThis: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productList",
      type = ProductList.type
    ).selections(__productList).build()
  )

  /**
   * Both summary numbers are non-null, so a summary object that is present must carry an average
   * and a count, for example 4.5 and 12.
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
   * Fields for each review, where only rating is required and body, createdTime and reviewerName
   * may be null.
   */
  private val __items1: List<CompiledSelection> = listOf(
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
   * The hasMore and total fields are non-null and let callers page further. For example, with a
   * page size of 10, total 25 and hasMore true on page 1, at least one more page exists.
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
    ).selections(__items1).build()
  )

  /**
   * Reviews are paged by pageNumberUserReviews and pageSizeUserReviews, which are kept separate
   * from the moreLikeThis paging variables.
   */
  private val __userReviews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "summary",
      type = ReviewSummary.type
    ).selections(__summary).build(), 
    CompiledField.Builder(
      name = "reviewsV2",
      type = ApprovedReviewsList.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
        "number" to CompiledVariable("pageNumberUserReviews"),
        "size" to CompiledVariable("pageSizeUserReviews")
      )
      ).build()
    )).selections(__reviewsV2).build()
  )

  /**
   * The product's own fields, then the two branches, where moreLikeThis is paged by
   * pageNumberMoreLikeThis and pageSizeMoreLikeThis.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "images",
      type = Images.type
    ).selections(__images).build(), 
    CompiledField.Builder(
      name = "moreLikeThis",
      type = ProductReel.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
        "number" to CompiledVariable("pageNumberMoreLikeThis"),
        "size" to CompiledVariable("pageSizeMoreLikeThis")
      )
      ).build()
    )).selections(__moreLikeThis).build(), 
    CompiledField.Builder(
      name = "userReviews",
      type = UserReviews.type
    ).condition(listOf(
      CompiledCondition("isReviewsEnabled", false)
    )).selections(__userReviews).build()
  )

  /**
   * The product is looked up by two arguments that both come from variables, so the same id can be
   * read under different idType values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("productId")
      ).build(), 
      CompiledArgument.Builder(
        name = "idType",
        value = CompiledVariable("idType")
      ).build()
    )).selections(__product).build()
  )
}
