/*
 * A subscription summary is parceled as a nullable id string, then the number of plan items, then
 * each PlanItem's own block. Every PlanItem block in turn carries its nested benefits.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Lite info container for a Redbox subscription.
 */
data class SubscriptionLite(
        val id: String?,
        val planItems: ArrayList<PlanItem>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            ArrayList<PlanItem>().apply {
                // The count is read first, then that many PlanItems are decoded. For example, two
                // plans are stored as 2 followed by two PlanItem blocks.
                repeat(parcel.readInt()) { add(PlanItem.CREATOR.createFromParcel(parcel)) }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(planItems.size)
        planItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionLite> {
        override fun createFromParcel(parcel: Parcel): SubscriptionLite {
            return SubscriptionLite(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionLite?> {
            return arrayOfNulls(size)
        }
    }
}
