/*
 * Moves a title's viewing progress and entitlement data through an Android Parcel. writeToParcel
 * emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order because Kotlin evaluates constructor arguments left to right, so any field change must be
 * made on both sides. Strings and dates rely on the Parcel's own null handling rather than a flag.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class LockerContext(
    var progressPercentage: Int?,
    var progressSeconds: Int,
    var viewingComplete: Boolean,
    val entitlementQuality: String?,
    val entitlementType: String?,
    val expirationDate: Date?,
    val firstViewDate: Date?,
    val titleConcurrency: TitleConcurrency?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (progressPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A var cannot be smart-cast after the null check, hence the !!; for example, a null
            // percentage, 90 seconds and a complete view write 0, 90, 1, with no percentage slot.
            parcel.writeInt(progressPercentage!!)
        }
        parcel.writeInt(progressSeconds)
        parcel.writeInt(if (viewingComplete) 1 else 0)
        parcel.writeString(entitlementQuality)
        parcel.writeString(entitlementType)
        parcel.writeSerializable(expirationDate)
        parcel.writeSerializable(firstViewDate)
        if (titleConcurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields follow inline with no type marker, so the reader calls
            // TitleConcurrency.CREATOR directly.
            titleConcurrency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockerContext> {
        override fun createFromParcel(parcel: Parcel): LockerContext {
            // Nullable values are preceded by a presence flag
            return LockerContext(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() != 0) TitleConcurrency.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LockerContext?> {
            return arrayOfNulls(size)
        }
    }
}
