/*
 * Lets an optional amount and points pair travel through an Android Parcel. Each nullable field is
 * written as an int flag (0 for null, 1 for present), followed by the value only when present.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class PerksPointsDiscount(val amount: Double? = null, val points: Int? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (points == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
    }
    companion object CREATOR : Parcelable.Creator<PerksPointsDiscount> {
        /**
         * Reads flag and value in exactly the order writeToParcel wrote them. For example, amount
         * 2.5 with points null is stored as 1, 2.5, 0.
         */
        override fun createFromParcel(parcel: Parcel) = PerksPointsDiscount(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PerksPointsDiscount>(size)
    }
}
