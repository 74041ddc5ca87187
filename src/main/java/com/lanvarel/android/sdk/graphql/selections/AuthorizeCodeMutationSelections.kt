/*
 * Describes the device-authorization mutation. deviceManagement on DeviceMutation holds
 * authorizeDevice, which is passed an input object whose activationCode field comes from the
 * activationCode variable. Only the nullable success Boolean is selected from the
 * AuthorizeDeviceResponse.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.AuthorizeDeviceResponse
import com.lanvarel.android.sdk.graphql.type.DeviceMutation
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean

internal object AuthorizeCodeMutationSelections {
	private val __authorizeDevice: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "success",
			type = GraphQLBoolean.type
		)
		.build()
	)

	/**
	 * This uses the same deviceManagement root as the add-device mutation but a different child
	 * field, so the two operations share the root field without sharing arguments or selections.
	 */
	private val __deviceManagement: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "authorizeDevice",
			type = AuthorizeDeviceResponse.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "input",
				value = mapOf<String, Any?>(
                    "activationCode" to CompiledVariable("activationCode")
                )
			).build()
		))
		.selections(__authorizeDevice)
		.build()
	)

	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "deviceManagement",
			type = DeviceMutation.type
		)
		.selections(__deviceManagement)
		.build()
	)
}
