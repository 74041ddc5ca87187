/*
 * Moves a subscription plan across Android Parcel boundaries: writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two must change together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SubscriptionPlan(
    val id: String? = null,
    val description: String? = null,
    val effectiveStartDate: Date? = null,
    val effectiveEndDate: Date? = null,
    val planItems: List<PlanItem>? = null,
    val subscription: Subscription,
    var additionalInfo: AdditionalOfferInfo? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        description = parcel.readString(),
        effectiveStartDate = parcel.readSerializable() as Date?,
        effectiveEndDate = parcel.readSerializable() as Date?,
        planItems = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each PlanItem reads its own fields in turn, so the count read just before sets how
            // many reads happen; flag 1 then count 2 reads two items.
            PlanItem.CREATOR.createFromParcel(parcel)
        },
        subscription = Subscription.CREATOR.createFromParcel(parcel),
        additionalInfo = if (parcel.readInt() != 0) AdditionalOfferInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // Dates go through writeSerializable, which accepts null, so they need no presence flag.
        parcel.writeSerializable(effectiveStartDate)
        parcel.writeSerializable(effectiveEndDate)
        val planItems = this.planItems
        if (planItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and is read back as an empty list, not null.
            parcel.writeInt(planItems.size)
            for (item in planItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Subscription is non-null and always written, with no flag.
        subscription.writeToParcel(parcel, flags)
        val additionalInfo = this.additionalInfo
        if (additionalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlan {
            return SubscriptionPlan(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionPlan?> {
            return arrayOfNulls(size)
        }
    }
}
