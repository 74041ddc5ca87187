/*
 * Wraps a SubscriptionItemsLite and parcels it by handing the work to that type, adding no data of
 * its own.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

data class AllSubscriptionPlans(
    val subscriptionPlans: SubscriptionItemsLite
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        SubscriptionItemsLite.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The wrapped object's own format is the whole parcel content, so the constructor must
        // read it back with SubscriptionItemsLite.CREATOR from the same position.
        subscriptionPlans.writeToParcel(parcel,flags)
    }

    companion object CREATOR : Parcelable.Creator<AllSubscriptionPlans> {
        override fun createFromParcel(parcel: Parcel): AllSubscriptionPlans {
            return AllSubscriptionPlans(parcel)
        }

        override fun newArray(size: Int): Array<AllSubscriptionPlans?> {
            return arrayOfNulls(size)
        }
    }
}
