/*
 * Holds one saved card's last four digits, names, id, status flags and billing details as an
 * immutable data class that can be passed between Android components through a Parcel. Field order
 * in writeToParcel and the Parcel constructor must match. The Long id and both Boolean flags are
 * each preceded by a presence int. The Booleans are stored as int 1 or 0, since the value itself
 * goes through writeInt.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(val lastFourNumber: String? = null,
                      val name: String? = null,
                      val cardId: Long? = null,
                      val accountNumber: String? = null,
                      val isPrimary: Boolean? = null,
                      val isActive: Boolean? = null,
                      val type: String? = null,
                      val zipCode: String? = null,
                      val nameOnCard: String? = null) : Parcelable {

    /**
     * For each Boolean, a flag of 0 gives null. Otherwise the next int decides, with any nonzero
     * value meaning true, so a stored pair 1, 0 reads back as false.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastFourNumber)
        parcel.writeString(name)
        if (cardId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardId?.let { parcel.writeLong(it) }
        }
        parcel.writeString(accountNumber)
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // In this branch isPrimary is smart-cast to Boolean, so true is written as 1 and false
            // as 0 after the presence 1.
            isPrimary.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isActive.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeString(type)
        parcel.writeString(zipCode)
        parcel.writeString(nameOnCard)
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(parcel)
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

}
