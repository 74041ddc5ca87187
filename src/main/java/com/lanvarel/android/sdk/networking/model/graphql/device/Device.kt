/*
 * Describes a registered device and makes it Parcelable by hand. writeToParcel puts the four
 * fields into the Parcel in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order, so both must change together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.device

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Device (
    val id: String? = null,
    val deviceType: String? = null,
    val nickName: String? = null,
    val registeredDate: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceType)
        parcel.writeString(nickName)
        // A null date is written as a null Serializable and reads back as null through the Date?
        // cast.
        parcel.writeSerializable(registeredDate)
    }

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
