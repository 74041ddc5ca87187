/*
 * Apollo mutation that submits an activation code to authorize a device and reads back a success
 * flag. Apollo writes activationCode through serializeVariables, sends the operation, and decodes
 * the reply through the response adapter into Data, DeviceManagement and AuthorizeDevice.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.AuthorizeCodeMutation_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.AuthorizeCodeMutation_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.AuthorizeCodeMutationSelections

data class AuthorizeCodeMutation(
  val activationCode: String
) : Mutation<AuthorizeCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AuthorizeCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AuthorizeCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.lanvarel.android.sdk.graphql.type.Mutation.type
  ).selections(AuthorizeCodeMutationSelections.__root).build()

  /**
   * Every level is nullable, so a missing deviceManagement or authorizeDevice yields null rather
   * than a parse failure, and a null success differs from false.
   */
  data class Data(
    val deviceManagement: DeviceManagement?
  ) : Mutation.Data

  data class DeviceManagement(
    val authorizeDevice: AuthorizeDevice?
  )

  data class AuthorizeDevice(
    val success: Boolean?
  )

  companion object {
    /**
     * Lets Apollo identify the operation by this id instead of sending the full document text.
     */
    const val OPERATION_ID: String =
        "0faede25364de610f77e4aa782e4a345fcf583b572a3be514582207a8f0e334c"

    /**
     * The backslash before each dollar sign keeps it as literal text, because otherwise Kotlin
     * would treat it as string template interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation authorizeCode(\$activationCode: String!) { deviceManagement { authorizeDevice(input: { activationCode: \$activationCode } ) { success } } }"

    const val OPERATION_NAME: String = "authorizeCode"
  }
}
