/*
 * Parcels a product collection made of a total, a hasMore flag, the items and a queryId. Every
 * nullable field that is not a string is preceded by an int presence flag, and createFromParcel
 * reads the values back into locals in the write order so the sequence is explicit.
 */
package com.lanvarel.android.sdk.networking.model.graphql

import android.os.Parcel
import android.os.Parcelable

data class ProductList(
    val total: Int? = null,
    val hasMore: Boolean? = null,
    val items: List<Product?>? = null,
    val queryId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (hasMore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? takes two ints: null is 0, false is 1 then 0, and true is 1 then 1.
            parcel.writeInt(if (hasMore) 1 else 0)
        }
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many entries to read, and
            // each entry then gets its own null flag; for example, [null, p] writes 1, 2, 0, 1 and
            // then p's fields.
            parcel.writeInt(items.size)
            for (p in items) {
                if (p == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    p.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(queryId)
    }

    companion object CREATOR : Parcelable.Creator<ProductList> {
        override fun createFromParcel(parcel: Parcel): ProductList {
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val hasMore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var items: ArrayList<Product?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                }
            }
            val queryId = parcel.readString()
            return ProductList(total, hasMore, items, queryId)
        }

        override fun newArray(size: Int): Array<ProductList?> {
            return arrayOfNulls(size)
        }
    }
}
