/*
 * Holds a viewing-progress update for a product and pricing plan, parceled field by field so it
 * can pass between Android components. createFromParcel must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.lanvarel.android.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateProgressRequestData(
        val productId: Int,
        val pricingPlanId: Int,
        val progressSeconds: Int,
        val viewContentReference: String,
        val viewingComplete: Boolean,
        val streamingComplete: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(pricingPlanId)
        parcel.writeInt(progressSeconds)
        parcel.writeString(viewContentReference)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (viewingComplete) 1 else 0)
        parcel.writeInt(if (streamingComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProgressRequestData> = object : Parcelable.Creator<UpdateProgressRequestData> {
            override fun createFromParcel(parcel: Parcel): UpdateProgressRequestData {
                // Reads three ints, then the string, then two flag ints. The !! throws
                // NullPointerException if the parcel holds null where viewContentReference is
                // expected.
                return UpdateProgressRequestData(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UpdateProgressRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
