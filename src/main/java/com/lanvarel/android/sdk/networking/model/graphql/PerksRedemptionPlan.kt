/*
 * Lets a redemption plan travel through an Android Parcel. The two string fields go through
 * writeString and readString, which carry null directly. The enum field uses a 0/1 presence int,
 * followed by its name.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.PurchaseTypeEnum

data class PerksRedemptionPlan(
    val redemptionTypeId: String? = null,
    val purchaseType: PurchaseTypeEnum? = null,
    val quality: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order is redemptionTypeId, purchaseType flag, purchaseType name if present, then
     * quality. createFromParcel reads in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redemptionTypeId)
        if (purchaseType == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(purchaseType.name)
        }
        parcel.writeString(quality)
    }
    companion object CREATOR : Parcelable.Creator<PerksRedemptionPlan> {
        override fun createFromParcel(parcel: Parcel) = PerksRedemptionPlan(
            parcel.readString(),
            if (parcel.readInt() == 0) null else PurchaseTypeEnum.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PerksRedemptionPlan>(size)
    }
}
