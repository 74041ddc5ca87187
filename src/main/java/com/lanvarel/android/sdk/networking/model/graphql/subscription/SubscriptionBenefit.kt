/*
 * Plan benefits are parceled here. The three strings are written directly because writeString
 * handles null. Quantity and type are each preceded by a 0/1 presence marker. The enum type is
 * stored by its constant name rather than its ordinal. The constructor reads the fields back in
 * the same order.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.SubscriptionBenefitTypeEnum

/**
 * Benefit item for the plan.
 */
data class SubscriptionBenefit(val id: String? = null,
                               val description: String? = null,
                               val period: String? = null,
                               val quantity: Int? = null,
                               val type: SubscriptionBenefitTypeEnum? = null)
    : Parcelable {
    /**
     * The type is restored with valueOf, so a stored name that no longer matches a constant throws
     * IllegalArgumentException. Renaming an enum constant therefore breaks reading parcels written
     * under the old name.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else SubscriptionBenefitTypeEnum.valueOf(parcel.readString()!!) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(period)

        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }

        // A null type writes only 0. A value such as X writes 1 followed by the string "X".
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionBenefit> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBenefit {
            return SubscriptionBenefit(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
