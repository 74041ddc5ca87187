package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.DeviceMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.InitiateDeviceActivationResponse

// @generated
// This file was automatically generated and should not be edited.
@Suppress(
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "RemoveExplicitTypeArguments",
  "UnusedImport",
)
public object InitializeCodeMutationSelections {
  private val __initiateDeviceActivation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "activationCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "activationQrCode",
      type = GraphQLString.type
    ).build()
  )

  private val __deviceManagement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initiateDeviceActivation",
      type = InitiateDeviceActivationResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceInfo",
        value = mapOf<String, Any>(
          "id" to CompiledVariable("deviceId"),
          "deviceType" to CompiledVariable("deviceType"),
          "nickName" to CompiledVariable("nickName")
        )
      ).build()
    ))
    .selections(__initiateDeviceActivation)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceManagement",
      type = DeviceMutation.type
    )
    .selections(__deviceManagement)
    .build()
  )
}
