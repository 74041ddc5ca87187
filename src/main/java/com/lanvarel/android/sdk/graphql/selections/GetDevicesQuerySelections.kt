package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Device
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.User

// @generated
// This file was automatically generated and should not be edited.
@Suppress(
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "RemoveExplicitTypeArguments",
  "UnusedImport",
)
public object GetDevicesQuerySelections {
  private val __devices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "nickName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deviceType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "registeredDate",
      type = DateTime.type
    ).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "devices",
      type = Device.type.list()
    )
    .selections(__devices)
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
