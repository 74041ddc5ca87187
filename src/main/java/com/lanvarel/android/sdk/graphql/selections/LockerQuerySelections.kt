package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Images
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.Product
import com.lanvarel.android.sdk.graphql.type.ProductList
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.TitleDetail
import com.lanvarel.android.sdk.graphql.type.User

// @generated
// This file was automatically generated and should not be edited.
@Suppress(
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "RemoveExplicitTypeArguments",
  "UnusedImport",
)
public object LockerQuerySelections {
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxArtVertical",
      type = GraphQLString.type
    ).build()
  )

  private val __titleDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isRedboxPlusEligible",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "redboxTitleId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumType",
      type = GraphQLString.type
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "productGroupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = ProductTypeEnum.type
    ).build(),
    CompiledField.Builder(
      name = "titleDetails",
      type = TitleDetail.type.list()
    )
    .selections(__titleDetails)
    .build()
  )

  private val __lockerItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = Product.type.list()
    )
    .selections(__items)
    .build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lockerItems",
      type = ProductList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any>(
          "exclude" to listOf("BUNDLE"),
          "flatten" to listOf("BUNDLE")
        )
      ).build(),
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
          "number" to CompiledVariable("pageNumber"),
          "size" to CompiledVariable("pageSize")
        )
      ).build()
    ))
    .selections(__lockerItems)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    )
    .selections(__me)
    .build()
  )
}
