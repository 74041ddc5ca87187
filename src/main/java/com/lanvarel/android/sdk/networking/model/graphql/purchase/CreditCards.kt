/*
 * Wraps an optional list of CreditCard values for passing through an Android Parcel. writeToParcel
 * emits a presence flag, then the list size, then each card in order. createFromParcel reads back
 * that same sequence, so the two methods must change together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.os.Parcel
import android.os.Parcelable

data class CreditCards(
    val creditCards: List<CreditCard>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (creditCards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(creditCards.size)
            creditCards.forEach({it.writeToParcel(parcel, flags)})
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCards> {
        override fun createFromParcel(parcel: Parcel): CreditCards {
            return CreditCards(
                if (parcel.readInt() == 0)
                    null
                else
                    ArrayList<CreditCard>().also {
                        // A size of 3 gives the range 0..2 and three card reads. A size of 0 gives
                        // the empty range 0..-1, which restores an empty list rather than null.
                        IntRange(0, parcel.readInt() - 1).forEach { _ ->
                            it.add(CreditCard.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<CreditCards?> {
            return arrayOfNulls(size)
        }
    }
}
