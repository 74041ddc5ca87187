/*
 * Describes the add-device mutation for Apollo as three nested levels: deviceManagement on
 * DeviceMutation, then addDevice taking a deviceInfo input object, then a DeviceRegistration
 * holding the device record plus token and refreshToken strings. Each private list is the child
 * selection of the list declared after it. Running from innermost to outermost is what lets every
 * list be initialized before it is referenced.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Device
import com.lanvarel.android.sdk.graphql.type.DeviceMutation
import com.lanvarel.android.sdk.graphql.type.DeviceRegistration
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString

internal object AddDeviceMutationSelections {
	private val __device: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = GraphQLID.type
		)
		.build(),
		CompiledField.Builder(
			name = "nickName",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "deviceType",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "registeredDate",
			type = DateTime.type
		)
		.build()
	)

	/**
	 * Selections on DeviceRegistration: the nested device object reuses __device, while both
	 * tokens are plain nullable strings.
	 */
	private val __addDevice: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "device",
			type = Device.type
		)
		.selections(__device)
		.build(),
		CompiledField.Builder(
			name = "token",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "refreshToken",
			type = GraphQLString.type
		)
		.build()
	)

	/**
	 * The deviceInfo argument is an input object literal whose id, deviceType and nickName fields
	 * are each bound to their own variable. The id field reads the variable named deviceId.
	 */
	private val __deviceManagement: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "addDevice",
			type = DeviceRegistration.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "deviceInfo",
				value = mapOf<String, Any?>(
                    "id" to CompiledVariable("deviceId"), 
                    "deviceType" to CompiledVariable("deviceType"), 
                    "nickName" to CompiledVariable("nickName")
                )
			).build()
		))
		.selections(__addDevice)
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
