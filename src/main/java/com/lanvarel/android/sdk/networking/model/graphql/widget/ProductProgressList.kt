/*
 * Parcels a list of ProductProgress as an item count followed by each item's data in list order.
 * There are no per-item presence flags because the items are non-null.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class ProductProgressList(val items: List<ProductProgress>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read, and an empty list
        // writes only 0.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductProgressList> {
        override fun createFromParcel(parcel: Parcel): ProductProgressList {
            val size = parcel.readInt()
            // The initializer runs once per index in ascending order, so items come back in the
            // order they were written.
            val items = MutableList(size) {
                ProductProgress.CREATOR.createFromParcel(parcel)
            }
            return ProductProgressList(items)
        }

        override fun newArray(size: Int): Array<ProductProgressList?> {
            return arrayOfNulls(size)
        }
    }
}
