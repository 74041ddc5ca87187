/*
 * Wraps the device list; a null list and an empty list stay distinct.
 */
package com.lanvarel.android.sdk.networking.model.graphql.device

data class DeviceList(
    val devices: List<Device>? = null
)
