/*
 * Describes the response of a mutation that removes one device. deviceManagement wraps
 * removeDevice, which receives the deviceId variable as its id argument and returns a nullable ID.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.DeviceMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLID

public object RemoveDeviceMutationSelections {
  /**
   * removeDevice is a scalar leaf, so no sub-selections follow it. The variable deviceId feeds an
   * argument named id.
   */
  private val __deviceManagement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeDevice",
      type = GraphQLID.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("deviceId")).build()
    )).build()
  )

  /**
   * Declared after __deviceManagement because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceManagement",
      type = DeviceMutation.type
    ).selections(__deviceManagement).build()
  )
}
