/*
 * Converts the add-device mutation response to and from the AddDeviceMutation model classes, with
 * one adapter object per nested level. Reading starts at Data, which hands the deviceManagement
 * object to DeviceManagement, then to AddDevice, then to Device. Each adapter parses only its own
 * keys, and the obj().nullable() wrappers handle the object braces and JSON null. Writing walks
 * the same chain from the top, and each adapter emits all of its keys in a fixed order, nulls
 * included.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.AddDeviceMutation
import com.lanvarel.android.sdk.graphql.type.DateTime
import java.util.Date

object AddDeviceMutation_ResponseAdapter {
    object AddDevice : Adapter<AddDeviceMutation.AddDevice> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceMutation.AddDevice {
            // Each field starts as null and changes only when its key is selected, so a key
            // missing from the response leaves that property null, and a repeated key keeps its
            // last value.
            var device: AddDeviceMutation.Device? = null
            var token: String? = null
            var refreshToken: String? = null

            // selectName maps the next key to its position in RESPONSE_NAMES, and any result other
            // than 0 to 2 ends the loop. Example: for {"token":"a","device":null} it yields 1 and
            // then 0, so token is "a", device is null and refreshToken stays null.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> device = Device.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddDeviceMutation.AddDevice(
                device = device,
                token = token,
                refreshToken = refreshToken
            )
        }

        /**
         * Writes only the name/value pairs; the enclosing braces come from the obj() wrapper the
         * caller uses, here DeviceManagement's AddDevice.obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceMutation.AddDevice) {
            writer.name("device")
            Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
            writer.name("token")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("refreshToken")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        }

        /**
         * Positions in this list must match the when branches in fromJson; swapping two entries
         * would store each value in the other's field.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "device",
            "token",
            "refreshToken"
        )
    }

    object Data : Adapter<AddDeviceMutation.Data> {
        /**
         * Entry point for the whole response: the only key acted on is deviceManagement, and
         * everything below it is parsed by the nested adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceMutation.Data {
            var deviceManagement: AddDeviceMutation.DeviceManagement? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> deviceManagement = DeviceManagement.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddDeviceMutation.Data(
                deviceManagement = deviceManagement
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceMutation.Data) {
            writer.name("deviceManagement")
            DeviceManagement.obj().nullable().toJson(writer, customScalarAdapters, value.deviceManagement)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "deviceManagement"
        )
    }

    object Device : Adapter<AddDeviceMutation.Device> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceMutation.Device {
            var id: String? = null
            var nickName: String? = null
            var deviceType: String? = null
            var registeredDate: Date? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> nickName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> deviceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime values are parsed by whatever adapter customScalarAdapters holds
                    // for that scalar, typed as Date; toJson does the same lookup, so reading and
                    // writing depend on one registration.
                    3 -> registeredDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddDeviceMutation.Device(
                id = id,
                nickName = nickName,
                deviceType = deviceType,
                registeredDate = registeredDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceMutation.Device) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("nickName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickName)
            writer.name("deviceType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
            writer.name("registeredDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.registeredDate)
        }

        /**
         * Index 3 here is the registeredDate branch, the only field that goes through a custom
         * scalar adapter instead of NullableStringAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "nickName",
            "deviceType",
            "registeredDate"
        )
    }

    object DeviceManagement : Adapter<AddDeviceMutation.DeviceManagement> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddDeviceMutation.DeviceManagement {
            var addDevice: AddDeviceMutation.AddDevice? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Continues the chain downward: the addDevice object is handed to AddDevice,
                    // which in turn reaches Device through its own device key.
                    0 -> addDevice = AddDevice.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddDeviceMutation.DeviceManagement(
                addDevice = addDevice
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddDeviceMutation.DeviceManagement) {
            writer.name("addDevice")
            AddDevice.obj().nullable().toJson(writer, customScalarAdapters, value.addDevice)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "addDevice"
        )
    }
}
