/*
 * Parcels the three description strings by position. They are written as longDesc, shortDesc,
 * shorterDesc and passed back to the constructor in that same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

/**
 * Description texts under the aliases the queries give them (longDesc: long, shorterDesc/shortDesc: shorter).
 */
data class Description(
    val longDesc: String? = null,
    val shortDesc: String? = null,
    val shorterDesc: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(longDesc)
        parcel.writeString(shortDesc)
        parcel.writeString(shorterDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            // The arguments are positional, so reordering the constructor parameters without
            // changing writeToParcel would swap values silently. Each field may be null.
            return Description(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}
