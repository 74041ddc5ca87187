/*
 * Carries an optional Totals and an optional perk point count through a Parcel. Each field is
 * written as a 0/1 presence flag, followed by its value only when present. createFromParcel reads
 * them back in the same order: totals first, then perkPoints.
 */
package com.lanvarel.android.sdk.networking.model.graphql.purchase

import android.os.Parcel
import android.os.Parcelable

data class TitleQuote (
    val totals: Totals? = null,
    val perkPoints: Int? = null
) : Parcelable {
    /**
     * A null perkPoints writes only the 0 flag, while a value of 250 writes 1 and then 250, two
     * ints in all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totals.writeToParcel(parcel, flags)
        }

        if (perkPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perkPoints)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleQuote> {
        override fun createFromParcel(parcel: Parcel): TitleQuote {
            return TitleQuote(
                if (parcel.readInt() == 0) null else Totals.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TitleQuote?> {
            return arrayOfNulls(size)
        }
    }
}
