/*
 * Holds one wishlist entry and parcels it. The Parcel constructor reads the fields back in the
 * exact order writeToParcel writes them: id, then added time, then a presence flag followed by the
 * product when one exists.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.Product
import java.util.Date

data class WishlistItem(
    val id: String?,
    val addedTime: Date?,
    val product: Product?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(addedTime)

        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Product writes its fields inline with no marker of its own, so the flag written just
            // before it is what tells the reader whether product data follows.
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishlistItem> {
            override fun createFromParcel(parcel: Parcel): WishlistItem {
                return WishlistItem(parcel)
            }

            override fun newArray(size: Int): Array<WishlistItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
