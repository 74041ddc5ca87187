/*
 * Parcels a credit as two strings, name then type, which CREATOR reads back in that order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

/**
 * A cast or crew credit of a product; type is matched against Enums.CreditsType values.
 */
data class Credit(
    val name: String,
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Credit> {
        override fun createFromParcel(parcel: Parcel): Credit {
            // A null name read from the parcel becomes an empty string, because name is non-null.
            return Credit(parcel.readString() ?: "", parcel.readString())
        }

        override fun newArray(size: Int): Array<Credit?> {
            return arrayOfNulls(size)
        }
    }
}
