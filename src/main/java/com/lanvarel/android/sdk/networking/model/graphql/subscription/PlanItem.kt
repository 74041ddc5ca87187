/*
 * Plan items are flattened into a Parcel and rebuilt from it. Each nullable number, flag or list
 * is written as a marker int (0 for null, 1 for present) followed by its value. billingPeriod goes
 * through writeString, which carries null by itself, so it has no marker. The private constructor
 * must read the fields in exactly the order writeToParcel writes them. Benefits are nested by
 * writing a count and then each SubscriptionBenefit's own writeToParcel output.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Plan item containing details about the plan.
 */
data class PlanItem(
        val startDay: Int? = null,
        val endDay: Int? = null,
        val billingPeriod: String? = null,
        val isTrial: Boolean? = null,
        val price: Float? = null,
        val benefits: List<SubscriptionBenefit>? = null
) : Parcelable {
    /**
     * Reads each marker first and reads a value only when the marker is non-zero. For example,
     * startDay = 5 arrives as 1,5, while a null endDay arrives as a single 0. Benefits arrive as a
     * marker, a count, and then that many benefit blocks.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else ArrayList<SubscriptionBenefit>().apply { repeat(parcel.readInt()) { add(SubscriptionBenefit.CREATOR.createFromParcel(parcel)) } } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(startDay)
        }

        if (endDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endDay)
        }

        parcel.writeString(billingPeriod)

        // The Boolean is stored as an int after its marker: true is written as 1,1, false as 1,0,
        // and null as 0 alone.
        if (isTrial == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTrial) 1 else 0)
        }

        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }

        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes out before the items so the reader knows how many blocks to decode. An
            // empty list is written as 1,0 and comes back as an empty list, not null.
            parcel.writeInt(benefits.size)
            benefits.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanItem> {
        override fun createFromParcel(parcel: Parcel): PlanItem {
            return PlanItem(parcel)
        }

        override fun newArray(size: Int): Array<PlanItem?> {
            return arrayOfNulls(size)
        }
    }
}
