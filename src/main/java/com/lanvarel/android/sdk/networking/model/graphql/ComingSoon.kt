/*
 * Parcels a coming-soon entry by hand. writeToParcel writes purchaseType, then the date as a
 * Serializable, and CREATOR reads them back in the same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A purchase type of a title detail that is not available yet, and the date it will be.
 */
data class ComingSoon(
    val purchaseType: String? = null,
    val redboxReleaseDate: Date? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseType)
        // A null date is written as a null Serializable and comes back as null through the Date?
        // cast in createFromParcel.
        parcel.writeSerializable(redboxReleaseDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComingSoon> {
        override fun createFromParcel(parcel: Parcel): ComingSoon {
            return ComingSoon(parcel.readString(), parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<ComingSoon?> {
            return arrayOfNulls(size)
        }
    }
}
