package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.LicenceType
import java.util.Date

/**
 * This query nests its types as Device inside DeviceUsage inside TitleConcurrency, each with a
 * paired reader and marshaller.
 */
class ProductDetailsQuery : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {

    data class Device(
            val __typename: String = "Device",
            val deviceType: String?,
            val id: String?,
            val nickName: String?,
            val registeredDate: Date?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], deviceType)
                // The id is written through the ID custom type adapter, so the cast must match the
                // forCustomType entry at index 2.
                it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[3], nickName)
                // registeredDate goes through the DATETIME custom adapter; a Date needs a
                // registered adapter to serialize.
                it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, registeredDate)
            }
        }

        companion object {
            /**
             * Field order is the contract: marshaller and invoke index this array by position, so
             * reordering entries breaks both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("deviceType", "deviceType", null, true, null),
                    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
                    ResponseField.forString("nickName", "nickName", null, true, null),
                    ResponseField.forCustomType("registeredDate", "registeredDate", null, true, CustomType.DATETIME, null)
            )

            operator fun invoke(reader: ResponseReader): Device {
                // __typename is the only field declared non-null, so a missing value throws here
                // instead of yielding a Device.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val deviceType = reader.readString(RESPONSE_FIELDS[1])
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val nickName = reader.readString(RESPONSE_FIELDS[3])
                val registeredDate = reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                return Device(__typename, deviceType, id, nickName, registeredDate)
            }

            fun Mapper(): ResponseFieldMapper<Device> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class DeviceUsage(
            val __typename: String = "TitleDeviceUsage",
            val device: Device?,
            val usage: LicenceType?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // A null device writes a null object rather than skipping the field.
                it.writeObject(RESPONSE_FIELDS[1], device?.marshaller())
                // The enum is written as its raw string, the same form read back through
                // safeValueOf.
                it.writeString(RESPONSE_FIELDS[2], usage?.rawValue)
            }
        }

        companion object {
            /**
             * Indexes 0 to 2 must stay aligned with the writes in marshaller and the reads in
             * invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("device", "device", null, true, null),
                    ResponseField.forEnum("usage", "usage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DeviceUsage {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val device = reader.readObject<Device>(RESPONSE_FIELDS[1]) { reader ->
                    Device(reader)
                }
                // An unknown enum string is passed to LicenceType.safeValueOf rather than failing
                // the parse; a null string keeps usage null.
                val usage = reader.readString(RESPONSE_FIELDS[2])?.let { LicenceType.safeValueOf(it) }
                return DeviceUsage(__typename, device, usage)
            }

            fun Mapper(): ResponseFieldMapper<DeviceUsage> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class TitleConcurrency(
            val __typename: String = "TitleConcurrency",
            val canDownload: Boolean?,
            val canStream: Boolean?,
            val deviceUsage: List<DeviceUsage?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeBoolean(RESPONSE_FIELDS[1], canDownload)
                it.writeBoolean(RESPONSE_FIELDS[2], canStream)
                // Null entries inside the list are written as null objects, so list positions are
                // preserved on the round trip.
                it.writeList(RESPONSE_FIELDS[3], deviceUsage) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * deviceUsage is a nullable list of nullable items, matching List<DeviceUsage?>? in
             * the constructor.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("canDownload", "canDownload", null, true, null),
                    ResponseField.forBoolean("canStream", "canStream", null, true, null),
                    ResponseField.forList("deviceUsage", "deviceUsage", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): TitleConcurrency {
                // Reading __typename with !! makes a response without it fail, while every other
                // field tolerates null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val canDownload = reader.readBoolean(RESPONSE_FIELDS[1])
                val canStream = reader.readBoolean(RESPONSE_FIELDS[2])
                // Each list item is parsed as a DeviceUsage object; an empty list stays empty and
                // a null list stays null.
                val deviceUsage = reader.readList<DeviceUsage>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<DeviceUsage> { reader ->
                        DeviceUsage(reader)
                    }
                }
                return TitleConcurrency(__typename, canDownload, canStream, deviceUsage)
            }

            fun Mapper(): ResponseFieldMapper<TitleConcurrency> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
