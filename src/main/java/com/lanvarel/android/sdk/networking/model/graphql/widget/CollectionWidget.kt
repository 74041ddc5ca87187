/*
 * Moves an optional list of Fragments that may contain null entries through an Android Parcel and
 * back. writeToParcel writes a list presence flag, the count, and then a flag for each entry,
 * followed by that entry's data only when it is present. The constructor reads that layout back
 * step by step, so the two sides must change together.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class CollectionWidget(

    val items: List<Fragments?>? = null
): Parcelable {

    // Presence flag, then the size, then each item behind its own presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Fragments?>(size).apply {
                for (i in 0 until size) {
                    add(if (parcel.readInt() == 0) null else Fragments.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (fragments in items) {
                // A null entry writes only 0, so the reader adds null and reads nothing more for
                // it. For example, [null, f] writes 1, 2, 0, 1, f's data.
                if (fragments == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                fragments.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectionWidget> {
        override fun createFromParcel(parcel: Parcel) = CollectionWidget(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CollectionWidget>(size)
    }
}
