/*
 * Wraps an optional list of optional wishlist items for parceling. writeToParcel writes a presence
 * flag, then the item count, then a 0/1 flag for each item, followed by that item's fields when it
 * is present. The constructor reads the same sequence in the same order, so both sides must change
 * together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class WishlistReel(
    val items: List<WishlistItem?>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else ArrayList<WishlistItem?>().apply {
            val size = parcel.readInt()

            // Reads exactly the count that was written, one flag per entry.
            repeat(size) {
                add(
                    if (parcel.readInt() == 0) null
                    else WishlistItem(parcel)
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (i in items) {
                if (i == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Example: a list holding one item and then a null writes 1, 2, 1, the item's
                    // fields, and finally 0.
                    i.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WishlistReel> {
            override fun createFromParcel(parcel: Parcel): WishlistReel {
                return WishlistReel(parcel)
            }

            override fun newArray(size: Int): Array<WishlistReel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
