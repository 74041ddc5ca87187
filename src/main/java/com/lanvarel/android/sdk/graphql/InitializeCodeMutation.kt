/*
 * Defines an Apollo GraphQL mutation that starts device activation from a device ID, a device type
 * and a nickname. Apollo writes the three properties through serializeVariables, sends the
 * operation, and decodes the reply through adapter() into Data, then DeviceManagement, then
 * InitiateDeviceActivation.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.InitializeCodeMutation_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.InitializeCodeMutation_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.InitializeCodeMutationSelections

/**
 * Initiates device activation and returns the activation code and QR code.
 */
data class InitializeCodeMutation(
    val deviceId: String,
    val deviceType: String,
    val nickName: String
) : Mutation<InitializeCodeMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Writes deviceId, deviceType and nickName as the three required variables that the operation
     * text declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InitializeCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = InitializeCodeMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data", type = com.lanvarel.android.sdk.graphql.type.Mutation.type
    ).selections(InitializeCodeMutationSelections.__root).build()

    data class Data(
        val deviceManagement: DeviceManagement?
    ) : Mutation.Data

    /**
     * Each field from deviceManagement down to both codes is nullable, so a caller must check
     * every level before reading activationCode or activationQrCode.
     */
    data class DeviceManagement(
        val initiateDeviceActivation: InitiateDeviceActivation?
    )

    data class InitiateDeviceActivation(
        val activationCode: String?,
        val activationQrCode: String?
    )

    companion object {
        const val OPERATION_ID: String =
            "e916701673df733b5a0677fd217543ef4e88a5e2535346740aaa5a79a590c5f2"

        /**
         * The three variables are packed into one inline deviceInfo input object rather than
         * passed as separate arguments.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation initializeCode(${'$'}deviceId: ID!, ${'$'}deviceType: String!, ${'$'}nickName: String!) { deviceManagement { initiateDeviceActivation(deviceInfo: { id: ${'$'}deviceId deviceType: ${'$'}deviceType nickName: ${'$'}nickName } ) { activationCode activationQrCode } } }"

        /**
         * Matches the lowercase operation name in the text, not the class name.
         */
        const val OPERATION_NAME: String = "initializeCode"
    }
}
