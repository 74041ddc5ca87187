/*
 * Parcels an amount breakdown made of five optional Double amounts and an optional
 * PerksPointsDiscount. writeToParcel emits the five amounts in declaration order, each as a
 * presence int followed by the double when present. The discount then goes through
 * writeParcelable, which records its own class. createFromParcel must consume the same sequence,
 * because a Parcel holds no field names and any reordering shifts every later read.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.PerksPointsDiscount

data class Totals (
    val adjustmentsAmount: Double? = null,
    val discountAmount: Double? = null,
    val grossAmount: Double? = null,
    val taxAmount: Double? = null,
    val totalAmount: Double? = null,
    val perksPointsDiscount: PerksPointsDiscount? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount costs one int. For example, grossAmount = 12.5 writes 1 and then 12.5,
        // while taxAmount = null writes only 0, and the reader's flag check then skips the
        // readDouble.
        if (adjustmentsAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(adjustmentsAmount)
        }

        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount)
        }

        if (grossAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grossAmount)
        }

        if (taxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(taxAmount)
        }

        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
        parcel.writeParcelable(perksPointsDiscount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Totals> {
        override fun createFromParcel(parcel: Parcel): Totals {
            return Totals(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readParcelable(PerksPointsDiscount::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Totals?> {
            return arrayOfNulls(size)
        }
    }
}
