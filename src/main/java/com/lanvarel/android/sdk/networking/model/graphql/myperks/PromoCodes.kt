/*
 * Wraps a single promo code id so it can be sent through an Android Parcel, either alone or inside
 * a Promo.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import android.os.Parcel
import android.os.Parcelable

data class PromoCodes(
    val id: String?,

): Parcelable {

    /**
     * Reads the one string that writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodes> = object : Parcelable.Creator<PromoCodes> {
            override fun createFromParcel(parcel: Parcel) = PromoCodes(parcel)
            override fun newArray(size: Int): Array<PromoCodes?> = arrayOfNulls(size)
        }
    }
}
