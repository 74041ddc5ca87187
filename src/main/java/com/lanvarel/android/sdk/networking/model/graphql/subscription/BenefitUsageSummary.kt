/*
 * Pairs a SubscriptionBenefit with a usage count and parcels both: the benefit's own parcel data
 * first, then the count as an int.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

data class BenefitUsageSummary(
    val benefit: SubscriptionBenefit,
    val numberOfUsages: Int
):Parcelable {
    private constructor(parcel: Parcel) : this(
        SubscriptionBenefit.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The benefit is written inline, not as a nested Parcelable, so the constructor must read
        // it with SubscriptionBenefit.CREATOR before it reads the count. Swapping the order would
        // misread the int.
        benefit.writeToParcel(parcel, flags)
        parcel.writeInt(numberOfUsages)
    }

    companion object CREATOR : Parcelable.Creator<BenefitUsageSummary> {
        override fun createFromParcel(parcel: Parcel): BenefitUsageSummary {
            return BenefitUsageSummary(parcel)
        }

        override fun newArray(size: Int): Array<BenefitUsageSummary?> {
            return arrayOfNulls(size)
        }
    }
}
