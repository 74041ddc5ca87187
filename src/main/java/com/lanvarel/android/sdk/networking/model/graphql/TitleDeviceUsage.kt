/*
 * Pairs an optional Device with an optional usage string and flattens them into a Parcel. A 0/1
 * presence flag comes first, then the Device's own fields if the flag is 1, then usage;
 * createFromParcel reads them in the same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.device.Device

data class TitleDeviceUsage(
    val device: Device? = null,
    val usage: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TitleDeviceUsage> {
        override fun createFromParcel(parcel: Parcel): TitleDeviceUsage {
            return TitleDeviceUsage(
                if (parcel.readInt() == 0) null else Device.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TitleDeviceUsage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (device == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Device writes its fields into the same parcel, so Device.CREATOR must read
            // exactly what this writes, or the usage string after it is misaligned.
            device.writeToParcel(parcel, flags)
        }
        parcel.writeString(usage)
    }
}
