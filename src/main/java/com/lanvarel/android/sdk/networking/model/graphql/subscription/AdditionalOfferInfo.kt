/*
 * Holds optional promotional offer fields and moves them through an Android Parcel. writeToParcel
 * and the private constructor must handle the fields in the same order, and CREATOR builds new
 * instances through that constructor.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

data class AdditionalOfferInfo(
    val offerDetails: String? = null,
    val checkBoxText: String? = null,
    val imageUrl: String? = null,
    val promoPriority: Int? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag precedes the optional value
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerDetails)
        parcel.writeString(checkBoxText)
        parcel.writeString(imageUrl)
        // The 1 or 0 flag lets the reader tell null from a real value. With promoPriority = 5, the
        // parcel gets 1 and then 5. With null, it gets only 0, so the constructor skips the second
        // readInt.
        parcel.writeInt(promoPriority?.let { 1 } ?: 0)
        promoPriority?.let { parcel.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalOfferInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalOfferInfo {
            return AdditionalOfferInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalOfferInfo?> {
            return arrayOfNulls(size)
        }
    }
}
