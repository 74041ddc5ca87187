/*
 * A list of SubscriptionLite entries is parceled as a count followed by each entry's own block.
 * The private constructor reads the count and then decodes that many entries through
 * SubscriptionLite.CREATOR.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Container class containing the list of subscriptions.
 */
data class SubscriptionItemsLite(
        val items: List<SubscriptionLite>
) : Parcelable {
    /**
     * A count of 0 yields an empty ArrayList. The stored count alone decides how many nested
     * blocks are consumed.
     */
    private constructor(parcel: Parcel) : this(
            ArrayList<SubscriptionLite>().apply { repeat(parcel.readInt()) { add(SubscriptionLite.CREATOR.createFromParcel(parcel)) } })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionItemsLite> {
        override fun createFromParcel(parcel: Parcel): SubscriptionItemsLite {
            return SubscriptionItemsLite(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionItemsLite?> {
            return arrayOfNulls(size)
        }
    }
}
