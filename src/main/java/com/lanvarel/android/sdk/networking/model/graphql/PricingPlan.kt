/*
 * Parcels a pricing option: the two nullable Float prices each get an int presence flag, while the
 * nullable strings use the Parcel's own null marker. createFromParcel must read in exactly the
 * write order, since Parcel data carries no field names.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class PricingPlan(
    val basePrice: Float? = null,
    val id: String? = null,
    val name: String? = null,
    val price: Float? = null,
    val purchaseType: String? = null,
    val quality: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (basePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(basePrice)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        // For example, a null basePrice and a price of 4.99 write 0, id, name, 1, 4.99, so the
        // reader sees flag 0, skips the float read and stays aligned.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        parcel.writeString(purchaseType)
        parcel.writeString(quality)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingPlan> {
        override fun createFromParcel(parcel: Parcel): PricingPlan {
            // Nullable prices are preceded by a presence flag
            return PricingPlan(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PricingPlan?> {
            return arrayOfNulls(size)
        }
    }
}
