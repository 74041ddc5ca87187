/*
 * Lets a quote of discount amount, points balance, points missing and points to redeem travel
 * through an Android Parcel. Every field is nullable and is written as a 0/1 presence int,
 * followed by the value only when present.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class PerksQuote(
    val discountAmount: Double? = null,
    val pointsBalance: Int? = null,
    val pointsMissing: Int? = null,
    val pointsToRedeem: Int? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Field order here is the wire format, so it must match createFromParcel exactly. Adding or
     * reordering a field in only one place misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (discountAmount == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount)
        }
        if (pointsBalance == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(pointsBalance)
        }
        if (pointsMissing == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(pointsMissing)
        }
        if (pointsToRedeem == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(pointsToRedeem)
        }
    }
    companion object CREATOR : Parcelable.Creator<PerksQuote> {
        /**
         * Reads the four fields in write order. For example, discountAmount 3.0 with the rest null
         * is stored as 1, 3.0, 0, 0, 0.
         */
        override fun createFromParcel(parcel: Parcel) = PerksQuote(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PerksQuote>(size)
    }
}
